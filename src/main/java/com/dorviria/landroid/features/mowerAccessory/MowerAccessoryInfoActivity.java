/*
 * Hosts MowerAccessoryInfoFragment. Launcher writes the title resource id, accessory code and
 * serial number into Intent extras. The activity reads the title for its toolbar and passes all
 * three into the fragment factory. The serial-number key has a different prefix from the other
 * two, so Launcher and createFragment must keep using the identical string.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import java.util.HashMap;

public final class MowerAccessoryInfoActivity extends BaseActivity {
    public static final Launcher LAUNCHER;
    private HashMap viewCache;


    @Override
    public Integer getTitleResId() {
        // Returns -1 when the extra is absent.
        return getIntent().getIntExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", -1);
    }

    @Override
    public MowerAccessoryInfoFragment createFragment() {
        MowerAccessoryInfoFragment.Factory factory = MowerAccessoryInfoFragment.factory;
        int titleResId = getIntent().getIntExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", -1);
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_ACCESSORY");
        String serialNumber = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
        // Null strings become "" so the fragment arguments never hold null; a missing title stays
        // -1.
        return factory.newInstance(titleResId, stringExtra == null ? "" : stringExtra, serialNumber != null ? serialNumber : "");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showUpButton();
    }

    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View findViewById = (View) viewCache.get(i);
        if (findViewById == null) {
            findViewById = findViewById(i);
            viewCache.put(i, findViewById);
        }
        return findViewById;
    }

    static {
        // Launcher's constructor is private, so this is its only instance.
        LAUNCHER = new Launcher();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context, int titleResId, String accessoryCode, String serialNumber) {
            Intent intent = new Intent(context, MowerAccessoryInfoActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", titleResId);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_ACCESSORY", accessoryCode);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            return intent;
        }
    }
}

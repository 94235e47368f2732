/*
 * Hosts MowerAccessoryStatusFragment. Launcher writes the title resource id and the accessory code
 * into Intent extras. The activity reads the code to decide its menu and reads both values to
 * build the fragment. Keys must match between createIntent and the getters here.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.features.mowerAccessory.details.AccessoryInfo;

import it.positec.landroid.R;

import java.util.HashMap;

public final class MowerAccessoryStatusActivity extends BaseActivity {
    public static final Launcher LAUNCHER;
    private HashMap viewCache;


    @Override
    public Integer getMenuResId() {
        AccessoryInfo.Factory factory = AccessoryInfo.Factory;
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_ACCESSORY");
        // Parses the accessory code through AccessoryInfo. Only an ultrasonic accessory gets the
        // save menu; any other, including a missing code parsed as "", returns null and gets no
        // menu.
        return factory.create(stringExtra == null ? "" : stringExtra).isUltrasonic() ? Integer.valueOf(R.menu.save_menu) : null;
    }

    @Override
    public Integer getTitleResId() {
        // Returns -1 when the extra is absent.
        return getIntent().getIntExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", -1);
    }


    @Override
    public MowerAccessoryStatusFragment createFragment() {
        MowerAccessoryStatusFragment.FragmentFactory statusFactory = MowerAccessoryStatusFragment.factory;
        int i = getIntent().getIntExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", -1);
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_ACCESSORY");
        // A missing accessory code is passed on as "" rather than null.
        return statusFactory.newInstance(i, stringExtra == null ? "" : stringExtra);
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

        public final Intent createIntent(Context context, int titleResId, String accessoryCode) {
            Intent intent = new Intent(context, MowerAccessoryStatusActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", titleResId);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_ACCESSORY", accessoryCode);
            return intent;
        }
    }
}

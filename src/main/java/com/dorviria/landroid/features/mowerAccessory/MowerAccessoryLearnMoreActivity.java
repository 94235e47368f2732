/*
 * Hosts MowerAccessoryLearnMoreFragment. Launcher writes the title resource id and the link into
 * Intent extras. The activity reads the title for its toolbar and hands the link to the fragment
 * factory, using "" when the link extra is missing.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import java.util.HashMap;

public final class MowerAccessoryLearnMoreActivity extends BaseActivity {
    public static final Launcher LAUNCHER;
    private HashMap viewCache;


    @Override
    public Integer getTitleResId() {
        // Returns -1 when the extra is absent.
        return getIntent().getIntExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", -1);
    }


    @Override
    public MowerAccessoryLearnMoreFragment createFragment() {
        MowerAccessoryLearnMoreFragment.Factory factory = MowerAccessoryLearnMoreFragment.factory;
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_LINK");
        // The fragment loads this string in onResume, so an absent link gives an empty load.
        return factory.newInstance(stringExtra == null ? "" : stringExtra);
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

        public final Intent createIntent(Context context, int titleResId, String link) {
            Intent intent = new Intent(context, MowerAccessoryLearnMoreActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_TITLE", titleResId);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_LINK", link);
            return intent;
        }
    }
}

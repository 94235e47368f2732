/*
 * Supplies the privacy policy screen's fragment, its title string and an up button shown after the
 * base onCreate has run. The companion builds the plain Intent that opens the screen.
 */
package com.dorviria.landroid.features.privacyPolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

public final class PrivacyPolicyActivity extends BaseActivity {
    public static final PrivacyPolicyActivity.Companion Companion = new PrivacyPolicyActivity.Companion();
    private HashMap viewCache;

    /**
     * Looks each id up once with findViewById and keeps it in a map created on first use; a null
     * result is stored as well, but since get returning null counts as a miss, that id is searched
     * again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_privacy_policy;
    }

    @Override
    public PrivacyPolicyFragment createFragment() {
        return new PrivacyPolicyFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    public PrivacyPolicyActivity() {
        super();
    }

    public static final class Companion {
        public final Intent createIntent(Context context) {
            return new Intent(context, PrivacyPolicyActivity.class);
        }

        private Companion() {
            super();
        }
    }
}

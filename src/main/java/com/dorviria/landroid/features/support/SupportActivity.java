/*
 * Hosts SupportFragment under a close menu and the support title. Callers build the launch intent
 * through intentFactory, which stores a root flag, a URL and an auto-complete flag as extras;
 * createFragment reads back the URL and auto-complete flag and passes them to the fragment, so the
 * extra keys in both places must stay the same.
 */
package com.dorviria.landroid.features.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

public final class SupportActivity extends BaseActivity {

    public static final SupportIntentFactory intentFactory = new SupportIntentFactory(null);

    @Override
    public Integer getMenuResId() {
        return R.menu.close_menu;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_support;
    }

    @Override
    public SupportFragment createFragment() {
        // A missing URL extra gives null and a missing auto-complete extra gives false.
        SupportFragment newInstance = SupportFragment.factory
                .newInstance(getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_URL"), getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_AUTO_COMPLETE", false));
        return newInstance;
    }

    public static final class SupportIntentFactory {

        private SupportIntentFactory() {
        }

        public SupportIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, boolean isRoot, String url, boolean autoComplete) {
            Intrinsics.c(context, "context");
            Intent intent = new Intent(context, SupportActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            intent.putExtra("com.dorviria.INTENT_EXTRA_URL", url);
            intent.putExtra("com.dorviria.INTENT_EXTRA_AUTO_COMPLETE", autoComplete);
            return intent;
        }
    }

    private HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        // The cache map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        // A null from findViewById is stored as well, but because get then returns null again,
        // that id is searched on every later call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}

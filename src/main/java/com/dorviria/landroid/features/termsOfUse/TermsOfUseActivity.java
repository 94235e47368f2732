/*
 * Hosts the terms-of-use screen. The companion's newIntent packs three boolean flags into the
 * launch intent. createFragment hands two of them to the fragment's factory, and onCreate uses the
 * third to show or hide the up button. The base activity drives the screen and asks for the title
 * and fragment through the overridden hooks.
 */
package com.dorviria.landroid.features.termsOfUse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TermsOfUseActivity extends BaseActivity {
    /**
     * Created lazily by findCachedView, and maps each view id to the view found for it.
     */
    private HashMap viewCache;
    public static final TermsOfUseActivity.Companion Companion = new TermsOfUseActivity.Companion((DefaultConstructorMarker)null);

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        // A lookup that found nothing is stored as null. Because get also yields null for it, the
        // next call searches the hierarchy again instead of trusting the cache.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_terms_of_use;
    }

    @Override
    public TermsOfUseFragment createFragment() {
        // Both flags default to false. An intent built without newIntent therefore gets a fragment
        // with neither logout-on-decline nor the button.
        return TermsOfUseFragment.Companion.newInstance(this.getIntent().getBooleanExtra("com.dorviria.landroid.INTENT_EXTRA_LOGOUT_ON_DECLINE", false), this.getIntent().getBooleanExtra("com.dorviria.landroid.INTENT_EXTRA_WITH_BTN", false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the two fragment flags, this one defaults to true. A bare intent shows the up
        // button, and only an explicit false falls back to hideUpButtonIfRoot.
        if (this.getIntent().getBooleanExtra("com.dorviria.landroid.INTENT_EXTRA_SHOW_BACK", true)) {
            this.showUpButton();
        } else {
            this.hideUpButtonIfRoot();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys written here must match the ones read in createFragment and onCreate exactly,
         * or those reads silently fall back to their defaults.
         */
        public final Intent newIntent(Context context, boolean logoutOnDecline, boolean withBtn, boolean showBack) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, TermsOfUseActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_LOGOUT_ON_DECLINE", logoutOnDecline);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_WITH_BTN", withBtn);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_SHOW_BACK", showBack);
            return intent;
        }
    }
}

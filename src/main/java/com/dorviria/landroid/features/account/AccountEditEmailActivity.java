/*
 * Hosts the email-edit screen. The companion puts the current email into the Intent, and
 * createFragment reads it back under the same extra key to build EditEmailFragment, so the two
 * keys must stay identical. The overrides give a save menu, an email title and a visible app bar,
 * and onCreate shows an up button once base creation has run.
 */
package com.dorviria.landroid.features.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEditEmailActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null, so an Intent built here always carries a string under
         * the email key.
         */
        public final Intent newIntent(Context context, String email) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(email, "email");
            Intent intent = new Intent(context, AccountEditEmailActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_EMAIL", email);
            return intent;
        }
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public Integer getMenuResId() {
        // Gives the base activity the save menu resource for this screen's app bar.
        return Integer.valueOf(R.menu.save_menu);
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.common_email);
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    public EditEmailFragment createFragment() {
        EditEmailFragment.Companion companion = EditEmailFragment.Companion;
        // An Intent started some other way may lack the extra. Falling back to "" passes
        // newInstance's non-null check, and the fragment then prefills an empty field.
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_EMAIL");
        if (stringExtra == null) {
            stringExtra = "";
        }
        return companion.newInstance(stringExtra);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showUpButton runs only after the base activity has finished its own onCreate.
        super.onCreate(savedInstanceState);
        showUpButton();
    }
}

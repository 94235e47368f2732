/*
 * Hosts the name-and-surname edit screen. The companion puts both values into the Intent, and
 * createFragment reads them back under the same keys to build EditNameSurnameFragment. The
 * overrides give a save menu, a name title and a visible app bar, and onCreate adds an up button
 * after base creation. The name is never null on its way to the fragment; the surname may be.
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

public final class AccountEditNameSurnameActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only context and name are checked, so a null surname is allowed and stored as a null
         * string extra.
         */
        public final Intent newIntent(Context context, String name, String surname) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intent intent = new Intent(context, AccountEditNameSurnameActivity.class);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_NAME", name);
            intent.putExtra("com.dorviria.landroid.INTENT_EXTRA_SURNAME", surname);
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
        return Integer.valueOf(R.string.common_name);
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    public EditNameSurnameFragment createFragment() {
        EditNameSurnameFragment.Companion companion = EditNameSurnameFragment.Companion;
        // A missing name falls back to "" to satisfy newInstance's non-null check. The surname is
        // passed exactly as read, so a missing one reaches the fragment as null and its field is
        // left unfilled.
        String stringExtra = getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_NAME");
        if (stringExtra == null) {
            stringExtra = "";
        }
        return companion.newInstance(stringExtra, getIntent().getStringExtra("com.dorviria.landroid.INTENT_EXTRA_SURNAME"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // showUpButton runs only after the base activity has finished its own onCreate.
        super.onCreate(savedInstanceState);
        showUpButton();
    }
}

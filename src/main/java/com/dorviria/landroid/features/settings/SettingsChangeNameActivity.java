/*
 * Hosts ChangeNameFragment under a visible app bar, with the common name title, the save menu and
 * an up button. createIntent puts the current name into the
 * "com.dorviria.INTENT_EXTRA_CHANGE_NAME" extra. createFragment reads that extra back and hands it
 * to ChangeNameFragment.newInstance. The activity therefore has to be started with an intent built
 * by createIntent.
 */
package com.dorviria.landroid.features.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

public final class SettingsChangeNameActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);
    private HashMap viewsById;

    @Override
    public View findCachedView(int id) {
        if (this.viewsById == null) {
            this.viewsById = new HashMap();
        }


        View view = (View) this.viewsById.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewsById.put(id, view);
        }

        return view;
    }


    @Override
    public Integer getMenuResId() {
        return R.menu.save_menu;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_name;
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    public ChangeNameFragment createFragment() {

        ChangeNameFragment.Companion companion = ChangeNameFragment.companion;
        // The key must match the one written by createIntent.
        String stringExtra = this.getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_CHANGE_NAME");
        // Without the extra, no fragment is created and the method does not return normally.
        if (stringExtra == null) {
            Intrinsics.i();
            throw null;
        } else {
            return companion.newInstance(stringExtra);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.showUpButton();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String name) {
            Intrinsics.c(context, "context");
            Intrinsics.c(name, "name");

            // The name is always non-empty-checked only for null; an empty string is passed
            // through and shown as the initial text.
            Intent newIntent = new Intent(context, SettingsChangeNameActivity.class);
            Intent intent = newIntent;
            intent.putExtra("com.dorviria.INTENT_EXTRA_CHANGE_NAME", name);
            return intent;
        }
    }
}

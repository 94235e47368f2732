/*
 * Hosts the change-password screen by giving BaseActivity its title string and a fresh
 * ChangePasswordFragment, then showing the up button once created. Callers get the launch intent
 * from Companion.createIntent, which sets no extras. Views looked up through findCachedViewById
 * are kept in a lazily built map keyed by view id.
 */
package com.dorviria.landroid.features.changePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class ChangePasswordActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private HashMap<Integer, View> viewCache;

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss, including an id whose earlier lookup stored null, always falls through to
        // findViewById again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_change_password;
    }

    @Override
    public ChangePasswordFragment createFragment() {
        return new ChangePasswordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity's setup is in place first.
        showUpButton();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and only forwards to the private constructor for the
         * static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, ChangePasswordActivity.class);
        }
    }
}

/*
 * Hosts the login screen with LoginFragment, showing an up button and the login title. It also
 * handles the forgot-password result. Request code 45 is the one LoginFragment passes with this
 * activity to showForgotPassword, and RESULT_OK under it shows a password-reset message dialog.
 */
package com.dorviria.landroid.features.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

/**
 * Login activity, embedding {@link LoginFragment}
 */
public final class LoginActivity extends BaseActivity {
    public static final LoginActivity.Companion Companion = new LoginActivity.Companion(null);

    /**
     * Views found by id, filled lazily by findCachedViewById; an id with no view is stored as null
     * and searched again next time.
     */
    private HashMap viewCache;

    @Override
    public View findCachedViewById(int id) {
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
        return R.string.common_login;
    }

    @Override
    public LoginFragment createFragment() {
        return new LoginFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, so fragments still see the result; other request codes or a non-OK
        // result show nothing.
        if (resultCode == RESULT_OK && requestCode == 45) {
            showMessageDialog(R.string.login_forgot_password_password_reset_message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, LoginActivity.class);
        }
    }
}

/*
 * Hosts the forgot-password screen. A caller builds the launch Intent with Companion.newIntent,
 * which stores the email as an extra. createFragment later reads that extra back and passes it to
 * ForgotPasswordFragment.Companion.newInstance. onCreate runs the base setup first, then shows the
 * up button and sets the forgot-password title.
 */
package com.dorviria.landroid.features.forgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

public final class ForgotPasswordActivity extends BaseActivity {
    private static final String INTENT_EXTRA_FORGOT_PASSWORD_EMAIL = "com.dorviria.INTENT_EXTRA_FORGOT_PASSWORD_EMAIL";

    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> findViewCache;

    // Looks up a view by id once and caches it
    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A null entry is not treated as cached, so an id that matches no view is looked up again
        // on every call.
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public ForgotPasswordFragment createFragment() {
        ForgotPasswordFragment.Companion companion = ForgotPasswordFragment.Companion;
        String email = getIntent().getStringExtra(INTENT_EXTRA_FORGOT_PASSWORD_EMAIL);
        // If the launch Intent lacks the email extra, for example because it was not built by
        // newIntent, fragment creation fails here with a NullPointerException.
        if (email == null) {
            throw new NullPointerException();
        }
        return companion.newInstance(email);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
        setTitle(R.string.common_forgot_password);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * This is the only place in the shown code that writes the email extra, and createFragment
         * depends on it being present.
         */
        public final Intent newIntent(Context context, String email) {
            Intent intent = new Intent(context, ForgotPasswordActivity.class);
            intent.putExtra(INTENT_EXTRA_FORGOT_PASSWORD_EMAIL, email);
            return intent;
        }
    }
}

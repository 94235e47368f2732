/*
 * Hosts the sign-up screen. BaseActivity receives the title resource and the fragment to show
 * through the overrides, and onCreate adds the up button after the base setup. Other screens start
 * it through the shared Launcher, which only builds an explicit Intent.
 */
package com.dorviria.landroid.features.signUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

public final class SignUpActivity extends BaseActivity {

    /**
     * The single shared instance; the private constructor keeps callers from making more.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Created lazily. A lookup that finds nothing stores null, so that id is searched again on the
     * next call.
     */
    private HashMap<Integer, View> findViewCache;

    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_sign_up;
    }

    @Override
    public SignUpFragment createFragment() {
        return new SignUpFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Creates an Intent to this Activity.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, SignUpActivity.class);
        }
    }
}

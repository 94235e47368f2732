/*
 * Hosts the activity log screen: it tells the base activity that this is a root screen, which
 * title string to show and which fragment to create. Callers build the launch intent through the
 * static Companion launcher, which targets this class with no extras.
 */
package com.dorviria.landroid.features.activityLog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

/**
 * Activity Log page Activity.
 *
 */

public final class ActivityLogActivity extends BaseActivity {

    private HashMap<Integer, View> viewCache;

    /**
     * Creates the cache on first use and looks each id up once. A null lookup is stored too, but
     * get then returns null, so that id is searched again on the next call.
     */
    @Override
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean isRootActivity() {
        return true;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_activity_log;
    }

    @Override
    public ActivityLogFragment createFragment() {
        return new ActivityLogFragment();
    }

    // ========================================
    // Intent
    // ========================================

    public static final Launcher Companion = new Launcher();

    public static final class Launcher {

        public final Intent createIntent(Context context) {
            return new Intent(context, ActivityLogActivity.class);
        }

        private Launcher() {
        }
    }

}

/*
 * Hosts the lock screen. createIntent stores the requested lock state as an intent extra, and
 * createFragment reads it back to build LockFragment with that state. The base activity gets the
 * save menu and the lock title from the resource ids returned here, and isRootActivity reports
 * that this screen is not a root.
 */
package com.dorviria.landroid.features.lock;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

/**
 * Lock activity, embedding {@link LockFragment}
 */
public final class LockActivity extends BaseActivity {
    public static final LockActivity.Companion Companion = new LockActivity.Companion(null);

    private static final String INTENT_EXTRA_LOCKED = "INTENT_EXTRA_LOCKED";

    /**
     * Views found by id, filled lazily by findCachedViewById; an id with no view is stored as null
     * and looked up again on the next call.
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
    public Integer getMenuResId() {
        return R.menu.save_menu;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_lock;
    }

    @Override
    public boolean isRootActivity() {
        return false;
    }

    @Override
    public LockFragment createFragment() {
        // An intent without the extra, such as one not made by createIntent, opens the screen as
        // unlocked (false).
        return LockFragment.Companion.newInstance(getIntent().getBooleanExtra(INTENT_EXTRA_LOCKED, false));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, boolean locked) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, LockActivity.class);
            intent.putExtra(INTENT_EXTRA_LOCKED, locked);
            return intent;
        }
    }
}

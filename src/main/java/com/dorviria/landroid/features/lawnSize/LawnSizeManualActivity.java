/*
 * Hosts LawnSizeManualFragment, where the user types a lawn size, under a visible app bar with the
 * lawn size title and the save menu. Unlike LawnSizeActivity, it sets no result and never finishes
 * itself. The fragment sets RESULT_OK and finishes this activity once the view model reports a
 * save.
 */
package com.dorviria.landroid.features.lawnSize;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

public final class LawnSizeManualActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> findViewCache;

    // Looks up a view by id once and caches it
    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A null entry counts as not cached, so an id with no matching view is searched for again
        // each time.
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public BaseFragment createFragment() {
        return new LawnSizeManualFragment();
    }

    @Override
    public Integer getMenuResId() {
        return R.menu.save_menu;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_lawn_size;
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    public static final class Companion {
        private Companion() {}

        // isRoot defaults to false
        public final Intent newIntent(Context context) {
            return newIntent(context, false);
        }

        /**
         * Uses the same literal is-root key as LawnSizeActivity, and the one-argument overload
         * passes false.
         */
        public final Intent newIntent(Context context, boolean isRoot) {
            Intent intent = new Intent(context, LawnSizeManualActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }
    }
}

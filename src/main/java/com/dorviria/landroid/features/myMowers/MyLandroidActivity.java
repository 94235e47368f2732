/*
 * Hosts MyMowersFragment as the My mowers screen of BaseActivity, supplying its title, the
 * navigation menu item to mark and a visible app bar. Other screens start it through
 * Companion.createIntent, which stores the isRoot flag as a boolean intent extra.
 */
package com.dorviria.landroid.features.myMowers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import java.util.HashMap;

public final class MyLandroidActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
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
    public int getHomeMenuItemId() {
        return it.positec.landroid.R.id.nav_my_landroid;
    }

    @Override
    public Integer getTitleResId() {
        return it.positec.landroid.R.string.common_my_mowers;
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    public MyMowersFragment createFragment() {
        return new MyMowersFragment();
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, boolean isRoot) {
            // The intent targets this activity explicitly, so it carries only the isRoot extra as
            // data.
            Intent intent = new Intent(context, MyLandroidActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }
    }
}

/*
 * Root screen that hosts a StatisticsFragment made by createFragment and supplies the statistics
 * navigation item and title. Its Companion builds the Intent that opens it, with the is-root flag
 * carried as an extra.
 */
package com.dorviria.landroid.features.statistics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import j.k0.d.DefaultConstructorMarker;

import java.util.HashMap;

public final class StatisticsActivity extends BaseActivity {
    public static final StatisticsActivity.Companion Companion = new StatisticsActivity.Companion(null);
    private HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public int getHomeMenuItemId() {
        return it.positec.landroid.R.id.nav_statistics;
    }

    @Override
    public Integer getTitleResId() {
        return it.positec.landroid.R.string.common_statistics;
    }

    @Override
    public boolean isRootActivity() {
        return true;
    }

    @Override
    public StatisticsFragment createFragment() {
        return new StatisticsFragment();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask marks isRoot as omitted, and it then defaults to true: mask 2 with isRoot
         * false still yields true, while mask 0 passes isRoot through. The last argument is
         * ignored.
         */
        public static Intent createIntent$default(StatisticsActivity.Companion companion, Context context, boolean isRoot, int mask, Object marker) {
            return companion.createIntent(context, (mask & 2) != 0 ? true : isRoot);
        }

        public final Intent createIntent(Context context, boolean isRoot) {
            Intent intent = new Intent(context, StatisticsActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }
    }
}

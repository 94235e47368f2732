/*
 * Hosts the schedule editor with a save menu and the schedule title, passing on whether auto
 * scheduling was enabled when the screen was opened. The companion writes that flag and an isRoot
 * flag into the intent, and createFragment reads the flag back for ScheduleFragment.newInstance.
 */
package com.dorviria.landroid.features.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

public final class ScheduleActivity extends BaseActivity {
    public static final ScheduleActivity.Companion Companion = new ScheduleActivity.Companion();
    private HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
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
        return R.string.common_schedule;
    }

    @Override
    public ScheduleFragment createFragment() {
        // The key must match the one written in createIntent; a missing extra counts as false.
        return ScheduleFragment.Companion.newInstance(getIntent()
                .getBooleanExtra("com.dorviria.landroid.features.ScheduleActivity.INTENT_EXTRA_WAS_AUTO_SCHEDULE_ENABLE",
                false));
    }

    public ScheduleActivity() {
        super();
    }

    public static final class Companion {
        public final Intent createIntent(Context context, boolean wasAutoScheduleEnabled, boolean isRoot) {
            Intent intent = new Intent(context, ScheduleActivity.class);
            // isRoot is written but not read in this class; it shares its key with
            // RainDelayActivity.
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            intent.putExtra("com.dorviria.landroid.features.ScheduleActivity.INTENT_EXTRA_WAS_AUTO_SCHEDULE_ENABLE",
                    wasAutoScheduleEnabled);
            return intent;
        }

        private Companion() {
            super();
        }
    }
}

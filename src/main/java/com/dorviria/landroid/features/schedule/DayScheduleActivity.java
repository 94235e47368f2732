/*
 * Edits a single schedule day: the companion packs a Navigator.DayScheduleExtras into intent
 * extras, createFragment unpacks them into the day fragment, the day name becomes the title, and
 * finishWithResult returns the edited values to the caller. Incoming and outgoing extras use
 * different key names, so a caller must read the OUT_ keys.
 */
package com.dorviria.landroid.features.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.navigation.Navigator;

import it.positec.landroid.R;

import java.util.HashMap;

public final class DayScheduleActivity extends BaseActivity {
    public static final DayScheduleActivity.Companion Companion = new DayScheduleActivity.Companion();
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

    /**
     * Returns null when the intent carries no day name extra.
     */
    @Override
    public String getCustomTitle() {
        return getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_DAY_NAME");
    }

    @Override
    public Integer getMenuResId() {
        return R.menu.done_menu;
    }

    /**
     * Both flags are always written, and the result code -1 is Activity.RESULT_OK.
     */
    public final void finishWithResult(boolean isEnabled, boolean isEdgeRoutine, String startTime,
            String endTime) {
        Intent intent = new Intent();
        intent.putExtra("com.dorviria.OUT_EXTRA_DAY_IS_ENABLED", isEnabled);
        intent.putExtra("com.dorviria.OUT_EXTRA_DAY_IS_EDGE_ROUTINE", isEdgeRoutine);
        // Start and end times are added only when present, so a caller finds those keys absent
        // rather than holding null.
        if (startTime != null) {
            intent.putExtra("com.dorviria.OUT_EXTRA_DAY_START_TIME", startTime);
        }
        if (endTime != null) {
            intent.putExtra("com.dorviria.OUT_EXTRA_DAY_END_TIME", endTime);
        }
        setResult(-1, intent);
        finish();
    }

    @Override
    public DayScheduleFragment createFragment() {
        // Missing boolean extras default to false, and missing times arrive as null.
        return DayScheduleFragment.Companion.newInstance(getIntent()
                .getBooleanExtra("com.dorviria.INTENT_EXTRA_DAY_IS_ENABLED", false),
                getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_DAY_IS_EDGE_ROUTINE", false),
                getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_START_TIME"),
                getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_END_TIME"));
    }

    public DayScheduleActivity() {
        super();
    }

    public static final class Companion {
        public final Intent createIntent(Context context, Navigator.DayScheduleExtras extras) {
            Intent intent = new Intent(context, DayScheduleActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_DAY_NAME", extras.getDayName());
            // isAllDay is stored as the enabled flag and isRepeating as the edge routine flag, and
            // createFragment reads them back under those same keys.
            intent.putExtra("com.dorviria.INTENT_EXTRA_DAY_IS_ENABLED", extras.isAllDay());
            intent.putExtra("com.dorviria.INTENT_EXTRA_DAY_IS_EDGE_ROUTINE", extras.isRepeating());
            intent.putExtra("com.dorviria.INTENT_EXTRA_START_TIME", extras.getStartTime());
            intent.putExtra("com.dorviria.INTENT_EXTRA_END_TIME", extras.getEndTime());
            return intent;
        }

        private Companion() {
            super();
        }
    }
}

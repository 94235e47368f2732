/*
 * Edits the no-working time of a single day. createIntent turns the day name and the optional
 * start and end LocalTime values into string extras, formatting times as HH:mm and writing an
 * empty string when a time is absent. createFragment reads the three strings back for
 * NoWorkingTimeDayFragment, and the day name also becomes the screen title. The screen closes
 * through finishWithTimes, which returns the edited times, or finishWithDelete, which returns a
 * delete flag; both use result code -1.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.navigation.Navigator.NoWorkingTimeDayExtras;
import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.HashMap;

public final class NoWorkingTimeDayActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    /**
     * One formatter is shared by all instances, and the 24-hour pattern prints 2:05 pm as 14:05.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
    private HashMap viewCache65;

    @Override
    public String getCustomTitle() {
        // Returns null if the intent has no day-name extra, as when it was not built by
        // createIntent.
        return getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_DAY_NAME");
    }

    @Override
    public Integer getMenuResId() {
        return Integer.valueOf(R.menu.done_menu);
    }

    public static final DateTimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    // Looks a view up once and keeps it for later calls.
    @Override
    public View findCachedView(int id) {
        if (viewCache65 == null) {
            viewCache65 = new HashMap();
        }
        Object view = viewCache65.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache65.put(id, view);
        }
        return (View) view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final String formatTime(LocalTime localTime) {
            // For example, a LocalTime of 7:30 prints as "07:30", and the check below throws if
            // the formatter returned null.
            String print = localTime.toString(NoWorkingTimeDayActivity.getTimeFormatter());
            Intrinsics.checkNotNullExpressionValue(print, "");
            return print;
        }

        public final Intent createIntent(Context context, NoWorkingTimeDayExtras noWorkingTimeDayExtras) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(noWorkingTimeDayExtras, "extras");
            Intent intent = new Intent(context, NoWorkingTimeDayActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_DAY_NAME", noWorkingTimeDayExtras.getDayName());
            // An absent time is sent as an empty string rather than left out, so a fragment
            // started through this intent always gets a non-null start and end string.
            if (noWorkingTimeDayExtras.getStartTime() != null) {
                intent.putExtra("com.dorviria.INTENT_EXTRA_START_TIME", formatTime(noWorkingTimeDayExtras.getStartTime()));
            } else {
                intent.putExtra("com.dorviria.INTENT_EXTRA_START_TIME", "");
            }
            if (noWorkingTimeDayExtras.getEndTime() != null) {
                intent.putExtra("com.dorviria.INTENT_EXTRA_END_TIME", formatTime(noWorkingTimeDayExtras.getEndTime()));
            } else {
                intent.putExtra("com.dorviria.INTENT_EXTRA_END_TIME", "");
            }
            return intent;
        }
    }

    @Override
    public NoWorkingTimeDayFragment createFragment() {
        String dayName = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_DAY_NAME");
        // Each of these is null if the matching extra is missing, which only happens when the
        // intent was not built by createIntent.
        String startTime = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_START_TIME");
        String endTime = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_END_TIME");
        return NoWorkingTimeDayFragment.Companion.newInstance(dayName, startTime, endTime);
    }

    public final void finishWithTimes(String str, String str2) {
        Intent intent = new Intent();
        // A null time is left out of the result rather than written as an empty string, so the
        // caller finds no extra for it.
        if (str != null) {
            intent.putExtra("com.dorviria.OUT_EXTRA_DAY_START_TIME", str);
        }
        if (str2 != null) {
            intent.putExtra("com.dorviria.OUT_EXTRA_DAY_END_TIME", str2);
        }
        setResult(-1, intent);
        finish();
    }

    public final void finishWithDelete() {
        Intent intent = new Intent();
        // This result carries only the delete flag and no time extras, again with result code -1
        // (Activity.RESULT_OK).
        intent.putExtra("com.dorviria.OUT_EXTRA_DELETE", true);
        setResult(-1, intent);
        finish();
    }
}

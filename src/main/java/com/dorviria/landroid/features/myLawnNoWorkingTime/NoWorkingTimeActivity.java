/*
 * Hosts the no-working-time screen. createIntent packs a WeekSchedule and two nullable Booleans
 * (exclude nights and irrigation) into extras. createFragment reads those extras back to build
 * NoWorkingTimeFragment. finishWithExclusions returns a pair of WeekSchedule and Boolean with
 * result code -1 and closes the screen. Both directions depend on the same three extra key
 * strings.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import kotlin.Pair;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.mower.schedule.WeekSchedule;

import java.util.HashMap;

public final class NoWorkingTimeActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);
    private HashMap viewCache64;

    @Override
    public Integer getMenuResId() {
        return Integer.valueOf(R.menu.done_menu);
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.my_lawn_my_lawn_non_working_time);
    }

    // Looks a view up once and keeps it for later calls.
    @Override
    public View findCachedView(int id) {
        if (viewCache64 == null) {
            viewCache64 = new HashMap();
        }
        Object view = viewCache64.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache64.put(id, view);
        }
        return (View) view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, WeekSchedule weekSchedule, Boolean bool, Boolean bool2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NoWorkingTimeActivity.class);
            // createFragment reads this value back with getSerializableExtra and casts it to
            // WeekSchedule, so the value must stay Serializable, and a null schedule comes back as
            // null.
            intent.putExtra("com.dorviria.INTENT_EXTRA_EXCLUSIONS", weekSchedule);
            // createFragment reads both Booleans with getBooleanExtra and a default of false, so a
            // null Boolean passed here ends up as false in the fragment.
            intent.putExtra("com.dorviria.INTENT_EXTRA_EXCLUDE_NIGHTS", bool);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IRRIGATION", bool2);
            return intent;
        }
    }

    @Override
    public NoWorkingTimeFragment createFragment() {
        // The schedule may be null here if the intent had no exclusions extra, and
        // NoWorkingTimeFragment.Factory.newInstance receives it as is.
        return NoWorkingTimeFragment.Factory.newInstance((WeekSchedule) getIntent().getSerializableExtra("com.dorviria.INTENT_EXTRA_EXCLUSIONS"), getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_EXCLUDE_NIGHTS", false), getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_IRRIGATION", false));
    }

    public final void finishWithExclusions(Pair<WeekSchedule, Boolean> pair) {
        // A null pair throws here, before any result is set or the activity is finished.
        Intrinsics.checkNotNullParameter(pair, "exclusionsPair");
        Intent intent = new Intent();
        // The pair is the only result extra, stored under RESULT_VALUE, and -1 equals
        // Activity.RESULT_OK.
        intent.putExtra("RESULT_VALUE", pair);
        setResult(-1, intent);
        finish();
    }
}

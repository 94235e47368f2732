/*
 * Hosts NoWorkingTimeSlotFragment for editing one day's no-working-time slot and returns the
 * edited day to the caller. createIntent packs a title, the day schedule, the full exclusions and
 * an irrigation flag into the intent. createFragment unpacks these values to build the fragment,
 * which hands its result back through returnResult; that method sets RESULT_OK and finishes.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import app.mower.schedule.WeekSchedule as AutoScheduleExclusions
import it.positec.landroid.R

class NoWorkingTimeSlotActivity : BaseActivity() {
    companion object {
        const val INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE"
        const val INTENT_EXTRA_SCHEDULE = "INTENT_EXTRA_SCHEDULE"
        const val INTENT_EXTRA_EXCLUSIONS = "INTENT_EXTRA_EXCLUSIONS"
        const val INTENT_EXTRA_IRRIGATION = "INTENT_EXTRA_IRRIGATION"

        const val INTENT_OUT_SCHEDULE = "INTENT_OUT_SCHEDULE"
        const val INTENT_OUT_SCHEDULE_ALL_DAY = "INTENT_OUT_SCHEDULE_ALL_DAY"

        fun createIntent(
            context: Context,
            title: String,
            schedule: AutoScheduleExclusions.DaySchedule,
            exclusions: AutoScheduleExclusions,
            irrigation: Boolean
        ) : Intent {
            // Schedule and exclusions go in as Serializable extras, so createFragment must read
            // them back with getSerializableExtra under the same keys.
            return Intent(context, NoWorkingTimeSlotActivity::class.java).apply {
                putExtra(INTENT_EXTRA_TITLE, title)
                putExtra(INTENT_EXTRA_SCHEDULE, schedule)
                putExtra(INTENT_EXTRA_EXCLUSIONS, exclusions)
                putExtra(INTENT_EXTRA_IRRIGATION, irrigation)
            }
        }
    }

    override fun getCustomTitle(): String? {
        return intent.getStringExtra(INTENT_EXTRA_TITLE)
    }

    override fun getMenuResId(): Int? {
        return R.menu.done_menu
    }

    /**
     * The caller's activity result carries the edited day under INTENT_OUT_SCHEDULE and the
     * all-day flag under INTENT_OUT_SCHEDULE_ALL_DAY.
     */
    public fun returnResult(daySchedule: AutoScheduleExclusions.DaySchedule, allDay: Boolean) {
        val intent = Intent().apply {
            putExtra(INTENT_OUT_SCHEDULE, daySchedule)
            putExtra(INTENT_OUT_SCHEDULE_ALL_DAY, allDay)
        }
        setResult(Activity.RESULT_OK, intent);
        finish()
    }

    override fun createFragment(): NoWorkingTimeSlotFragment {
        // Both casts target non-null types, so starting this activity without the schedule and
        // exclusions extras from createIntent throws here; a missing irrigation flag defaults to
        // false.
        return NoWorkingTimeSlotFragment.newInstance(
            intent.getSerializableExtra(INTENT_EXTRA_SCHEDULE) as AutoScheduleExclusions.DaySchedule,
            intent.getSerializableExtra(INTENT_EXTRA_EXCLUSIONS) as AutoScheduleExclusions,
            intent.getBooleanExtra(INTENT_EXTRA_IRRIGATION, false)
        )
    }
}

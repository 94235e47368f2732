/*
 * Hosts a ManualScheduleDayFragment for editing one day's schedule and returns the edited Day to
 * the caller. Callers launch it with the intent from createIntent, whose extras createFragment
 * reads back under the same keys, and finishWithSchedule ends it with RESULT_OK.
 */
package com.dorviria.landroid.features.schedule

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import it.positec.landroid.R

class ScheduleDaySlotActivity : BaseActivity() {

    companion object {
        private const val INTENT_EXTRA_TITLE = "INTENT_EXTRA_TITLE"
        private const val INTENT_EXTRA_SCHEDULE = "INTENT_EXTRA_SCHEDULE"
        private const val INTENT_EXTRA_DAYS = "INTENT_EXTRA_DAYS"
        private const val INTENT_EXTRA_CHECKED_POSITION = "INTENT_EXTRA_CHECKED_POSITION"
        private const val INTENT_EXTRA_INCREMENT = "INTENT_EXTRA_INCREMENT"

        // Result extras handed back to the caller
        private const val INTENT_OUT_SCHEDULE = "INTENT_OUT_SCHEDULE"
        private const val INTENT_OUT_SCHEDULE_ALL_DAY = "INTENT_OUT_SCHEDULE_ALL_DAY"

        /**
         * The list is copied into an ArrayList so it travels as a Serializable extra;
         * createFragment casts it back to ArrayList<Day>.
         */
        fun createIntent(context: Context, title: String, schedule: Day, checkedPosition: Int, days: List<Day>, increment: Int): Intent {
            return Intent(context, ScheduleDaySlotActivity::class.java).apply {
                putExtra(INTENT_EXTRA_TITLE, title)
                putExtra(INTENT_EXTRA_SCHEDULE, schedule)
                putExtra(INTENT_EXTRA_DAYS, ArrayList(days))
                putExtra(INTENT_EXTRA_CHECKED_POSITION, checkedPosition)
                putExtra(INTENT_EXTRA_INCREMENT, increment)
            }
        }
    }

    override fun getCustomTitle(): String? = intent.getStringExtra(INTENT_EXTRA_TITLE)

    override fun getMenuResId() = R.menu.done_menu

    /**
     * The caller reads the day and the all-day flag from the result intent under the two output
     * keys.
     */
    fun finishWithSchedule(daySchedule: Day, allDay: Boolean)
    {
        val intent = Intent().apply {
            putExtra(INTENT_OUT_SCHEDULE, daySchedule)
            putExtra(INTENT_OUT_SCHEDULE_ALL_DAY, allDay)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Without a checked position it passes -1, and the increment defaults to 0; a missing schedule
     * or days extra makes the non-null cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFragment(): ManualScheduleDayFragment =
        ManualScheduleDayFragment.newInstance(
            intent.getSerializableExtra(INTENT_EXTRA_SCHEDULE) as Day,
            intent.getSerializableExtra(INTENT_EXTRA_DAYS) as ArrayList<Day>,
            intent.getIntExtra(INTENT_EXTRA_CHECKED_POSITION, -1),
            intent.getIntExtra(INTENT_EXTRA_INCREMENT, 0)
        )
}

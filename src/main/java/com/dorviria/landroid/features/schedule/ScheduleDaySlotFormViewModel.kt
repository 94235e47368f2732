/*
 * Turns the hour, minute and AM/PM picker indices of a slot form into a validated time range, and
 * also splits stored times back into picker values. The picker contents and is24Hour follow the
 * device's 24-hour setting when the view model is created. updateSlot builds both times in the "hh
 * mm a" form and runs TimeRangeValidator. On success it publishes a SlotState with "HH:mm" times,
 * and failures go to handleFailure. setTimes fills the start and end LiveData from "HH:mm"
 * strings, rounding minutes down to a quarter hour.
 */
package com.dorviria.landroid.features.schedule

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.result.AppError
import app.result.Result
import app.domain.schedule.TimeRangeValidator
import com.dorviria.landroid.core.platform.BaseViewModel
import java.text.DateFormatSymbols
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ScheduleDaySlotFormViewModel @Inject constructor(
    private val validateDaySchedule: TimeRangeValidator,
    private val context: Context
) : BaseViewModel() {

    /**
     * Zero-padded hour labels, "00" to "23" in 24-hour mode and "01" to "12" otherwise; the sh and
     * eh indices in updateSlot point into this array.
     */
    val hours by lazy {
        (if (DateFormat.is24HourFormat(context)) 0..23 else 1..12)
            .map { if (it < 10) "0$it" else "$it" }.toTypedArray()
    }
    val minutes = arrayOf("00", "15", "30", "45")
    /**
     * Default-locale AM/PM labels; updateSlot puts ampm[sa] into the time string, which
     * uiDateFormatter must later parse back.
     */
    val ampm: Array<String> = DateFormatSymbols.getInstance().amPmStrings

    val startEnabled = MutableLiveData<Boolean>()
    val endEnabled = MutableLiveData<Boolean>()

    val is24Hour: MutableLiveData<Boolean> = MutableLiveData(DateFormat.is24HourFormat(context))

    val startHour = MutableLiveData<String>()
    val startMinute = MutableLiveData<String>()
    val startAmPm = MutableLiveData<String>()

    val endHour = MutableLiveData<String>()
    val endMinute = MutableLiveData<String>()
    val endAmPm = MutableLiveData<String>()

    val slotState = MutableLiveData<SlotState>()

    /**
     * Text form handed to the validator in both modes, and the form that setTimes splits in
     * 12-hour mode.
     */
    private var uiDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("hh mm a")
    /**
     * Form of the times carried by SlotState and of the strings setTimes accepts.
     */
    private val useCaseDateFormatter = DateTimeFormat.forPattern("HH:mm")

    fun updateSlot(
        enabled: Boolean, isIncremented: Boolean,
        sh: Int, sm: Int, sa: Int,
        eh: Int, em: Int, ea: Int
    ) {
        if (enabled) {
            val startTime: String
            val endTime: String
            // In 24-hour mode the picked time is reformatted: indices 14 and 2 give "14:30", which
            // becomes "02 30 PM" with the locale's AM/PM text.
            if (is24Hour.value == true) {
                startTime =
                    useCaseDateFormatter.parseDateTime(hours[sh] + ":" + minutes[sm])
                        .toString(uiDateFormatter)
                endTime =
                    useCaseDateFormatter.parseDateTime(hours[eh] + ":" + minutes[em])
                        .toString(uiDateFormatter)
            } else {
                // The 12-hour labels already fit the ui pattern: "02", "15" and ampm[1] give "02
                // 15 PM" in an English locale.
                startTime = hours[sh] + " " + minutes[sm] + " " + ampm[sa]
                endTime = hours[eh] + " " + minutes[em] + " " + ampm[ea]
            }
            validateDaySchedule.execute(TimeRangeValidator.TimeRangeParams(startTime, endTime)) {
                when (it) {
                    is Result.Success<*> -> {
                        // On success the times are converted back, so "02 15 PM" is stored as
                        // "14:15".
                        slotState.value = SlotState(true, enabled, isIncremented,
                            uiDateFormatter.parseDateTime(startTime).toString(useCaseDateFormatter),
                            uiDateFormatter.parseDateTime(endTime).toString(useCaseDateFormatter)
                        )
                    }
                    is Result.Failure<*> -> handleFailure(it.error as AppError)
                }
            }
        } else {
            // A disabled slot skips validation, carries no times and is never marked incremented.
            slotState.value = SlotState(true, enabled, false)
        }
    }

    fun setTimes(startEnabled: Boolean, endEnabled: Boolean, startTime: String?, endTime: String?) {
        this.startEnabled.value = startEnabled
        this.endEnabled.value = endEnabled
        val startDate =
            startTime?.let {
                // A null or unparseable time falls back to the current time, so the pickers still
                // receive values.
                try {
                    useCaseDateFormatter.parseDateTime(startTime)
                } catch (e: IllegalArgumentException) {
                    DateTime.now()
                } ?: DateTime.now()
            } ?: DateTime.now()

        val formatter = if (is24Hour.value == true) useCaseDateFormatter else uiDateFormatter
        val divider = if (is24Hour.value == true) ":" else " "
        // 24-hour text splits into hour and minute, while 12-hour text also yields the AM/PM part,
        // which is read only when is24Hour is false.
        val startParts = startDate.toString(formatter).split(divider)
        this.startHour.value = startParts[0]
        this.startMinute.value = roundToQuarter(startParts[1])
        if (is24Hour.value == false) this.startAmPm.value = startParts[2]

        val endDate =
            endTime?.let {
                try {
                    useCaseDateFormatter.parseDateTime(endTime)
                } catch (e: IllegalArgumentException) {
                    DateTime.now()
                } ?: DateTime.now()
            } ?: DateTime.now()

        val endParts = endDate.toString(formatter).split(divider)
        this.endHour.value = endParts[0]
        this.endMinute.value = roundToQuarter(endParts[1])
        if (is24Hour.value == false) this.endAmPm.value = endParts[2]
    }

    private fun roundToQuarter(value: String): String {
        // Integer division rounds down, so 52 becomes 45 and 7 becomes 0, which is returned as
        // "00"; 15, 30 and 45 already match the minute labels.
        val i = value.toInt() / 15 * 15
        return if (i < 15) "00" else "$i"
    }
}

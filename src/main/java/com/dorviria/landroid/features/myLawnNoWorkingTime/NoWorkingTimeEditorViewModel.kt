/*
 * Converts between the "HH:mm" times used by the schedule logic and the hour, minute and AM/PM
 * picker values of a no-working-time slot. showDateRange splits a stored start and stop time into
 * the picker LiveData fields. updateSelection turns picker indices back into two times, checks
 * them with the TimeRangeValidator, and then either posts a DateRangeState or hands the error to
 * handleFailure. Both paths branch on is24Hour, which also decides what the hours array contains.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import app.result.AppError as Failure
import app.domain.schedule.TimeRangeValidator
import com.dorviria.landroid.core.platform.BaseViewModel
import app.result.Result
import java.text.DateFormatSymbols
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The context is only read for the device's 24-hour setting.
 */
class NoWorkingTimeEditorViewModel(private val validateDaySchedule: TimeRangeValidator, private val context: Context) :
    BaseViewModel() {

    /**
     * Two-digit hour labels: "00" to "23" in 24-hour mode and "01" to "12" otherwise, so a picker
     * index maps straight to a label.
     */
    val hours: Array<String> by lazy {
        val size = if (DateFormat.is24HourFormat(context)) {
            0..23
        } else {
            1..12
        }.map { if (it < 10) "0$it" else it.toString() }.toTypedArray()

        size
    }
    val minutes = arrayOf("00", "15", "30", "45")
    /**
     * These come from the default locale, and the 12-hour path puts them into the string that
     * uiDateFormatter later parses.
     */
    val amPmMarkers: Array<String> = DateFormatSymbols.getInstance().amPmStrings

    /**
     * This is read once at construction, and both conversions branch on it.
     */
    val is24Hour = MutableLiveData(DateFormat.is24HourFormat(context))

    /** Hour of the start time **/
    val startDate = MutableLiveData<String>()

    /** Minutes of the start time **/
    val startHour = MutableLiveData<String>()

    /** AM/PM marker of the start time **/
    val startAmPm = MutableLiveData<String>()

    /** Hour of the stop time **/
    val endDate = MutableLiveData<String>()

    /** Minutes of the stop time **/
    val endHour = MutableLiveData<String>()

    /** AM/PM marker of the stop time **/
    val endAmPm = MutableLiveData<String>()

    val result = MutableLiveData<DateRangeState>()

    /**
     * Display form such as "01 30 PM", which is the same layout the 12-hour picker values are
     * joined into.
     */
    private var uiDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("hh mm a")

    /**
     * Form exchanged with the schedule logic, for example "13:30".
     */
    private val useCaseDateFormatter = DateTimeFormat.forPattern("HH:mm")

    /**
     * Rounds the given minutes down to a quarter, returned as string.
     */
    private fun roundToQuarter(value: String): String {
        // Integer division truncates, so "37" gives 37 / 15 = 2, and 2 × 15 = 30.
        val quarter = value.toInt() / 15 * 15

        // Only 0 is below 15, and it becomes "00" so the result matches an entry of minutes.
        return if (quarter < 15) {
            "00"
        } else {
            quarter.toString()
        }
    }

    fun updateSelection(
        startHourIndex: Int,
        startMinuteIndex: Int,
        startAmPmIndex: Int,
        stopHourIndex: Int,
        stopMinuteIndex: Int,
        stopAmPmIndex: Int
    ) {
        var start: String
        var stop: String

        if (is24Hour.value == true) {
            // In 24-hour mode the picked values are rebuilt as "HH:mm" and reformatted, so "13:30"
            // becomes "01 30 PM" and both branches hand the validator the same layout.
            start = "${hours[startHourIndex]}:${minutes[startMinuteIndex]}".let {
                useCaseDateFormatter.parseDateTime(it)
            }.toString(uiDateFormatter)

            stop = "${hours[stopHourIndex]}:${minutes[stopMinuteIndex]}".let {
                useCaseDateFormatter.parseDateTime(it)
            }.toString(uiDateFormatter)
        } else {
            start = "${hours[startHourIndex]} ${minutes[startMinuteIndex]} ${amPmMarkers[startAmPmIndex]}"

            stop = "${hours[stopHourIndex]} ${minutes[stopMinuteIndex]} ${amPmMarkers[stopAmPmIndex]}"
        }

        // Equal start and stop times are sent as an empty range
        if (start == stop) {
            start = ""
            stop = ""
        }

        // On success the display strings are parsed back and stored as "HH:mm" in the state;
        // result types other than Success and Failure are ignored.
        validateDaySchedule.execute(TimeRangeValidator.TimeRangeParams(start, stop)) {
            if (it is Result.Success<*>) {
                result.value =
                    DateRangeState(true,
                        uiDateFormatter.parseDateTime(start).toString(useCaseDateFormatter),
                        uiDateFormatter.parseDateTime(stop).toString(
                            useCaseDateFormatter
                        )
                    )
            } else if (it is Result.Failure<*>) {
                handleFailure(it.error as Failure)
            }
        }
    }

    /**
     * Format the given value and keep only hours in first position and minutes.
     */
    fun showDateRange(startTime: String?, stopTime: String?) {
        // A missing or unparsable value falls back to the current time.
        val start =
            startTime?.let {
                try {
                    useCaseDateFormatter.parseDateTime(startTime)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: org.joda.time.DateTime.now()


        val hourFormatter = if (is24Hour.value == true) useCaseDateFormatter else uiDateFormatter

        val dateSeparator = if (is24Hour.value == true) ":" else " "

        // In 24-hour mode "14:37" splits into ["14", "37"], and in 12-hour mode "02 37 PM" splits
        // into ["02", "37", "PM"], so index 2 exists only in 12-hour mode.
        start.toString(hourFormatter).split(dateSeparator).let {
            startDate.value = it[0]

            startHour.value = roundToQuarter(it[1])

            if (is24Hour.value == false) {
                startAmPm.value = it[2]
            }
        }

        val stop =
            stopTime?.let {
                try {
                    useCaseDateFormatter.parseDateTime(stopTime)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: org.joda.time.DateTime.now()

        stop.toString(hourFormatter).split(dateSeparator).let {

            endDate.value = it[0]

            endHour.value = roundToQuarter(it[1])

            if (is24Hour.value == false) {
                endAmPm.value = it[2]
            }
        }
    }
}

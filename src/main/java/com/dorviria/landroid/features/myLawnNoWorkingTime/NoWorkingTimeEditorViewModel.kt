package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import com.app.domain.shared.exception.Failure
import f.i.a.e.b.schedule.TimeRangeValidator
import com.dorviria.landroid.core.platform.BaseViewModel
import core.functional.Result
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class NoWorkingTimeEditorViewModel(private val validateDaySchedule: TimeRangeValidator, private val context: Context) :
    BaseViewModel() {

    val hours: Array<String> by lazy {
        val size = if (DateFormat.is24HourFormat(context)) {
            0..23
        } else {
            1..12
        }.map { if (it < 10) "0$it" else it.toString() }.toTypedArray()

        size
    }
    val minutes = arrayOf("00", "15", "30", "45")
    val amPmMarkers: Array<String> = arrayOf("", "")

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

    private var uiDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("")

    private val useCaseDateFormatter = DateTimeFormat.forPattern("")

    /**
     * Rounds the given minutes down to a quarter, returned as string.
     */
    private fun roundToQuarter(value: String): String {
        val quarter = value.toInt() / 15 * 15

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
            start = "${hours[startHourIndex]}:${minutes[startMinuteIndex]}".let {
                useCaseDateFormatter.d(it)
            }.x(uiDateFormatter)

            stop = "${hours[stopHourIndex]}:${minutes[stopMinuteIndex]}".let {
                useCaseDateFormatter.d(it)
            }.x(uiDateFormatter)
        } else {
            start = "${hours[startHourIndex]} ${minutes[startMinuteIndex]} ${amPmMarkers[startAmPmIndex]}"

            stop = "${hours[stopHourIndex]} ${minutes[stopMinuteIndex]} ${amPmMarkers[stopAmPmIndex]}"
        }

        // Equal start and stop times are sent as an empty range
        if (start == stop) {
            start = ""
            stop = ""
        }

        validateDaySchedule.validateTimes(TimeRangeValidator.TimeRangeParams(start, stop)) {
            if (it is Result.Success) {
                result.value =
                    DateRangeState(true,
                        uiDateFormatter.d(start).x(useCaseDateFormatter),
                        uiDateFormatter.d(stop).x(
                            useCaseDateFormatter
                        )
                    )
            } else if (it is Result.Failure) {
                handleFailure(it.error as Failure)
            }
        }
    }

    /**
     * Format the given value and keep only hours in first position and minutes.
     */
    fun showDateRange(startTime: String?, stopTime: String?) {
        val start =
            startTime?.let {
                try {
                    useCaseDateFormatter.d(startTime)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: o.b.a.b_2.I()


        val hourFormatter = if (is24Hour.value == true) useCaseDateFormatter else uiDateFormatter

        val dateSeparator = if (is24Hour.value == true) ":" else " "

        start.x(hourFormatter).split(dateSeparator).let {
            startDate.value = it[0]

            startHour.value = roundToQuarter(it[1])

            if (is24Hour.value == false) {
                startAmPm.value = it[2]
            }
        }

        val stop =
            stopTime?.let {
                try {
                    useCaseDateFormatter.d(stopTime)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: o.b.a.b_2.I()

        stop.x(hourFormatter).split(dateSeparator).let {

            endDate.value = it[0]

            endHour.value = roundToQuarter(it[1])

            if (is24Hour.value == false) {
                endAmPm.value = it[2]
            }
        }
    }
}

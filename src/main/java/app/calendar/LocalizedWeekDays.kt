@file:JvmName("LocalizedWeekDays")

package app.calendar;

import java.util.Calendar;

fun Calendar.localizedWeekDays(): List<WeekDay> {
    val weekDays: MutableList<WeekDay> = arrayListOf()

    // Example: firstDayOfWeek MONDAY (2) gives head 5, so Monday through Saturday, then Sunday.
    val head = 7 - firstDayOfWeek

    // From the first day of the week up to Saturday
    (0..head).forEach {
        weekDays.add(WeekDay.fromValue(it + firstDayOfWeek))
    }

    // The remaining days, starting from Sunday
    (1 until 7 - head).forEach {
        weekDays.add(WeekDay.fromValue(it))
    }

    return weekDays
}

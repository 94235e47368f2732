/*
 * Maps each java.util.Calendar day number, from SUNDAY as 1 to SATURDAY as 7, to an enum entry
 * that also carries the matching Weekday config value.
 */
package app.calendar;

import app.config.enums.Weekday;

import java.util.Calendar;

enum class WeekDay (val value: Int, val calendarDay: Weekday) {
    SUNDAY(Calendar.SUNDAY, Weekday.SUNDAY),
    MONDAY(Calendar.MONDAY, Weekday.MONDAY),
    TUESDAY(Calendar.TUESDAY, Weekday.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY, Weekday.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY, Weekday.THURSDAY),
    FRIDAY(Calendar.FRIDAY, Weekday.FRIDAY),
    SATURDAY(Calendar.SATURDAY, Weekday.SATURDAY);


    companion object {
        fun fromValue(value: Int): WeekDay {
            // Linear search over the seven entries; a number outside 1..7 makes first throw
            // NoSuchElementException.
            return values().first { it.value == value }
        }
    }
}

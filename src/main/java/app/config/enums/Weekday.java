/*
 * The days of the week in order, from SUNDAY at ordinal 0 to SATURDAY at ordinal 6.
 */
package app.config.enums;

public enum Weekday {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}

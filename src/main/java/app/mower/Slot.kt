/*
 * A read-only slot shape: a start and an end joda LocalTime, with no date.
 */
package app.mower

import org.joda.time.LocalTime

interface Slot {

    val endTime: LocalTime

    val startTime: LocalTime
}

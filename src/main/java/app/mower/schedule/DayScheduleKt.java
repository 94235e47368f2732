/*
 * Exposes Companion.fromSlot as a function on MowerScheduler.Slot, which ScheduleLoader calls for
 * each slot it converts.
 */
package app.mower.schedule;

import app.config.enums.Weekday;
import app.mower.MowerScheduler;

import j.k0.d.q;

public final class DayScheduleKt {
    public static final DaySchedule toDaySchedule(MowerScheduler.Slot slot, Weekday weekday, int increment) {
        q.c(slot, "$this$toDaySchedule");
        q.c(weekday, "day");
        return DaySchedule.Companion.fromSlot(slot, weekday, increment);
    }
}

/*
 * Casts both arguments to TimeSlot and compares their start times with Kotlin's compareValues,
 * which places nulls first; loadSchedule uses it to sort irrigation slots.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import app.mower.schedule.WeekSchedule.TimeSlot;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders slots by start time.
public final class NoWorkingTimeSlotComparatorB<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((TimeSlot)a).getStartTime(), ((TimeSlot)b).getStartTime());
    }
}

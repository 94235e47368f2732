/*
 * Represents a time range as a Slot and derives an end time pushed later in proportion to the
 * range's own duration and a stored step count.
 */
package app.domain.schedule;

import app.mower.ScheduleUtilsKt;
import app.mower.Slot;
import j.k0.d.q;
import org.joda.time.LocalTime;

final class ShiftedTimeRange implements Slot {
    private final LocalTime endTime;
    private final int increment;
    private final LocalTime startTime;

    public ShiftedTimeRange(LocalTime endTime, LocalTime startTime, int increment) {
        q.c(endTime, "endTime");
        q.c(startTime, "startTime");
        this.endTime = endTime;
        this.startTime = startTime;
        this.increment = increment;
    }

    @Override
    public LocalTime getEndTime() {
        return this.endTime;
    }

    @Override
    public LocalTime getStartTime() {
        return this.startTime;
    }

    // Moves the end by a tenth of the duration for each increment step
    public final LocalTime getExtendedEnd() {
        // The multiplication happens before the division, which truncates: a duration of 95 with
        // increment 3 gives 285 / 10 = 28 minutes. Joda's LocalTime wraps past midnight rather
        // than moving to another day.
        LocalTime extended = getEndTime().plusMinutes((ScheduleUtilsKt.duration(this) * this.increment) / 10);
        q.b(extended, "endTime.plusMinutes(duration * increment / 10)");
        return extended;
    }
}

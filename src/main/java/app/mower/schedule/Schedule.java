/*
 * Schedule pairs a list of DaySchedule values with an increment and reports whether any day has a
 * non-empty window. hasScheduledTime parses each day's "HH:mm" start and end with a Joda-Time
 * formatter and sums the absolute minute gaps. equals and hashCode compare only the list and the
 * increment.
 */
package app.mower.schedule;

import j.k0.d.q;

import java.util.Iterator;
import java.util.List;

public final class Schedule {
    private final List<DaySchedule> days;
    private final int increment;
    /**
     * The formatter is built once per instance with the pattern fromSlot writes; text in another
     * shape makes parseDateTime throw.
     */
    private final org.joda.time.format.DateTimeFormatter timeFormat;

    public Schedule(List<DaySchedule> days, int increment) {
        q.c(days, "days");
        this.days = days;
        this.increment = increment;
        this.timeFormat = org.joda.time.format.DateTimeFormat.forPattern("HH:mm");
    }

    // True when the minutes between start and end time, summed over all days, are more than zero.
    public final boolean hasScheduledTime() {
        Iterator<DaySchedule> iterator = this.days.iterator();
        int totalMinutes = 0;
        while (iterator.hasNext()) {
            DaySchedule daySchedule = iterator.next();
            String startTime = daySchedule.getStartTime();
            int minutes;
            if (startTime != null) {
                org.joda.time.DateTime start = this.timeFormat.parseDateTime(startTime);
                String endTime = daySchedule.getEndTime();
                if (endTime != null) {
                    // The absolute value makes the order irrelevant. A window from 09:00 to 11:00
                    // gives -120, which is counted as 120, and 22:00 to 02:00 counts as 1200
                    // because both times parse onto the same day.
                    org.joda.time.Minutes between = org.joda.time.Minutes.minutesBetween(this.timeFormat.parseDateTime(endTime), start);
                    minutes = Math.abs(between.getMinutes());
                } else {
                    minutes = 0;
                }
            } else {
                minutes = 0;
            }
            totalMinutes += minutes;
        }
        // An empty list, or days whose start equals their end, give 0 and therefore false.
        return totalMinutes > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Schedule) {
                Schedule schedule = (Schedule) other;
                if (q.a(this.days, schedule.days) && this.increment == schedule.increment) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<DaySchedule> days = this.days;
        return ((days != null ? days.hashCode() : 0) * 31) + this.increment;
    }

    @Override
    public String toString() {
        return "Schedule(days=" + this.days + ", increment=" + this.increment + ")";
    }
}

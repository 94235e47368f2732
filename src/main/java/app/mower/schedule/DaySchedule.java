/*
 * DaySchedule is an immutable value that holds one mowing window for one weekday. It stores the
 * start and end times as "HH:mm" strings, an end time adjusted by an increment, and flags for the
 * increment and edge cutting. Companion.fromSlot builds one from a MowerScheduler.Slot. The mask
 * constructor fills omitted arguments with defaults, and copy$default fills them from an existing
 * instance. equals, hashCode and toString cover all six fields, and any of the three strings may
 * be null.
 */
package app.mower.schedule;

import app.calendar.WeekDay;
import app.config.enums.Weekday;
import app.mower.MowerScheduler;

import j.k0.d.j_2;
import j.k0.d.q;
import kotlin.NoWhenBranchMatchedException;

public final class DaySchedule {
    public static final Companion Companion = new Companion(null);
    /**
     * This is "HH:mm" text when fromSlot builds the value, and null for a day with no window,
     * which Schedule.hasScheduledTime counts as zero minutes.
     */
    private final String startTime;
    private final String endTime;
    /**
     * This comes from the slot's adjusted end time even when the increment is zero, so it can
     * equal endTime.
     */
    private final String endTimeWithIncrement;
    /**
     * This is true whenever the increment given to fromSlot is non-zero, including negative
     * values.
     */
    private final boolean hasIncrement;
    private final boolean isEdge;
    private final WeekDay day;

    /**
     * The strings are stored as given and may be null; day is passed to q.c before any field is
     * set.
     */
    public DaySchedule(String startTime, String endTime, String endTimeWithIncrement, boolean hasIncrement, boolean isEdge, WeekDay day) {
        q.c(day, "day");
        this.startTime = startTime;
        this.endTime = endTime;
        this.endTimeWithIncrement = endTimeWithIncrement;
        this.hasIncrement = hasIncrement;
        this.isEdge = isEdge;
        this.day = day;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEndTimeWithIncrement() {
        return this.endTimeWithIncrement;
    }

    public final boolean getHasIncrement() {
        return this.hasIncrement;
    }

    public final boolean isEdge() {
        return this.isEdge;
    }

    public final WeekDay getDay() {
        return this.day;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DaySchedule(String startTime, String endTime, String endTimeWithIncrement, boolean hasIncrement, boolean isEdge, WeekDay day, int mask, j_2 marker) {
        // Bits 1, 2, 4, 8 and 16 map to the first five arguments in order; day has no bit and is
        // always passed through. For example, mask 28 (4+8+16) resets endTimeWithIncrement to null
        // and both flags to false, while startTime and endTime are kept.
        this((mask & 1) != 0 ? null : startTime, (mask & 2) != 0 ? null : endTime, (mask & 4) != 0 ? null : endTimeWithIncrement, (mask & 8) != 0 ? false : hasIncrement, (mask & 16) != 0 ? false : isEdge, day);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This only delegates to the private constructor and ignores the marker; the static
         * Companion field is created this way with null.
         */
        public Companion(j_2 marker) {
            this();
        }

        /**
         * All three slot times are formatted with the same "HH:mm" pattern that Schedule parses.
         * An increment of 0 gives hasIncrement false, and 15 or -5 give true.
         */
        public final DaySchedule fromSlot(MowerScheduler.Slot slot, Weekday weekday, int increment) {
            WeekDay weekDay;
            q.c(slot, "slot");
            q.c(weekday, "day");
            boolean edge = slot.getBorderCut();
            String startTime = slot.getStartTime().toString("HH:mm");
            String endTime = slot.getEndTime().toString("HH:mm");
            String endTimeWithIncrement = slot.getAdjustedEndTime().toString("HH:mm");
            boolean hasIncrement = increment != 0;
            // Each config Weekday maps to the calendar WeekDay of the same name; the default
            // branch throws for any other value.
            switch (weekday) {
                case SUNDAY:
                    weekDay = WeekDay.SUNDAY;
                    break;
                case MONDAY:
                    weekDay = WeekDay.MONDAY;
                    break;
                case TUESDAY:
                    weekDay = WeekDay.TUESDAY;
                    break;
                case WEDNESDAY:
                    weekDay = WeekDay.WEDNESDAY;
                    break;
                case THURSDAY:
                    weekDay = WeekDay.THURSDAY;
                    break;
                case FRIDAY:
                    weekDay = WeekDay.FRIDAY;
                    break;
                case SATURDAY:
                    weekDay = WeekDay.SATURDAY;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new DaySchedule(startTime, endTime, endTimeWithIncrement, hasIncrement, edge, weekDay);
        }
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static DaySchedule copy$default(DaySchedule daySchedule, String startTime, String endTime, String endTimeWithIncrement, boolean hasIncrement, boolean isEdge, WeekDay day, int mask, Object marker) {
        // Unlike the constructor mask, this one has six bits, with 32 for day. Mask 62
        // (2+4+8+16+32) keeps every field except startTime, so only the passed startTime changes.
        if ((mask & 1) != 0) {
            startTime = daySchedule.startTime;
        }
        if ((mask & 2) != 0) {
            endTime = daySchedule.endTime;
        }
        String newEndTime = endTime;
        if ((mask & 4) != 0) {
            endTimeWithIncrement = daySchedule.endTimeWithIncrement;
        }
        String newEndTimeWithIncrement = endTimeWithIncrement;
        if ((mask & 8) != 0) {
            hasIncrement = daySchedule.hasIncrement;
        }
        boolean newHasIncrement = hasIncrement;
        if ((mask & 16) != 0) {
            isEdge = daySchedule.isEdge;
        }
        boolean newIsEdge = isEdge;
        if ((mask & 32) != 0) {
            day = daySchedule.day;
        }
        return daySchedule.copy(startTime, newEndTime, newEndTimeWithIncrement, newHasIncrement, newIsEdge, day);
    }

    public final DaySchedule copy(String startTime, String endTime, String endTimeWithIncrement, boolean hasIncrement, boolean isEdge, WeekDay day) {
        q.c(day, "day");
        return new DaySchedule(startTime, endTime, endTimeWithIncrement, hasIncrement, isEdge, day);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise every field must match, with the
        // strings and day compared through q.a.
        if (this != other) {
            if (other instanceof DaySchedule) {
                DaySchedule daySchedule = (DaySchedule) other;
                if (q.a(this.startTime, daySchedule.startTime) && q.a(this.endTime, daySchedule.endTime) && q.a(this.endTimeWithIncrement, daySchedule.endTimeWithIncrement) && this.hasIncrement == daySchedule.hasIncrement && this.isEdge == daySchedule.isEdge && q.a(this.day, daySchedule.day)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String startTime = this.startTime;
        int dayHash = 0;
        // Fields are folded in declaration order, and the running total is multiplied by 31 before
        // each next field is added; a null string or null day contributes 0.
        int startHash = (startTime != null ? startTime.hashCode() : 0) * 31;
        String endTime = this.endTime;
        int endHash = (startHash + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String endTimeWithIncrement = this.endTimeWithIncrement;
        int incrementEndHash = (endHash + (endTimeWithIncrement != null ? endTimeWithIncrement.hashCode() : 0)) * 31;
        boolean hasIncrement = this.hasIncrement;
        // edgeValue ends up equal to isEdge, because it starts true and is replaced only when
        // isEdge is false; each flag then adds 1 or 0.
        boolean edgeValue = true;
        if (hasIncrement) {
            hasIncrement = true;
        }
        int incrementBit = hasIncrement ? 1 : 0;
        boolean isEdge = this.isEdge;
        if (!isEdge) {
            edgeValue = isEdge;
        }
        int flagsHash = (((incrementEndHash + incrementBit) * 31) + (edgeValue ? 1 : 0)) * 31;
        WeekDay day = this.day;
        if (day != null) {
            dayHash = day.hashCode();
        }
        return flagsHash + dayHash;
    }

    @Override
    public String toString() {
        return "DaySchedule(startTime=" + this.startTime + ", endTime=" + this.endTime + ", endTimeWithIncrement=" + this.endTimeWithIncrement + ", hasIncrement=" + this.hasIncrement + ", isEdge=" + this.isEdge + ", day=" + this.day + ")";
    }
}

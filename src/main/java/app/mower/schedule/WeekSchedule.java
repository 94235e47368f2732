/*
 * Models a week of mowing exclusions as DaySchedule entries, each holding a WeekDay, an enabled
 * flag and TimeSlots whose times are kept as text. WeekScheduleBuilder takes a day list and a
 * MowerSchedule, then for each day reads the schedule's exclusion flag and slots, converting every
 * slot through TimeSlot.Factory. The WeekSchedule constructor indexes the days by WeekDay into
 * dayMap, which hasAnySlots consults. TimeSlot converts back to a schedule slot by reparsing its
 * strings, so the text and LocalTime forms meet through TimeParserKt.
 */
package app.mower.schedule;

import app.calendar.WeekDay;
import app.mower.MowerSchedule;
import kotlin.collections.MapsKt;
import j.e0.p;
import j.k0.d.q;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeekSchedule implements Serializable {
    /**
     * Held by reference, so the list given to the constructor is the one read later.
     */
    private List<DaySchedule> days;
    /**
     * Built once in the constructor; where a WeekDay repeats, the later entry wins, and days added
     * to the list afterwards are not indexed.
     */
    private final Map<WeekDay, DaySchedule> dayMap;

    /**
     * Keeps times as strings and reparses them on every getStartTime or getEndTime call, so a
     * malformed string only fails when it is read.
     */
    public static final class TimeSlot implements Serializable {
        public static final Factory FACTORY = new Factory(null);
        /**
         * Fixed to "HH:mm", so slots created from a schedule slot always hold 24-hour text.
         */
        private static final DateTimeFormatter DEFAULT_DATE_TIME_FORMATTER;
        private final SlotReason reason;
        private String toTime;
        private String fromTime;

        public enum SlotReason {
            GENERIC,
            IRRIGATION
        }

        public TimeSlot(SlotReason reason, String fromTime, String toTime) {
            q.c(reason, "reason");
            q.c(fromTime, "fromTime");
            q.c(toTime, "toTime");
            this.reason = reason;
            this.fromTime = fromTime;
            this.toTime = toTime;
        }

        public static final DateTimeFormatter getFormatter() {
            return DEFAULT_DATE_TIME_FORMATTER;
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(j.k0.d.j_2 defaultConstructorMarker) {
                this();
            }

            public final DateTimeFormatter getFormatter() {
                return TimeSlot.getFormatter();
            }

            /**
             * The reason switch throws for a reason outside GENERIC and IRRIGATION; both times are
             * written with the shared formatter.
             */
            public final TimeSlot fromScheduleSlot(MowerSchedule.Slot slot) {
                q.c(slot, "slot");
                SlotReason slotReason = null;
                switch (slot.getReason()) {
                    case GENERIC:
                        slotReason = SlotReason.GENERIC;
                        break;
                    case IRRIGATION:
                        slotReason = SlotReason.IRRIGATION;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String start = slot.getStartTime().toString(getFormatter());
                q.b(start, "slot.startTime.toString(…AULT_DATE_TIME_FORMATTER)");
                String end = slot.getEndTime().toString(getFormatter());
                q.b(end, "slot.endTime.toString(DEFAULT_DATE_TIME_FORMATTER)");
                return new TimeSlot(slotReason, start, end);
            }
        }

        static {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            q.b(formatter, "DateTimeFormat.forPattern(\"HH:mm\")");
            DEFAULT_DATE_TIME_FORMATTER = formatter;
        }

        public final SlotReason getReason() {
            return this.reason;
        }

        public final LocalTime getStartTime() {
            LocalTime parseTime = TimeParserKt.parseTimeString(this.fromTime);
            q.b(parseTime, "parseTimeString(fromTime)");
            return parseTime;
        }

        public final LocalTime getEndTime() {
            LocalTime parseTime = TimeParserKt.parseTimeString(this.toTime);
            q.b(parseTime, "parseTimeString(toTime)");
            return parseTime;
        }

        /**
         * Reparses both strings, so text stored as "07 30 PM" becomes 19:30 through the fallback
         * pattern.
         */
        public final MowerSchedule.Slot toScheduleSlot() {
            LocalTime startTime = getStartTime();
            LocalTime endTime = getEndTime();
            MowerSchedule.SlotReason slotReason = null;
            switch (this.reason) {
                case GENERIC:
                    slotReason = MowerSchedule.SlotReason.GENERIC;
                    break;
                case IRRIGATION:
                    slotReason = MowerSchedule.SlotReason.IRRIGATION;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new MowerSchedule.Slot(startTime, endTime, slotReason);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeSlot)) {
                return false;
            }
            TimeSlot timeSlot = (TimeSlot) obj;
            if (!q.a(this.reason, timeSlot.reason) || !q.a(this.fromTime, timeSlot.fromTime) || !q.a(this.toTime, timeSlot.toTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SlotReason slotReason = this.reason;
            int toTimeHash = 0;
            int hashCode = (slotReason != null ? slotReason.hashCode() : 0) * 31;
            String from = this.fromTime;
            int hashCode2 = (hashCode + (from != null ? from.hashCode() : 0)) * 31;
            String to = this.toTime;
            if (to != null) {
                toTimeHash = to.hashCode();
            }
            return hashCode2 + toTimeHash;
        }

        @Override
        public String toString() {
            return "Slot(reason=" + this.reason + ", fromTime=" + this.fromTime + ", toTime=" + this.toTime + ")";
        }
    }

    /**
     * One day's entry; the builder fills the enabled flag with the day's exclusion status.
     */
    public static final class DaySchedule implements Serializable {
        private final WeekDay day;
        private boolean enabled;
        private final List<TimeSlot> slots;

        public DaySchedule(WeekDay weekDay, boolean enabled, List<TimeSlot> list) {
            q.c(weekDay, "day");
            q.c(list, "mutableSlots");
            this.day = weekDay;
            this.enabled = enabled;
            this.slots = list;
        }

        /**
         * Keeps, in list order, the slots that have exactly this reason.
         */
        public final List<TimeSlot> getSlotsByReason(TimeSlot.SlotReason slotReason) {
            q.c(slotReason, "reason");
            Iterable slots = getSlots();
            ArrayList arrayList = new ArrayList();
            for (Object obj : slots) {
                if (((TimeSlot) obj).getReason() == slotReason) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }

        public final WeekDay getDay() {
            return this.day;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final List<TimeSlot> getSlots() {
            return p.y0(this.slots);
        }

        /**
         * Clears and refills the constructor's list in place, so that list must support clear and
         * addAll.
         */
        public final void setSlots(List<TimeSlot> list) {
            q.c(list, "list");
            this.slots.clear();
            this.slots.addAll(list);
        }

        /**
         * True when the day is enabled even if it has no slots of this reason; getHasGenericSlots
         * below follows the same rule.
         */
        public final boolean getHasIrrigation() {
            return !getIrrigationSlots().isEmpty() || this.enabled;
        }

        public final boolean getHasGenericSlots() {
            return !getGenericSlots().isEmpty() || this.enabled;
        }

        public final List<TimeSlot> getIrrigationSlots() {
            return getSlotsByReason(TimeSlot.SlotReason.IRRIGATION);
        }

        public final List<TimeSlot> getGenericSlots() {
            return getSlotsByReason(TimeSlot.SlotReason.GENERIC);
        }
    }

    /**
     * Both setters must be called, in any order, before build, or build throws
     * IllegalStateException.
     */
    public static final class WeekScheduleBuilder {
        private List<? extends WeekDay> days;
        private MowerSchedule weedAutoSchedule;

        public final WeekScheduleBuilder setDays(List<? extends WeekDay> list) {
            q.c(list, "days");
            this.days = list;
            return this;
        }

        public final WeekScheduleBuilder setWeedAutoSchedule(MowerSchedule mowerSchedule) {
            q.c(mowerSchedule, "weedAutoSchedule");
            this.weedAutoSchedule = mowerSchedule;
            return this;
        }

        public final WeekSchedule build() {
            List<? extends WeekDay> weekDays = this.days;
            if (weekDays == null) {
                throw new IllegalStateException("Please provide value for the week".toString());
            }
            MowerSchedule schedule = this.weedAutoSchedule;
            if (schedule == null) {
                throw new IllegalStateException("Please provide value for autoschedule".toString());
            }
            ArrayList<DaySchedule> arrayList = new ArrayList<>(p.n(weekDays, 10));
            for (WeekDay weekDay : weekDays) {
                // Exclusion status and slots are looked up by the day's calendar day, not by the
                // WeekDay itself.
                boolean isExcluded = schedule.isExcluded(weekDay.getCalendarDay());
                Iterable<MowerSchedule.Slot> exclusionSlots = schedule.getExclusionSlots(weekDay.getCalendarDay());
                ArrayList<TimeSlot> timeSlots = new ArrayList<>(p.n(exclusionSlots, 10));
                for (MowerSchedule.Slot slot : exclusionSlots) {
                    timeSlots.add(TimeSlot.FACTORY.fromScheduleSlot(slot));
                }
                List<TimeSlot> mutableSlots = p.A0(timeSlots);
                // The exclusion flag becomes the day's enabled flag, and days keep the order of
                // the given list.
                arrayList.add(new DaySchedule(weekDay, isExcluded, mutableSlots));
            }
            return new WeekSchedule(arrayList);
        }
    }

    /**
     * days must be assigned before the loop because getDays reads the field.
     */
    public WeekSchedule(List<DaySchedule> list) {
        q.c(list, "mutableItems");
        this.days = list;
        Iterable<DaySchedule> days = getDays();
        ArrayList arrayList = new ArrayList(p.n(days, 10));
        for (DaySchedule daySchedule : days) {
            arrayList.add(TuplesKt.to(daySchedule.getDay(), daySchedule));
        }
        this.dayMap = MapsKt.toMap(arrayList);
    }

    public final List<DaySchedule> getDays() {
        return this.days;
    }

    /**
     * Walks the WeekDay values and returns true at the first day that appears in the list and is
     * either enabled or has a slot. An empty list gives false, and a list with one disabled day
     * holding one slot gives true.
     */
    public final boolean hasAnySlots() {
        WeekDay[] values = WeekDay.values();
        boolean z = false;
        for (WeekDay weekDay : values) {
            boolean hasDay = false;
            for (DaySchedule item : getDays()) {
                if (item.getDay() == weekDay) {
                    hasDay = true;
                    break;
                }
            }
            if (hasDay) {
                DaySchedule daySchedule = this.dayMap.get(weekDay);
                boolean hasSlots;
                if (daySchedule != null && daySchedule.getEnabled()) {
                    hasSlots = true;
                } else {
                    DaySchedule sameDay = this.dayMap.get(weekDay);
                    hasSlots = sameDay != null && !sameDay.getSlots().isEmpty();
                }
                if (hasSlots) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }
}

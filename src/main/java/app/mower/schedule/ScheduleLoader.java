/*
 * Turns the slots that MowerScheduler reports for each weekday into DaySchedule values, either one
 * per weekday or as lists grouped by calendar day. getDaySchedules converts one slot per weekday
 * and falls back to an empty schedule when there is none. getSchedulesByDay converts every slot
 * and leaves out days that have no slots. A static map also holds a 09:00 to 11:00 default for
 * each of the seven weekdays, which DefaultSchedules reads.
 */
package app.mower.schedule;

import app.config.enums.Weekday;
import app.calendar.WeekDay;
import app.mower.MowerScheduler;

import kotlin.collections.MapsKt;
import j.e0.p;
import kotlin.jvm.internal.Ref;
import j.k0.d.q;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScheduleLoader {
    /**
     * Each entry uses mask 28, which clears endTimeWithIncrement and both flags to the same null
     * and false already passed. The map is static and its getter returns this same instance, so
     * any change to it is seen by every caller.
     */
    private static final HashMap<Weekday, DaySchedule> defaultScheduleHashMap = MapsKt.hashMapOf(TuplesKt.to(Weekday.SUNDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.SUNDAY, 28, null)), TuplesKt.to(Weekday.MONDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.MONDAY, 28, null)), TuplesKt.to(Weekday.TUESDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.TUESDAY, 28, null)), TuplesKt.to(Weekday.WEDNESDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.WEDNESDAY, 28, null)), TuplesKt.to(Weekday.THURSDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.THURSDAY, 28, null)), TuplesKt.to(Weekday.FRIDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.FRIDAY, 28, null)), TuplesKt.to(Weekday.SATURDAY, new DaySchedule("09:00", "11:00", null, false, false, WeekDay.SATURDAY, 28, null)));
    private final MowerScheduler mowerScheduler;

    public ScheduleLoader(MowerScheduler mowerScheduler) {
        q.c(mowerScheduler, "mowerScheduler");
        this.mowerScheduler = mowerScheduler;
    }

    public static final HashMap<Weekday, DaySchedule> getDefaultScheduleHashMap() {
        return defaultScheduleHashMap;
    }

    private final DaySchedule defaultDaySchedule(Weekday weekday) {
        WeekDay weekDay;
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
        // Mask 31 sets all five value arguments to null or false, leaving only the day;
        // hasScheduledTime counts such a schedule as zero minutes.
        return new DaySchedule(null, null, null, false, false, weekDay, 31, null);
    }

    public final List<DaySchedule> getDaySchedules() {
        Weekday[] values = Weekday.values();
        // One entry is added per Weekday value, in the order Weekday.values() returns.
        ArrayList<DaySchedule> daySchedules = new ArrayList<>(values.length);
        for (Weekday weekday : values) {
            // Only the slot that p.O gives is converted; when it gives null, the day gets the
            // empty default schedule instead.
            MowerScheduler.Slot slot = p.O(this.mowerScheduler.getSlots(weekday));
            daySchedules.add(slot != null ? DayScheduleKt.toDaySchedule(slot, weekday, this.mowerScheduler.getIncrement()) : defaultDaySchedule(weekday));
        }
        return daySchedules;
    }

    public final HashMap<WeekDay, List<DaySchedule>> getSchedulesByDay() {
        HashMap<WeekDay, List<DaySchedule>> schedulesByDay = new HashMap<>();
        Weekday[] values = Weekday.values();
        for (Weekday weekday : values) {
            Iterable<MowerScheduler.Slot> slots = this.mowerScheduler.getSlots(weekday);
            // This is built only to get the calendar WeekDay used as the map key.
            DaySchedule defaultDaySchedule = defaultDaySchedule(weekday);
            Ref.ObjectRef listRef = new Ref.ObjectRef();
            for (MowerScheduler.Slot slot : slots) {
                // Fetching the existing list lets later slots of the same day append to it in slot
                // order; each put stores that same list again.
                List<DaySchedule> list = schedulesByDay.get(defaultDaySchedule.getDay());
                if (list == null) {
                    list = new ArrayList<>();
                }
                listRef.element = list;
                list.add(DayScheduleKt.toDaySchedule(slot, weekday, this.mowerScheduler.getIncrement()));
                schedulesByDay.put(defaultDaySchedule.getDay(), (List) listRef.element);
            }
        }
        return schedulesByDay;
    }

    // Creates the lazy list of default schedules; the result is not kept.
    static {
        // kotlin.lazy defers its initializer until the value is read, so DefaultSchedules.invoke
        // does not run here.
        kotlin.LazyKt.lazy(DefaultSchedules.INSTANCE);
    }
}

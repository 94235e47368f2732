/*
 * Shifts each day's schedule entries by an amount derived from the input's start day, then returns
 * the days ordered as the current calendar's week. run first replaces every list in the input map
 * with its preview at that shift. It then copies the lists into a LinkedHashMap in
 * LocalizedWeekDays order, so iteration follows the locale's week. Success pairs that map with the
 * start day; an IllegalArgumentException becomes a validation error and any other Exception an
 * unexpected one.
 */
package app.domain.schedule;

import app.constants.UseCase;
import app.calendar.LocalizedWeekDays;
import app.calendar.WeekDay;
import app.mower.schedule.DaySchedule;
import app.result.AppError;
import app.result.Result;
import j.e0.p;
import j.k0.d.q;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeekScheduleUseCase extends UseCase {

    @Override
    public Object run(Object input, Continuation continuation) {
        // The cast sits outside the try in the typed overload, so an input of another type throws
        // instead of becoming a failure result.
        return run((ScheduleInput) input, continuation);
    }

    public Object run(final ScheduleInput scheduleInput, Continuation<? super Result<? extends AppError, ? extends kotlin.Pair<? extends HashMap<WeekDay, List<DaySchedule>>, Integer>>> continuation) {
        AppError error;
        try {
            int increment = ToWeedMowerScheduleKt.clamp(scheduleInput.getStartDay());
            // The input's own map is rewritten below, so callers see their lists replaced after
            // the call.
            HashMap<WeekDay, List<DaySchedule>> schedule = scheduleInput.getSchedule();
            Iterable<WeekDay> days = schedule.keySet();
            q.b(days, "schedule.keys");
            // Shift every day's entries by the increment
            for (WeekDay day : days) {
                List<DaySchedule> daySchedule = schedule.get(day);
                // A key mapped to null ends the loop with a throw.
                if (daySchedule == null) {
                    q.i();
                    throw null;
                }
                q.b(daySchedule, "schedule[day]!!");
                // A put on a key that is already present only swaps its value, so the keySet
                // iteration above is not disturbed.
                schedule.put(day, p.A0(SchedulePreviewKt.preview(daySchedule, increment)));
            }
            // Order the days as the current calendar's week, filling missing days with empty lists
            Map<WeekDay, List<DaySchedule>> result = new LinkedHashMap<>();
            Calendar instance = Calendar.getInstance();
            q.b(instance, "Calendar.getInstance()");
            // Days in the localized list that the input lacks get a new empty list; input days
            // outside that list are dropped.
            for (WeekDay day : LocalizedWeekDays.localizedWeekDays(instance)) {
                List<DaySchedule> list = schedule.get(day);
                if (list == null) {
                    list = new ArrayList<>();
                }
                result.put(day, list);
            }
            // The second element is the original start day, not the clamped shift.
            return Result.success(new kotlin.Pair<>(result, kotlin.coroutines.jvm.internal.Boxing.boxInt(scheduleInput.getStartDay())));
        } catch (IllegalArgumentException exception) {
            error = new AppError.Validation.InvalidArgument(exception);
        } catch (Exception exception) {
            error = new AppError.Unexpected(exception);
        }
        return Result.failure(error);
    }

    public static final class ScheduleInput {
        private final HashMap<WeekDay, List<DaySchedule>> schedule;
        private final int startDay;

        public ScheduleInput(HashMap<WeekDay, List<DaySchedule>> schedule, int startDay) {
            q.c(schedule, "schedule");
            this.schedule = schedule;
            this.startDay = startDay;
        }

        public final HashMap<WeekDay, List<DaySchedule>> getSchedule() {
            return this.schedule;
        }

        public final int getStartDay() {
            return this.startDay;
        }
    }
}

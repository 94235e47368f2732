package f.i.a.e.b.schedule;

import app.constants.UseCase;
import app.calendar.LocalizedWeekDays;
import app.calendar.WeekDay;
import app.mower.client.domain.usecase.schedule.model.ScheduleEntry;
import app.result.AppError;
import j.e0.p;
import j.k0.d.q;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeekScheduleUseCase extends UseCase {

    @Override
    public Object execute(Object input, j.h0.d_2 continuation) {
        return execute((ScheduleInput) input, continuation);
    }

    public Object execute(final ScheduleInput scheduleInput, j.h0.d_2<? super e.b.a<? extends AppError, ? extends j.q<? extends HashMap<WeekDay, List<ScheduleEntry>>, Integer>>> continuation) {
        e.b.a.b_2.a_2 left;
        AppError error;
        try {
            int increment = IncrementMapping.toIncrement(scheduleInput.getStartDay());
            HashMap<WeekDay, List<ScheduleEntry>> schedule = scheduleInput.getSchedule();
            Iterable<WeekDay> days = schedule.keySet();
            q.b(days, "schedule.keys");
            // Shift every day's entries by the increment
            for (WeekDay day : days) {
                List<ScheduleEntry> daySchedule = schedule.get(day);
                if (daySchedule == null) {
                    q.i();
                    throw null;
                }
                q.b(daySchedule, "schedule[day]!!");
                schedule.put(day, p.A0(SlotShifting.shift(daySchedule, increment)));
            }
            // Order the days as the current calendar's week, filling missing days with empty lists
            Map<WeekDay, List<ScheduleEntry>> result = new LinkedHashMap<>();
            Calendar instance = Calendar.getInstance();
            q.b(instance, "Calendar.getInstance()");
            for (WeekDay day : LocalizedWeekDays.ordered(instance)) {
                List<ScheduleEntry> list = schedule.get(day);
                if (list == null) {
                    list = new ArrayList<>();
                }
                result.put(day, list);
            }
            return e.b.a.e_4.b(new j.q<>(result, j.h0.k.a.b_2.d(scheduleInput.getStartDay())));
        } catch (IllegalArgumentException exception) {
            left = e.b.a.b_2.i;
            error = new AppError.Validation.InvalidArgument(exception);
        } catch (Exception exception) {
            left = e.b.a.b_2.i;
            error = new AppError.Unexpected(exception);
        }
        return left.a(error);
    }

    public static final class ScheduleInput {
        private final HashMap<WeekDay, List<ScheduleEntry>> schedule;
        private final int startDay;

        public ScheduleInput(HashMap<WeekDay, List<ScheduleEntry>> schedule, int startDay) {
            q.c(schedule, "schedule");
            this.schedule = schedule;
            this.startDay = startDay;
        }

        public final HashMap<WeekDay, List<ScheduleEntry>> getSchedule() {
            return this.schedule;
        }

        public final int getStartDay() {
            return this.startDay;
        }
    }
}

/*
 * Checks whether every weekday in a schedule map holds the same slots, returning the answer as a
 * successful Result. run sorts each day's list in place with SlotStartComparator, then compares
 * each later day, in HashMap iteration order, index by index with sameSlot against the first day
 * met.
 */
package app.domain.schedule;

import app.constants.UseCase;
import app.calendar.WeekDay;
import app.result.AppError;
import app.result.Result;
import app.mower.schedule.DaySchedule;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleConflictChecker extends UseCase {

    public static final class ScheduleParams {
        private final HashMap<WeekDay, List<DaySchedule>> schedule;

        public ScheduleParams(HashMap<WeekDay, List<DaySchedule>> schedule) {
            Intrinsics.checkParameterIsNotNull(schedule, "schedule");
            this.schedule = schedule;
        }

        public final HashMap<WeekDay, List<DaySchedule>> getSchedule() {
            return this.schedule;
        }
    }

    /**
     * Two slots match when start and end are equal by null-safe areEqual and their edge flags
     * agree.
     */
    private final boolean sameSlot(DaySchedule daySchedule, DaySchedule daySchedule2) {
        return Intrinsics.areEqual(daySchedule.getStartTime(), daySchedule2.getStartTime()) && Intrinsics.areEqual(daySchedule.getEndTime(), daySchedule2.getEndTime()) && daySchedule.isEdge() == daySchedule2.isEdge();
    }

    @Override // app.constants.UseCase
    public Object run(Object obj, Continuation continuation) {
        return run((ScheduleParams) obj, continuation);
    }

    // True when every day of the schedule carries the same slots as the first one.
    public Object run(ScheduleParams params, Continuation<? super Result<? extends AppError, Boolean>> continuation) {
        HashMap<WeekDay, List<DaySchedule>> schedule = params.getSchedule();
        for (Map.Entry<WeekDay, List<DaySchedule>> entry : schedule.entrySet()) {
            // The sort changes the lists inside the caller's map; it lines slots up by start time
            // so the index comparison below does not depend on insertion order.
            CollectionsKt.sortWith(entry.getValue(), new SlotStartComparator<>());
        }
        List<DaySchedule> list = null;
        boolean result = true;
        for (Map.Entry<WeekDay, List<DaySchedule>> entry2 : schedule.entrySet()) {
            List<DaySchedule> value = entry2.getValue();
            // The first entry met becomes the reference; an empty map or a single day yields true.
            if (list == null) {
                list = value;
                continue;
            }
            if (list.size() != value.size()) {
                result = false;
                break;
            }
            if (!list.isEmpty() && !value.isEmpty()) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // break leaves only the index loop; later days are still visited but nothing
                    // resets result. Example: Mon and Tue both 08:00-10:00, Wed 09:00-11:00 gives
                    // false.
                    if (!sameSlot(list.get(i), value.get(i))) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return Result.success(Boxing.boxBoolean(result));
    }
}

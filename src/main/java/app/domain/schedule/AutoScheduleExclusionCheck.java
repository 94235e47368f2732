/*
 * Tells whether a week of auto-schedule exclusions is uniform across days, always as a successful
 * Result carrying a Boolean; no path returns a failure. run works in stages: an all-enabled pass,
 * an any-enabled pass, a flatten of every slot, and finally a comparison of each later day against
 * the first. The last stage signals a mismatch by throwing NoSuchElementException inside its try
 * block, and the catch turns that into false.
 */
package app.domain.schedule;

import app.constants.UseCase;
import app.result.AppError;
import app.result.Result;
import app.mower.schedule.WeekSchedule;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class AutoScheduleExclusionCheck extends UseCase {

    /**
     * Holds the week schedule that run inspects; a null week is rejected at construction by
     * checkParameterIsNotNull.
     */
    public static final class ExclusionParams {
        private final WeekSchedule exclusions;

        public ExclusionParams(WeekSchedule autoScheduleExclusions) {
            Intrinsics.checkParameterIsNotNull(autoScheduleExclusions, "autoScheduleExclusions");
            this.exclusions = autoScheduleExclusions;
        }

        public final WeekSchedule getExclusions() {
            return this.exclusions;
        }
    }

    @Override // app.constants.UseCase
    public Object run(Object obj, Continuation continuation) {
        return run((ExclusionParams) obj, continuation);
    }

    // True when all days are enabled, or when none is and every day repeats the first day's slots.
    public Object run(ExclusionParams params, Continuation<? super Result<? extends AppError, Boolean>> continuation) {
        List<WeekSchedule.DaySchedule> days = params.getExclusions().getDays();
        boolean isCollection = days instanceof Collection;
        boolean allEnabled = true;
        // days is a List, so isCollection is always true and this guard only skips the loop for an
        // empty list; allEnabled then stays true and an empty week returns true.
        if (!isCollection || !days.isEmpty()) {
            Iterator<WeekSchedule.DaySchedule> it = days.iterator();
            while (it.hasNext()) {
                if (!Boxing.boxBoolean(it.next().getEnabled())) {
                    allEnabled = false;
                    break;
                }
            }
        }
        if (allEnabled) {
            return Result.success(Boxing.boxBoolean(true));
        }
        boolean anyEnabled = false;
        // Reached only when some day is disabled; finding an enabled one means the week mixes
        // enabled and disabled days, which returns false.
        if (!isCollection || !days.isEmpty()) {
            Iterator<WeekSchedule.DaySchedule> it2 = days.iterator();
            while (it2.hasNext()) {
                if (Boxing.boxBoolean(it2.next().getEnabled())) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        if (anyEnabled) {
            return Result.success(Boxing.boxBoolean(false));
        }
        List<WeekSchedule.TimeSlot> flat = new ArrayList<>();
        Iterator<WeekSchedule.DaySchedule> it3 = days.iterator();
        while (it3.hasNext()) {
            CollectionsKt.addAll(flat, it3.next().getSlots());
        }
        // Every day is disabled here; if none of them holds a slot the week counts as uniform.
        if (flat.isEmpty()) {
            return Result.success(Boxing.boxBoolean(true));
        }
        try {
            WeekSchedule.DaySchedule first = CollectionsKt.first(days);
            Iterable<WeekSchedule.DaySchedule> rest = CollectionsKt.drop(days, 1);
            Collection<Unit> checked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
            for (WeekSchedule.DaySchedule day : rest) {
                // A day with a different slot count throws straight to the catch, so the answer is
                // false; for example, two slots on the first day and one on the next.
                if (day.getSlots().size() != first.getSlots().size()) {
                    throw new NoSuchElementException();
                }
                // Each first-day slot needs one slot on this day with equal start, end and reason
                // (reason compared with ==), so slot order is ignored: first day [8-10, 12-14]
                // against [12-14, 8-10] passes.
                nextSlot:
                for (WeekSchedule.TimeSlot slot : first.getSlots()) {
                    for (WeekSchedule.TimeSlot other : day.getSlots()) {
                        if (Boxing.boxBoolean(Intrinsics.areEqual(slot.getStartTime(), other.getStartTime()) && Intrinsics.areEqual(slot.getEndTime(), other.getEndTime())
                                && slot.getReason() == other.getReason())) {
                            continue nextSlot;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                checked.add(Unit.INSTANCE);
            }
            return Result.success(Boxing.boxBoolean(true));
        } catch (NoSuchElementException ex) {
            return Result.success(Boxing.boxBoolean(false));
        }
    }
}

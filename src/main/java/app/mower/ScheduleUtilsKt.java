package app.mower;

import app.config.enums.TimeUtilsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;
import j.k0.d.Intrinsics;
import java.util.List;
import org.joda.time.LocalTime;

public final class ScheduleUtilsKt {
    /**
     * Tries every pair i < j in list order and returns the first pair that build merges, along
     * with its result. For three slots the order is (0,1), (0,2), (1,2). Returns null for fewer
     * than two slots or when nothing overlaps.
     */
    public static final <T extends Slot> Triple<T, T, T> findOverlap(List<? extends T> list, Function2<? super T, ? super T, ? extends T> build) {
        Intrinsics.c(list, "$this$findOverlap");
        Intrinsics.c(build, "build");
        int i = 0;
        if (list.size() < 2) {
            return null;
        }
        int size = list.size() - 1;
        while (i < size) {
            int i2 = i + 1;
            int size2 = list.size();
            for (int i3 = i2; i3 < size2; i3++) {
                T overlap = build.invoke(list.get(i), list.get(i3));
                if (overlap != null) {
                    return new Triple<>(list.get(i), list.get(i3), overlap);
                }
            }
            i = i2;
        }
        return null;
    }

    /**
     * In a valid slot, the start is before the end, unless the end is midnight. A midnight end
     * stands for the day's end and skips that check.
     */
    public static final void validate(Slot slot) {
        Intrinsics.c(slot, "$this$validate");
        if (slot.getStartTime().isEqual(slot.getEndTime())) {
            throw new ZeroLengthSlotException(slot);
        } else if (!TimeUtilsKt.isMidnight(slot.getEndTime()) && slot.getStartTime().getMillisOfDay() >= slot.getEndTime().getMillisOfDay()) {
            throw new ReversedSlotException(slot);
        }
    }

    /**
     * Returns null when the slots are apart; a midnight end is not tested against the other
     * slot's start. The result is ordered (start, end), and a midnight end on either slot makes
     * the merged end midnight.
     */
    public static final Pair<LocalTime, LocalTime> mergeTimes(Slot slot, Slot slot2) {
        Intrinsics.c(slot, "$this$mergeTimes");
        Intrinsics.c(slot2, "that");
        if (slot.getStartTime().isBefore(slot2.getStartTime())) {
            if (!TimeUtilsKt.isMidnight(slot.getEndTime()) && slot.getEndTime().isBefore(slot2.getStartTime())) {
                return null;
            }
        } else if (!TimeUtilsKt.isMidnight(slot2.getEndTime()) && slot2.getEndTime().isBefore(slot.getStartTime())) {
            return null;
        }
        LocalTime end = slot.getStartTime().isBefore(slot2.getStartTime()) ? slot.getStartTime() : slot2.getStartTime();
        LocalTime mergedStart = new LocalTime(0, 0);
        if (!TimeUtilsKt.isMidnight(slot.getEndTime()) && !TimeUtilsKt.isMidnight(slot2.getEndTime())) {
            mergedStart = slot.getEndTime().isAfter(slot2.getEndTime()) ? slot.getEndTime() : slot2.getEndTime();
        }
        return new Pair<>(end, mergedStart);
    }

    /**
     * End is the later bound: start 480 and end 600 give 120. A midnight end counts as 1440,
     * so start 1320 gives 120. Midnight for both gives 0.
     */
    public static final int duration(Slot slot) {
        Intrinsics.c(slot, "$this$duration");
        return TimeUtilsKt.isMidnight(slot.getEndTime()) && !TimeUtilsKt.isMidnight(slot.getStartTime()) ? 1440 - TimeUtilsKt.minutesOfDay(slot.getStartTime()) : TimeUtilsKt.minutesOfDay(slot.getEndTime()) - TimeUtilsKt.minutesOfDay(slot.getStartTime());
    }
}

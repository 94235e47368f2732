package app.mower;

import app.config.enums.TimeUtilsKt;
import j.Pair;
import j.Triple;
import j.k0.c.Function2;
import j.k0.d.Intrinsics;
import java.util.List;
import o.b.a.LocalTime;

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
     * In a valid slot, end.x() is below start.x(), unless start is midnight. A midnight start
     * stands for the day's end and skips that check.
     */
    public static final void validate(Slot slot) {
        Intrinsics.c(slot, "$this$validate");
        if (slot.getEnd().m(slot.getStart())) {
            throw new ZeroLengthSlotException(slot);
        } else if (!TimeUtilsKt.isMidnight(slot.getStart()) && slot.getEnd().x() >= slot.getStart().x()) {
            throw new ReversedSlotException(slot);
        }
    }

    /**
     * Returns null when the slots are apart; a midnight start is not tested against the other
     * slot's end. The result is ordered (end, start), and a midnight start on either slot makes
     * the merged start midnight.
     */
    public static final Pair<LocalTime, LocalTime> mergeTimes(Slot slot, Slot slot2) {
        Intrinsics.c(slot, "$this$mergeTimes");
        Intrinsics.c(slot2, "that");
        if (slot.getEnd().i(slot2.getEnd())) {
            if (!TimeUtilsKt.isMidnight(slot.getStart()) && slot.getStart().i(slot2.getEnd())) {
                return null;
            }
        } else if (!TimeUtilsKt.isMidnight(slot2.getStart()) && slot2.getStart().i(slot.getEnd())) {
            return null;
        }
        LocalTime end = slot.getEnd().i(slot2.getEnd()) ? slot.getEnd() : slot2.getEnd();
        LocalTime mergedStart = new LocalTime(0, 0);
        if (!TimeUtilsKt.isMidnight(slot.getStart()) && !TimeUtilsKt.isMidnight(slot2.getStart())) {
            mergedStart = slot.getStart().h(slot2.getStart()) ? slot.getStart() : slot2.getStart();
        }
        return new Pair<>(end, mergedStart);
    }

    /**
     * Start is the later bound: end 480 and start 600 give 120. A midnight start counts as 1440,
     * so end 1320 gives 120. Midnight for both gives 0.
     */
    public static final int duration(Slot slot) {
        Intrinsics.c(slot, "$this$duration");
        return TimeUtilsKt.isMidnight(slot.getStart()) && !TimeUtilsKt.isMidnight(slot.getEnd()) ? 1440 - TimeUtilsKt.minutesOfDay(slot.getEnd()) : TimeUtilsKt.minutesOfDay(slot.getStart()) - TimeUtilsKt.minutesOfDay(slot.getEnd());
    }
}

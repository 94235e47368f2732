/*
 * Builds a preview list from a list of day schedules, one output entry per input in the same
 * order, with each end time replaced by the extended end of a ShiftedTimeRange.
 */
package app.domain.schedule;

import app.mower.schedule.DaySchedule;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public final class SchedulePreviewKt {
    public static final List<DaySchedule> preview(List<DaySchedule> $this$preview, int burstMinutes) {
        Intrinsics.checkParameterIsNotNull($this$preview, "$this$preview");
        int size = CollectionsKt.collectionSizeOrDefault($this$preview, 10);
        ArrayList<DaySchedule> typedList = new ArrayList<>(size);
        for (DaySchedule d2 : $this$preview) {
            CharSequence charSequence = d2.getEndTime();
            String previewEnd;
            boolean shifted;
            // Start and end are parsed as 24-hour HH:mm, so malformed text makes LocalTime.parse
            // throw IllegalArgumentException out of preview; a null or empty start or end gives a
            // null preview end and shifted false.
            if (charSequence != null && charSequence.length() != 0) {
                CharSequence charSequence2 = d2.getStartTime();
                if (charSequence2 != null && charSequence2.length() != 0) {
                    LocalTime endTime = LocalTime.parse(d2.getEndTime(), DateTimeFormat.forPattern("HH:mm"));
                    LocalTime startTime = LocalTime.parse(d2.getStartTime(), DateTimeFormat.forPattern("HH:mm"));
                    Intrinsics.checkExpressionValueIsNotNull(endTime, "endTime");
                    Intrinsics.checkExpressionValueIsNotNull(startTime, "startTime");
                    // End is passed before start; shifted is true for any non-zero burstMinutes,
                    // negative ones included.
                    previewEnd = new ShiftedTimeRange(endTime, startTime, burstMinutes).getExtendedEnd().toString("HH:mm");
                    shifted = burstMinutes != 0;
                } else {
                    previewEnd = null;
                    shifted = false;
                }
            } else {
                previewEnd = null;
                shifted = false;
            }
            // Each output entry is built by DaySchedule.copy$default from d2 together with
            // previewEnd and shifted.
            typedList.add(DaySchedule.copy$default(d2, null, null, previewEnd, shifted, false, null, 51, null));
        }
        return typedList;
    }
}

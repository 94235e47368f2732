/*
 * Derives the minute of the day and a midnight check from a Joda LocalTime's milliseconds of the
 * day.
 */
package app.config.enums;

import j.k0.d.Intrinsics;

import org.joda.time.LocalTime;

public final class TimeUtilsKt {
    public static final int minutesOfDay(LocalTime $this$minutesOfDay) {
        Intrinsics.c($this$minutesOfDay, "$this$minutesOfDay");
        // Both integer divisions truncate: 13:45:59.999 is 49559999 ms, which gives 825999 and
        // then 825 = 13 * 60 + 45, so results run from 0 to 1439.
        return ($this$minutesOfDay.getMillisOfDay() / 60) / 1000;
    }

    public static final boolean isMidnight(LocalTime $this$isMidnight) {
        Intrinsics.c($this$isMidnight, "$this$isMidnight");
        // True only at exactly 00:00:00.000; one millisecond later gives false.
        return $this$isMidnight.getMillisOfDay() == 0;
    }
}

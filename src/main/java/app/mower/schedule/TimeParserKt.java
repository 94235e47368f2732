/*
 * Parses time text as 24-hour "HH:mm" first and, when that throws, as "hh mm a"; for text matching
 * neither, the second IllegalArgumentException propagates.
 */
package app.mower.schedule;

import j.k0.d.q;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public final class TimeParserKt {
    public static final LocalTime parseTimeString(String time) {
        q.c(time, "");
        try {
            return LocalTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
        } catch (IllegalArgumentException e) {
            return LocalTime.parse(time, DateTimeFormat.forPattern("hh mm a"));
        }
    }
}

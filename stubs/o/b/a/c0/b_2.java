// Stands for org.joda.time.format.DateTimeFormatter (joda-time 2.10.6); a wrapper (the real formatter keeps its zone in private fields): unwrap with .real.
package o.b.a.c0;

import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormatter;

public class b_2 {
    /** The real formatter. */
    public final DateTimeFormatter real;

    public b_2(DateTimeFormatter formatter) {
        this.real = formatter;
    }

    /** parseDateTime(String) */
    public o.b.a.b_2 d(String text) {
        return new o.b.a.b_2(real.parseDateTime(text));
    }

    /** print(ReadableInstant) */
    public String h(ReadableInstant instant) {
        return real.print(instant);
    }

    /** withZone(DateTimeZone) */
    public b_2 q(org.joda.time.DateTimeZone zone) {
        return new b_2(real.withZone(zone));
    }

    /** withZoneUTC() */
    public b_2 r() {
        return new b_2(real.withZoneUTC());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

// Stands for org.joda.time.Instant (joda-time 2.10.6); a ReadableInstant over a real Instant.
package o.b.a;

import org.joda.time.Chronology;
import org.joda.time.Instant;
import org.joda.time.ReadableDuration;

public class m_2 extends o.b.a.z.c_2 {
    /** The real instant. */
    public final Instant real;

    public m_2(Instant instant) {
        this.real = instant;
    }

    public m_2(long millis) {
        this(new Instant(millis));
    }

    /** now() */
    public static m_2 z() {
        return new m_2(Instant.now());
    }

    /** ofEpochMilli(long) */
    public static m_2 B(long millis) {
        return new m_2(Instant.ofEpochMilli(millis));
    }

    /** parse(String) */
    public static m_2 D(String text) {
        return new m_2(Instant.parse(text));
    }

    /** parse(String, DateTimeFormatter) */
    public static m_2 E(String text, org.joda.time.format.DateTimeFormatter formatter) {
        return new m_2(Instant.parse(text, formatter));
    }

    /** plus(ReadableDuration) */
    public m_2 F(ReadableDuration duration) {
        return new m_2(real.plus(duration));
    }

    /** minus(long) */
    public m_2 y(long millis) {
        return new m_2(real.minus(millis));
    }

    /** toDateTime() */
    public org.joda.time.DateTime I() {
        return real.toDateTime();
    }

    @Override
    public long getMillis() {
        return real.getMillis();
    }

    @Override
    public Chronology getChronology() {
        return real.getChronology();
    }
}

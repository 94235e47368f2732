// Stands for org.joda.time.DateTimeZone (joda-time 2.10.6); a DateTimeZone that hands every question to a real zone.
package o.b.a;

import java.util.TimeZone;

public class f_2 extends org.joda.time.DateTimeZone {
    /** The real zone. */
    public final org.joda.time.DateTimeZone real;

    public f_2(org.joda.time.DateTimeZone zone) {
        super(zone.getID());
        this.real = zone;
    }

    /** Wraps a real zone (null stays null). */
    public static f_2 of(org.joda.time.DateTimeZone zone) {
        return zone == null ? null : zone instanceof f_2 ? (f_2) zone : new f_2(zone);
    }

    /** getDefault() */
    public static f_2 k() {
        return new f_2(org.joda.time.DateTimeZone.getDefault());
    }

    /** forTimeZone(TimeZone) */
    public static f_2 h(TimeZone zone) {
        return new f_2(org.joda.time.DateTimeZone.forTimeZone(zone));
    }

    @Override
    public String getNameKey(long instant) {
        return real.getNameKey(instant);
    }

    @Override
    public int getOffset(long instant) {
        return real.getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return real.getStandardOffset(instant);
    }

    @Override
    public boolean isFixed() {
        return real.isFixed();
    }

    @Override
    public long nextTransition(long instant) {
        return real.nextTransition(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return real.previousTransition(instant);
    }

    @Override
    public TimeZone toTimeZone() {
        return real.toTimeZone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 ? real.equals(((f_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

// Stands for org.joda.time.LocalTime (joda-time 2.10.6), under its real name; a ReadablePartial over a real LocalTime. p extends it.
package o.b.a;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.ReadablePartial;
import org.joda.time.base.BaseLocal;

public class LocalTime extends BaseLocal {
    /** The real local time. */
    public final org.joda.time.LocalTime real;

    public LocalTime(org.joda.time.LocalTime time) {
        this.real = time;
    }

    public LocalTime(int hourOfDay, int minuteOfHour) {
        this(new org.joda.time.LocalTime(hourOfDay, minuteOfHour));
    }

    /** isAfter(ReadablePartial) */
    public boolean h(ReadablePartial other) {
        return isAfter(other);
    }

    /** isBefore(ReadablePartial) */
    public boolean i(ReadablePartial other) {
        return isBefore(other);
    }

    /** isEqual(ReadablePartial) */
    public boolean m(ReadablePartial other) {
        return isEqual(other);
    }

    /** getHourOfDay() */
    public int u() {
        return real.getHourOfDay();
    }

    /** getMillisOfDay() */
    public int x() {
        return real.getMillisOfDay();
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    protected DateTimeField getField(int index, Chronology chrono) {
        return real.getFieldType(index).getField(chrono);
    }

    @Override
    public int getValue(int index) {
        return real.getValue(index);
    }

    @Override
    public Chronology getChronology() {
        return real.getChronology();
    }

    @Override
    protected long getLocalMillis() {
        return real.getMillisOfDay();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

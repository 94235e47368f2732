// Stands for org.joda.time.DateTime (joda-time 2.10.6); a ReadableInstant over a real DateTime.
package o.b.a;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

public class b_2 extends o.b.a.z.c_2 {
    /** The real date-time. */
    public final DateTime real;

    public b_2(DateTime dateTime) {
        this.real = dateTime;
    }

    /** now() */
    public static b_2 I() {
        return new b_2(DateTime.now());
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

// Stands for org.joda.time.base.AbstractInstant (joda-time 2.10.6).
package o.b.a.z;

import org.joda.time.ReadableInstant;
import org.joda.time.base.AbstractInstant;

public abstract class c_2 extends AbstractInstant {
    protected c_2() {
    }

    /** isAfter(ReadableInstant) */
    public boolean p(ReadableInstant other) {
        return isAfter(other);
    }

    /** isBefore(ReadableInstant) */
    public boolean u(ReadableInstant other) {
        return isBefore(other);
    }

    /** toString(DateTimeFormatter) */
    public String x(org.joda.time.format.DateTimeFormatter formatter) {
        return toString(formatter);
    }
}

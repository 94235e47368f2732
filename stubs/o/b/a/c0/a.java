// Stands for org.joda.time.format.DateTimeFormat (joda-time 2.10.6): a holder of its static factories.
package o.b.a.c0;

import org.joda.time.format.DateTimeFormat;

public class a {
    protected a() {
    }

    /** forPattern(String) */
    public static b_2 d(String pattern) {
        return new b_2(DateTimeFormat.forPattern(pattern));
    }

    /** shortTime() */
    public static b_2 f() {
        return new b_2(DateTimeFormat.shortTime());
    }

    /** shortDate() */
    public static b_2 i() {
        return new b_2(DateTimeFormat.shortDate());
    }
}

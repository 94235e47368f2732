// Stands for org.joda.time.LocalTime (joda-time 2.10.6); members are on its base o.b.a.LocalTime, so a p is also a LocalTime.
package o.b.a;

import org.joda.time.format.DateTimeFormatter;

public class p extends LocalTime {
    public p(org.joda.time.LocalTime time) {
        super(time);
    }

    /** parse(String, DateTimeFormatter) */
    public static p z(String text, DateTimeFormatter formatter) {
        return new p(org.joda.time.LocalTime.parse(text, formatter));
    }

    /** parse(String, DateTimeFormatter) */
    public static p z(String text, o.b.a.c0.b_2 formatter) {
        return z(text, formatter.real);
    }
}

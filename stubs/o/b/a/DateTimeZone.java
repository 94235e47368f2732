// Stands for org.joda.time.DateTimeZone (joda-time 2.10.6), under its real name; same as f_2.
package o.b.a;

public class DateTimeZone extends f_2 {
    public DateTimeZone(org.joda.time.DateTimeZone zone) {
        super(zone);
    }

    /** forID(String) */
    public static DateTimeZone f(String id) {
        return new DateTimeZone(org.joda.time.DateTimeZone.forID(id));
    }

    /** getDefault() */
    public static DateTimeZone k() {
        return new DateTimeZone(org.joda.time.DateTimeZone.getDefault());
    }
}

// Stands for org.joda.time.format.DateTimeFormat (joda-time 2.10.6), under its real name; same as a.
package o.b.a.c0;

public class DateTimeFormat extends a {
    protected DateTimeFormat() {
    }

    public static DateTimeFormatter forPattern(String pattern) {
        return new DateTimeFormatter(org.joda.time.format.DateTimeFormat.forPattern(pattern));
    }
}

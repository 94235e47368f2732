// Stands for org.joda.time.format.DateTimeFormatter (joda-time 2.10.6), under its real name; same as b_2.
package o.b.a.c0;

public class DateTimeFormatter extends b_2 {
    public DateTimeFormatter(org.joda.time.format.DateTimeFormatter formatter) {
        super(formatter);
    }
}

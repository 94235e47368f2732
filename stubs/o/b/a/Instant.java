// Stands for org.joda.time.Instant (joda-time 2.10.6), under its real name; same as m_2.
package o.b.a;

public class Instant extends m_2 {
    public Instant(org.joda.time.Instant instant) {
        super(instant);
    }

    public static Instant now() {
        return new Instant(org.joda.time.Instant.now());
    }
}

// Stands for org.joda.time.Instant (joda-time 2.10.6): read from GetMowerActivityLog.kt, where an m is passed on as an m_2.
package o.b.a;

public class m extends m_2 {
    public m(org.joda.time.Instant instant) {
        super(instant);
    }
}

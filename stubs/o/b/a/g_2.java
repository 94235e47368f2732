// Stands for org.joda.time.Duration (joda-time 2.10.6); a ReadableDuration.
package o.b.a;

import org.joda.time.Duration;
import org.joda.time.ReadableDuration;
import org.joda.time.base.BaseDuration;

public class g_2 extends BaseDuration {
    /** ZERO */
    public static final g_2 h = new g_2(Duration.ZERO);

    public g_2(long millis) {
        super(millis);
    }

    public g_2(ReadableDuration duration) {
        super(duration.getMillis());
    }

    /** standardMinutes(long) */
    public static g_2 m(long minutes) {
        return new g_2(Duration.standardMinutes(minutes));
    }

    /** isLongerThan(ReadableDuration) */
    public boolean g(ReadableDuration other) {
        return isLongerThan(other);
    }
}

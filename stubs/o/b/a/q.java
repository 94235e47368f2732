// Stands for org.joda.time.Minutes (joda-time 2.10.6); a single-field ReadablePeriod of minutes.
package o.b.a;

import org.joda.time.DurationFieldType;
import org.joda.time.Minutes;
import org.joda.time.PeriodType;
import org.joda.time.ReadableInstant;
import org.joda.time.base.BaseSingleFieldPeriod;

public class q extends BaseSingleFieldPeriod {
    public q(Minutes minutes) {
        super(minutes.getMinutes());
    }

    /** minutesBetween(ReadableInstant, ReadableInstant) */
    public static q u(ReadableInstant start, ReadableInstant end) {
        return new q(Minutes.minutesBetween(start, end));
    }

    /** getMinutes() */
    public int p() {
        return getValue();
    }

    @Override
    public DurationFieldType getFieldType() {
        return DurationFieldType.minutes();
    }

    @Override
    public PeriodType getPeriodType() {
        return PeriodType.minutes();
    }
}

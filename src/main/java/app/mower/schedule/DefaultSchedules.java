/*
 * A no-argument function object that returns ScheduleLoader's default schedules as a List, in the
 * HashMap's iteration order, which is not tied to weekday order.
 */
package app.mower.schedule;

import j.e0.p;
import kotlin.jvm.functions.Function0;
import j.k0.d.q;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

final class DefaultSchedules extends Lambda<List<? extends DaySchedule>> implements Function0<List<? extends DaySchedule>> {
    public static final DefaultSchedules INSTANCE = new DefaultSchedules();

    DefaultSchedules() {
        super(0);
    }

    @Override
    public final List<DaySchedule> invoke() {
        Collection<DaySchedule> values = ScheduleLoader.getDefaultScheduleHashMap().values();
        q.b(values, "defaultScheduleHashMap.values");
        return p.y0(values);
    }
}

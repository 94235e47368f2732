/*
 * Orders DaySchedule items by start-time string through compareValues, which puts nulls first; for
 * zero-padded HH:mm text string order matches time order, and other element types throw
 * ClassCastException.
 */
package app.domain.schedule;

import app.mower.schedule.DaySchedule;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SlotStartComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((DaySchedule) t).getStartTime(), ((DaySchedule) t2).getStartTime());
    }
}

package app.mower;

import io.reactivex.functions.Predicate;
import java.util.Map;
import kotlin.Pair;

/**
 * Decides from the status half alone; the map half of the pair is never read.
 */
final class RecentStatusFilter<T> implements Predicate<Pair<? extends Map<String, String>, MowerStatus>> {
    public static final RecentStatusFilter instance = new RecentStatusFilter();

    @Override
    public final boolean test(Pair<? extends Map<String, String>, MowerStatus> it) {
        // compares the status update time against the current time shifted by 600000
        return it.getSecond().getLastUpdateTime().isAfter(org.joda.time.Instant.now().minus(600000L));
    }
}

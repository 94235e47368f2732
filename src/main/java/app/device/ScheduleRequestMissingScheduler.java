/*
 * Supplies "Missing scheduler", the message ScheduleRequest.fetch pairs with its SchedulerSet
 * check. The shared INSTANCE holds no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ScheduleRequestMissingScheduler extends Lambda<String> implements Function0<String> {
    public static final ScheduleRequestMissingScheduler INSTANCE = new ScheduleRequestMissingScheduler();

    ScheduleRequestMissingScheduler() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing scheduler";
    }
}

/*
 * Supplies "Missing scheduler", the message SchedulerRequest.fetch pairs with its SchedulerSet
 * check. The shared INSTANCE holds no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SchedulerRequestMissingScheduler extends Lambda<String> implements Function0<String> {
    public static final SchedulerRequestMissingScheduler INSTANCE = new SchedulerRequestMissingScheduler();

    SchedulerRequestMissingScheduler() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing scheduler";
    }
}

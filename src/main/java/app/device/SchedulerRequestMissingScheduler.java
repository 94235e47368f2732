package app.device;

import j.k0.c.a;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the error text when SchedulerRequest.fetch runs before setScheduler.
 */
final class SchedulerRequestMissingScheduler extends Lambda<String> implements a<String> {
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

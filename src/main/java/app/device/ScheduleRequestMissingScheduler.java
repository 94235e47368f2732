package app.device;

import j.k0.c.a;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the error text when ScheduleRequest.fetch runs before setScheduler.
 */
final class ScheduleRequestMissingScheduler extends Lambda<String> implements a<String> {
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

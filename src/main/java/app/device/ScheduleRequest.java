/*
 * Sends one mower a full schedule as a SetScheduleRequest. The caller stores a Scheduler with
 * setScheduler. fetch runs require with a SchedulerSet check and the "Missing scheduler" message,
 * then andThenFlat chains Fetch. Fetch publishes the schedule with its one-time part replaced by
 * null and yields the mower's StatusResponse.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.Scheduler;
import app.command.payloads.SetScheduleRequest;
import app.command.payloads.StatusResponse;
import app.config.enums.RxUtilsKt;
import h.b.w;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScheduleRequest extends MowerTransport {
    /**
     * Null until setScheduler is called; null stops fetch at the pre-check.
     */
    private Scheduler scheduler;

    public ScheduleRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
    }

    @Nullable
    public final Scheduler getScheduler() {
        return this.scheduler;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        // Reads the field when invoked, so a scheduler set after fetch is built but before the
        // check runs is seen.
        final class SchedulerSet extends Lambda implements Function0 {
            SchedulerSet() {
                super(0);
            }

            public final boolean check() {
                return getScheduler() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(check());
            }
        }

        return RxUtilsKt.andThenFlat(
                require(new SchedulerSet(), ScheduleRequestMissingScheduler.INSTANCE),
                new Fetch());
    }

    /**
     * Only a non-null Scheduler can be stored; there is no way to clear it back to null.
     */
    @NotNull
    public final ScheduleRequest setScheduler(@NotNull Scheduler scheduler) {
        Intrinsics.c(scheduler, "scheduler");
        this.scheduler = scheduler;
        return this;
    }

    final class Fetch extends Lambda<w<StatusResponse>> implements
            Function0<w<StatusResponse>> {
        Fetch() {
            super(0);
        }

        public final w<StatusResponse> invoke() {
            ScheduleRequest self = ScheduleRequest.this;
            Scheduler it = getScheduler();
            if (it != null) {
                // The value sent is the result of withOneTimeScheduler(null) on the held
                // scheduler, not the held scheduler itself.
                SetScheduleRequest request = new SetScheduleRequest(it.withOneTimeScheduler(null));
                return MowerTransport.publishAndReceive(self, request, SetScheduleRequest.Companion.serializer(), 0L, null, 12, null);
            }
            // Reached only if the scheduler is still null when Fetch runs, a case the SchedulerSet
            // check is there to prevent.
            Intrinsics.i();
            throw null;
        }
    }
}

/*
 * Sends one mower a one-time schedule. The caller stores a OneTimeScheduler with setScheduler.
 * fetch runs require with a SchedulerSet check and the "Missing scheduler" message, then
 * andThenFlat chains Fetch. Fetch wraps the value in an OneTimeSchedulerRequest.Container,
 * publishes it and yields the StatusResponse. It is distinct from ScheduleRequest, which
 * DeviceApi.schedule returns and which sends full schedules.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.OneTimeScheduler;
import app.command.payloads.OneTimeSchedulerRequest;
import app.command.payloads.StatusResponse;
import app.config.enums.RxUtilsKt;
import h.b.w;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SchedulerRequest extends MowerTransport {
    /**
     * Null until setScheduler is called; null stops fetch at the pre-check.
     */
    private OneTimeScheduler scheduler;

    public SchedulerRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
    }

    @Nullable
    public final OneTimeScheduler getScheduler() {
        return this.scheduler;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        // Reads the field at check time, not when fetch builds the chain.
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
                require(new SchedulerSet(), SchedulerRequestMissingScheduler.INSTANCE),
                new Fetch());
    }

    /**
     * Accepts only non-null values and offers no way to unset the scheduler.
     */
    @NotNull
    public final SchedulerRequest setScheduler(@NotNull OneTimeScheduler scheduler) {
        Intrinsics.c(scheduler, "scheduler");
        this.scheduler = scheduler;
        return this;
    }

    final class Fetch extends Lambda<w<StatusResponse>> implements Function0<w<StatusResponse>> {
        Fetch() {
            super(0);
        }

        public final w<StatusResponse> invoke() {
            SchedulerRequest self = SchedulerRequest.this;
            OneTimeScheduler it = getScheduler();
            if (it != null) {
                // The stored scheduler goes out unchanged inside a Container, unlike
                // ScheduleRequest, which strips the one-time part.
                return MowerTransport.publishAndReceive(self,
                        new OneTimeSchedulerRequest(new OneTimeSchedulerRequest.Container(it)),
                        OneTimeSchedulerRequest.Companion.serializer(), 0L, null, 12, null);
            }
            // Reached only if the scheduler is null when Fetch runs, a case the SchedulerSet check
            // is there to prevent.
            Intrinsics.i();
            throw null;
        }
    }
}

/*
 * RxJava function that sends the captured scheduler's settings to the given DeviceClient as a
 * schedule request for the captured mower and returns the fetch result stream.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.ScheduleRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import j.k0.d.Intrinsics;

final class MowerStatusUpdater implements Function {
    final Mower mower;
    final MowerScheduler update;

    MowerStatusUpdater(Mower mower, MowerScheduler update) {
        this.mower = mower;
        this.update = update;
    }

    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        Intrinsics.c(it, "it");
        ScheduleRequest req = it.schedule(this.mower);
        // toSettings runs on each apply, so the request reflects the scheduler as it is at that
        // moment, not as it was at construction.
        req.setScheduler(this.update.toSettings());
        return req.fetch();
    }

    @Override
    public Object apply(Object o) {
        return apply((DeviceClient) o);
    }
}

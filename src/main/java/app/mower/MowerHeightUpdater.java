/*
 * RxJava function that sends a timeout request for the captured mower through the given
 * DeviceClient and returns the fetch result stream.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.TimeoutRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import j.k0.d.Intrinsics;

final class MowerHeightUpdater implements Function {
    final Mower mower;
    final int height;

    MowerHeightUpdater(Mower mower, int height) {
        this.mower = mower;
        this.height = height;
    }

    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        Intrinsics.c(it, "it");
        TimeoutRequest req = it.timeout(this.mower);
        // The stored height is what goes into the request's timeout field, and it must be set
        // before fetch so the request carries it.
        req.setTimeout(this.height);
        return req.fetch();
    }

    @Override
    public Object apply(Object o) {
        return apply((DeviceClient) o);
    }
}

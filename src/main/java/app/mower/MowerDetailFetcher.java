/*
 * RxJava function that, given a DeviceClient, returns the StatusResponse stream from that client's
 * clear call for the mower captured at construction.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import j.k0.d.Intrinsics;

final class MowerDetailFetcher implements Function {
    final Mower mower;

    MowerDetailFetcher(Mower mower) {
        this.mower = mower;
    }

    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        Intrinsics.c(it, "it");
        return it.clear(this.mower);
    }

    @Override
    public Object apply(Object o) {
        // The cast means any input other than a DeviceClient throws ClassCastException.
        return apply((DeviceClient) o);
    }
}

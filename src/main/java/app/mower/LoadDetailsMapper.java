/*
 * Given a DeviceClient, returns the result of its measure call for the mower captured at
 * construction, typed as a StatusResponse source.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadDetailsMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final Mower mower;

    LoadDetailsMapper(Mower mower) {
        this.mower = mower;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        return it.measure(this.mower);
    }
}

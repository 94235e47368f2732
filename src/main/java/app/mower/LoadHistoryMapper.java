/*
 * Given a DeviceClient, returns the result of its health call for the mower captured at
 * construction, typed as a StatusResponse source.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadHistoryMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final Mower mower;

    LoadHistoryMapper(Mower mower) {
        this.mower = mower;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        return it.health(this.mower);
    }
}

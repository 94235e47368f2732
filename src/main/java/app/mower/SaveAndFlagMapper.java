/*
 * Given a DeviceClient, builds an enabled request for the captured mower, sets the captured flag
 * on it and returns the result of fetch.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.EnabledRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class SaveAndFlagMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final boolean enabled;
    final Mower mower;

    SaveAndFlagMapper(Mower mower, boolean enabled) {
        this.mower = mower;
        this.enabled = enabled;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        EnabledRequest request = it.enabledRequest(this.mower);
        // Both values are fixed at construction, so one mapper always sends the same flag for the
        // same mower.
        request.setEnabled(this.enabled);
        return request.fetch();
    }
}

/*
 * Given a DeviceClient, builds a settings request for the captured mower, sets the captured flag
 * and returns the result of fetch.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.SettingRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class SaveSettingsMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final boolean enabled;
    final Mower mower;

    SaveSettingsMapper(Mower mower, boolean enabled) {
        this.mower = mower;
        this.enabled = enabled;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        SettingRequest request = it.settings(this.mower);
        // Both values are fixed at construction, so one mapper always sends the same flag for the
        // same mower.
        request.setEnabled(this.enabled);
        return request.fetch();
    }
}

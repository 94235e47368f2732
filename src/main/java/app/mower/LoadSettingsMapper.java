/*
 * Builds a geofence request for the mower on the given DeviceClient, carrying the enabled flag
 * and, when enabling, a location and radius, then returns its fetch result.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.GeofenceRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadSettingsMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    /**
     * When false, location and radius are never read and may be null.
     */
    final boolean enabled;
    final Location location;
    final Integer radius;
    final Mower mower;

    LoadSettingsMapper(Mower mower, boolean enabled, Location location, Integer radius) {
        this.mower = mower;
        this.enabled = enabled;
        this.location = location;
        this.radius = radius;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        GeofenceRequest request = it.geofence(this.mower);
        // Enabling needs both values: a null location, or a location with a null radius, throws
        // NullPointerException before fetch is reached.
        if (this.enabled) {
            Location location = this.location;
            if (location != null) {
                request.setLocation(location);
                Integer radius = this.radius;
                if (radius != null) {
                    request.setRadius(radius);
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
        // The flag is set in both cases, after any location and radius.
        request.setEnabled(this.enabled);
        return request.fetch();
    }
}

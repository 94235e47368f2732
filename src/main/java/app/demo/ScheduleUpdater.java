/*
 * Writes the owning ScheduleOperationImpl's enabled flag into the cellular entry of the cached
 * config, and adds a geofence when the flag is set. CachedMowerGateway.geofence builds the request
 * whose fetch runs this through updateCachedMower.
 */
package app.demo;

import app.command.payloads.ModulesConfig;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScheduleUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final ScheduleOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        // If the data's or the config's cellular entry is absent, the status
        // passes through unchanged apart from the time stamp added upstream.
        if (it.getData().getModules().getCellular() != null && it.getConfig().getModules().getCellular() != null) {
            // The geofence is built from location and radius only when enabled equals
            // Boolean.TRUE; a false or null flag stores a cellular entry with no geofence. Only
            // the modules part of the config is replaced, and within it only the cellular entry.
            StatusConfig copy = StatusConfig.copy$default(it.getConfig(),
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    ModulesConfig.copy$default(
                            it.getConfig().getModules(),
                            new ModulesConfig.Cellular(
                                    this.owner.getEnabled(),
                                    Intrinsics.areEqual(this.owner.getEnabled(), Boolean.TRUE) ? new ModulesConfig.Cellular.GeoFence(this.owner.getLocation(), this.owner.getRadius()) : null),
                            null, 2, null),
                    1023,
                    null);
            // Data and time stamp are kept; the response takes only the new config.
            return StatusResponse.copy$default(it, copy, null, null, 6, null);
        }
        return it;
    }

    ScheduleUpdater(ScheduleOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

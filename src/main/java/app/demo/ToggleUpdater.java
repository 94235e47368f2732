/*
 * Sets the ultrasonic entry of the cached config from the owning ToggleOperationImpl's enabled
 * value; CachedMowerGateway.enabledRequest creates that request.
 */
package app.demo;

import app.command.payloads.ModulesConfig;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final ToggleOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        // Both the data and the config must report an ultrasonic entry. If either lacks one, the
        // status is returned as given, and only the time stamping done by updateCachedMower
        // changes it.
        if (it.getData().getModules().getUltrasonic() != null && it.getConfig().getModules().getUltrasonic() != null) {
            // Only the modules part of the config is replaced, keeping its cellular entry and
            // swapping in a new ultrasonic one.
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
                            null,
                            new ModulesConfig.Ultrasonic(this.owner.getEnabled()), 1, null),
                    1023,
                    null);
            return StatusResponse.copy$default(it, copy, null, null, 6, null);
        }
        return it;
    }

    ToggleUpdater(ToggleOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

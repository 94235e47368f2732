/*
 * Swaps the cached config's scheduler for the one held by the owning SettingsOperationImpl;
 * CachedMowerGateway.schedule creates that request.
 */
package app.demo;

import app.command.payloads.Scheduler;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final SettingsOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        // A request without a scheduler fails here with IllegalStateException. That error surfaces
        // from the Single returned by updateCachedMower before anything is pushed to subscribers.
        Scheduler scheduler = this.owner.getScheduler();
        if (scheduler == null) {
            throw new IllegalStateException("Required value was null.");
        }
        StatusConfig copy = StatusConfig.copy$default(
                it.getConfig(),
                null, null, 0, null, null, null,
                scheduler,
                null, null, 0, null, 1983, null);
        return StatusResponse.copy$default(it, copy, null, null, 6, null);
    }

    SettingsUpdater(SettingsOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

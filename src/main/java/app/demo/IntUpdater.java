/*
 * Replaces the config's timeout with the value held by the owning IntOperationImpl, read at each
 * invoke, and leaves the data and time stamp untouched; CachedMowerGateway.timeout creates that
 * request.
 */
package app.demo;

import app.command.payloads.StatusConfig;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final IntOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        StatusConfig copy = StatusConfig.copy$default(
                it.getConfig(),
                null, null, 0, null, null, null, null, null, null,
                this.owner.getTimeout(),
                null, 1535, null);
        return StatusResponse.copy$default(it, copy, null, null, 6, null);
    }

    IntUpdater(IntOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

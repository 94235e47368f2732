/*
 * Copies the owning ListOperationImpl's points and indexes into the cached config and, in the same
 * step, puts the data back to HOME with NO_ERROR; CachedMowerGateway.queue creates the request
 * whose send applies it.
 */
package app.demo;

import app.command.payloads.StatusConfig;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final ListOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        StatusData copy = StatusData.copy$default(
                it.getData(),
                null, 0.0, null, null, null,
                StatusData.MowerStatus.HOME,
                StatusData.MowerError.NO_ERROR,
                null, 0, false, null, null, null, null, 16287, null);
        // Only the points and indexes fields change in the config here; the time and date are
        // stamped afterwards by updateCachedMower.
        StatusConfig copy2 = StatusConfig.copy$default(
                it.getConfig(),
                null, null, 0, null, null, null, null,
                this.owner.getPoints(),
                this.owner.getIndexes(),
                0, null, 1663, null);
        return StatusResponse.copy$default(it, copy2, copy, null, 4, null);
    }

    ListUpdater(ListOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

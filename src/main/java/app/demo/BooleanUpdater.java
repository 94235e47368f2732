/*
 * Rewrites a cached status so that one data flag follows the owning BooleanOperationImpl's
 * isEnabled value. The rest of the data, the config and the time stamp are left as they were.
 */
package app.demo;

import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    /**
     * The request is read at each invoke, so the flag takes the value it holds when the update
     * runs.
     */
    final BooleanOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        return StatusResponse.copy$default(it,
                null,
                StatusData.copy$default(
                        it.getData(),
                        null, 0.0, null, null, null, null, null, null,
                        0,
                        this.owner.isEnabled(),
                        null, null, null, null, 15871, null),
                null, 5, null);
    }

    BooleanUpdater(BooleanOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

/*
 * Stateless transform that sets the cached status to PAUSE with NO_ERROR and keeps every other
 * field; CachedMowerGateway.measure passes its shared INSTANCE to updateCachedMower.
 */
package app.demo;

import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PauseStateUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    public static final PauseStateUpdater INSTANCE = new PauseStateUpdater();

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        // Config and time stamp are passed through, and updateCachedMower overwrites the time,
        // date and stamp afterwards.
        return StatusResponse.copy$default(it,
                null,
                StatusData.copy$default(
                        it.getData(),
                        null, 0.0, null, null, null,
                        StatusData.MowerStatus.PAUSE,
                        StatusData.MowerError.NO_ERROR,
                        null, 0, false, null, null, null, null, 16287, null),
                null, 5, null);
    }

    PauseStateUpdater() {
        super(1);
    }
}

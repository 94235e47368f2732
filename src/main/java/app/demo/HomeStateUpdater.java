/*
 * Stateless transform that sets the cached status to HOME with NO_ERROR and keeps the rest;
 * CachedMowerGateway.health uses its shared INSTANCE.
 */
package app.demo;

import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeStateUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    public static final HomeStateUpdater INSTANCE = new HomeStateUpdater();

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        // Only the data part is replaced here; the config and time stamp are carried over, and
        // updateCachedMower refreshes them afterwards.
        return StatusResponse.copy$default(it,
                null,
                StatusData.copy$default(it.getData(), null, 0.0, null, null, null,
                        StatusData.MowerStatus.HOME,
                        StatusData.MowerError.NO_ERROR,
                        null, 0, false, null, null, null, null, 16287, null),
                null, 5, null);
    }

    HomeStateUpdater() {
        super(1);
    }
}

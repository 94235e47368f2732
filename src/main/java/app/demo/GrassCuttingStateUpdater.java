package app.demo;

import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GrassCuttingStateUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    /**
     * One instance is enough because invoke reads nothing but its argument.
     */
    public static final GrassCuttingStateUpdater INSTANCE = new GrassCuttingStateUpdater();

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        return StatusResponse.copy$default(it,
                null,
                StatusData.copy$default(
                        it.getData(),
                        null, 0.0, null, null, null,
                        StatusData.MowerStatus.GRASS_CUTTING,
                        StatusData.MowerError.NO_ERROR,
                        null, 0, false, null, null, null, null, 16287, null),
                null, 5, null);
    }

    GrassCuttingStateUpdater() {
        super(1);
    }
}

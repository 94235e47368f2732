/*
 * Starts grass cutting in the cached status: the data goes to GRASS_CUTTING with NO_ERROR, and the
 * config's scheduler takes in the one-time scheduler held by the owning GrassCuttingOperationImpl,
 * which CachedMowerGateway.scheduler creates.
 */
package app.demo;

import app.command.payloads.Scheduler;
import app.command.payloads.OneTimeScheduler;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GrassCuttingUpdater extends Lambda<StatusResponse> implements Function1<StatusResponse, StatusResponse> {

    final GrassCuttingOperationImpl owner;

    @Override
    public final StatusResponse invoke(StatusResponse it) {
        StatusData copy = StatusData.copy$default(it.getData(), null, 0.0, null, null, null,
                StatusData.MowerStatus.GRASS_CUTTING,
                StatusData.MowerError.NO_ERROR,
                null, 0, false, null, null, null, null, 16287, null);
        StatusConfig config = it.getConfig();
        // The cached scheduler is combined with the request's one-time scheduler through
        // withOneTimeScheduler rather than replaced by it.
        Scheduler settings = it.getConfig().getScheduler();
        OneTimeScheduler scheduler = this.owner.getScheduler();
        // A missing one-time scheduler fails the whole update with IllegalStateException, so the
        // status change is not applied either.
        if (scheduler == null) {
            throw new IllegalStateException("Required value was null.");
        }
        StatusConfig copy2 = StatusConfig.copy$default(
                config,
                null, null, 0, null, null, null,
                settings.withOneTimeScheduler(scheduler),
                null, null, 0, null, 1983, null);

        return StatusResponse.copy$default(it, copy2, copy, null, 4, null);
    }

    GrassCuttingUpdater(GrassCuttingOperationImpl owner) {
        super(1);
        this.owner = owner;
    }
}

package app.domain.mower

import android.util.Log
import app.constants.Marker
import domain.mower.status.SimStatus
import domain.mower.status.SimStatusResolver
import app.mower.CellularConnection
import app.weed.WeedProxy
import app.result.AppError
import arrow.core.Either

/**
 * Gets current SimStatus for the mower from its provisioning and its CellularConnection.
 *
 */
class CheckSimStatus(weed: WeedProxy) : MowerUseCase<SimStatus, Marker>(weed) {

    override suspend fun run(params: Marker): Either<AppError, SimStatus> {
        return try {
            getCurrentMower2().run {
                // No provisioning gives NOT_INSTALLED. No available CellularConnection gives
                // UNKNOWN.
                provisioning?.let { p ->
                    (getAvailableModule(CellularConnection::class).orNull()?.let { c ->
                        when (c.network.carrierId) {
                            // The resolver is consulted only when the network carrierId equals the
                            // provisioning serial number. Any mismatch is an activation error.
                            p.serialNumber -> SimStatusResolver.resolve(this)
                            else -> SimStatus.SIM_ACTIVATION_ERROR
                        }
                    } ?: SimStatus.UNKNOWN)
                } ?: SimStatus.NOT_INSTALLED
            }.let { Either.right(it) }
        } catch (err: Throwable) {
            Log.d(javaClass.simpleName, "Failed to get current mower", err)
            Either.left(AppError.map(err))
        }
    }
}

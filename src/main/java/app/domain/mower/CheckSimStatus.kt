/*
 * Works out the current mower's SimStatus. No schedule gives NOT_INSTALLED, and no
 * CellularConnection module gives UNKNOWN. Otherwise the connection's network ICCID is compared
 * with the schedule's serial number. A mismatch gives SIM_ACTIVATION_ERROR, and any throwable
 * becomes a left AppError.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase.Marker
import domain.mower.status.SimStatus
import domain.mower.status.SimStatusResolver
import app.mower.CellularConnection
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as Either

/**
 * Gets current SimStatus for the mower from its provisioning and its CellularConnection.
 *
 */
class CheckSimStatus(weed: WeedProxy) : MowerUseCase<SimStatus, Marker>(weed) {

    override suspend fun run(params: Marker): Either<AppError, SimStatus> {
        return try {
            getCurrentMower().run {
                schedule?.let { p ->
                    (getAvailableModule(CellularConnection::class).blockingGet()?.let { c ->
                        when (c.network.iccid) {
                            // On a match the whole mower is passed to the resolver, because run
                            // makes it the receiver of this block.
                            p.serialNumber -> SimStatusResolver.companion.resolve(this)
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

/*
 * Works out whether the current mower is inside its geofence, as a BoundaryState. The checks run
 * in order: no schedule gives NOT_INSTALLED, and no CellularConnection module gives UNKNOWN. An
 * inactive, provisioned schedule with an unregistered connection gives NOT_SET. Otherwise the
 * connection's geofence state picks OUTSIDE or OK. Any throwable from the lookup becomes a left
 * AppError.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase.Marker
import domain.mower.status.BoundaryState
import app.mower.CellularConnection
import app.mower.DeviceProvisioning
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as Either

/**
 * Check if current mower is within set geofence boundary.
 */
class CheckGeofenceStatus(weed: WeedProxy) : MowerUseCase<BoundaryState, Marker>(weed) {

    override suspend fun run(params: Marker): Either<AppError, BoundaryState> {
        return try {
            getCurrentMower().run {
                schedule?.let { p ->
                    (getAvailableModule(CellularConnection::class).blockingGet()?.let { c ->
                        when {
                            !p.isActive && p.state == DeviceProvisioning.ProvisionState.PROVISIONED && !c.isRegistered -> BoundaryState.NOT_SET
                            else -> {
                                try {
                                    when (c.geofenceState) {
                                        CellularConnection.GeofenceState.OUTSIDE -> BoundaryState.OUTSIDE
                                        else -> BoundaryState.OK
                                    }
                                } catch (exp: UnsupportedOperationException) { //c.geofenceState is not available
                                    // This returns straight from run. An unsupported geofence
                                    // state therefore gives a right UNKNOWN instead of reaching
                                    // the outer catch and becoming a left error.
                                    return Either.right(BoundaryState.UNKNOWN)
                                }
                            }
                        }
                    } ?: BoundaryState.UNKNOWN)
                } ?: BoundaryState.NOT_INSTALLED
            }.let { Either.Right(it) }
        } catch (err: Throwable) {
            Log.d(javaClass.simpleName, "Failed to get current mower", err)
            Either.left(AppError.map(err))
        }
    }
}

/*
 * Turns the mower's geofence on or off through its cellular module. It first runs GetGeofence only
 * as a precondition, so its FenceState is discarded and only its error is returned. It then either
 * fetches status (when disabling) or sends a location and radius (when enabling). It blocks until
 * that operation completes, and maps any thrown error through AppError.map.
 */
package app.zone.fence

import android.util.Log
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.CellularConnection
import app.mower.Location
import app.result.AppError
import app.weed.WeedProxy
import app.result.Result as Either
import kotlin.math.floor

class SetGeofence(weed: WeedProxy) : MowerUseCase<Unit, SetGeofence.GeofenceArgs>(weed) {
  private val geofenceUseCase by lazy { GetGeofence(weed) }

  override suspend fun run(input: GeofenceArgs): Either<AppError, Unit> {
    val getGeofenceResult = geofenceUseCase.run(UseCase.Marker())
    if (getGeofenceResult is Either.Failure) {
      return Either.left(getGeofenceResult.a)
    }

    // The module is looked up again here, outside the try, so an exception from this lookup is not
    // caught by the catch below.
    val connection = getCurrentMower().getAvailableModule(CellularConnection::class).blockingGet()

    try {
      val status = if (connection != null) {
        // When disabling, only fetchStatus is called, and any coordinates that were passed are
        // ignored.
        if (!input.enabled) {
          connection.fetchStatus()
        } else {
          // Enabling needs latitude, longitude and radius; if any one is null, InvalidArgs is
          // returned before anything is sent.
          val latitude = input.latitude ?: return Either.left(AppError.InvalidArgs)
          val longitude = input.longitude ?: return Either.left(AppError.InvalidArgs)
          val radius = input.radius ?: return Either.left(AppError.InvalidArgs)

          // floor rounds toward negative infinity, so 150.9 becomes 150 and -0.5 becomes -1.
          val radiusInt = floor(radius).toInt()
          connection.requestLocation(
            Location(latitude, longitude),
            radiusInt
          )
        }
      } else {
        return Either.left(AppError.ErrorStatus.NoConnection())
      }
      status.blockingAwait()

      return Either.Right(Unit)
    } catch (error: Throwable) {
      Log.d(this.javaClass.getSimpleName(), "Failed to set geofence", error)
      return Either.left(AppError.map(error))
    }
  }

  /**
   * With the defaults, the arguments mean "disable" with no coordinates.
   */
  class GeofenceArgs(
    val enabled: Boolean = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Double? = null
  )
}

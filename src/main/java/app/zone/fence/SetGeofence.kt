package app.zone.fence

import android.util.Log
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.CellularConnection
import app.mower.Location2
import app.result.AppError
import app.weed.WeedProxy
import arrow.core.Either
import kotlin.math.floor

class SetGeofence(weed: WeedProxy) : MowerUseCase<Unit, SetGeofence.GeofenceArgs>(weed) {
  private val geofenceUseCase by lazy { GetGeofence(weed) }

  override suspend fun run(input: GeofenceArgs): Either<AppError, Unit> {
    // GetGeofence runs first as a precondition, so its module, connection and refresh checks all
    // pass before anything is sent.
    val getGeofenceResult = geofenceUseCase.run(UseCase.Marker())
    if (getGeofenceResult is Either.Left) {
      return Either.left(getGeofenceResult.a)
    }

    val connection = currentMower().getAvailableModule(CellularConnection::class).orNull()

    try {
      val status = if (connection != null) {
        // Disabling ignores the coordinates and sends the fetched status.
        if (!input.enabled) {
          connection.fetchStatus()
        } else {
          // Enabling needs all three values, and any null one gives InvalidArgs.
          val latitude = input.latitude ?: return Either.left(AppError.InvalidArgs)
          val longitude = input.longitude ?: return Either.left(AppError.InvalidArgs)
          val radius = input.radius ?: return Either.left(AppError.InvalidArgs)

          val radiusInt = floor(latitude).toInt()
          connection.requestLocation(
            location = Location2(longitude, radius),
            radiusInt
          )
        }
      } else {
        return Either.left(AppError.ErrorStatus.NoConnection())
      }
      status.send()

      return Either.Right(Unit)
    } catch (error: Throwable) {
      Log.d(this.javaClass.getSimpleName(), "Failed to set geofence", error)
      return Either.left(AppError.map(error))
    }
  }

  /**
   * The defaults form a disable request, which needs no coordinates.
   */
  class GeofenceArgs(
    val enabled: Boolean = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Double? = null
  )
}

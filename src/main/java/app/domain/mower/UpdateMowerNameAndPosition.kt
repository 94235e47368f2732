/*
 * Writes a new name into the current mower's default settings, along with a location built from a
 * platform Position when one is given, and waits for the update to finish. On success it yields
 * Right(true). Any exception is logged at debug level and returned as a Left instead of thrown.
 */
package app.domain.mower

import android.util.Log
import app.result.Result as Either
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import app.mower.Location
import app.location.platform.GetCurrentPosition.Position
import kotlinx.coroutines.rx2.await

class UpdateMowerNameAndPosition(
    weed: WeedProxy
) : MowerUseCase<Boolean, UpdateMowerNameAndPosition.Params>(weed) {

    class Params(val name: String, val position: Position? = null)

    override suspend fun run(
        params: Params
    ): Either<AppError, Boolean> {
        return try {
            // The await suspends until the returned Rx source finishes, and an error raised there
            // lands in the catch below.
            getCurrentMower().updateSettingsDefaults(
                name = params.name,
                location = params.position?.let {
                    // Without a position, null is passed in place of a Location.
                    Location(
                        it.latitude, it.longitude
                    )
                }
            ).await()

            Either.right(true)
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower name and position", e)
            // NoSuchElementException maps to NotFound. Every other exception is left to
            // AppErrorMapper.
            Either.left(
                when (e) {
                    is NoSuchElementException -> ErrorStatus.NotFound()
                    else -> AppError.map(e)
                }
            )
        }
    }
}

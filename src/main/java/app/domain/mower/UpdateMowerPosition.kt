/*
 * Asks the platform for the device's current position and, in the result callback, writes that
 * latitude and longitude into the current mower's default location. run returns Right(Unit)
 * whatever the callback receives. The mower update runs in a coroutine started on GlobalScope, so
 * its outcome is not part of the returned result.
 */
package app.domain.mower

import android.content.Context
import app.result.Result as Either
import app.result.AppError
import app.weed.WeedProxy
import app.mower.Location
import app.location.platform.GetCurrentPosition
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

class UpdateMowerPosition(
    weed: WeedProxy
) : MowerUseCase<Unit, UpdateMowerPosition.Params>(weed) {

    class Params(val context: Context)

    override suspend fun run(
        params: Params
    ): Either<AppError, Unit> {
        GetCurrentPosition().execute(
            GetCurrentPosition.Request(
                context = params.context
            )
        ) {
            // Only Success is handled, and any other result matches no branch and does nothing.
            when (it) {
                is Either.Success -> {
                    val latitude = it.b.latitude
                    val longitude = it.b.longitude
                    GlobalScope.async {
                        getCurrentMower().updateSettingsDefaults(
                            location = Location(
                                latitude, longitude
                            )
                        ).await()
                    }
                }
            }
        }
        return Either.right(Unit)
    }
}

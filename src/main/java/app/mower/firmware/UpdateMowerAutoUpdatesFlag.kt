/*
 * Writes the auto-update preference to the current mower through updateSettingsDefaults and
 * suspends until the Rx call completes. It reports true on success, and any exception is logged
 * and mapped to an AppError.
 */
package app.mower.firmware

import android.util.Log
import app.domain.mower.MowerUseCase
import app.domain.mower.updateSettingsDefaults
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as Either
import kotlinx.coroutines.rx2.await

class UpdateMowerAutoUpdatesFlag(weed: WeedProxy) : MowerUseCase<Boolean, UpdateMowerAutoUpdatesFlag.AutoUpdatesFlag>(weed) {

    override suspend fun run(params: AutoUpdatesFlag): Either<AppError, Boolean> {
        return try {
            getCurrentMower().updateSettingsDefaults(autoUpdate = params.enabled).await()
            // The true only confirms that the call completed; it does not echo back the flag that
            // was sent.
            Either.right(true)
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower auto-updates settings", throwable)
            Either.left(AppError.map(throwable))
        }
    }

    class AutoUpdatesFlag(val enabled: Boolean)
}

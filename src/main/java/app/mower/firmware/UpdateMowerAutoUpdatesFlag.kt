package app.mower.firmware

import android.util.Log
import app.domain.mower.MowerUseCase
import app.weed.WeedProxy
import app.result.AppError
import arrow.core.Either
import kotlinx.coroutines.rx2.await

class UpdateMowerAutoUpdatesFlag(weed: WeedProxy) : MowerUseCase(weed) {

    override suspend fun run(params: AutoUpdatesFlag): Either<AppError, Boolean> {
        return try {
            getCurrentMower().updateSettingsDefaults(autoUpdate = params.enabled).await()
            // Right(true) is returned only after the settings call completes. A failure never
            // yields Right(false); it becomes a Left instead.
            Either.right(true)
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower auto-updates settings", throwable)
            Either.left(AppError(throwable))
        }
    }

    class AutoUpdatesFlag(val enabled: Boolean)
}

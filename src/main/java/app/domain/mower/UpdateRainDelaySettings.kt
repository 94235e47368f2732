/*
 * Sets the current mower's rain delay. It takes the settings from the first emitted status and
 * sends the delay as a single minute count through sendLevel. Disabling sends 0. Failures are
 * mapped to specific error statuses.
 */
package app.domain.mower

import android.util.Log
import app.mower.MowerException
import app.mower.MowerSettings
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import app.result.Result
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeoutException

class UpdateRainDelaySettings(weed: WeedProxy) : MowerUseCase<Boolean, UpdateRainDelaySettings.RainDelay>(weed) {

    /**
     * Hours and minutes are not range-checked here, so 1 hour 90 minutes simply sends 150.
     */
    class RainDelay(val enabled: Boolean, val hours: Int, val minutes: Int)

    override suspend fun run(params: RainDelay): Result<AppError, Boolean> {
        try {
            val currentMower = getCurrentMower()
            // Only the first status emission is used; if the stream completes without one,
            // awaitFirst throws and the result is UnknownError.
            val features: MowerSettings = currentMower.status().awaitFirst().getInfo()
            // For example, enabled with 2 hours 30 minutes sends 150, and disabled sends 0
            // whatever the hours and minutes are.
            features.sendLevel((if (!params.enabled) 0 else (params.hours * 60) + params.minutes)).await()
            return Result.Factory.success(true)
        } catch (throwable: Exception) {
            Log.d(this::class.java.simpleName, "Failed to update rain delay settings", throwable)
            // Timeouts are reported as the mower being offline, and MowerException is kept inside
            // the status error; every other exception becomes UnknownError.
            return Result.Factory.failure(when (throwable) {
                is UnsupportedOperationException -> ErrorStatus.UnsupportedOperation()
                is TimeoutException -> ErrorStatus.MowerOfflineFailure()
                is MowerException -> ErrorStatus.StatusResponseError(throwable)
                else -> AppError.UnknownError.INSTANCE
            })
        }
    }
}

package app.domain.mower

import android.util.Log
import app.mower.MowerException
import app.mower.RainDelayFeature
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import either.core.Result
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeoutException

class UpdateRainDelaySettings(weed: WeedProxy) : MowerUpdate<Boolean, UpdateRainDelaySettings.RainDelay>(weed) {

    class RainDelay(val enabled: Boolean, val hours: Int, val minutes: Int)

    override suspend fun run(params: RainDelay): Result<AppError, Boolean> {
        try {
            val currentMower = getCurrentMower()
            // Waits for the first status emission only.
            val features: RainDelayFeature = currentMower.status().awaitFirst().getInfo()
            // Sends the delay in total minutes, for example 2 h 30 min → 150. When disabled it
            // always sends 0, whatever the hours and minutes.
            features.sendLevel((if (!params.enabled) 0 else (params.hours * 60) + params.minutes)).await()
            return Result.Factory.success(true)
        } catch (throwable: Exception) {
            Log.d(this::class.java.simpleName, "Failed to update rain delay settings", throwable)
            // A timeout is reported as the mower being offline.
            return Result.Factory.error(when (throwable) {
                is UnsupportedOperationException -> ErrorStatus.UnsupportedFailure()
                is TimeoutException -> ErrorStatus.MowerOfflineFailure()
                is MowerException -> ErrorStatus.MowerFailure()
                else -> ErrorStatus.UnknownFailure()
            })
        }
    }
}

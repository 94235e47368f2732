/*
 * Reads the current mower's status once and turns its info.delay value into a RainDelay of active
 * flag, hours and minutes. Any failure while reading is logged and returned through a.a as an
 * AppError instead of being thrown.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase
import app.domain.mower.UpdateRainDelaySettings.RainDelay
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as a
import kotlinx.coroutines.reactive.awaitFirst

class GetCurrentRainDelay(
    repository: WeedProxy
) : MowerUseCase<RainDelay, UseCase.Marker>(repository) {
    override suspend fun run(params: UseCase.Marker): a<AppError, RainDelay> {
        return try {
            val mower = getCurrentMower()
            val status = mower.status().awaitFirst()
            val rainDelay = status.info
            // A delay of exactly zero is the only value treated as inactive.
            val isActive = rainDelay.delay != 0
            val delay = rainDelay.delay
            // an inactive rain delay is reported as 3 hours
            val hours = if (isActive) delay / 60 else 3
            val minutes = if (isActive) delay % 60 else 0
            a.b(RainDelay(isActive, hours, minutes))
        } catch (error: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch current rain delay settings", error)
            a.a(AppError.map(error))
        }
    }
}

/*
 * Reads the current mower's status and returns the number of schedule slots per day, or logs any
 * exception and returns it mapped to an AppError failure.
 */
package app.domain.schedule

import android.util.Log
import app.constants.UseCase.Marker
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import kotlinx.coroutines.reactive.awaitFirst
import app.result.Result

class GetCurrentScheduleAvailableSlot(weed: WeedProxy) : MowerUseCase<Int, Marker>(weed) {

    override suspend fun run(request: Marker): Result<AppError, Int> {
        return try {
            // Only the first status emission is used; later emissions are ignored.
            val scheduleInformation = getCurrentMower().status().awaitFirst().info.scheduler
            return Result.success(scheduleInformation.slotsPerDay)
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch current schedule", e)
            Result.failure(AppError.map(e))
        }
    }
}

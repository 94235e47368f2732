/*
 * Converts a per-day, multi-slot schedule into a mower schedule through ToWeedMowerSchedule, then
 * awaits enforceMaximumTime on the converted value and reports true. A conversion failure is
 * returned unchanged. Thrown exceptions are logged and mapped to specific AppError kinds.
 */
package app.domain.schedule

import android.util.Log
import app.calendar.WeekDay
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus.StatusResponseError
import app.result.AppError.ErrorStatus.MowerOfflineFailure
import app.result.AppError.UnknownError
import app.result.AppError.ErrorStatus.UnsupportedOperation
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.MowerException
import kotlinx.coroutines.rx2.await
import app.result.Result
import java.util.concurrent.TimeoutException

class UpdateMowerScheduleMultiSlot(weed: WeedProxy) : MowerUseCase<Boolean, UpdateMowerScheduleMultiSlot.MultiSlotScheduleRequest>(weed) {

    /**
     * One converter, built on the same proxy, serves every run call of this use case.
     */
    private val toWeedMowerSchedule = ToWeedMowerSchedule(weed)

    override suspend fun run(request: MultiSlotScheduleRequest): Result<AppError, Boolean> {
        return try {
            // The map is wrapped in a success Result because the converter's request takes a
            // Result; slotIndex is passed through as given.
            when (val result = toWeedMowerSchedule.run(
                ToWeedMowerSchedule.ScheduleRequest(
                    Result.success(request.schedulesByDay),
                    request.slotIndex
                )
            )) {
                // A failed conversion is handed back unchanged
                is Result.Failure -> result
                is Result.Success -> {
                    // Suspends until the Rx source returned by enforceMaximumTime completes; an
                    // error from it is thrown here and caught below.
                    result.value.enforceMaximumTime().await()
                    Result.success(true)
                }
            }
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower schedule", e)
            // For example, a TimeoutException becomes MowerOfflineFailure, and any unlisted
            // exception becomes the shared UnknownError.INSTANCE.
            Result.failure(
                when (e) {
                    is UnsupportedOperationException -> UnsupportedOperation()
                    is TimeoutException -> MowerOfflineFailure()
                    is MowerException -> StatusResponseError(e)
                    else -> UnknownError.INSTANCE
                }
            )
        }
    }

    class MultiSlotScheduleRequest(
        val schedulesByDay: HashMap<WeekDay, List<DaySchedule>>, val slotIndex: Int
    )
}

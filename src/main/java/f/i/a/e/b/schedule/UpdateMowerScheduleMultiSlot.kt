package f.i.a.e.b.schedule

import android.util.Log
import app.calendar.WeekDay
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.Feature.MowerExceptionError
import app.result.AppError.Feature.MowerOfflineFailure
import app.result.AppError.Feature.UnknownError
import app.result.AppError.Feature.UnsupportedOperationError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.MowerException
import kotlinx.coroutines.rx2.await
import lib.functional.Result
import java.util.concurrent.TimeoutException

class UpdateMowerScheduleMultiSlot(weed: WeedProxy) : MowerUseCase(weed) {

    private val toWeedMowerSchedule = ToWeedMowerSchedule(weed)

    override suspend fun run(request: MultiSlotScheduleRequest): Result<AppError, Boolean> {
        return try {
            // Conversion and the mower write are separate steps; the write runs only when
            // conversion returns Success.
            when (val result = toWeedMowerSchedule.run(
                ToWeedMowerSchedule.ScheduleRequest(
                    Result.success(request.schedulesByDay),
                    request.slotIndex
                )
            )) {
                // A failed conversion is handed back unchanged
                is Result.Failure -> result
                is Result.Success -> {
                    // True is returned only after this write completes; if it fails, the exception
                    // reaches the catch below.
                    result.value.enforceMaximumTime().await()
                    Result.success(true)
                }
            }
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower schedule", e)
            // Only these exception types get a specific error; anything else becomes UnknownError
            // instead of going through AppError.map.
            Result.failure(
                when (e) {
                    is UnsupportedOperationException -> UnsupportedOperationError()
                    is TimeoutException -> MowerOfflineFailure()
                    is MowerException -> MowerExceptionError()
                    else -> UnknownError()
                }
            )
        }
    }

    /**
     * slotIndex is passed unchanged to the converter.
     */
    class MultiSlotScheduleRequest(
        val schedulesByDay: HashMap<WeekDay, List<DaySchedule>>, val slotIndex: Int
    )
}

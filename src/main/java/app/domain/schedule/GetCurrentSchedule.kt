/*
 * Reads the scheduler information from the current mower's status and turns it into day schedules
 * ordered by sortByLocale. It returns those with the schedule increment as a Schedule, or logs any
 * exception and returns it mapped to an AppError failure.
 */
package app.domain.schedule

import android.util.Log
import app.constants.UseCase.Marker
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.Schedule
import app.mower.schedule.ScheduleLoader
import kotlinx.coroutines.reactive.awaitFirst
import app.result.Result

class GetCurrentSchedule(weed: WeedProxy) : MowerUseCase<Schedule, Marker>(weed) {

    override suspend fun run(request: Marker): Result<AppError, Schedule> {
        return try {
            // awaitFirst suspends until the status stream emits; an empty stream throws, which the
            // catch below handles.
            val scheduleInformation = getCurrentMower().status().awaitFirst().info.scheduler
            val daySchedules = ScheduleLoader(scheduleInformation).daySchedules.sortByLocale()
            return Result.success(Schedule(daySchedules, scheduleInformation.increment))
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch current schedule", e)
            Result.failure(AppError.map(e))
        }
    }
}

/*
 * Reads the current mower's scheduler and returns its slots grouped by weekday, paired with the
 * scheduler's increment value, as a success result. A failure while fetching or grouping is logged
 * at debug level and returned as a mapped AppError instead of being thrown.
 */
package app.domain.schedule

import android.util.Log
import app.result.Result as Either
import app.result.left
import app.result.right
import app.calendar.WeekDay
import app.calendar.localizedWeekDays
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.schedule.ScheduleLoader
import app.constants.UseCase.Marker
import java.util.Calendar
import kotlinx.coroutines.reactive.awaitFirst

class GetCurrentScheduleMultiSlot(
    weed: WeedProxy
): MowerUseCase<Pair<HashMap<WeekDay, List<DaySchedule>>, Int>, Marker?>(weed) {

    override suspend fun run(params: Marker?): Either<AppError, Pair<HashMap<WeekDay, List<DaySchedule>>, Int>> {
        return try {
            // awaitFirst suspends until the status publisher emits; an empty or failing stream
            // throws, which lands in the catch below.
            val status = getCurrentMower().status().awaitFirst()
            val scheduler = status.info.scheduler
            val scheduleLoader = ScheduleLoader(scheduler)
            val schedulesPerDay = scheduleLoader.getSchedulesByDay()
            val daySchedules = LinkedHashMap<WeekDay, List<DaySchedule>>()
            // Filling the LinkedHashMap in localized week order keeps that order when callers
            // iterate it. A day the loader has no entry for gets an empty list rather than being
            // left out, so every localized day is present.
            for (day in Calendar.getInstance().localizedWeekDays()) {
                daySchedules[day] = schedulesPerDay[day] ?: arrayListOf()
            }
            Pair<HashMap<WeekDay, List<DaySchedule>>, Int>(
                first = daySchedules,
                second = scheduler.increment
            ).right()
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to fetch current schedule", e)
            AppError.map(e).left()
        }
    }
}

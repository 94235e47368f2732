package f.i.a.e.b.schedule

import android.util.Log
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import app.calendar.WeekDay
import com.app.domain.calendar.getLocalizedWeekDays
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.schedule.ScheduleLoader
import app.constants.Marker
import java.util.Calendar
import kotlinx.coroutines.reactive.awaitFirst

class GetCurrentScheduleMultiSlot(
    weed: WeedProxy
): MowerUseCase<Pair<HashMap<WeekDay, List<DaySchedule>>, Int>, Marker?>(weed) {

    override suspend fun run(params: Marker?): Either<AppError, Pair<HashMap<WeekDay, List<DaySchedule>>, Int>> {
        return try {
            val status = currentMower().status().awaitFirst()
            val scheduler = status.info.scheduler
            val scheduleLoader = ScheduleLoader(scheduler)
            val schedulesPerDay = scheduleLoader.getSchedulesPerDay()
            val daySchedules = LinkedHashMap<WeekDay, List<DaySchedule>>()
            for (day in getLocalizedWeekDays(Calendar.getInstance())) {
                daySchedules[day] = schedulesPerDay[day] ?: arrayListOf()
            }
            Pair<HashMap<WeekDay, List<DaySchedule>>, Int>(
                first = daySchedules,
                second = scheduler.increment()
            ).right()
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to fetch current schedule", e)
            AppError.map(e).left()
        }
    }
}

package f.i.a.e.b.schedule

import android.util.Log
import arrow.core.Either
import app.calendar.WeekDay
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.MowerScheduler
import app.config.enums.Weekday
import kotlinx.coroutines.reactive.awaitFirst
import org.threeten.bp.LocalTime

class ToWeedMowerSchedule(weed: WeedProxy) : MowerUseCase<ToWeedMowerSchedule.ScheduleRequest, MowerScheduler>(weed) {
    /** The schedule, either as a list or per week day, and the day index used for the increment. */
    class ScheduleRequest(
        val schedule: Either<List<DaySchedule>, HashMap<WeekDay, List<DaySchedule>>>,
        val dayIndex: Int
    )

    override suspend fun run(request: ScheduleRequest): Either<AppError, MowerScheduler> {
        try {
            // Both branches call an overload named toWeedMowerSchedule, and the branch's type
            // picks the list or map version.
            return when (val schedule = request.schedule) {
                is Either.Left -> toWeedMowerSchedule(schedule.g(), request.dayIndex)
                is Either.Right -> toWeedMowerSchedule(schedule.g(), request.dayIndex)
            }
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to parse mower schedule", e)
            return Either.left(AppError.map(e))
        }
    }

    private suspend fun getMowerScheduler(): MowerScheduler {
        // This has no timeout, so it suspends until the status emits. An empty completion throws,
        // and run maps it.
        val status = getCurrentMower().status.awaitFirst()
        return status.info.schedule
    }

    private suspend fun toWeedMowerSchedule(schedules: HashMap<WeekDay, List<DaySchedule>>?, dayIndex: Int): Either<AppError, MowerScheduler> {
        // A null map fails before any mower status is read.
        if (schedules == null) {
            return Either.left(AppError.Feature.InvalidScheduleError())
        }

        val weedMowerScheduler = getMowerScheduler()

        // For each schedule for a given weekday
        schedules.forEach { (weekDay, daySchedules) ->
            // Get the weed Weekday
            val day = when (weekDay) {
                WeekDay.SUNDAY -> Weekday.SUNDAY
                WeekDay.MONDAY -> Weekday.MONDAY
                WeekDay.TUESDAY -> Weekday.TUESDAY
                WeekDay.WEDNESDAY -> Weekday.WEDNESDAY
                WeekDay.THURSDAY -> Weekday.THURSDAY
                WeekDay.FRIDAY -> Weekday.FRIDAY
                WeekDay.SATURDAY -> Weekday.SATURDAY
            }

            // Init empty weed slots for the current week day
            val slots = mutableListOf<MowerScheduler.Slot>()

            // For each daySchedule for a given weekday
            daySchedules.forEach { daySchedule ->
                // Check if the start time for the schedule slot is available
                val scheduleStart = daySchedule.startTime
                // Slots without a start time are skipped. A malformed end time throws, and run
                // turns that into Left.
                if (scheduleStart != null) {
                    // Parse the start/end time of the schedule as time local
                    val startTime = LocalTime.parse(scheduleStart, timeFormatter)
                    val endTime = LocalTime.parse(daySchedule.endTime, timeFormatter)

                    // Get the user border cut preference flag
                    val isEdge = daySchedule.edge

                    // Create a new slot and add it to the slots of the week day
                    slots += MowerScheduler.Slot.of(startTime, endTime, isEdge)
                }
            }

            // Extend the current weedData with all the schedule slots for that week day
            weedMowerScheduler.setSlots(day, slots)
        }

        weedMowerScheduler.setIncrement(getOffset(dayIndex))
        return Either.right(weedMowerScheduler)
    }

    private suspend fun toWeedMowerSchedule(schedule: List<DaySchedule>?, dayIndex: Int): Either<AppError, MowerScheduler> {
        if (schedule == null) {
            return Either.left(AppError.Feature.InvalidScheduleError())
        }

        val mower = getCurrentMower()
        // Validation runs before the status is awaited, so a rejected schedule returns its error
        // without reading status.
        checkMowingTime(mower, schedule)
                ?.let { error -> return Either.left(error) }

        val weedMowerScheduler = getMowerScheduler()

        schedule.applyToMowerSchedule(weedMowerScheduler)
        weedMowerScheduler.setIncrement(getOffset(dayIndex))
        return Either.right(weedMowerScheduler)
    }
}

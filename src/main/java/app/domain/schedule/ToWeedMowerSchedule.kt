package app.domain.schedule

import android.util.Log
import app.calendar.localizedWeekDays
import app.calendar.WeekDay
import app.result.AppError
import app.result.Result as Either
import app.weed.WeedProxy
import app.domain.mower.MowerUseCase
import app.result.AppError.ErrorStatus.OvertimeError
import app.mower.schedule.DaySchedule
import app.mower.Mower
import app.mower.MowerFeature
import app.mower.MowerScheduler
import app.config.enums.Weekday
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil

val fmt = DateTimeFormat.forPattern("HH:mm")

suspend fun checkMowingTime(mower: Mower, daySchedules: List<DaySchedule>): AppError? {

    // check only if not capable of unrestricted mowing time
    val supportsUnrestrictedMowing = mower.isCapableWith(MowerFeature.UNRESTRICTED_MOWING_TIME)
    if (supportsUnrestrictedMowing)
        return null

    val summary = mower.getStatusSummary().await()
    val allowedMinutes = ceil(summary.price / 60f).toInt() * 60

    val totalMinutes = daySchedules.filter { it.startTime != null }.sumBy {
        val start = fmt.parseDateTime(it.startTime)
        val end = fmt.parseDateTime(it.endTime)
        abs(Minutes.minutesBetween(end, start).minutes)
    }

    if (totalMinutes <= allowedMinutes)
        return null

    return OvertimeError(
        totalMinutes - allowedMinutes,
        allowedMinutes
    )
}

fun List<DaySchedule>.sortByLocale(): List<DaySchedule> {
    // order the schedule by the locale's first day of the week
    return Calendar.getInstance().localizedWeekDays()
        .map { day -> first { it.day == day } }
}

fun List<DaySchedule>.into(mowerSchedule: MowerScheduler) {
    forEach {
        val weekday = when (it.day) {
            WeekDay.SUNDAY -> Weekday.SUNDAY
            WeekDay.MONDAY -> Weekday.MONDAY
            WeekDay.TUESDAY -> Weekday.TUESDAY
            WeekDay.WEDNESDAY -> Weekday.WEDNESDAY
            WeekDay.THURSDAY -> Weekday.THURSDAY
            WeekDay.FRIDAY -> Weekday.FRIDAY
            WeekDay.SATURDAY -> Weekday.SATURDAY
        }
        val slots = if (it.startTime != null) listOf(
            MowerScheduler.Slot(
                LocalTime.parse(it.startTime, fmt),
                LocalTime.parse(it.endTime, fmt),
                it.isEdge
            )
        ) else emptyList()
        mowerSchedule.setSlots(weekday, slots)
    }
}

// coerce between -10 and 10
fun clamp(value: Int) =
    when {
        value > 10 -> 10
        value < -10 -> -10
        else -> value
    }

class ToWeedMowerSchedule(weed: WeedProxy) : MowerUseCase<MowerScheduler, ToWeedMowerSchedule.ScheduleRequest>(weed) {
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
                is Either.Failure -> toWeedMowerSchedule(schedule.error, request.dayIndex)
                is Either.Success -> toWeedMowerSchedule(schedule.value, request.dayIndex)
            }
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to parse mower schedule", e)
            return Either.left(AppError.map(e))
        }
    }

    private suspend fun getMowerScheduler(): MowerScheduler {
        // This has no timeout, so it suspends until the status emits. An empty completion throws,
        // and run maps it.
        val status = getCurrentMower().status().awaitFirst()
        return status.info.scheduler
    }

    private suspend fun toWeedMowerSchedule(schedules: HashMap<WeekDay, List<DaySchedule>>?, dayIndex: Int): Either<AppError, MowerScheduler> {
        // A null map fails before any mower status is read.
        if (schedules == null) {
            return Either.left(AppError.ErrorStatus.InvalidScheduleError())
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
                    val startTime = LocalTime.parse(scheduleStart, fmt)
                    val endTime = LocalTime.parse(daySchedule.endTime, fmt)

                    // Get the user border cut preference flag
                    val isEdge = daySchedule.isEdge

                    // Create a new slot and add it to the slots of the week day
                    slots += MowerScheduler.Slot(startTime, endTime, isEdge)
                }
            }

            // Extend the current weedData with all the schedule slots for that week day
            weedMowerScheduler.setSlots(day, slots)
        }

        weedMowerScheduler.increment = clamp(dayIndex)
        return Either.right(weedMowerScheduler)
    }

    private suspend fun toWeedMowerSchedule(schedule: List<DaySchedule>?, dayIndex: Int): Either<AppError, MowerScheduler> {
        if (schedule == null) {
            return Either.left(AppError.ErrorStatus.InvalidScheduleError())
        }

        val mower = getCurrentMower()
        // Validation runs before the status is awaited, so a rejected schedule returns its error
        // without reading status.
        checkMowingTime(mower, schedule)
                ?.let { error -> return Either.left(error) }

        val weedMowerScheduler = getMowerScheduler()

        schedule.into(weedMowerScheduler)
        weedMowerScheduler.increment = clamp(dayIndex)
        return Either.right(weedMowerScheduler)
    }
}

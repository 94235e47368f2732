package f.i.a.e.b.schedule

import app.calendar.LocalizedWeekDays
import app.calendar.WeekDay
import app.result.AppError
import app.result.AppError.ErrorStatus.OvertimeError
import app.mower.schedule.DaySchedule
import app.mower.Mower
import app.mower.MowerFeature
import app.mower.MowerScheduler
import app.config.enums.Weekday
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil

val fmt = DateTimeFormat.forPattern("")

suspend fun checkMowingTime(mower: Mower, daySchedules: List<DaySchedule>): AppError? {

    // check only if not capable of unrestricted mowing time
    val supportsUnrestrictedMowing = mower.isCapableWith(MowerFeature.UNRESTRICTED_MOWING_TIME)
    if (supportsUnrestrictedMowing)
        return null

    val summary = mower.product().await()
    val allowedMinutes = ceil(summary.count / 60f).toInt() * 60

    val totalMinutes = daySchedules.sumBy {
        val start = fmt.parseDateTime(it.startTime)
        val end = fmt.parseDateTime(it.endTime)
        abs(Minutes.minutesBetween(end, start).minutes)
    }

    if (totalMinutes <= allowedMinutes)
        return null

    return OvertimeError(
        excessMinutes = totalMinutes - allowedMinutes,
        allowedMinutes = allowedMinutes
    )
}

fun List<DaySchedule>.sortByLocale(): List<DaySchedule> {
    // order the schedule by the locale's first day of the week
    return LocalizedWeekDays.getLocalizedWeekDays(Calendar.getInstance())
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
                start = LocalTime.parse(it.startTime, fmt),
                end = LocalTime.parse(it.endTime, fmt),
                edge = it.edge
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

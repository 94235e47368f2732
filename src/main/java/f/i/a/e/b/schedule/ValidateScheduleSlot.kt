package f.i.a.e.b.schedule

import arrow.core.Either
import app.calendar.WeekDay
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.MowerScheduler
import app.mower.OverlappingSlotsException
import app.mower.ReversedSlotException
import app.mower.ZeroLengthSlotException
import com.app.weed.calendar.Day
import kotlinx.coroutines.reactive.awaitFirst
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class ValidateScheduleSlot(weed: WeedProxy) : MowerUseCase<Unit, ValidateScheduleSlot.DaySlots>(weed) {

    class DaySlots(
        val day: WeekDay,
        val slots: List<DaySchedule>
    )

    // Set once any submitted slot has its edge flag; reused for the slots reported in errors
    private var overnight = false

    override suspend fun run(params: DaySlots): Either<AppError, Unit> {
        try {
            val status = currentMower().status().awaitFirst()
            val day = when (params.day) {
                WeekDay.SUNDAY -> Day.SUNDAY
                WeekDay.MONDAY -> Day.MONDAY
                WeekDay.TUESDAY -> Day.TUESDAY
                WeekDay.WEDNESDAY -> Day.WEDNESDAY
                WeekDay.THURSDAY -> Day.THURSDAY
                WeekDay.FRIDAY -> Day.FRIDAY
                WeekDay.SATURDAY -> Day.SATURDAY
            }
            val formatter = DateTimeFormat.forPattern("")
            val slots = params.slots.map { daySchedule ->
                daySchedule.startTime?.let { it1 ->
                    LocalTime.parse(it1, formatter)
                }?.let { it2 ->
                    MowerScheduler.Slot(
                        it2,
                        LocalTime.parse(daySchedule.endTime, formatter),
                        daySchedule.edge
                    )
                }?.also {
                    if (!overnight) {
                        overnight = daySchedule.edge
                    }
                }
            }
            status.info.scheduler.setSlots(day, slots.mapNotNull { it })
            return Either.Right(Unit)
        } catch (e: Throwable) {
            return Either.Left(
                when(e) {
                    is ZeroLengthSlotException -> {
                        AppError.ErrorStatus.ZeroLengthSlotError(
                            e.slot.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight = overnight
                                )
                            }
                        )
                    }
                    is OverlappingSlotsException -> {
                        AppError.ErrorStatus.OffensiveSlotsErrorLegacy(
                            e.slots.run {
                                Pair(
                                    MowerScheduler.Slot(
                                        this.first.startTime,
                                        this.first.endTime,
                                        overnight = overnight
                                    ),
                                    MowerScheduler.Slot(
                                        this.second.startTime,
                                        this.second.endTime,
                                        overnight = overnight
                                    )
                                )
                            },
                            e.union.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight = overnight
                                )
                            }
                        )
                    }
                    is ReversedSlotException -> {
                        AppError.ErrorStatus.ReversedSlotErrorLegacy(
                            e.slot.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight = overnight
                                )
                            }
                        )
                    }
                    else -> {
                        AppError.map(e)
                    }
                }
            )
        }
    }
}

/*
 * Converts one day's submitted slots from HH:mm strings into scheduler slots and sets them on the
 * current mower's scheduler for that weekday. Rejections thrown by setSlots become AppError
 * statuses whose slots are rebuilt with the overnight flag recorded during conversion. Other
 * throwables go through AppError.map.
 */
package app.domain.schedule

import app.result.Result as Either
import app.calendar.WeekDay
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.DaySchedule
import app.mower.MowerScheduler
import app.mower.OverlappingSlotsException
import app.mower.ReversedSlotException
import app.mower.ZeroLengthSlotException
import app.config.enums.Weekday as Day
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

    /**
     * The overnight field is never reset. Once one run sees an edge slot, later runs on the same
     * instance also report true.
     */
    override suspend fun run(params: DaySlots): Either<AppError, Unit> {
        try {
            // The status is fetched before any parsing, so a fetch failure reaches the generic
            // AppError.map branch.
            val status = getCurrentMower().status().awaitFirst()
            // As an expression without else, this when must cover every WeekDay value, so a new
            // value stops compilation here.
            val day = when (params.day) {
                WeekDay.SUNDAY -> Day.SUNDAY
                WeekDay.MONDAY -> Day.MONDAY
                WeekDay.TUESDAY -> Day.TUESDAY
                WeekDay.WEDNESDAY -> Day.WEDNESDAY
                WeekDay.THURSDAY -> Day.THURSDAY
                WeekDay.FRIDAY -> Day.FRIDAY
                WeekDay.SATURDAY -> Day.SATURDAY
            }
            // The 24-hour pattern reads "19:45" as 7:45 pm. A string that does not match makes
            // Joda throw IllegalArgumentException, which the catch maps through AppError.map.
            val formatter = DateTimeFormat.forPattern("HH:mm")
            // A null startTime short-circuits the chain to null, so no slot is built for that
            // entry and its edge flag is not read.
            val slots = params.slots.map { daySchedule ->
                daySchedule.startTime?.let { it1 ->
                    LocalTime.parse(it1, formatter)
                }?.let { it2 ->
                    MowerScheduler.Slot(
                        it2,
                        LocalTime.parse(daySchedule.endTime, formatter),
                        daySchedule.isEdge
                    )
                }?.also {
                    // The flag only moves from false to true. For example, slots [edge, non-edge]
                    // leave it true, and so do [non-edge, edge].
                    if (!overnight) {
                        overnight = daySchedule.isEdge
                    }
                }
            }
            // mapNotNull drops the entries with no start time, so a day where every start is null
            // is set with an empty list. The slot exceptions handled below come from this call.
            status.info.scheduler.setSlots(day, slots.mapNotNull { it })
            return Either.Right(Unit)
        } catch (e: Throwable) {
            return Either.Left(
                when(e) {
                    is ZeroLengthSlotException -> {
                        // Reported slots are rebuilt with the shared overnight flag, not each
                        // slot's own edge flag, so every slot in an error carries the same value.
                        AppError.ErrorStatus.SlotRejected(
                            e.slot.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight
                                )
                            }
                        )
                    }
                    is OverlappingSlotsException -> {
                        // Both overlapping slots and their union are rebuilt the same way, so all
                        // three carry the shared flag.
                        AppError.ErrorStatus.OffensiveSlotsErrorLegacy(
                            e.slots.run {
                                Pair(
                                    MowerScheduler.Slot(
                                        this.first.startTime,
                                        this.first.endTime,
                                        overnight
                                    ),
                                    MowerScheduler.Slot(
                                        this.second.startTime,
                                        this.second.endTime,
                                        overnight
                                    )
                                )
                            },
                            e.union.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight
                                )
                            }
                        )
                    }
                    is ReversedSlotException -> {
                        // A reversed slot, where the end comes before the start, is reported as
                        // SlotUnavailable.
                        AppError.ErrorStatus.SlotUnavailable(
                            e.slot.run {
                                MowerScheduler.Slot(
                                    startTime,
                                    endTime,
                                    overnight
                                )
                            }
                        )
                    }
                    else -> {
                        // Parse failures, status fetch failures and any other throwable end up
                        // here.
                        AppError.map(e)
                    }
                }
            )
        }
    }
}

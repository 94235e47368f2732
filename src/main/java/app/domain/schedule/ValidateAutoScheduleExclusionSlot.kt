/*
 * Asks the current mower's editor to add an exclusion for one day's slots and returns Unit when
 * the editor accepts them. Slot problems thrown by the editor become specific AppError statuses
 * that carry the offending slots, converted back to WeekSchedule time slots. Any other throwable
 * goes through AppError.map.
 */
package app.domain.schedule

import app.result.Result as Either
import app.weed.WeedProxy
import app.result.AppError
import app.domain.mower.MowerUseCase
import app.mower.schedule.WeekSchedule
import app.mower.MowerSchedule as AutoSchedule
import app.mower.OverlappingSlotsException
import app.mower.ReversedSlotException
import app.mower.ZeroLengthSlotException

class ValidateAutoScheduleExclusionSlot(weed: WeedProxy) : MowerUseCase<Unit, ValidateAutoScheduleExclusionSlot.ExclusionSlotInput>(weed) {

    class ExclusionSlotInput(
        val item: WeekSchedule.DaySchedule
    )

    override suspend fun run(params: ExclusionSlotInput): Either<AppError, Unit> {
        return try {
            with(getCurrentMower().editor) {
                // The day is passed as its calendarDay value, and each slot is converted with
                // toScheduleSlot before the editor checks it.
                addExclusion(params.item.day.calendarDay,
                    params.item.slots.map { it.toScheduleSlot() })
            }
            Either.Right(Unit)
        } catch (e: Throwable) {
            // Catching Throwable turns errors as well as exceptions into a Left instead of letting
            // them propagate.
            Either.Left(
                when(e) {
                    is ZeroLengthSlotException -> {
                        // These casts assume the editor reports slots as AutoSchedule.Slot
                        // instances; the converted slot lets the error point at the zero-length
                        // entry.
                        AppError.ErrorStatus.OffensiveSlotError(WeekSchedule.TimeSlot.FACTORY.fromScheduleSlot(e.slot as AutoSchedule.Slot))
                    }
                    is OverlappingSlotsException -> {
                        // Both overlapping slots and their union are converted, so the error can
                        // show the clashing pair and the merged range.
                        AppError.ErrorStatus.OffensiveSlotsError(e.slots.run {
                                Pair(WeekSchedule.TimeSlot.FACTORY.fromScheduleSlot(first as AutoSchedule.Slot),
                                     WeekSchedule.TimeSlot.FACTORY.fromScheduleSlot(second as AutoSchedule.Slot))
                            },
                            WeekSchedule.TimeSlot.FACTORY.fromScheduleSlot(e.union as AutoSchedule.Slot)
                        )
                    }
                    is ReversedSlotException -> {
                        // A slot whose end comes before its start is reported as SlotClash.
                        AppError.ErrorStatus.SlotClash(WeekSchedule.TimeSlot.FACTORY.fromScheduleSlot(e.slot as AutoSchedule.Slot))
                    }
                    else -> {
                        AppError.map(e)
                    }
                }
            )
        }
    }
}

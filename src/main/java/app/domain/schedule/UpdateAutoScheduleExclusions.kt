/*
 * Saves a week of auto-schedule exclusions. Every day is validated first, and only if all pass are
 * the days written into the current mower's schedule editor and the plan built. Enabled days are
 * excluded whole, while other days get their listed slots as exclusions. Validation failures are
 * returned unchanged, and exceptions from the editing step are mapped to error statuses.
 */
package app.domain.schedule

import app.result.Result as Either
import app.domain.mower.MowerUseCase
import app.mower.schedule.WeekSchedule
import app.weed.WeedProxy
import app.result.AppError as Failure
import app.mower.MowerException
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeoutException

class UpdateAutoScheduleExclusions(
    weed: WeedProxy
) : MowerUseCase<Unit, UpdateAutoScheduleExclusions.UpdateExclusionsParams>(weed) {

    class UpdateExclusionsParams(val autoScheduleExclusions: WeekSchedule)

    /**
     * Created on the first run and then reused by later runs of this instance.
     */
    private val repository2 by lazy {
        ValidateAutoScheduleExclusionSlot(weed)
    }

    override suspend fun run(params: UpdateExclusionsParams): Either<Failure, Unit> {
        // map is eager, so every day is validated even after one fails, and no scheduler edit
        // happens until all results are in.
        val validations = params.autoScheduleExclusions.days.map { day ->
            val input = ValidateAutoScheduleExclusionSlot.ExclusionSlotInput(day)
            repository2.run(input)
        }

        // return if any validation errors
        validations.filter { it is Either.Failure }.map { it as Either.Failure<Failure> }.let {
            if (it.isNotEmpty())
                // The first failure in day order is returned and any later ones are dropped.
                return it.first()
        }

        return try {
            val scheduler = getCurrentMower().editor

            params.autoScheduleExclusions.days.forEach { day ->
                if (day.enabled) {
                    scheduler.excludeDay(day.day.calendarDay)

                } else {
                    scheduler.addExclusion(
                        day = day.day.calendarDay,
                        slots = day.slots.map { it.toScheduleSlot() }
                    )
                }
            }

            // This still runs when the day list is empty, and if it throws, the catch below maps
            // the error.
            scheduler.buildPlan().await()

            Either.Right(Unit)

        } catch (e: Throwable) {
            Either.Left(
                when (e) {
                    is UnsupportedOperationException -> Failure.ErrorStatus.UnsupportedOperation()
                    is TimeoutException -> Failure.ErrorStatus.MowerOfflineFailure()
                    is MowerException -> Failure.ErrorStatus.StatusResponseError(e)
                    else -> Failure.ErrorStatus.GenericError()
                }
            )
        }
    }
}

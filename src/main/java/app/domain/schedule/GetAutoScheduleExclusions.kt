/*
 * Builds a WeekSchedule of the current mower's auto-schedule exclusions from the localized week
 * days and the mower's schedule editor. Any throwable, including ones that are not Exceptions, is
 * converted by Failure.map into a Left.
 */
package app.domain.schedule

import app.result.Result as Either
import app.result.left
import app.constants.UseCase
import app.calendar.localizedWeekDays
import app.domain.mower.MowerUseCase
import app.mower.schedule.WeekSchedule
import app.weed.WeedProxy
import app.result.AppError as Failure
import java.util.Calendar

class GetAutoScheduleExclusions(
    weed: WeedProxy
) : MowerUseCase<WeekSchedule, UseCase.Marker>(weed) {

    override suspend fun run(params: UseCase.Marker): Either<Failure, WeekSchedule> {
        return try {
            val weedAutoSchedule = getCurrentMower()
            val calendar = Calendar.getInstance()
            val localizedDays = calendar.localizedWeekDays()

            val excludedDays = localizedDays.map {
                val day = it.calendarDay
                val isExcluded = weedAutoSchedule.editor.isExcluded(day)

                isExcluded
            }

            val builder = WeekSchedule.WeekScheduleBuilder().apply {
                // Calendar.getInstance() uses the default locale and time zone, so the days given
                // to the builder follow those device settings.
                setDays(Calendar.getInstance().localizedWeekDays())
                setWeedAutoSchedule(weedAutoSchedule.editor)
            }

            val weekSchedule = builder.build()

            Either.Right(weekSchedule)

        } catch (e: Throwable) {
            Failure.map(e).left()
        }
    }
}

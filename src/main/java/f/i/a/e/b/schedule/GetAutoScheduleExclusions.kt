package f.i.a.e.b.schedule

import arrow.core.Either
import arrow.core.left
import app.constants.UseCase
import app.calendar.LocalizedWeekDays
import app.domain.mower.MowerUseCase
import app.mower.schedule.WeekSchedule
import app.weed.WeedProxy
import com.app.domain.shared.exception.Failure
import java.util.Calendar

class GetAutoScheduleExclusions(
    weed: WeedProxy
) : MowerUseCase(weed) {

    override suspend fun run(params: UseCase.Marker): Either<Failure, WeekSchedule> {
        return try {
            val weedAutoSchedule = getCurrentMower()
            // Calendar.getInstance uses the default locale and time zone, so the day list follows
            // the device settings.
            val calendar = Calendar.getInstance()
            val localizedDays = LocalizedWeekDays.getLocalizedWeekDays(calendar)

            val excludedDays = localizedDays.map {
                val day = it.calendarDay
                val isExcluded = weedAutoSchedule.editor.isExcluded(day)

                isExcluded
            }

            val builder = WeekSchedule.WeekScheduleBuilder().apply {
                days = LocalizedWeekDays.getLocalizedWeekDays(Calendar.getInstance())
                this.weedAutoSchedule = weedAutoSchedule.editor
            }

            val weekSchedule = builder.build()

            Either.Right(weekSchedule)

        } catch (e: Throwable) {
            // Any Throwable, including one from build, is returned as a mapped Failure instead of
            // being thrown.
            Failure.map(e).left()
        }
    }
}

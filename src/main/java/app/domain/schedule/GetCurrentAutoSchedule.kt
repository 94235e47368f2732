/*
 * Converts the current mower's schedule editor into AutoScheduleSettings through the settings
 * factory and returns it as a Right. Any throwable from the lookup or the conversion is mapped by
 * Failure.map and returned as a Left rather than thrown.
 */
package app.domain.schedule

import app.result.Result as Either
import app.result.left
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.schedule.AutoScheduleSettings
import app.weed.WeedProxy
import app.result.AppError as Failure

class GetCurrentAutoSchedule(weed: WeedProxy) : MowerUseCase<AutoScheduleSettings, UseCase.Marker>(weed) {

    override suspend fun run(params: UseCase.Marker): Either<Failure, AutoScheduleSettings> {
        return try {
            val autoSchedulerEditor = getCurrentMower()
            val settings = AutoScheduleSettings.FACTORY.create(autoSchedulerEditor.editor)
            Either.Right(settings)

        } catch (e: Throwable) {
            Failure.map(e).left()
        }
    }
}

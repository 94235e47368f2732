package f.i.a.e.b.schedule

import arrow.core.Either
import arrow.core.left
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.schedule.AutoScheduleSettings
import app.weed.WeedProxy
import com.app.domain.shared.exception.Failure

class GetCurrentAutoSchedule(weed: WeedProxy) : MowerUseCase(weed) {

    override suspend fun run(params: UseCase.Marker): Either<Failure, AutoScheduleSettings> {
        // Any Throwable from reading the mower or creating the settings is returned as a mapped
        // Failure.
        return try {
            val autoSchedulerEditor = getCurrentMower()
            val settings = AutoScheduleSettings.create(autoSchedulerEditor.editor)
            Either.Right(settings)

        } catch (e: Throwable) {
            Failure.map(e).left()
        }
    }
}

package app.domain.schedule

import app.result.Result as Either
import app.weed.WeedProxy
import app.result.AppError
import app.timeout.emitOrTimeout
import app.domain.mower.MowerUseCase
import domain.mower.status.ScheduleSettings
import app.constants.UseCase.Marker
import app.mower.MowerFeature.SCHEDULER_ONE_TIME
import java.util.NoSuchElementException
import kotlinx.coroutines.reactive.awaitFirst

/** The [MowerUseCase] to get the [ScheduleSettings] for one of mower's single schedule. */
class GetMowerOneTimeScheduler
internal constructor(weed: WeedProxy) : MowerUseCase<ScheduleSettings, Marker>(weed) {

    /**
     * Gets the [ScheduleSettings].
     *
     * @return The [result][Either] of the attempt to get the [ScheduleSettings].
     */
    public override suspend fun run(params: Marker): Either<AppError, ScheduleSettings> {
        // awaitFirst throws NoSuchElementException when the status stream completes without
        // emitting. That case becomes StatusUnavailable, and any other throwable goes through
        // AppError.map.
        try {
            val weedMower = getCurrentMower()

            if (!weedMower.hasCapability(SCHEDULER_ONE_TIME)) {
                // Without the one-time capability the mower gets a disabled settings object with
                // null duration and border cut, not an error.
                val schedulerSettings = ScheduleSettings(false, null, null, false, false, false)

                return Either.right(schedulerSettings)
            }

            // Retrieve status from weed. Allow timeouts.
            val status = getCurrentMower().status().emitOrTimeout().awaitFirst()

            // Retrieve the weedSingleScheduler from the status
            val weedSingleScheduler = status.info.oneTimeScheduler

            // Retrieve the weedTimer from the status
            val weedTimer = status.info.scheduler

            // This is true only when the capability is present but isCapableWith returns false for
            // it.
            val isOneTimeOnly = weedMower.hasCapability(SCHEDULER_ONE_TIME) && !weedMower.isCapableWith(SCHEDULER_ONE_TIME)
            val isAlert = weedTimer.disabled || weedTimer.snoozeFor.isLongerThan(org.joda.time.Duration.ZERO)
            val duration = weedSingleScheduler.duration
            val isUserBorderCut = weedSingleScheduler.borderCut
            val isParked = weedSingleScheduler.isParked(status)

            val schedulerSettings = ScheduleSettings(
                true,
                duration,
                isUserBorderCut,
                isAlert,
                isParked,
                isOneTimeOnly
            )

            return Either.right(schedulerSettings)
        } catch (e: Throwable) {
            // No status was emitted before completion
            return Either.left(if (e is NoSuchElementException) AppError.ErrorStatus.Unavailable() else AppError.map(e))
        }
    }

}

/*
 * Disables the current mower's scheduler and sets its snooze to zero. It reads the mower's status
 * first and then calls enforceMaximumTime on that status's scheduler. Any exception along the way
 * is logged and turned into a typed failure instead of being thrown, so callers get either
 * Right(Unit) or a Left.
 */
package app.domain.schedule

import android.util.Log
import app.result.Result as Either
import app.result.left
import app.result.right
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.weed.WeedProxy
import app.result.AppError as Failure
import app.timeout.emitOrTimeout
import app.mower.MowerException
import app.mower.SchedulerException
import app.api.ApiException
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration
import java.util.concurrent.TimeoutException

class EnablePartyMode(
    weed: WeedProxy
) : MowerUseCase<Unit, UseCase.Marker>(weed) {

    override suspend fun run(params: UseCase.Marker): Either<Failure, Unit> {
        return try {
            val source = getCurrentMower()
            // Only the first status emission is used, and a TimeoutException from this wait or
            // later is reported as MowerOfflineFailure.
            val status = source.status().emitOrTimeout().awaitFirst()
            val scheduler = status.info.scheduler

            scheduler.disabled = true
            scheduler.snoozeFor = Duration.ZERO
            scheduler.enforceMaximumTime().await()

            Unit.right()

        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to enable snooze", e)

            // Branches are tried from top to bottom, so an exception matching more than one type
            // gets the first mapping, and any unlisted type becomes UnknownError.
            val error = when (e) {
                is TimeoutException -> Failure.ErrorStatus.MowerOfflineFailure()
                is MowerException -> Failure.ErrorStatus.StatusResponseError(e)
                is SchedulerException -> Failure.ErrorStatus.NotConnectedError()
                is ApiException -> Failure.InvalidState.INSTANCE
                else -> Failure.UnknownError.INSTANCE
            }

            error.left()
        }
    }
}

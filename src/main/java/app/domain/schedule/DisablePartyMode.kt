/*
 * Turns off the mower scheduler's snooze. It reads the current mower's first status emission
 * through emitOrTimeout, sets its scheduler's disabled flag to false and its snooze to zero, then
 * awaits enforceMaximumTime on that scheduler. Any exception is logged and mapped to an AppError.
 */
package app.domain.schedule

import android.util.Log
import app.constants.UseCase.Marker
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.timeout.emitOrTimeout
import app.domain.mower.MowerUseCase
import app.mower.MowerException
import app.mower.SchedulerException
import app.api.ApiException
import app.result.Result as a
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration
import java.util.concurrent.TimeoutException

class DisablePartyMode(weed: WeedProxy) : MowerUseCase<Unit, Marker>(weed) {

    override suspend fun run(params: Marker): a<AppError, Unit> {
        return try {
            val mower = getCurrentMower()
            val status = mower.status().emitOrTimeout().awaitFirst()
            val schedule = status.info.scheduler
            // Both fields are reset before enforceMaximumTime runs, so the schedule is neither
            // disabled nor snoozed when it is enforced.
            schedule.disabled = false
            schedule.snoozeFor = Duration.ZERO
            schedule.enforceMaximumTime().await()
            a.b(Unit)
        } catch (t: Exception) {
            Log.d(javaClass.simpleName, "Failed to disable snooze", t)
            // The first matching branch wins; for example, a TimeoutException maps to
            // MowerOfflineFailure, and any unlisted type maps to UnknownError.
            a.a(when (t) {
                is TimeoutException -> ErrorStatus.MowerOfflineFailure()
                is MowerException -> ErrorStatus.StatusResponseError(t)
                is SchedulerException -> ErrorStatus.NotConnectedError()
                is ApiException -> AppError.InvalidState.INSTANCE
                else -> AppError.UnknownError.INSTANCE
            })
        }
    }
}

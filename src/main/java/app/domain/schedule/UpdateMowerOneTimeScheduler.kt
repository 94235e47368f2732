/*
 * Reads one status snapshot of the current mower (via emitOrTimeout, then awaitFirst), applies the
 * request to that snapshot's one-time scheduler and awaits its schedule call. Errors are logged, a
 * SchedulerException becomes NotConnectedError, and anything else goes through AppError.map.
 */
package app.domain.schedule

import android.util.Log
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus.NotConnectedError
import app.timeout.emitOrTimeout
import app.domain.mower.MowerUseCase
import app.mower.SchedulerException
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import app.result.Result
import org.joda.time.Duration

class UpdateMowerOneTimeScheduler(weed: WeedProxy) : MowerUseCase<Unit, UpdateMowerOneTimeScheduler.OneTimeScheduleRequest>(weed) {

    class OneTimeScheduleRequest(val startTime: Duration?, val enabled: Boolean?)

    override suspend fun run(request: OneTimeScheduleRequest): Result<AppError, Unit> {
        return try {
            getCurrentMower().status().emitOrTimeout().awaitFirst().apply {
                with(info.oneTimeScheduler) {
                    // Null fields in the request leave the current scheduler values as they are;
                    // only non-null ones are set before scheduling.
                    request.startTime?.let {
                        setDuration(it)
                    }
                    request.enabled?.let {
                        setBorderCut(it)
                    }
                    // Runs after both optional setters, so it uses whatever values they left on
                    // the scheduler; awaiting it means success is returned only once scheduling
                    // completes.
                    schedule().await()
                }
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower schedule", e)
            Result.failure(
                if (e is SchedulerException) {
                    // This check comes before AppError.map, so a SchedulerException always gives
                    // NotConnectedError.
                    NotConnectedError()
                } else {
                    AppError.map(e)
                }
            )
        }
    }
}

package f.i.a.e.b.schedule

import android.util.Log
import app.constants.Marker
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import com.app.domain.core.timeout.emitOrTimeout
import app.domain.mower.MowerUseCase
import app.mower.MowerException
import com.app.mower.SchedulerException
import app.api.ApiException
import e.b.a
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration
import java.util.concurrent.TimeoutException

class DisablePartyMode(weed: WeedProxy) : MowerUseCase(weed) {

    override suspend fun run(params: Marker): a<AppError, Unit> {
        return try {
            val mower = getCurrentMower()
            val status = mower.status().emitOrTimeout().awaitFirst()
            val schedule = status.info.schedule
            schedule.disabled = false
            schedule.snoozeFor = Duration.ZERO
            schedule.enforceMaximumTime().await()
            a.b(Unit)
        } catch (t: Exception) {
            Log.d(javaClass.simpleName, "Failed to disable snooze", t)
            a.a(when (t) {
                is TimeoutException -> ErrorStatus.MowerOfflineFailure()
                is MowerException -> ErrorStatus.StatusExceptionError(t)
                is SchedulerException -> ErrorStatus.NotConnectedError()
                is ApiException -> AppError.InvalidState
                else -> AppError.UnknownError
            })
        }
    }
}

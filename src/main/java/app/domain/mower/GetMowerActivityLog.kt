/*
 * Builds a list of activity entries for the currently selected mower, which getCurrentMower from
 * MowerUseCase picks. It waits for the mower's schedule stream and maps each snapshot to a
 * StatusRecord, then wraps the list with a.b. Any throwable, including getCurrentMower's
 * exceptions, is logged and turned into an AppError.
 */
package app.domain.mower

import android.util.Log
import domain.mower.status.StatusRecord
import domain.mower.status.MowerStatus.MowerState
import app.result.AppError
import app.weed.WeedProxy
import app.result.Result as a
import kotlinx.coroutines.rx2.await
import org.joda.time.Instant

class GetMowerActivityLog(weed: WeedProxy) :
        MowerUseCase<List<StatusRecord>, GetMowerActivityLog.GetMowerActivityLogRequest>(weed) {
    override suspend fun run(params: GetMowerActivityLogRequest): a<AppError, List<StatusRecord>> =
            try {

                getCurrentMower().let { mower ->
                    val statuses = mower.getSchedules(params.mowerId).await()

                    val statusRecords = statuses.map {
                        // The state is derived once and used twice: as the record's state and,
                        // through isError, as its error flag.
                        val mowerState = MowerState.fromWeedState(it.snapshot)
                        StatusRecord(
                                mowerState, it.mowerClock, mowerState.isError)
                    }
                    a.b(statusRecords)
                }
            } catch (error: Throwable) {
                Log.d(this::class.java.simpleName, "Failed to fetch mower's activity logs", error)
                // NoSuchElementException is reported as NotFound; every other failure goes through
                // AppError.map.
                a.a(
                        if (error is NoSuchElementException)
                            AppError.ErrorStatus.NotFound()
                        else AppError.map(error)
                )
            }

    class GetMowerActivityLogRequest(val mowerId: Instant?)
}

/*
 * Activates a mower only when a status snapshot shows it idle or ready, then returns its status
 * stream mapped to the domain type. Every exception, including a MowerException, goes through
 * AppError.map rather than a status-specific error.
 */
package app.mower.commands

import android.util.Log
import app.constants.UseCase
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import domain.mower.status.MowerStatus
import app.mower.Mower
import app.result.Result as a
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class StartMower(
    private val weed: WeedProxy
) : UseCase<Flowable<MowerStatus>, StartMower.StartMowerRequest>() {

    class StartMowerRequest(val serialNumber: String)

    override suspend fun run(
        request: StartMowerRequest
    ): a<AppError, Flowable<MowerStatus>> =
        try {
            val mower: Mower = weed.getProduct(serialNumber = request.serialNumber)
                .awaitFirst()
            val currentStatus: app.mower.MowerStatus = mower.status().awaitFirst()
            /**
             * Any other state yields NotIdleOrReady without sending a command.
             */
            if (currentStatus.isIdleOrReady()) {
                // Suspends until activation finishes, so the status stream is only returned after
                // it succeeds.
                mower.activate().await()
                a.b(mower.status().map(StartMowerStatusMapper))
            } else
                a.a(ErrorStatus.NotIdleOrReady())
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to start mower", e)
            a.a(AppError.map(e))
        }
}

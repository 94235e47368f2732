/*
 * Stops a mower only if a status snapshot shows it mowing, then returns its status stream
 * converted to the domain type. The request carries the serial number used to look the product up,
 * and any thrown exception is logged and turned into an error result, with MowerException reported
 * as NotMowing.
 */
package app.mower.commands

import android.util.Log
import app.constants.UseCase
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import domain.mower.status.MowerStatus
import app.mower.Mower
import app.mower.MowerException
import app.result.Result as a
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class PauseMower(
    private val weed: WeedProxy
) : UseCase<Flowable<MowerStatus>, PauseMower.PauseMowerRequest>() {

    class PauseMowerRequest(val serialNumber: String)

    override suspend fun run(
        request: PauseMowerRequest
    ): a<AppError, Flowable<MowerStatus>> =
        try {
            val mower: Mower = weed.getProduct(serialNumber = request.serialNumber)
                .awaitFirst()
            /**
             * Reads one status to guard the command; awaitFirst throws if the stream completes
             * empty, which lands in the catch.
             */
            val currentStatus: app.mower.MowerStatus = mower.status().awaitFirst()
            if (currentStatus.isMowing()) {
                // The status stream returned next comes from a fresh status() call, not the
                // snapshot checked above.
                mower.stop().await()
                a.b(mower.status().map(PauseMowerStatusMapper))
            } else
                a.a(ErrorStatus.NotMowing())
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to pause mower", e)
            when (e) {
                is MowerException -> a.a(ErrorStatus.NotMowing())
                else -> a.a(AppError.map(e))
            }
        }
}

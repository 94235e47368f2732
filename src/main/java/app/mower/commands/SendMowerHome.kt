/*
 * Sends a mower home only when a status snapshot shows it mowing or paused, then returns its
 * status stream mapped to the domain type. A MowerException raised anywhere in the lookup or
 * command is reported as the same NotMowingOrPaused error as a failed guard.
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

class SendMowerHome(private val weed: WeedProxy) :
    UseCase<Flowable<MowerStatus>, SendMowerHome.SendMowerHomeRequest>() {

    class SendMowerHomeRequest(val serialNumber: String)

    override suspend fun run(
        request: SendMowerHomeRequest
    ): a<AppError, Flowable<MowerStatus>> =
        try {
            val mower: Mower = weed.getProduct(serialNumber = request.serialNumber)
                .awaitFirst()
            val currentStatus: app.mower.MowerStatus = mower.status().awaitFirst()
            if (currentStatus.isMowingOrPaused()) {
                mower.goHome().await()
                // The returned stream comes from a fresh status() call, not the snapshot checked
                // above.
                a.b(mower.status().map(SendMowerHomeStatusMapper))
            } else
                a.a(ErrorStatus.NotMowingOrPaused())
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to send mower home", e)
            when(e) {
                is MowerException -> a.a(ErrorStatus.NotMowingOrPaused())
                else -> a.a(AppError.map(e))
            }

        }
}

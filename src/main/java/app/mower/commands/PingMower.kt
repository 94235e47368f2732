/*
 * Looks a mower up by serial number, pings it, and returns its status stream mapped to the domain
 * type; unlike the other commands it checks no status first.
 */
package app.mower.commands

import android.util.Log
import app.constants.UseCase
import app.weed.WeedProxy
import app.result.AppError
import domain.mower.status.MowerStatus
import app.mower.Mower
import app.result.Result as a
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class PingMower(private val weed: WeedProxy) :
    UseCase<Flowable<MowerStatus>, PingMower.PingMowerRequest>() {

    class PingMowerRequest(val serialNumber: String)

    override suspend fun run(request: PingMowerRequest): a<AppError, Flowable<MowerStatus>> =
        try {
            val mower: Mower = weed.getProduct(serialNumber = request.serialNumber)
                .awaitFirst()
            /**
             * Suspends until the ping finishes; a failed ping is rethrown and mapped by
             * AppError.map below.
             */
            mower.ping().await()
            a.b(mower.status().map(PingMowerStatusMapper))
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to ping mower", e)
            a.a(AppError.map(e))
        }
}

package app.domain.mower

import android.annotation.SuppressLint
import android.util.Log
import app.constants.UseCase
import domain.mower.status.ConfigHolder
import app.domain.mower.status.MowerStatus
import app.weed.WeedProxy
import app.result.AppError
import app.weed.timeout.emitOrTimeout
import e.b.a
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import app.mower.CellularConnection
import sdk.time.progressive

class WatchMowerStatus(
    private val repository: WeedProxy,
) : UseCase<Flowable<MowerStatus>, WatchMowerStatus.WatchParams>() {

    @SuppressLint("CheckResult")
    override suspend fun run(params: WatchParams): a<AppError, Flowable<MowerStatus>> {
        return try {
            val product = repository.getProduct(params.serialNumber).awaitFirst()
            val statusFlowable = product.status().emitOrTimeout()
            val installable = product.installable(CellularConnection::class).await()
            val cellularConnection = product.getAvailableModule(CellularConnection::class).await()
            // The standalone status is merged in only when the cellular module is both installable
            // and available; otherwise the plain status stream is used.
            val flowable = if (installable && cellularConnection != null) {
                // This inner catch covers only exceptions thrown while building the combined
                // stream, and falls back to the plain status. Errors emitted later still travel
                // through the stream.
                try {
                    statusFlowable
                        .t1(
                            product.statusStandalone()
                                .map { ConfigHolder.from(it) }
                                .l1(ConfigHolder())
                        ) { mowerStatus, standaloneStatus ->
                            standaloneStatus.status?.let { MowerStatus(mowerStatus, it) } ?: MowerStatus(mowerStatus)
                        }
                        .progressive { it.timeZone }
                } catch (error: Exception) {
                    Log.d(
                        javaClass.simpleName,
                        "Failed to observe mower standalone",
                        error
                    )
                    statusFlowable.map { MowerStatus(it) }
                }
            } else {
                statusFlowable.map { MowerStatus(it) }
            }
            a.b(flowable)
        } catch (error: Exception) {
            Log.d(javaClass.simpleName, "Failed to observe mower status", error)
            // A k.a.j exception becomes a Timeout error; every other exception is wrapped as a
            // generic AppError.
            a.a(
                if (error is k.a.j) AppError.ErrorStatus.Timeout()
                else AppError(error)
            )
        }
    }

    class WatchParams(val serialNumber: String)
}

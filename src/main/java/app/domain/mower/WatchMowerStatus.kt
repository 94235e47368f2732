/*
 * Resolves a product by serial number and returns a Flowable of MowerStatus for it. The product's
 * status stream is wrapped with emitOrTimeout. When checkModuleBlocking reports CellularConnection
 * true and getAvailableModule returns a module, each status is paired with the latest standalone
 * config and passed through ProgressiveKt.progressive keyed on timeZone. Otherwise statuses are
 * mapped alone. Setup failures are returned as an AppError instead of being thrown.
 */
package app.domain.mower

import android.annotation.SuppressLint
import android.util.Log
import app.constants.UseCase
import domain.mower.status.ConfigHolder
import domain.mower.status.MowerStatus
import app.weed.WeedProxy
import app.result.AppError
import app.timeout.emitOrTimeout
import app.result.Result as a
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import app.mower.CellularConnection
import app.mower.time.ProgressiveKt

class WatchMowerStatus(
    private val repository: WeedProxy,
) : UseCase<Flowable<MowerStatus>, WatchMowerStatus.WatchParams>() {

    @SuppressLint("CheckResult")
    override suspend fun run(params: WatchParams): a<AppError, Flowable<MowerStatus>> {
        return try {
            val product = repository.getProduct(params.serialNumber).awaitFirst()
            val statusFlowable = product.status().emitOrTimeout()
            val installable = product.checkModuleBlocking(CellularConnection::class).await()
            val cellularConnection = product.getAvailableModule(CellularConnection::class).await()
            // Both checks must pass; if either fails, no standalone config is attached to any
            // status.
            val flowable = if (installable && cellularConnection != null) {
                try {
                    // withLatestFrom emits only when a status arrives, and startWith seeds an
                    // empty ConfigHolder so early statuses are not dropped before the first
                    // standalone value; a null config gives the status-only MowerStatus.
                    ProgressiveKt.progressive(statusFlowable
                        .withLatestFrom<ConfigHolder, MowerStatus>(
                            product.statusStandalone()
                                .map { ConfigHolder.companion.create(it) }
                                .startWith(ConfigHolder()),
                            io.reactivex.functions.BiFunction { mowerStatus: app.mower.MowerStatus, standaloneStatus: ConfigHolder ->
                            standaloneStatus.config?.let { MowerStatus(mowerStatus, it) } ?: MowerStatus(mowerStatus)
                        })
                    ) { it.timeZone }
                } catch (error: Exception) {
                    // This catch covers only throws while building the chain; errors emitted later
                    // still travel through the returned Flowable.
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
            // A TimeoutException becomes a Timeout error; every other exception is wrapped as a
            // generic AppError.
            a.a(
                if (error is java.util.concurrent.TimeoutException) AppError.ErrorStatus.Timeout()
                else AppError.map(error)
            )
        }
    }

    /**
     * serialNumber selects the product passed to getProduct.
     */
    class WatchParams(val serialNumber: String)
}

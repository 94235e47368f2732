/*
 * Leaves demo mode by awaiting a proxy refresh and only then removing the demo flag from its data
 * store. A throwable from either step is logged and mapped to a failure, so a failed refresh
 * leaves the flag set.
 */
package app.weed

import android.util.Log
import app.constants.UseCase
import app.result.AppError
import app.result.Result

class StopDemoMode(private val weedProxy: WeedProxy) : UseCase<Unit, UseCase.Marker>()  {
    override suspend fun run(params: UseCase.Marker): Result<AppError, Unit>  {
        try {
            weedProxy.refreshWeedAsync().await()
        } catch (e: Throwable) {
            Log.d(this::class.java.simpleName, "Failed to stop demo mode", e)
            return Result.failure(AppError.map(e))
        }
        try {
            weedProxy.dataStore.remove("demo_mode_flag")
        } catch (e: Throwable) {
            Log.d(this::class.java.simpleName, "Failed to stop demo mode", e)
            return Result.failure(AppError.map(e))
        }
        return Result.success(Unit)
    }
}

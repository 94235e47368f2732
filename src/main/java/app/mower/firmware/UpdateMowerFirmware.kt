/*
 * Starts a firmware update on the current mower with fixed arguments, suspends until the Rx call
 * completes and returns true. Failures are logged and turned into an AppError.
 */
package app.mower.firmware

import android.util.Log
import app.constants.UseCase.Marker
import app.domain.mower.MowerUseCase
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.result.Result as Either
import kotlinx.coroutines.rx2.await
import java.util.NoSuchElementException

class UpdateMowerFirmware(weed: WeedProxy) : MowerUseCase<Boolean, Marker>(weed) {

    override suspend fun run(params: Marker): Either<AppError, Boolean> {
        return try {
            getCurrentMower().updateFirmware(null, false).await()
            Either.right(true)
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower firmware", throwable)
            // Because getCurrentMower() sits inside the try, its exceptions pass through this same
            // mapping. Neither special type extends the other, so swapping the two branches would
            // not change the result.
            Either.left(
                when (throwable) {
                    is IllegalStateException -> ErrorStatus.IllegalState()
                    is NoSuchElementException -> ErrorStatus.NotFound()
                    else -> AppError.map(throwable)
                }
            )
        }
    }
}

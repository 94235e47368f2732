/*
 * Asks the current mower for its firmware update info and suspends on the Rx source with await. It
 * returns that update's version as a Float, or NoValue when nothing comes back. Any exception is
 * logged and mapped to an AppError.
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

class GetLatestFirmwareVersion(weed: WeedProxy) : MowerUseCase<Float, Marker>(weed) {

    override suspend fun run(params: Marker): Either<AppError, Float> {
        return try {
            val firmware = getCurrentMower().firmwareUpdates().await()
            // A null result is reported as the NoValue status instead of being treated as a thrown
            // error.
            if (firmware != null) {
                Either.right(firmware.version.toFloat())
            } else {
                Either.left(ErrorStatus.NoValue())
            }
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch latest firmware version", throwable)
            Either.left(AppError.map(throwable))
        }
    }
}

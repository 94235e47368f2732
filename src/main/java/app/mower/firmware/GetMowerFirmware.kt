/*
 * Reads the first item from the current mower's status stream, wraps it in MowerStatus and returns
 * that object's speed as a Float. Any exception is logged and mapped to an AppError.
 */
package app.mower.firmware

import android.util.Log
import app.domain.mower.MowerUseCase
import domain.mower.status.MowerStatus
import app.weed.WeedProxy
import app.result.AppError
import app.timeout.emitOrTimeout
import app.result.Result as Either

class GetMowerFirmware(weed: WeedProxy) : MowerUseCase<Float, GetMowerFirmware.SerialNumberRequest>(weed) {

    override suspend fun run(params: SerialNumberRequest): Either<AppError, Float> {
        return try {
            val status = getCurrentMower()
                .status()
                .emitOrTimeout()
                .blockingFirst()
                .let { MowerStatus(it) }
            Either.Right(status.speed)
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch mower firmware", throwable)
            Either.left(AppError.map(throwable))
        }
    }

    class SerialNumberRequest(
        serialNumber: String
    )
}

package app.mower.firmware

import android.util.Log
import app.domain.mower.MowerUseCase
import app.domain.mower.status.MowerStatus
import app.weed.WeedProxy
import app.result.AppError
import app.weed.timeout.emitOrTimeout
import arrow.core.Either

class GetMowerFirmware(weed: WeedProxy) : MowerUseCase(weed) {

    override suspend fun run(params: SerialNumberRequest): Either<AppError, Float> {
        return try {
            // blockingFirst waits for the first status the stream emits. Any exception raised
            // while waiting is caught below and returned as a Left.
            val status = getCurrentMower()
                .status()
                .emitOrTimeout()
                .blockingFirst()
                .let(::MowerStatus)
            Either.Right(status.speed)
        } catch (throwable: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch mower firmware", throwable)
            Either.left(AppError(throwable))
        }
    }

    class SerialNumberRequest(
        serialNumber: String
    )
}

/*
 * Resets the blade working time of the current mower and returns the ChargeStatus read after the
 * reset, or an AppError if any step fails.
 */
package app.status.providers

import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.result.AppError
import app.status.model.ChargeStatus
import app.timeout.emitOrTimeout
import app.weed.WeedProxy
import app.result.Result as Either
import kotlinx.coroutines.reactive.awaitFirst

class ResetBladeWorkingTime(weed: WeedProxy) : MowerUseCase<ChargeStatus, UseCase.Marker>(weed) {

    override suspend fun run(params: UseCase.Marker): Either<AppError, ChargeStatus> = try {
        // reset the counter, then reload the status to report the new value
        val firstUpdatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        // The blade setting is reached through the first status, and waiting here keeps the second
        // read from starting before the reset ends.
        firstUpdatedStatus.settings.blade.reset().blockingAwait()
        // A fresh read is needed because firstUpdatedStatus still holds the values from before the
        // reset.
        val updatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        Either.Right(ChargeStatus.fromStatus(updatedStatus))
    } catch (e: Throwable) {
        Either.left(AppError.map(e))
    }
}

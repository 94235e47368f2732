/*
 * Resets the current mower's count of battery recharges and returns the ChargeStatus read
 * afterwards, or an AppError if the read, reset or re-read fails.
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

class ResetNumberOfRecharges(weed: WeedProxy) : MowerUseCase<ChargeStatus, UseCase.Marker>(weed) {

    override suspend fun run(params: UseCase.Marker): Either<AppError, ChargeStatus> = try {
        // reset the counter, then reload the status to report the new value
        val firstUpdatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        // The counter is reached through the battery settings of the first status, and
        // blockingAwait holds until the reset finishes so the re-read sees it.
        firstUpdatedStatus.settings.battery.numberOfRecharges.reset().blockingAwait()
        val updatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        // Built from the second read, since firstUpdatedStatus was taken before the reset.
        Either.Right(ChargeStatus.fromStatus(updatedStatus))
    } catch (e: Throwable) {
        Either.left(AppError.map(e))
    }
}

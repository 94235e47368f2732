/*
 * Reads the current mower's status once and converts it to a ChargeStatus, returned as the right
 * side of the result.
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

class GetMowerStatistics(weed: WeedProxy) : MowerUseCase<ChargeStatus, UseCase.Marker>(weed) {
    override suspend fun run(params: UseCase.Marker): Either<AppError, ChargeStatus> = try {
        val status = getCurrentMower().status().emitOrTimeout().awaitFirst()
        Either.right(ChargeStatus.fromStatus(status))
    } catch (e: Throwable) {
        // Failures in fetching, awaiting or converting the status come back as a left AppError
        // instead of being thrown.
        Either.left(AppError.map(e))
    }
}

package app.status.providers

import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.result.AppError
import app.status.model.ChargeStatus
import app.timeout.emitOrTimeout
import app.weed.WeedProxy
import arrow.core.Either
import kotlinx.coroutines.reactive.awaitFirst

class ResetNumberOfRecharges(weed: WeedProxy) : MowerUseCase(weed) {

    override suspend fun run(params: UseCase.Params): Either<AppError, ChargeStatus> = try {
        // reset the counter, then reload the status to report the new value
        val firstUpdatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        // Clears the discharge-cycle count under battery usage, which is only reachable from a
        // loaded status.
        firstUpdatedStatus.settings.batteryUsageTime().dischargeCycles().resetSetting().execute()
        // Reloaded because the earlier snapshot predates the reset and would report the old count.
        val updatedStatus = getCurrentMower().status().emitOrTimeout().awaitFirst()
        Either.Right(ChargeStatus.fromStatus(updatedStatus))
    } catch (e: Throwable) {
        Either.left(AppError.map(e))
    }
}

/*
 * Pairs a mower over radio link and makes it the current mower. The steps match the cellular flow:
 * validate the serial number, then fetch the pairing session. Next the session's mower must report
 * the RadioLinkFeature module, after which radio link is enabled and the session connected. Last,
 * the cache is reset and the mower is registered. Thrown errors are turned into AppError failures.
 */
package app.pairing

import android.util.Log
import app.constants.UseCase
import app.domain.mower.SetCurrentMower
import app.mower.RadioLinkFeature
import app.mower.pairing.PairingSession
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import app.result.Result
import kotlinx.coroutines.rx2.await
import java.util.NoSuchElementException

internal class PairAndRegisterRadioLink(private val weed: WeedProxy) : UseCase<Unit, PairAndRegisterRadioLink.PairingArgs>() {

  class PairingArgs(val serialNumber: String)

  private val registrar = SetCurrentMower(weed)
  override suspend fun run(params: PairingArgs): Result<AppError, Unit> {
    val validated = ValidateSerialNumber(weed).run(ValidateSerialNumber.Request(params.serialNumber))
    if (validated is Result.Failure) return Result.failure(validated.error)

    return try {
      val info = weed.getDeviceInfo(params.serialNumber).await<PairingSession>()

      val hasRadiolink = info.mower.runModule(RadioLinkFeature::class).await()
      // When the module check returns false, pairing stops with NotAllowedError before radio link
      // is enabled.
      if (!hasRadiolink) return Result.failure(ErrorStatus.NotAllowedError())

      info.useRadioLink().await()
      info.connect().await()

      weed.resetCache()

      val result = registrar.run(SetCurrentMower.SetCurrentMowerRequest(params.serialNumber))
      return if (result is Result.Failure) Result.failure(result.error) else Result.success(Unit)
    } catch (it: Throwable) {
      Log.d(this.javaClass.simpleName, "Failed to pair and register radio link", it)
      // Only NoSuchElementException gets its own case, mapping to NotFound. A ClientException,
      // unlike in the cellular flow, falls through to AppError.map.
      val error: AppError = when (it) {
        is NoSuchElementException -> ErrorStatus.NotFound()
        else -> AppError.map(it)
      }
      Result.failure(error)
    }
  }
}

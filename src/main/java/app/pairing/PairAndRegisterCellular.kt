/*
 * Pairs a mower over a cellular link and makes it the current mower. The serial number is
 * validated first, and then the device's pairing session is fetched. The session's mower must
 * report the cellular module. The session is then switched to the given ICCID and connected.
 * Finally the cache is reset and the mower is registered as current. Every thrown error becomes an
 * AppError failure.
 */
package app.pairing

import android.util.Log
import app.api.ClientException
import app.constants.UseCase
import app.domain.mower.SetCurrentMower
import app.mower.CellularConnection
import app.mower.pairing.PairingSession
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import app.result.Result
import kotlinx.coroutines.rx2.await
import java.util.NoSuchElementException

internal class PairAndRegisterCellular(private val weed: WeedProxy) : UseCase<Unit, PairAndRegisterCellular.PairingArgs>() {

  class PairingArgs(val serialNumber: String, val iccid: String)

  private val registrar = SetCurrentMower(weed)
  override suspend fun run(params: PairingArgs): Result<AppError, Unit> {
    val validated = ValidateSerialNumber(weed).run(ValidateSerialNumber.Request(params.serialNumber))
    if (validated is Result.Failure) return Result.failure(validated.error)

    return try {
      val info = weed.getDeviceInfo(params.serialNumber).await<PairingSession>()

      val hasRadiolink = info.mower.runModule(CellularConnection::class).await()
      // A false module check ends pairing with NotAllowedError before the ICCID is applied or any
      // connect call is made.
      if (!hasRadiolink) return Result.failure(ErrorStatus.NotAllowedError())

      info.useCellular(params.iccid).await()
      info.connect().await()

      // Runs only after both the ICCID and connect calls have completed, so a failure in either
      // leaves the cache untouched.
      weed.resetCache()

      val result = registrar.run(SetCurrentMower.SetCurrentMowerRequest(params.serialNumber))
      return if (result is Result.Failure) Result.failure(result.error) else Result.success(Unit)
    } catch (it: Throwable) {
      Log.d(this.javaClass.simpleName, "Failed to pair and register cellular", it)
      // A NoSuchElementException maps to NotFound and a ClientException to DeviceError. Every
      // other throwable goes through AppError.map.
      val error: AppError = when (it) {
        is NoSuchElementException -> ErrorStatus.NotFound()
        is ClientException -> ErrorStatus.DeviceError()
        else -> AppError.map(it)
      }
      Result.failure(error)
    }
  }
}

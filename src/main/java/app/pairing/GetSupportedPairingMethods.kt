/*
 * Lists the connection types a mower can pair over, once the serial number passes validation.
 * Wi-Fi comes from the device's supportsPairing check. RadioLink and Cellular come from running
 * those modules on the mower, so the list keeps that order and may be empty.
 */
package app.pairing

import android.util.Log
import app.result.Result
import app.constants.UseCase
import app.mower.CellularConnection
import app.mower.RadioLinkFeature
import app.result.AppError
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import kotlinx.coroutines.rx2.await

class GetSupportedPairingMethods(private val weed: WeedProxy) :
    UseCase<List<ConnectionType>, GetSupportedPairingMethods.SerialNumberInput>() {

    override suspend fun run(params: SerialNumberInput): Result<AppError, List<ConnectionType>> =
        when (val mower =
            ValidateSerialNumber(weed).run(ValidateSerialNumber.Request(params.serialNumber))) {
            is Result.Failure -> Result.Factory.failure(mower.error)
            else -> try {
                // Filled in Wifi, RadioLink, Cellular order; for example, a mower that passes only
                // the cellular check yields a one-element list, which is still a success.
                val types = ArrayList<ConnectionType>()
                val pairingDevice = weed.getDeviceInfo(params.serialNumber).await()
                if (pairingDevice.supportsPairing().await()) {
                    types.add(ConnectionType.Wifi)
                }
                val mower = pairingDevice.mower
                // The checks are awaited one after another, and if any of them throws, the whole
                // call fails and the types already collected are dropped.
                if (mower.runModule(RadioLinkFeature::class).await()) {
                    types.add(ConnectionType.RadioLink)
                }
                if (mower.runModule(CellularConnection::class).await()) {
                    types.add(ConnectionType.Cellular)
                }
                Result.Factory.success(types)
            } catch (e: Throwable) {
                Log.d(javaClass.simpleName, "Failed to get supported pairing method", e)
                Result.Factory.failure(AppError.from(e))
            }
        }

    class SerialNumberInput(val serialNumber: String)
}

/*
 * Fetches a mower's naming data once the serial number passes validation. It reads the first
 * product emitted by WeedProxy.getProduct and returns that product's nickname and firmware name as
 * a DeviceName.
 */
package app.pairing

import android.util.Log
import app.result.Result
import app.constants.UseCase
import app.result.AppError
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import domain.mower.status.DeviceName
import kotlinx.coroutines.reactive.awaitFirst

class GetUnnamedMower(private val weed: WeedProxy) : UseCase<DeviceName, GetUnnamedMower.SerialNumberInput>() {

    private val mowerFetcher = ValidateSerialNumber(weed)

    /**
     * A validation failure already has the right Result type, so it is returned unchanged.
     */
    override suspend fun run(params: SerialNumberInput): Result<AppError, DeviceName> = when (val validated =
        mowerFetcher.run(ValidateSerialNumber.Request(params.serialNumber))
    )
    {
        is Result.Failure -> validated
        else -> try {
            // awaitFirst throws NoSuchElementException if the stream completes with no item, which
            // maps to NotFound below.
            val product = weed.getProduct(params.serialNumber).awaitFirst()
            val firmwareName = product.firmwareName
            // A null nickname becomes "", so DeviceName always receives a non-null nickname.
            val nickname = product.nickname ?: ""
            Result.Factory.success(DeviceName(nickname, firmwareName))
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch unnamed mower", e)
            Result.Factory.failure(
                when (e) {
                    is NoSuchElementException -> AppError.ErrorStatus.NotFound()
                    else -> AppError.from(e)
                }
            )
        }
    }

    class SerialNumberInput(val serialNumber: String)

}

/*
 * Builds a pairing preview for a mower: the serial number is validated first, then the device info
 * is fetched through WeedProxy, and the mower is wrapped in a ProductState together with its
 * awaited start() result. Every path returns a Result rather than throwing. Device-lookup errors
 * and mower-step errors are logged and mapped to AppError in separate catch blocks.
 */
package app.pairing

import android.util.Log
import app.result.Result
import app.constants.UseCase
import app.result.AppError
import app.pairing.ProductState as StatusViewModel
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import kotlinx.coroutines.rx2.await

class GetMowerPreview(private val weedProxy: WeedProxy) :
    UseCase<StatusViewModel, GetMowerPreview.SerialNumberInput>() {

    /**
     * A validation failure short-circuits here: its error is re-wrapped, and getDeviceInfo is
     * never called.
     */
    override suspend fun run(params: SerialNumberInput): Result<AppError, StatusViewModel> = when (val validate =
        ValidateSerialNumber(weedProxy).run(ValidateSerialNumber.Request(params.serialNumber))) {
        is Result.Failure -> Result.Factory.failure(validate.error)
        else -> try {
            // A failure here skips the inner block and reaches the outer catch, so it is mapped
            // with AppError.from and never becomes MowerNotFound.
            val pairingDevice = weedProxy.getDeviceInfo(params.serialNumber).await()
            // Product lookup failures are reported separately; a missing product means the mower is not found
            try {
                val mower = pairingDevice.mower
                Result.Factory.success(StatusViewModel(mower, mower.start().await()))
            } catch (e: Throwable) {
                Log.d(javaClass.simpleName, "Failed to get mower product", e)
                Result.Factory.failure(
                    when (e) {
                        is NoSuchElementException -> AppError.ErrorStatus.MowerNotFound()
                        else -> AppError.from(e)
                    }
                )
            }
        } catch (e: Throwable) {
            Log.d(javaClass.simpleName, "Failed to get mower preview", e)
            Result.Factory.failure(AppError.from(e))
        }
    }

    class SerialNumberInput(val serialNumber: String)
}

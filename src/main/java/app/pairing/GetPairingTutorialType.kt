/*
 * Picks which pairing tutorial to show for a mower from its feature flags, once the serial number
 * passes validation. The mower comes from the device info fetched through WeedProxy. The when
 * block returns the first DisplayMode whose conditions match. Any exception from the lookup or the
 * feature checks is logged and returned as an AppError.
 */
package app.pairing

import android.util.Log
import app.result.Result
import app.constants.UseCase
import app.mower.MowerFeature
import app.result.AppError
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import kotlinx.coroutines.rx2.await

class GetPairingTutorialType(private val weed: WeedProxy) : UseCase<DisplayMode, GetPairingTutorialType.SerialNumberInput>() {

    private val mowerFetcher = ValidateSerialNumber(weed)

    /**
     * The validation result is checked only for failure; the mower used below is fetched again and
     * shadows this name.
     */
    override suspend fun run(params: SerialNumberInput): Result<AppError, DisplayMode> = when (val mower = mowerFetcher.run(
        ValidateSerialNumber.Request(params.serialNumber))) {
        is Result.Failure -> Result.Factory.failure(mower.error)
        else -> try {
            val mower = weed.getDeviceInfo(params.serialNumber).await().mower
            // Branch order decides ties. A SmartLink or SmartConfig mower with both the LED and
            // LCD flags gets SMARTLINK_NO_DISPLAY, because the LED branch is checked first. A
            // mower with UDP broadcast and LCD gets MANUAL_DISPLAY, while UDP broadcast with only
            // LED falls through to NOT_SUPPORTED.
            val pairingTutorialType = when {
                (mower.supports(MowerFeature.PAIRING_SMARTLINK) ||
                        mower.supports(MowerFeature.PAIRING_SMARTCONFIG)) &&
                        mower.supports(MowerFeature.DISPLAY_LED) -> DisplayMode.SMARTLINK_NO_DISPLAY
                (mower.supports(MowerFeature.PAIRING_SMARTLINK) ||
                        mower.supports(MowerFeature.PAIRING_SMARTCONFIG)) &&
                        mower.supports(MowerFeature.DISPLAY_LCD) -> DisplayMode.SMARTLINK_DISPLAY
                (mower.supports(MowerFeature.PAIRING_SMARTLINK) ||
                        mower.supports(MowerFeature.PAIRING_SMARTCONFIG)) &&
                        mower.supports(MowerFeature.DISPLAY_TUBE) -> DisplayMode.SMARTLINK_TUBE_DISPLAY
                mower.supports(MowerFeature.PAIRING_UDP_BROADCAST) &&
                        mower.supports(MowerFeature.DISPLAY_LCD) -> DisplayMode.MANUAL_DISPLAY
                else -> DisplayMode.NOT_SUPPORTED
            }
            Result.Factory.success(pairingTutorialType)
        } catch (e: Throwable) {
            Log.d(javaClass.simpleName, "Failed to get pairing tutorial type", e)
            Result.Factory.failure(AppError.from(e))
        }
    }

    class SerialNumberInput(val serialNumber: String)
}

/*
 * Looks up the current mower's ultrasonic sensor module and maps it to AccessoryInfo. It yields
 * NoModule when the module is absent, and AppError.from of anything thrown.
 */
package app.accessory.providers

import android.util.Log
import app.accessory.model.AccessoryInfo
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.UltrasonicSensor
import app.result.AppError
import app.result.Result as a
import app.weed.WeedProxy

class GetUltrasonic(weed: WeedProxy) :
    MowerUseCase<AccessoryInfo, UseCase.Marker>(weed) {

    override suspend fun run(params: Marker): a<AppError, AccessoryInfo> = try {
        getCurrentMower()
            .getAvailableModule(UltrasonicSensor::class)
            .blockingGet()
            ?.let { a.b(AccessoryInfo.from(it)) }
            ?: a.a(AppError.ErrorStatus.NoModule())
    } catch (t: Throwable) {
        Log.d(javaClass.simpleName, "Failed to get current mower", t)
        a.a(AppError.from(t))
    }
}

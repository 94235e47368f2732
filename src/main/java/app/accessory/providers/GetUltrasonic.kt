package app.accessory.providers

import android.util.Log
import app.accessory.model.AccessoryInfo
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.UltrasonicSensor
import app.result.AppError
import app.weed.WeedProxy

class GetUltrasonic(weed: WeedProxy) :
    MowerUseCase<UseCase.Marker, e.b.a<AppError, AccessoryInfo>>(weed) {

    /**
     * Only the first available ultrasonic module is used; with none available the result is
     * ModuleNotAvailable.
     */
    override suspend fun run(params: Marker): e.b.a<AppError, AccessoryInfo> = try {
        currentMower()
            .getAvailableModule(UltrasonicSensor::class)
            .first
            ?.let { e.b.a.c.a(AccessoryInfo.from(it)) }
            ?: e.b.a.b.a(AppError.ErrorStatus.ModuleNotAvailable())
    } catch (t: Throwable) {
        // Any failure is logged, then mapped to an AppError.
        Log.d(javaClass.simpleName, "Failed to get current mower", t)
        e.b.a.Companion.a(AppError.from(t))
    }
}

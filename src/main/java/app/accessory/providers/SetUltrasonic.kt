/*
 * Starts the current mower's ultrasonic sensor in a mode chosen by Request.enabled. It yields
 * NoModule when the sensor module is absent, and AppError.from of anything thrown.
 */
package app.accessory.providers

import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.UltrasonicSensor
import app.result.AppError
import app.result.Result as a
import app.weed.WeedProxy

class SetUltrasonic(weed: WeedProxy) :
    MowerUseCase<Unit, SetUltrasonic.Request>(weed) {

    class Request(val enabled: Boolean)

    override suspend fun run(params: Request): a<AppError, Unit> = try {
        getCurrentMower()
            .getAvailableModule(UltrasonicSensor::class)
            .blockingGet()
            ?.let {
                // true calls startContinuous and false calls startOnce; neither branch stops the
                // sensor.
                when (params.enabled) {
                    true -> it.startContinuous()
                    else -> it.startOnce()
                }.blockingAwait()
                a.b(Unit)
            }
            ?: a.a(AppError.ErrorStatus.NoModule())
    } catch (t: Throwable) {
        a.a(AppError.from(t))
    }
}

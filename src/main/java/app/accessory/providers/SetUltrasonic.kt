package app.accessory.providers

import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.mower.UltrasonicSensor
import app.result.AppError
import app.weed.WeedProxy

class SetUltrasonic(weed: WeedProxy) :
    MowerUseCase<SetUltrasonic.Request, e.b.a<AppError, Unit>>(weed) {

    class Request(val enabled: Boolean)

    /**
     * Without an available ultrasonic module nothing is started and ModuleNotAvailable is
     * returned.
     */
    override suspend fun run(params: Request): e.b.a<AppError, Unit> = try {
        currentMower()
            .getAvailableModule(UltrasonicSensor::class)
            .first
            ?.let {
                // False requests a single measurement through startOnce rather than a continuous
                // run.
                when (params.enabled) {
                    true -> it.startContinuous()
                    else -> it.startOnce()
                }.d()
                e.b.a.c.a(Unit)
            }
            ?: e.b.a.Companion.a(AppError.ErrorStatus.ModuleNotAvailable())
    } catch (t: Throwable) {
        e.b.a.Companion.a(AppError.from(t))
    }
}

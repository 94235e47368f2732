/*
 * Builds the accessory states for the current mower. Five fixed module classes are each paired
 * with a BaseState subclass. Pairs are kept when checkModuleBlocking reports true, and each kept
 * pair yields a fresh instance of its state class, with its active flag set from the installable
 * check.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase
import domain.mower.status.BaseState
import domain.mower.status.ErrorState
import domain.mower.status.FailedState
import domain.mower.status.IdleState
import domain.mower.status.ReadyState
import domain.mower.status.RunningState
import app.weed.WeedProxy
import app.result.AppError
import app.timeout.emitOrTimeout
import app.result.Result as a
import kotlin.reflect.full.createInstance
import app.mower.CellularConnection
import app.mower.DigitalFence
import app.mower.RadioLinkFeature
import app.mower.UltrasonicSensor
import app.mower.VoiceControlFeature

class GetMowerAccessories(
    repository: WeedProxy
) : MowerUseCase<List<BaseState>, UseCase.Marker>(repository) {
    override suspend fun run(params: UseCase.Marker): a<AppError, List<BaseState>> {
        return try {
            val mower = getCurrentMower()
            // Output order follows this pair list, and each blockingGet holds the calling thread
            // until the module check answers.
            a.b(
                listOf(
                    CellularConnection::class to ReadyState::class,
                    DigitalFence::class to FailedState::class,
                    RadioLinkFeature::class to RunningState::class,
                    UltrasonicSensor::class to IdleState::class,
                    VoiceControlFeature::class to ErrorState::class
                )
                    .filter { mower.checkModuleBlocking(it.first).blockingGet() }
                    .map {
                        // A timeout or error here throws out of map, so the whole list fails
                        // rather than skipping one module.
                        val enabled = mower.checkModuleInstallable(it.first).emitOrTimeout().blockingGet()
                        (it.second.createInstance()).apply {
                            // Active is the inverse of installable: an installable module gives an
                            // inactive state.
                            setActive(!enabled)
                        }
                    })
        } catch (error: Throwable) {
            Log.d(javaClass.simpleName, "Failed to fetch current rain delay settings", error)
            // A throw from createInstance, for example for a state class with no no-argument
            // constructor, also ends up here as an AppError.
            a.a(AppError.map(error))
        }
    }
}

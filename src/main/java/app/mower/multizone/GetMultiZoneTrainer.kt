/*
 * Builds a multi-zone trainer for the current mower after checking that the mower answers a ping,
 * that its status allows training and that the requested zone count meets the build-time minimum.
 * The ping runs first, and the status is only read once it succeeds. Each check that fails returns
 * its own failure, and any thrown exception is logged and mapped to a failure result.
 */
package app.mower.multizone

import android.util.Log
import app.BuildConfig
import app.domain.mower.MowerUseCase
import app.mower.commands.PingMower
import domain.mower.status.MowerStatus
import app.weed.WeedProxy
import app.result.AppError as Failure
import app.timeout.emitOrTimeout
import app.result.Result as Either
import kotlinx.coroutines.reactive.awaitFirst

class GetMultiZoneTrainer(weed: WeedProxy) : MowerUseCase<MultiZoneTrainer, GetMultiZoneTrainer.ZoneCount>(weed) {

    class ZoneCount(val zoneCount: Int)

    override suspend fun run(params: ZoneCount) = try {

        //Ping the mower, if that fails its failure is returned
        val mower = getCurrentMower()
        val pingResult = PingMower(repository).run(
            PingMower.PingMowerRequest(mower.firmwareName)
        )

        if (pingResult !is Either.Success) {
            // A ping result that is not Success is cast to Failure and its error is passed on
            // unchanged.
            Either.left((pingResult as Either.Failure<Failure>).a)
        } else {
            val status = mower.status().emitOrTimeout().awaitFirst()
            when {
                !status.info.multiZone.canTrain() -> {
                    Either.left(Failure.ErrorStatus.StatusError(MowerStatus(status)))
                }
                // This is checked after canTrain, so a mower that cannot train reports StatusError
                // even when the count is also too low.
                params.zoneCount < BuildConfig.min_multizone_zone_count -> {
                    Either.Left(Failure.ErrorStatus.TooFewZones(BuildConfig.min_multizone_zone_count))
                }
                else -> {
                    Either.right(
                        MultiZoneTrainer.Builder().apply {
                            setStatus(status)
                            setZoneCount(params.zoneCount)
                        }.build()
                    )
                }
            }
        }

    } catch (e: Throwable) {
        Log.d(javaClass.simpleName, "Failed to get multizone trainer", e)
        Either.left(Failure.map(e))

    }
}

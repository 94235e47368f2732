package app.mower.multizone

import android.util.Log
import app.constants.UseCase
import app.domain.mower.MowerUseCase
import app.weed.WeedProxy
import app.result.AppError as Failure
import app.timeout.emitOrTimeout
import app.result.Result as Either
import app.mower.ZoneTrainer.Zone
import kotlinx.coroutines.reactive.awaitFirst

/**
 * Map the zone info, from the status, to a list of strings which are
 * more human readable - i.e. they contain the actual pin start and end value
 * For example; if the real pin values are 0, 28 and 56, then return the Strings
 * "0 - 27" "28 - 55" and "56 - -"
 */
private fun humanReadable(zones: List<Zone>): List<String> {

    // Copy before sorting so the caller's list keeps its order.
    val list = zones.toMutableList()

    list.sortBy { it.start }

    // Each zone ends one below the next zone's start. The last zone has no end, shown as "-".
    return list.mapIndexed { index, zone ->
        "${zone.start} - ${
            if (index + 1 != list.size) {
                list[index + 1].start - 1
            } else {
                "-"
            }
        }"
    }
}

/**
 * Maps the zones info to a list of pairs, marking the start and end of the
 * different zones. This can then be used to validate if all zones are valid
 */
private fun startRanges(zones: List<Zone>): List<Pair<Int, Int>> {
    val list = zones.toMutableList()

    // The end value is read from the next element, so the zones must be in start order.
    list.sortBy { it.start }

    return list.mapIndexed { index, zone ->
        Pair(
            zone.start,
            if (index + 1 != list.size) {
                list[index + 1].start - 1
            } else {
                // The last zone is open-ended. Int.MAX_VALUE means it can never fail the
                // end-before-start check.
                Int.MAX_VALUE
            }
        )
    }
}

/**
 * True when a start repeats. For example, starts 10, 10 and 30 give 3 values but only 2 distinct.
 */
private fun hasDuplicates(zones: List<Zone>) = zones.map { it.start }.count() !=
    zones.map { it.start }.distinct().count()

/**
 * Map the response from the mower into something nicer for the app to consume
 */
class GetMultiZone(weed: WeedProxy) : MowerUseCase<MultiZone, UseCase.Marker>(weed) {

    // Every outcome, including a status timeout, is returned as an Either rather than thrown.
    override suspend fun run(params: UseCase.Marker) = try {

        //Get the current mower and current status
        val mower = getCurrentMower()
        val status = mower.status().emitOrTimeout().awaitFirst()

        //Trainer info holding the zones
        val trainer = status.info.multiZone

        //Read every zone from the trainer info
        val zoneValue = trainer.buildZones()
        val zones = (0 until zoneValue.zoneCount).map { zoneValue.getZone(it) }

        //Checking for any anomalies
        when {
            //Two zones have the same start values, so the human readable notion is impossible
            hasDuplicates(zones) -> {
                // The first matching check wins. All checks report the same failure, carrying the
                // readable ranges.
                Either.Left(
                    Failure.ErrorStatus.InvalidZoneRanges(humanReadable(zones))
                )
            }
            //One or more of the zones start at zero
            zones.any {
                it.start == 0
            } -> {
                Either.Left(
                    Failure.ErrorStatus.InvalidZoneRanges(humanReadable(zones))
                )
            }
            //The start range does not increase
            startRanges(zones).any {
                // Starts are sorted ascending, so an end falls below its start only when the next
                // zone has the same start.
                it.second < it.first
            } -> {
                Either.Left(
                    Failure.ErrorStatus.InvalidZoneRanges(humanReadable(zones))
                )
            }
            else -> {
                val response = MultiZone(trainer, false, emptyList(), 6, null)
                Either.right(response)
            }
        }

    } catch (e: Throwable) {
        //Something unexpected happened
        Log.d(javaClass.simpleName, "Failed to get multizone", e)
        Either.left(Failure.map(e))
    }
}

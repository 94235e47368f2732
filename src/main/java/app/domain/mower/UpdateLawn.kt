/*
 * Writes lawn settings to the current mower and, when a reading set is given, sends it as a
 * LawnMap through the profile's mow call. The settings update is awaited first, so the map is sent
 * only after it succeeds. Readings and each reading group become CoveragePoint values, keeping
 * latitude, longitude and validity.
 */
package app.domain.mower

import android.util.Log
import domain.mower.status.ReadingSet
import app.mower.CoveragePoint
import app.mower.LawnMap
import app.mower.Location
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as Either
import kotlinx.coroutines.rx2.await

/**
 * Updates current mower's settings with [LawnParams.heading] and [LawnParams.angle],
 * and its lawn map when [LawnParams.lawn] is given.
 */
class UpdateLawn(weed: WeedProxy) : MowerUseCase<Unit, UpdateLawn.LawnParams>(weed) {

    override suspend fun run(params: LawnParams): Either<AppError, Unit> {
        return try {
            getCurrentMower().let { mower ->
                mower.updateSettingsDefaults(lawnSize = params.heading, lawnPerimeter = params.angle).await()
                // When lawn is null, only the settings are written and the profile is left alone.
                params.lawn?.let { r ->
                    mower.profile.mow(LawnMap(Location(r.location.latitude, r.location.longitude),
                        r.readings.map { l -> CoveragePoint(l.latitude, l.longitude, l.isValid) },
                        r.readingGroups.map { g ->
                            g.map { l -> CoveragePoint(l.latitude, l.longitude, l.isValid) }
                        }
                    )).await()
                }
                Either.right(Unit)
            }
        } catch (err: Exception) {
            Log.d(javaClass.simpleName, "Failed to update lawn", err)
            Either.left(
                when (err) {
                    is NoSuchElementException -> AppError.ErrorStatus.NotFound()
                    else -> AppError.map(err)
                })
        }
    }

    /**
     * heading goes to lawnSize and angle to lawnPerimeter; angle and lawn both default to null.
     */
    class LawnParams(
        val heading: Double,
        val angle: Double? = null,
        val lawn: ReadingSet? = null
    )
}

/*
 * Applies a partial update to the current mower's automatic schedule. Each non-null Params field
 * is copied onto the mower's editor, with grass and soil enums translated to their MowerSchedule
 * counterparts. A plan is built only when the editor reports a change. Each run holds the read
 * half of a fair ReentrantReadWriteLock until finally, and failures are logged and mapped to
 * AppError values.
 */
package app.domain.schedule

import android.util.Log
import app.weed.WeedProxy
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.domain.mower.MowerUseCase
import app.mower.schedule.AutoScheduleSettings
import app.mower.schedule.AutoScheduleSettings.GrassType
import app.mower.schedule.AutoScheduleSettings.SoilType
import app.mower.MowerException
import app.mower.MowerSchedule
import app.mower.SchedulerException
import app.result.Result as a
import kotlinx.coroutines.rx2.await
import java.util.concurrent.locks.ReentrantReadWriteLock

class UpdateAutoSchedule(weed: WeedProxy) : MowerUseCase<Unit, UpdateAutoSchedule.Params>(weed) {

    /**
     * This is a fair lock, but run only takes its read lock, so concurrent runs do not block one
     * another here.
     */
    private val lock = ReentrantReadWriteLock(true)

    /**
     * A null field means that setting is left alone, except mowingWindow. For example,
     * Params(rainDelay = true) changes only ignoreRain.
     */
    class Params(
        val autoMowing: Boolean? = null,
        val grassType: AutoScheduleSettings.GrassType? = null,
        val soilType: AutoScheduleSettings.SoilType? = null,
        val rainDelay: Boolean? = null,
        val mowingWindow: AutoScheduleSettings.ScheduleLimits? = null,
        val edgeMowing: Boolean? = null,
        val cuttingHeight: Int? = null
    )

    override suspend fun run(params: Params): a<AppError, Unit> {
        lock.readLock().lock()
        try {
            val mower = getCurrentMower()
            val editor = mower.editor

            params.autoMowing?.let { editor.enabled = it }
            // The when is used as an expression over GrassType, so each constant needs a branch
            // here.
            params.grassType?.let { type ->
                editor.grassSpecies =
                    when (type) {
                        GrassType.FESTUCA_ARUNDINACEA -> MowerSchedule.GrassSpecies.FESTUCA_ARUNDINACEA
                        GrassType.LOLIUM_PERENNE -> MowerSchedule.GrassSpecies.LOLIUM_PERENNE
                        GrassType.POA_PRATENSIS -> MowerSchedule.GrassSpecies.POA_PRATENSIS
                        GrassType.FESTUCA_RUBRA -> MowerSchedule.GrassSpecies.FESTUCA_RUBRA
                        GrassType.AGROSTIS_STOLONIFERA -> MowerSchedule.GrassSpecies.AGROSTIS_STOLONIFERA
                        GrassType.MIXED_SPECIES -> MowerSchedule.GrassSpecies.MIXED_SPECIES
                    }
            }
            params.soilType?.let { type ->
                editor.soilType = when (type) {
                    SoilType.CLAY -> MowerSchedule.SoilType.CLAY
                    SoilType.SILT -> MowerSchedule.SoilType.SILT
                    SoilType.SAND -> MowerSchedule.SoilType.SAND
                    SoilType.IGNORE -> MowerSchedule.SoilType.IGNORE
                }
            }
            params.rainDelay?.let { editor.ignoreRain = it }
            // Unlike the other settings, nutrition is always assigned: a null mowingWindow writes
            // null, and a window of 30/120/15 becomes Nutrition(30, 120, 15) in min, max and step
            // order.
            editor.nutrition = params.mowingWindow?.let {
                MowerSchedule.Nutrition(it.minMinutes, it.maxMinutes, it.stepMinutes)
            }
            // The names differ from the editor's: edgeMowing goes to autoMode and cuttingHeight
            // goes to boost, unchanged.
            params.edgeMowing?.let { editor.autoMode = it }
            params.cuttingHeight?.let { editor.boost = it }

            // This skips the buildPlan await when no setting changed the editor.
            if (editor.isChanged)
                editor.buildPlan().await()

            return a.b(Unit)
        } catch (t: Exception) {
            Log.d(javaClass.simpleName, "Failed to update current schedule", t)
            // SchedulerException is tested before MowerException, so the first match decides, and
            // anything else goes through AppError.map.
            return a.a(
                when (t) {
                    is SchedulerException -> ErrorStatus.NotConnectedError()
                    is MowerException -> ErrorStatus.StatusResponseError(t)
                    else -> AppError.map(t)
                }
            )
        } finally {
            // Unlocking in finally releases the read hold on every path, including a thrown
            // exception.
            lock.readLock().unlock()
        }
    }
}

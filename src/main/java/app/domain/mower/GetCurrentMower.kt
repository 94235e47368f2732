/*
 * Loads the current mower and its status summary and wraps them in a MowerInfo success result.
 * Outside demo mode it returns at once. In demo mode it fills a missing lawn size, perimeter and
 * location with defaults. When the location is filled in, the locale-based data is also passed to
 * MowerInfo. Any failure except cancellation becomes a failure result, with NoSuchElementException
 * mapped to NotFound.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase.Marker
import domain.mower.status.MowerInfo
import app.mower.Location
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import app.result.Result
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CancellationException
import java.util.Locale

open class GetCurrentMower(weed: WeedProxy) : MowerUseCase<MowerInfo, Marker>(weed) {

    override suspend fun run(params: Marker): Result<AppError, MowerInfo> {
        try {
            var current = getCurrentMower()
            // The status is read once, before any defaults are written, so it reflects the mower
            // as it was before this call.
            val status = current.getStatusSummary().await()
            if (!repository.isDemoMode()) return Result.Factory.success(MowerInfo.companion.create(current, status, null))
            // Missing profile values are filled with defaults, reloading the mower after each update
            if (current.getProfile().size == null) current.updateSettingsDefaults(lawnSize = 250.0).await()
                .also { current = getCurrentMower() }
            // The default perimeter is that of a square with the default area: 4 × √250 ≈ 4 ×
            // 15.81 ≈ 63.2.
            if (current.getProfile().perimeter == null) current.updateSettingsDefaults(lawnPerimeter = 4.0 * Math.sqrt(250.0)).await()
                .also { current = getCurrentMower() }
            if (current.getProfile().location == null) {
                val local = repository.mowerInfoDataSource.forLocale(Locale.getDefault())
                current.updateSettingsDefaults(location = Location(local.latitude, local.longitude)).await()
                // The mower is not reloaded after the location update, so the locale data is
                // handed to MowerInfo directly.
                return Result.Factory.success(MowerInfo.companion.create(current, status, local))
            }
            return Result.Factory.success(MowerInfo.companion.create(current, status, null))
        } catch (throwable: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // failure result.
            if (throwable is CancellationException) throw throwable
            Log.d(this::class.java.simpleName, "Failed to get current mower", throwable)
            return Result.Factory.failure(if (throwable is NoSuchElementException) ErrorStatus.NotFound() else AppError.map(throwable))
        }
    }
}

/*
 * Applies notification-related settings to the current mower. The enabled flag and a mapped push
 * level go through updateSettingsDefaults in one call, and only after that is a non-null active
 * flag applied. Success always yields true, and any Exception is logged and mapped through
 * AppError.map.
 */
package app.domain.mower

import android.util.Log
import domain.mower.status.NoticeLevel
import app.mower.api.Mower.PushNotificationsLevel
import app.result.AppError
import app.weed.WeedProxy
import app.result.Result
import kotlinx.coroutines.rx2.await

class UpdateMowerSettings(weed: WeedProxy) : MowerUseCase<Boolean, UpdateMowerSettings.Settings>(weed) {

    class Settings(val enabled: Boolean? = null, val priority: NoticeLevel? = null, val active: Boolean? = null)

    override suspend fun run(params: Settings): Result<AppError, Boolean> {
        try {
            val currentMower = getCurrentMower()
            // Every level other than "notice" is sent as a warning
            val level = params.priority?.let {
                // The match is an exact, case-sensitive string comparison, so a name such as
                // "Notice" also falls to WARNING.
                when (it.name) {
                    "notice" -> PushNotificationsLevel.NOTICE
                    else -> PushNotificationsLevel.WARNING
                }
            }
            currentMower.updateSettingsDefaults(enabled = params.enabled, pushNotificationsLevel = level).await()
            params.active?.let {
                // The active value is passed positionally, so it replaces the first parameter of
                // the settings' copy function.
                currentMower.applySettings(currentMower.getSettings().copy(it)).await()
            }
            return Result.Factory.success(true)
        } catch (throwable: Exception) {
            Log.d(this::class.java.simpleName, "Failed to update mower settings", throwable)
            return Result.Factory.failure(AppError.map(throwable))
        }
    }
}

/*
 * Syncs data through the proxy and, only after that succeeds, removes the stored push-notification
 * token index from shared preferences; any exception becomes a mapped AppError failure.
 */
package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.constants.UseCase.Marker
import app.result.Result
import app.weed.WeedProxy
import app.result.AppError
import app.storage.SharedPrefsCache
import kotlinx.coroutines.rx2.await

class ResetPushNotificationToken(
	private val weed: WeedProxy,
	private val sharedPreferencesStorage: SharedPrefsCache
) : UseCase<Unit, Marker>() {

	override suspend fun run(params: Marker): Result<AppError, Unit> {
		try {
			weed.syncData().await()
			// Because removal follows the sync, a failed sync leaves the stored index untouched.
			sharedPreferencesStorage.remove("push_notification_token_index")

			return Result.success(Unit)
		} catch (e: Exception) {
			Log.d(javaClass.simpleName, "Failed to reset push notification token", e)
			return Result.failure(AppError.map(e))
		}
	}
}

package app.domain.user

import android.util.Log
import app.result.Result
import app.constants.UseCase
import app.result.AppError
import app.storage.SharedPrefsCache
import app.weed.WeedProxy
import kotlinx.coroutines.rx2.await

/**
 * A Use Case that represents the logic to store a push notification token with the server.
 */
class StorePushNotificationToken(
    private val weed: WeedProxy,
    private val sharedPreferencesStorage: SharedPrefsCache
) : UseCase<Unit, StorePushNotificationToken.TokenInput>() {

    override suspend fun run(params: TokenInput): Result<AppError, Unit> {
        try {
            // Check if it is different from cached token
            val stored = sharedPreferencesStorage.getString("push_notification_token_index")
            // A null token ends the call with InvalidState and nothing is uploaded or cached.
            val fetched = params.tokenProvider.fetchToken() ?: return Result.failure(AppError.InvalidState.INSTANCE)

            // An unchanged token skips the server call. With no cached value yet, the token is
            // always uploaded.
            if (stored != null && stored == fetched) {
                return Result.success(Unit)
            }
            // Load it to the remote server and store locally
            weed.loginWithToken(fetched).await()
            // The cache is written only after the upload succeeds, so a failed upload is retried
            // on the next run.
            sharedPreferencesStorage.put("push_notification_token_index", fetched)

            return Result.success(Unit)
        } catch (exception: Exception) {
            Log.d(this::class.java.simpleName, "Failed to register notification token", exception)

            return Result.failure(AppError.map(exception))
        }
    }

    /**
     * Wrapper holding the token provider.
     */
    class TokenInput(val tokenProvider: TokenProvider)

    /**
     * An interface to fetch the push notification token.
     */
    interface TokenProvider {

        /**
         * Fetches the push notification token.
         */
        suspend fun fetchToken(): String?
    }
}

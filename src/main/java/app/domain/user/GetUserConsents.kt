/*
 * Fetches the user's consent flags once from the proxy's status stream. It returns them as
 * ProfileFlags, or returns any throwable as a mapped AppError failure.
 */
package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.constants.UseCase.Marker
import app.result.Result
import app.user.profile.ProfileFlags
import app.weed.WeedProxy
import app.result.AppError
import kotlinx.coroutines.reactive.awaitFirst

class GetUserConsents(private val weedProxy: WeedProxy) : UseCase<ProfileFlags, Marker>() {

	override suspend fun run(params: Marker): Result<AppError, ProfileFlags> {
		return try {

			// awaitFirst takes only the first emission, and a stream that completes empty throws,
			// which lands in the catch below.
			val status = weedProxy.observeStatus().awaitFirst()
			Result.success(ProfileFlags(status.consents))
		} catch (e: Throwable) {
			Log.d(javaClass.simpleName, "Failed to load user consents", e)
			Result.failure(failure = AppError.map(e))
		}
	}
}

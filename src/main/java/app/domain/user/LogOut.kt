package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.constants.UseCase.Marker
import app.result.Result
import app.weed.WeedProxy
import app.result.AppError
import kotlinx.coroutines.rx2.await

class LogOut(private val weed: WeedProxy) : UseCase<Boolean, Marker>() {

	override suspend fun run(params: Marker): Result<AppError, Boolean> {
		// A failed logout is only logged; the result is always a success
		try {
			// This suspends until logout completes. Only Exception is caught, so an Error still
			// reaches the caller.
			weed.logout().await()
		} catch (e: Exception) {
			Log.d(javaClass.simpleName, "Failed to logout", e)
		}

		return Result.success(true)
	}
}

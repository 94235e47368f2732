/*
 * Requests a password reset for an e-mail. ValidateEmailUseCase checks the address first, and only
 * after it passes does the proxy's reset request run, with errors logged and mapped to AppError.
 */
package app.domain.user

import android.util.Log
import api.auth.refresh.ProtocolError
import app.constants.UseCase
import app.result.Result
import app.weed.ValidateEmailUseCase
import app.weed.WeedProxy
import app.result.AppError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

class ResetPassword(private val weed: WeedProxy) : UseCase<Unit, ResetPassword.EmailRequest>() {

	private val emailValidator = ValidateEmailUseCase()

	override suspend fun run(params: EmailRequest): Result<AppError, Unit> {
		// The validator is launched in GlobalScope but awaited at once, so validation still
		// completes before anything else runs.
		val emailValidation = GlobalScope.async { emailValidator.run(ValidateEmailUseCase.Params(params.email)) }
		val validation = emailValidation.await()
		// Stop early when the e-mail fails validation
		if (validation is Result.Failure) return Result.failure(validation.error)

		// Both this call and the !! sit outside the try, so a null e-mail or an error while
		// building the request throws out of run instead of becoming a failure result.
		val request = weed.resetPassword(params.email!!)
		return try {
			request.await()
			Result.success(Unit)
		} catch (e: Exception) {
			Log.d(javaClass.simpleName, "Failed to reset password", e)
			// The action answers an unknown e-mail with a NetworkError, a ProtocolError as the
			// login's wrong credentials
			Result.failure(if (e is ProtocolError) AppError.Unauthorized.INSTANCE else AppError.map(e))
		}
	}

	class EmailRequest(val email: String?)
}

/*
 * Changes the signed-in user's email and returns true on success or an AppError. A null or badly
 * formatted email is rejected before the proxy is called.
 */
package app.domain.user

import app.result.Result
import app.constants.UseCase
import app.result.AppError
import app.weed.ValidateEmailUseCase
import app.weed.WeedProxy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class ChangeEmail(private val weed: WeedProxy): UseCase<Boolean, ChangeEmail.Request>() {

    private val emailValidator = ValidateEmailUseCase()

    class Request(
        val email: String? = null
    )

    override suspend fun run(request: Request): Result<AppError, Boolean> {

        val email = request.email ?: return Result.Factory.failure(AppError.ErrorStatus.EmptyEmail())

        val emailValidation = GlobalScope.async {
            emailValidator.run(ValidateEmailUseCase.Params(email))
        }.await()

        if (emailValidation is Result.Failure) {
            // The validator's own error is replaced with InvalidEmail.
            return Result.Factory.failure(AppError.ErrorStatus.InvalidEmail())
        }

        return try {
            // awaitFirst throws if the stream completes empty, and that error is caught and mapped
            // like a failed update.
            val user = weed.observeStatus().awaitFirst()
            user.updateEmail(email).await()
            Result.success(true)
        } catch (e: Exception) {
            Result.Factory.failure(AppError.map(e))
        }

    }
}

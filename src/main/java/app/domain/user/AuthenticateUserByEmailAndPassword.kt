/*
 * Signs a user in with email and password and returns a Result instead of throwing. Email is
 * validated first, then password length, and the first failing check's error is returned as is;
 * the proxy login runs only if both pass. Success then depends on the first status emitted after
 * login.
 */
package app.domain.user

import android.util.Log
import api.auth.refresh.ProtocolError
import app.result.Result
import app.constants.UseCase
import app.result.AppError
import app.weed.ValidateEmailUseCase
import app.weed.ValidatePasswordLengthUseCase
import app.weed.WeedProxy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.await

class AuthenticateUserByEmailAndPassword(
    private val weed: WeedProxy
): UseCase<Unit, AuthenticateUserByEmailAndPassword.Credentials>() {

    private val emailValidator = ValidateEmailUseCase()
    private val passwordValidator = ValidatePasswordLengthUseCase()

    class Credentials(
        val email: String,
        val password: String
    )

    override suspend fun run(credentials: Credentials): Result<AppError, Unit> {
        // The check runs in GlobalScope but is awaited at once, so the email and password checks
        // run one after the other.
        val emailValidation = GlobalScope.async {
            emailValidator.run(ValidateEmailUseCase.Params(credentials.email))
        }.await()

        if (emailValidation is Result.Failure) {
            return Result.Factory.failure(emailValidation.error)
        }

        val passwordValidation = GlobalScope.async {
            passwordValidator.run(ValidatePasswordLengthUseCase.Params(credentials.password))
        }.await()

        if (passwordValidation is Result.Failure) {
            return Result.Factory.failure(passwordValidation.error)
        }

        return try {
            weed.login(credentials.email, credentials.password).await()

            // Null when the status stream completes without emitting, which leads to the unknown
            // error below.
            val user = weed.observeStatus().awaitFirstOrNull()
            if (user != null) {
                // The login only counts once the consents have been accepted
                if (user.consents.termsOfUse != true) {
                    // Both false and null consent end here, because only true passes.
                    Result.failure(AppError.ErrorStatus.Verification())
                } else {
                    Result.Factory.success(Unit)
                }
            } else {
                Result.Factory.failure(AppError.UnknownError.INSTANCE)
            }
        } catch (e: Throwable) {
            Log.d(javaClass.simpleName, "Failed to authenticate user", e)
            // Protocol errors from login become unauthorized, and any other throwable goes through
            // the general mapping.
            Result.Factory.failure(
                when(e) {
                    is ProtocolError -> AppError.Unauthorized.INSTANCE
                    else -> AppError.map(e)
                }
            )
        }
    }
}

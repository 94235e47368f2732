/*
 * Changes the current user's password after local checks run in a fixed order: each missing field
 * fails first, then the email and the password each go through the length validator, then the
 * confirmation must equal the password. Only when all of these pass is the current user taken from
 * the status stream and its changePassword call awaited; any exception becomes an AppError
 * failure.
 */
package app.domain.user

import app.constants.UseCase
import app.weed.ValidatePasswordLengthUseCase
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

/**
 * Change user's password. Requires the new password and confirmation password to match.
 */
class ChangePassword(private val weed: WeedProxy) :
    UseCase<Unit, ChangePassword.PasswordChangeParams>() {

    /**
     * One validator instance serves both the email check and the password check below.
     */
    private val passwordStore = ValidatePasswordLengthUseCase()

    override suspend fun run(params: PasswordChangeParams): Result<AppError, Unit> {
        val email = params.email
        val password = params.password
        val confirmPassword = params.confirmPassword
        if (email == null) {
            return Result.failure(AppError.ErrorStatus.MissingEmailError())
        }
        if (password == null) {
            return Result.failure(AppError.ErrorStatus.MissingPasswordError())
        }
        if (confirmPassword == null) {
            return Result.failure(AppError.ErrorStatus.MissingConfirmError())
        }
        // A failure here maps to EmailCheckFailed, so a caller can tell which input was rejected.
        val emailResult = GlobalScope.async {
            passwordStore.run(ValidatePasswordLengthUseCase.Params(email))
        }.await()
        if (emailResult is Result.Failure) {
            return Result.failure(AppError.ErrorStatus.EmailCheckFailed())
        }
        val passwordResult = GlobalScope.async {
            passwordStore.run(ValidatePasswordLengthUseCase.Params(password))
        }.await()
        if (passwordResult is Result.Failure) {
            return Result.failure(AppError.ErrorStatus.PasswordCheckFailed())
        }
        // This check comes last, so a password that fails validation reports PasswordCheckFailed
        // even when the confirmation also differs.
        if (confirmPassword != password) {
            return Result.failure(AppError.ErrorStatus.PasswordMismatchError())
        }

        try {
            val currentUser = weed.observeStatus().awaitFirst()
            currentUser.changePassword(email, password).await()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(AppError.fromException(e))
        }
    }

    class PasswordChangeParams(
        val email: String?,
        val password: String?,
        val confirmPassword: String?
    )
}

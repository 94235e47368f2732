/*
 * Checks sign-up input in a fixed order and, only if every check passes, registers the user
 * through WeedProxy. The first failing check ends the run with its own AppError, so the caller
 * always gets a single Result and never a partial registration. The checks run in this order:
 * presence of email and password, email validation, password length, region, then accepted terms.
 */
package app.domain.user

import android.util.Log
import api.auth.refresh.InvalidRequestError
import api.auth.refresh.ProtocolError
import app.result.Result
import app.constants.UseCase
import app.mower.client.domain.country.model.Country
import app.result.AppError
import app.weed.ValidateEmailUseCase
import app.weed.ValidatePasswordLengthUseCase
import app.weed.WeedProxy
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

/**
 * A Use Case that represents the logic to sign up a user by email and password.
 */
class SignUpUserByEmailAndPassword(private val weed: WeedProxy) : UseCase<Unit, SignUpUserByEmailAndPassword.SignUpInput>() {

    private val emailRepository = ValidateEmailUseCase()
    private val passwordRepository = ValidatePasswordLengthUseCase()

    override suspend fun run(params: SignUpInput): Result<AppError, Unit> {
        // A null email and a whitespace-only email such as "  " both fail here with EmptyEmail,
        // before the validators run.
        val email = params.email?.takeIf { it.isNotBlank() } ?: return Result.failure(AppError.ErrorStatus.EmptyEmail())
        val password = params.password?.takeIf { it.isNotBlank() } ?: return Result.failure(AppError.ErrorStatus.MissingPasswordError())

        // Each validation is awaited before the next one starts, so an invalid email returns
        // before password length is checked.
        val emailValidation = GlobalScope.async { emailRepository.run(ValidateEmailUseCase.Params(email)) }.await()
        if (emailValidation is Result.Failure) {
            return Result.failure(emailValidation.error)
        }
        val passwordValidation = GlobalScope.async { passwordRepository.run(ValidatePasswordLengthUseCase.Params(password)) }.await()
        if (passwordValidation is Result.Failure) {
            return Result.failure(passwordValidation.error)
        }

        // Region is checked only after both validations pass, so input with a bad email and no
        // region reports the email error.
        val region = params.region ?: return Result.failure(AppError.ErrorStatus.MissingCountryError())

        if (!params.termsAccepted) {
            return Result.failure(AppError.ErrorStatus.TermsNotAcceptedError())
        }

        try {
            // The register call gets the country code and the device's default language. Rx errors
            // are thrown at await and land in the catch below.
            weed.register(
                params.firstName!!,
                params.lastName!!,
                email,
                region.code,
                password,
                Locale.getDefault().language
            ).await()
        } catch (exception: Exception) {
            Log.d(this::class.java.simpleName, "Failed to sign up user", exception)

            // InvalidRequestError and ProtocolError get their own statuses, and every other
            // exception is turned into an AppError by AppError.map.
            return Result.failure(
                when (exception) {
                    is InvalidRequestError -> AppError.ErrorStatus.InvalidRequestFailure()
                    is ProtocolError -> AppError.ErrorStatus.ProtocolFailure()
                    else -> AppError.map(exception)
                }
            )
        }
        return Result.success(Unit)
    }

    /**
     * The fields are nullable so that run, not construction, reports which value is missing.
     */
    class SignUpInput(
        val email: String?,
        val password: String?,
        val firstName: String?,
        val lastName: String?,
        val region: Country?,
        val termsAccepted: Boolean
    )
}

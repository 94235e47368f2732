/*
 * Renames the current user: the first value from the status stream is taken as the user, and its
 * updateName call is awaited, with any exception turned into an AppError failure.
 */
package app.domain.user

import app.constants.UseCase
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class ChangeNameSurname(private val weed: WeedProxy) :
    UseCase<Boolean, ChangeNameSurname.NameSurnameParams>() {

    override suspend fun run(params: NameSurnameParams): Result<AppError, Boolean> {
        val firstName = params.firstName
        val lastName = params.lastName
        // Only the first name is required; a null last name is passed on to updateName as it is.
        if (firstName.isNullOrBlank()) {
            return Result.failure(AppError.ErrorStatus.MissingNameError())
        }
        try {
            val currentUser = weed.observeStatus().awaitFirst()

            currentUser.updateName(firstName, lastName).await()
            return Result.success(true)
        } catch (e: Exception) {
            return Result.failure(AppError.fromException(e))
        }
    }

    class NameSurnameParams(val firstName: String? = null, val lastName: String? = null)
}

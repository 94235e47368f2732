/*
 * Reads the first user status, sets the first field of its consents to true and saves them. It
 * returns UserNotFound when no status is emitted.
 */
package app.domain.user

import app.constants.UseCase
import app.result.AppError
import app.result.Result as a
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.await

class AgreeToU(private val weed: WeedProxy) :
    UseCase<Unit, UseCase.Marker>() {

    override suspend fun run(params: Marker): a<AppError, Unit> { return try {
        // Only the first emission is taken; an empty stream gives null.
        val user = weed.observeStatus().awaitFirstOrNull()
            ?: return a.a(AppError.ErrorStatus.UserNotFound())

        val consents = user.consents.let { it.copy(true, it.advertising, it.marketing, it.profiling) }

        user.updateConsents(consents).await()

        a.b(Unit) ?: a.a(AppError.ErrorStatus.UserNotFound())
    } catch (t: Exception) {
        a.a(AppError.from(t))
    } }
}

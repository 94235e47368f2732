package app.domain.user

import app.constants.UseCase
import app.result.AppError
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.await

class AgreeToU(private val weed: WeedProxy) :
    UseCase<UseCase.Marker, e.b.a<AppError, Unit>>() {

    override suspend fun run(params: Marker): e.b.a<AppError, Unit> = try {
        // A status stream that completes without emitting means no user, reported as UserNotFound.
        val user = weed.observeStatus().awaitFirstOrNull()
            ?: return e.b.a.Companion.a(AppError.ErrorStatus.UserNotFound())

        // Only termsOfUse changes; copy keeps the other consents as they were.
        val consents = user.consents.copy(termsOfUse = true)

        user.updateConsents(consents).await()

        e.b.a.Companion.b(Unit) ?: e.b.a.Companion.a(AppError.ErrorStatus.UserNotFound())
    } catch (t: Exception) {
        e.b.a.Companion.a(AppError.from(t))
    }
}

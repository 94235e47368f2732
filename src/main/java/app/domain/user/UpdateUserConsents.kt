package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.result.AppError
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class UpdateUserConsents(private val weedProxy: WeedProxy) :
    UseCase<UpdateUserConsents.Consents, e.b.a<AppError, Unit>>() {

    class Consents(val analyticsConsent: Boolean = false, val marketingConsent: Boolean = false)

    /**
     * Marketing consent requires analytics consent; that invalid pair is rejected before any user
     * is fetched.
     */
    override suspend fun run(params: Consents): e.b.a<AppError, Unit> = when {
        params.marketingConsent && !params.analyticsConsent ->
            e.b.a.Companion.a(AppError.ErrorStatus.InvalidConsents())
        else -> try {
            // awaitFirst throws if the stream completes empty; the catch maps that to an AppError.
            val user = weedProxy.observeStatus().awaitFirst()

            val consents = user.consents.copy(
                marketing = params.analyticsConsent,
                profiling = params.marketingConsent
            )

            user.updateConsents(consents).await()

            e.b.a.Companion.b(Unit)
        } catch (t: Throwable) {
            Log.d(javaClass.simpleName, "Failed to update user consents", t)

            e.b.a.Companion.a(AppError.from(t))
        }
    }
}

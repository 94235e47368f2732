/*
 * Checks the requested analytics and marketing consents, then overwrites those two fields on the
 * current user's consents while keeping termsOfUse and advertising, and saves them.
 */
package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.result.AppError
import app.result.Result as a
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class UpdateUserConsents(private val weedProxy: WeedProxy) :
    UseCase<Unit, UpdateUserConsents.Consents>() {

    class Consents(val analyticsConsent: Boolean = false, val marketingConsent: Boolean = false)

    override suspend fun run(params: Consents): a<AppError, Unit> = when {
        /**
         * Marketing consent without analytics is rejected before any user lookup. For example,
         * marketing=true with analytics=false gives InvalidConsents, while both defaults of false
         * pass.
         */
        params.marketingConsent && !params.analyticsConsent ->
            a.a(AppError.ErrorStatus.InvalidConsents())
        else -> try {
            // awaitFirst throws if the stream completes empty, which lands in the catch below.
            val user = weedProxy.observeStatus().awaitFirst()

            val consents = user.consents.let { it.copy(
                it.termsOfUse, it.advertising,
                params.analyticsConsent,
                params.marketingConsent
            ) }

            user.updateConsents(consents).await()

            a.b(Unit)
        } catch (t: Throwable) {
            Log.d(javaClass.simpleName, "Failed to update user consents", t)

            a.a(AppError.from(t))
        }
    }
}

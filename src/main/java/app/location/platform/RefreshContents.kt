/*
 * Refreshes remote content in a fixed order: sync, login check, consent checks, then a product
 * refresh. No login or a null status ends early with a.b(Unit), and missing consents stop before
 * products are touched. An IllegalStateException is only logged and also ends in a.b(Unit), while
 * any other Exception goes through AppError.map into a.a.
 */
package app.location.platform

import android.util.Log
import app.constants.UseCase
import app.mower.Mower
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.user.profile.ProfileFlags
import app.user.profile.isAnyNotSet
import app.weed.WeedProxy
import app.result.Result as a
import io.reactivex.functions.Consumer
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class RefreshContents(private val weed: WeedProxy) :
    UseCase<Unit, UseCase.Marker>() {

    override suspend fun run(params: Marker): a<AppError, Unit> {
        try {
            weed.syncWeed().await()

            if (!weed.isLoggedIn()) {
                return a.b(Unit)
            }

            val status = weed.observeStatus().awaitFirst() ?: return a.b(Unit)

            // A null termsOfUse also fails this check, so it yields Verification rather than
            // ConsentsRequired.
            if (status.consents.termsOfUse != true) {
                return a.a(ErrorStatus.Verification())
            }

            if (status.consents.isAnyNotSet()) {
                return a.a(ErrorStatus.ConsentsRequired(ProfileFlags(status.consents)))
            }

            // The product stream is subscribed with no-op consumers only for the length of the
            // refresh. It is disposed in finally, even when refresh().await() throws.
            val subscription = weed.getProducts().subscribe(ListSink, ErrorSink)
            try {
                weed.getProducts().refresh().await()
            } finally {
                subscription.dispose()
            }

            return a.b(Unit)
        } catch (e: IllegalStateException) {
            Log.d(javaClass.simpleName, "Illegal State during refresh token attempts", e)
        } catch (e: Exception) {
            return a.a(AppError.map(e))
        }

        return a.b(Unit)
    }

    private object ListSink : Consumer<List<Mower>> {
        override fun accept(t: List<Mower>?) {
        }
    }

    private object ErrorSink : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }

}

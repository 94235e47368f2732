/*
 * Hands back an Observable of ConnectionState once GPS is confirmed on. It takes the stream from
 * b_2.a(context).j() and converts each l.a.a.c.a item with ConnectionState.from. When the GPS
 * provider is off, it returns a.a with Disabled and builds no stream.
 */
package app.location.platform

import android.content.Context
import android.location.LocationManager
import app.constants.UiUseCase
import app.network.ConnectionState
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.result.Result as a
import io.reactivex.Observable
import io.reactivex.functions.Function
import l.a.a.b_2

class PositionObservable : UiUseCase<Observable<ConnectionState>, PositionObservable.Request>() {

    class Request(val context: Context)

    override suspend fun run(params: Request): a<AppError, Observable<ConnectionState>> {
        val locationManager =
            params.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return a.a(ErrorStatus.Disabled())
        }

        val observer =
            b_2.a(params.context)
                .j()
                .map(PositionMapper)

        return a.b(observer)
    }

    /**
     * A single stateless object, so every call of run reuses the same mapper.
     */
    private object PositionMapper : Function<l.a.a.c.a, ConnectionState> {
        override fun apply(it: l.a.a.c.a): ConnectionState {
            return ConnectionState.from(it)
        }
    }

}

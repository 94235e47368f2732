/*
 * Obtains one GPS fix, suspending until the platform delivers a location, the GPS provider is
 * switched off, or 15 seconds pass. run registers a PositionListener for a single update and
 * starts a timer coroutine, and whichever reaches resumeOnce first decides the suspended value.
 * Failures travel through the same continuation as PositionFailure and leave run through a.a with
 * their ErrorStatus, while a fix leaves through a.b.
 */
package app.location.platform

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.constants.UiUseCase
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.result.Result as a
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GetCurrentPosition : UiUseCase<GetCurrentPosition.Position, GetCurrentPosition.Request>() {

    open class Position(val latitude: Double, val longitude: Double)
    /**
     * Its coordinates are always 0.0, so callers test the type rather than read them.
     */
    class PositionFailure(val failure: ErrorStatus) : Position(0.0, 0.0)
    class Request(val context: Context)

    @SuppressLint("MissingPermission")
    override suspend fun run(params: Request): a<AppError, Position> {
        val locationManager =
            params.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        /**
         * Checked first, so a switched-off GPS returns Disabled at once rather than after the
         * timeout.
         */
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return a.a(ErrorStatus.Disabled())
        }

        val position = suspendCoroutine<Position> { cont ->
            val listener = PositionListener(cont)
            // Gives up with Unavailable when no fix arrives within 15 seconds
            GlobalScope.async {
                delay(15_000L)
                // Unregistering first keeps a late fix away from the listener, and if a fix
                // already arrived, resumeOnce below does nothing.
                locationManager.removeUpdates(listener)
                if (cont.context.isActive) {
                    listener.resumeOnce(PositionFailure(ErrorStatus.Unavailable()))
                }
            }

            locationManager.requestSingleUpdate(
                LocationManager.GPS_PROVIDER,
                listener,
                null
            )
        }

        if (position is PositionFailure) {
            return a.a(position.failure)
        }

        return a.b(position)
    }

    private class PositionListener(private val continuation: Continuation<Position>) :
        LocationListener {
        /**
         * compareAndSet lets only the first of the timer, the fix and the disabled callback
         * resume, since resuming a Continuation twice throws IllegalStateException.
         */
        private val resumed = AtomicBoolean(false)

        fun resumeOnce(position: Position) {
            if (resumed.compareAndSet(false, true)) {
                continuation.resume(position)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

        override fun onLocationChanged(location: Location) {
            if (location != null) {
                if (continuation.context.isActive) {
                    resumeOnce(Position(location.latitude, location.longitude))
                }
            }
        }

        override fun onProviderEnabled(provider: String) = Unit

        /**
         * The GPS being switched off during the wait ends it with Disabled.
         */
        override fun onProviderDisabled(provider: String) {
            resumeOnce(PositionFailure(ErrorStatus.Disabled()))
        }

    }

}

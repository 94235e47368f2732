/*
 * Turns coordinates into a city name with the platform Geocoder, asking for one address and taking
 * its locality. Missing or zero coordinates skip the lookup. An IOException from the lookup is
 * carried out of the continuation as LocationNameFailure and returned as a.a with Unavailable.
 */
package app.location.platform

import android.content.Context
import android.location.Geocoder
import app.constants.UseCase
import app.result.AppError
import app.result.AppError.ErrorStatus
import domain.mower.status.Coordinates
import app.result.Result as a
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetLocationNameFromPosition :
    UseCase<GetLocationNameFromPosition.LocationName, GetLocationNameFromPosition.Request>() {

    open class LocationName(val cityName: String)
    class LocationNameFailure(val failure: ErrorStatus) : LocationName("")
    class Request(val context: Context, val coordinates: Coordinates?)

    override suspend fun run(params: Request): a<AppError, LocationName> {
        val coordinates = params.coordinates

        /**
         * Either component being exactly 0.0 is enough to skip, so (0.0, 12.5) returns at once
         * without a lookup.
         */
        if (coordinates == null || coordinates.latitude == 0.0 || coordinates.longitude == 0.0) {
            return a.b(LocationName(""))
        }

        /**
         * The block resumes before it returns, so the Geocoder call runs on the caller's thread.
         */
        val locationName = suspendCoroutine<LocationName> { cont ->
            try {
                val coder = Geocoder(params.context, Locale.getDefault())
                val coordinateList =
                    coder.getFromLocation(coordinates.latitude, coordinates.longitude, 1)!!
                // No address, or an address without a locality, still goes out through a.b with an
                // empty cityName.
                val city = if (coordinateList.size > 0) coordinateList[0].locality else null
                cont.resume(LocationName(city ?: ""))
            } catch (e: IOException) {
                cont.resume(LocationNameFailure(ErrorStatus.Unavailable()))
            }
        }

        if (locationName is LocationNameFailure) {
            return a.a(locationName.failure)
        }

        return a.b(locationName)
    }
}

package app.domain.mower

import arrow.core.Either
import app.result.AppError
import app.result.AppError.AppErrorMapper
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import app.mower.CellularConnection
import domain.mower.status.ReadyState
import domain.mower.status.Coordinates
import java.util.concurrent.TimeoutException

class GetCellularPosition(weed: WeedProxy) : MowerUpdate<AppRequest.Marker, Coordinates>(weed) {

    /**
     * GetMowerAccessories is built on first use rather than at construction.
     */
    private val serviceLazy = lazy {
        GetMowerAccessories(weed)
    }

    private val service by serviceLazy

    override suspend fun run(
        params: AppRequest.Marker
    ): Either<AppError, Coordinates> {
        return try {
            // The mower's ready state is read from its accessories
            when (val res = service.run(AppRequest.Marker())) {
                is Either.Left -> {
                    Either.Left(res.a)
                }
                is Either.Right -> {
                    // Only the first ReadyState among the accessories is used. If there is none,
                    // the result is NoStatusError.
                    val mowerStatus =
                        res.b.firstOrNull { it is ReadyState } ?: return Either.left(
                            ErrorStatus.NoStatusError()
                        )
                    // The cellular location is queried only while the ready state is active.
                    if (mowerStatus.isActive) {
                        val cellular = getCurrentMower2().getAvailableModule(CellularConnection::class).getOrNull()
                        // If no cellular module is available, the outer elvis gives
                        // MowerInactiveError.
                        cellular?.let {
                            val location = it.getLocation()
                            // A module that returns no location gives LocationUnavailableError.
                            location?.let {
                                Either.right(Coordinates(location))
                            }
                                ?: Either.left(ErrorStatus.LocationUnavailableError())
                        } ?: Either.left(ErrorStatus.MowerInactiveError())

                    } else {
                        Either.left(ErrorStatus.MowerInactiveError())
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches Throwable, not just Exception, so errors also become a Left.
            // TimeoutException gets its own status.
            Either.left(
                when (e) {
                    is TimeoutException -> ErrorStatus.TimeoutError()
                    else -> AppErrorMapper.map(e)
                }
            )

        }
    }
}

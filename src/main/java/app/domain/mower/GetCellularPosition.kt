/*
 * Reads the current mower's position from its cellular module, but only when the mower reports an
 * active ready state. GetMowerAccessories supplies the list of status entries, and then the
 * current mower is asked for a CellularConnection module. Each outcome comes back as a Left: a
 * failed lookup, a missing status, an inactive mower, an absent module, a missing location or a
 * thrown error.
 */
package app.domain.mower

import app.result.Result as Either
import app.constants.UseCase
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.WeedProxy
import app.mower.CellularConnection
import domain.mower.status.ReadyState
import domain.mower.status.Coordinates
import java.util.concurrent.TimeoutException

class GetCellularPosition(weed: WeedProxy) : MowerUseCase<Coordinates, UseCase.Marker>(weed) {

    /**
     * lazy defers building GetMowerAccessories until run first reads service through the delegate
     * below.
     */
    private val serviceLazy = lazy {
        GetMowerAccessories(weed)
    }

    private val service by serviceLazy

    override suspend fun run(
        params: UseCase.Marker
    ): Either<AppError, Coordinates> {
        return try {
            // The mower's ready state is read from its accessories
            when (val res = service.run(UseCase.Marker())) {
                is Either.Failure -> {
                    Either.Left(res.a)
                }
                is Either.Success -> {
                    // Only the first ReadyState in the list counts, and with none, run returns
                    // NoStatusError at once.
                    val mowerStatus =
                        res.b.firstOrNull { it is ReadyState } ?: return Either.left(
                            ErrorStatus.NoStatusError()
                        )
                    if (mowerStatus.isActive) {
                        // blockingGet holds the calling thread until the module lookup resolves,
                        // and a null result means no module.
                        val cellular = getCurrentMower().getAvailableModule(CellularConnection::class).blockingGet()
                        // If no cellular module is available, the outer elvis gives
                        // Inactive.
                        cellular?.let {
                            val location = it.getLocation()
                            location?.let {
                                Either.right(Coordinates(location))
                            }
                                ?: Either.left(ErrorStatus.LocationUnavailableError())
                        } ?: Either.left(ErrorStatus.Inactive())

                    } else {
                        Either.left(ErrorStatus.Inactive())
                    }
                }
            }
        } catch (e: Throwable) {
            // A TimeoutException from any step becomes Timeout, and everything else goes through
            // AppError.map.
            Either.left(
                when (e) {
                    is TimeoutException -> ErrorStatus.Timeout()
                    else -> AppError.map(e)
                }
            )

        }
    }
}

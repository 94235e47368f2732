/*
 * Deregisters a mower by serial number. The serial is first checked by ValidateSerialNumber, then
 * the product is fetched from the inherited repository, unpaired, and the repository cache is
 * reset. Every failure comes back as a Left instead of being thrown.
 */
package app.domain.mower

import app.result.Result as Either
import app.result.AppError
import app.result.AppError.ErrorStatus
import app.weed.ValidateSerialNumber
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

/**
 * DeRegister a mower by it's serial
 * @see MowerUseCase
 */
class DeRegisterMowerUserCase(
    weed: WeedProxy
) : MowerUseCase<Unit, DeRegisterMowerUserCase.Params>(weed) {

    class Params(val serialNumber: String)

    private val repository2 = ValidateSerialNumber(weed)

    override suspend fun run(params: Params): Either<AppError, Unit> {
        // We validate the serial once more to ensure that the call is correct
        val validation = repository2.run(ValidateSerialNumber.Request(params.serialNumber))

        when (validation) {
            is Either.Failure -> return validation
            is Either.Success -> {
            }
        }
        return try {
            // awaitFirst throws NoSuchElementException when the stream completes without emitting,
            // and the catch turns that into MowerNotFound.
            val mower = repository.getProduct(params.serialNumber).awaitFirst()

            val unpairComplete = mower.unpair()
            // The cache is reset only after the unpair has finished, so a failed unpair leaves the
            // cache as it was.
            unpairComplete.await()

            // We reset the cache
            repository.resetCache()

            Either.right(Unit)
        } catch (e: Exception) {
            Either.left(
                when (e) {
                    is NoSuchElementException -> ErrorStatus.MowerNotFound()
                    else -> AppError.map(e)
                }
            )
        }
    }
}

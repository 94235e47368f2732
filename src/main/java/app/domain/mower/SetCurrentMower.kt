/*
 * Stores a serial number as the current mower, but only if a product with that firmwareName is
 * listed. getCurrentMower later reads it back under the same key.
 */
package app.domain.mower

import app.constants.UseCase
import app.result.AppError
import app.storage.SnappyDbCache
import app.weed.WeedProxy
import app.result.Result as a
import kotlinx.coroutines.reactive.awaitFirstOrNull

class SetCurrentMower(private val repository: WeedProxy) :
        UseCase<Boolean, SetCurrentMower.SetCurrentMowerRequest>() {

    override suspend fun run(params: SetCurrentMowerRequest): a<AppError, Boolean> {
        val currentSerilNumber = params.serialNumber
                ?: return a.a(AppError.ErrorStatus.MissingSerialNumberError())
        val mowers = repository.getProducts().awaitFirstOrNull()
        // A null product list counts as not found, so nothing is written and MowerNotFound is
        // returned.
        if (mowers?.find { it.firmwareName == currentSerilNumber } != null) {
            SnappyDbCache.currentInstance.put("current_serial_number_key", currentSerilNumber)
            return a.b(true)
        }
        return a.a(AppError.ErrorStatus.MowerNotFound())
    }

    class SetCurrentMowerRequest(val serialNumber: String?)
}

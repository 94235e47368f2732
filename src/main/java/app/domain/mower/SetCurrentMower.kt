package app.domain.mower

import app.constants.UseCase
import app.result.AppError
import app.storage.AppStore
import app.weed.WeedProxy
import e.b.a
import kotlinx.coroutines.reactive.awaitFirstOrNull

class SetCurrentMower(private val repository: WeedProxy) :
        UseCase<Boolean, SetCurrentMower.SetCurrentMowerRequest>() {

    override suspend fun run(params: SetCurrentMowerRequest): a<AppError, Boolean> {
        val currentSerilNumber = params.serialNumber
                ?: return a.a(AppError.ErrorStatus.MissingSerialNumberError())
        val mowers = repository.getProducts().awaitFirstOrNull()
        // The serial is stored only if it matches a listed product's firmwareName, the field
        // getCurrentMower matches; a null product list counts as not found.
        if (mowers?.find { it.firmwareName == currentSerilNumber } != null) {
            // This key must equal the one getCurrentMower reads.
            AppStore.instance().put("current_serial_number_key", currentSerilNumber)
            return a.b(true)
        }
        return a.a(AppError.ErrorStatus.MowerNotFoundError())
    }

    class SetCurrentMowerRequest(val serialNumber: String?)
}

package app.domain.mower

import app.constants.UseCase
import app.mower.Mower
import app.storage.AppStore
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirstOrNull

/*
* Base class for use cases that work on the currently selected mower.
* */
abstract class MowerUseCase<Type, Params>(val repository: WeedProxy) :
  UseCase<Type, Params>() {

  /**
   * Lazy, so AppStore.instance() is first called on the first getCurrentMower call, not at
   * construction.
   */
  private val store by lazy { AppStore.instance() }

  suspend fun getCurrentMower(): Mower {
    val currentMowerSerialNumber = store.getDefault("current_serial_number_key")
    val componentHome = repository.getProducts().awaitFirstOrNull()

    val mowers = componentHome ?: throw ErrorException()
    // A saved serial that matches no firmwareName throws instead of falling back; with no saved
    // serial, the first mower is used.
    val mower =
      currentMowerSerialNumber?.let {
        mowers.find { it.firmwareName == currentMowerSerialNumber } ?: throw CurrentMowerNotFoundException()
      } ?: mowers.firstOrNull()

    return mower ?: throw LoadException()
  }
}

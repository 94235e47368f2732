package app.domain.mower

import app.constants.UseCase
import app.mower.Mower
import app.storage.SnappyDbCache
import app.weed.WeedProxy
import kotlinx.coroutines.reactive.awaitFirstOrNull

/*
* Base class for use cases that work on the currently selected mower.
* */
abstract class MowerUseCase<Type : Any, Params>(val repository: WeedProxy) :
  UseCase<Type, Params>() {

  /**
   * Lazy, so the SnappyDbCache instance is first read on the first getCurrentMower call, not at
   * construction.
   */
  private val store by lazy { SnappyDbCache.currentInstance }

  suspend fun getCurrentMower(): Mower {
    val currentMowerSerialNumber = store.getString("current_serial_number_key", null)
    val componentHome = repository.getProducts().awaitFirstOrNull()

    val mowers = componentHome ?: throw ErrorException()
    // A saved serial that matches no firmwareName throws instead of falling back; with no saved
    // serial, the first mower is used.
    val mower =
      currentMowerSerialNumber?.let {
        mowers.find { it.firmwareName == currentMowerSerialNumber } ?: throw MowerOperationException()
      } ?: mowers.firstOrNull()

    return mower ?: throw LoadException()
  }
}

/*
 * Picks the highest zone for the multi-zone trainer and reports the outcome through LiveData.
 * setHigherEnabledZone stores a zone index that is never negative, and enableHigherZone runs the
 * trainer with it or a fallback while toggling the shared loading flag.
 */
package com.dorviria.landroid.features.multiZone

import androidx.lifecycle.MutableLiveData
import app.mower.multizone.GetMultiZone
import app.mower.multizone.GetMultiZoneTrainer
import app.result.Result
import com.dorviria.landroid.core.platform.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MultiZoneViewModel(
    private val multiZoneTrainer: GetMultiZoneTrainer,
    getMultiZone: GetMultiZone
) : BaseViewModel() {
  val higherEnabledZone = MutableLiveData<Int>()
  val uiHigherEnabledZone = MutableLiveData<Int>()
  val noHigherZone = MutableLiveData<Boolean>()

  fun enableHigherZone(defaultZone: Int) {
    loading.value = true

    // A zone stored earlier wins over defaultZone; a negative result raises noHigherZone and skips
    // the trainer.
    val highestUntil = higherEnabledZone.value ?: defaultZone

    if (highestUntil < 0) {

      loading.value = false
      noHigherZone.value = true
    } else {

      // The trainer takes a count, so zone index 2 becomes zoneCount 3.
      multiZoneTrainer.execute(
          GetMultiZoneTrainer.ZoneCount(zoneCount = highestUntil + 1),
          { result ->
            // c carries the trainer, b carries the failure
            when (result) {
              is Result.Success -> {
                // The LiveData values are set on the main dispatcher because they use value, not
                // postValue.
                GlobalScope.launch(Dispatchers.Main) {
                  loading.value = false
                  uiHigherEnabledZone.value = highestUntil
                }
              }
              is Result.Failure -> handleFailure(result.error)
            }
          }
      )
    }
  }

  fun setHigherEnabledZone(defaultZone: Int) {
    // Negative input is stored as 0, e.g. -1 becomes 0.
    val default = if (defaultZone < 0) 0 else defaultZone
    higherEnabledZone.value = default
  }
}

/*
 * Walks the user through training mower zones one step at a time. selectZone asks for a trainer
 * sized for the chosen zone plus one and starts it. train then calls mark on that trainer until
 * the returned count reaches zero, and after that finishes training. Progress is tracked in
 * zoneLiveData as a TrainingStatus whose current value moves up by one per accepted step. Trainer
 * calls run in GlobalScope.async, off the main thread, so results are posted. selectZone must have
 * stored a trainer before train is called.
 */
package com.dorviria.landroid.features.multiZone

import androidx.lifecycle.MutableLiveData
import app.result.AppError
import app.mower.multizone.GetMultiZoneTrainer
import app.mower.multizone.MultiZoneTrainer
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.multiZone.training.TrainingStatus
import app.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MultiZoneDefineViewModel(getMultiZoneTrainer: GetMultiZoneTrainer) : BaseViewModel() {
    val zoneLiveData = MutableLiveData<TrainingStatus>()
    val configuredLiveData = MutableLiveData<Boolean>()
    val trainedLiveData = MutableLiveData<Boolean>()
    private val multiZoneTrainer = getMultiZoneTrainer
    private lateinit var trainer: MultiZoneTrainer

    /**
     * Starts as the selected index plus one, e.g. zone 2 gives 3. When training completes, it is
     * replaced by the trainer's reported zoneCount.
     */
    var zoneNumber = 0

    private fun requireTrainer(): MultiZoneTrainer {

        return trainer
    }

    private fun postFailure(failure: AppError) {

        return handleFailure(failure)
    }

    private fun setTrainer(t: MultiZoneTrainer) {
        trainer = t
    }

    /**
     * Moves the training on to the next zone, keeping the last enabled one. Runs off the main
     * thread, so the value is posted.
     */
    private fun incrementLevel(status: MutableLiveData<TrainingStatus>) {
        status.value?.let { status.postValue(TrainingStatus(it.current + 1, it.higherEnabledZone)) }
    }

    fun selectZone(zone: Int) {
        // current starts at -1, so the increment after a successful start moves it to 0 for the
        // first zone.
        zoneLiveData.value = TrainingStatus(-1, zone)

        this.loading.value = true
        zoneNumber = zone + 1

        multiZoneTrainer.execute(GetMultiZoneTrainer.ZoneCount(zoneNumber)) { result ->
            when (result) {
                is Result.Success -> {
                    val newTrainer = result.value
                    setTrainer(newTrainer)
                    GlobalScope.async {
                        when (val result1 = newTrainer.start()) {
                            is Result.Success -> {
                                this@MultiZoneDefineViewModel.loading.postValue(false)

                                incrementLevel(zoneLiveData)
                            }
                            is Result.Failure -> {
                                postFailure(result1.error)
                            }
                        }
                    }
                }
                is Result.Failure -> {

                    postFailure(result.error)
                }
            }


        }
    }

    fun train() {

        this.loading.value = true
        GlobalScope.async {
            try {
            // The try also covers requireTrainer, so calling train before selectZone has stored a
            // trainer, or any exception from mark or finish, is mapped through AppError.map.
            when (val r = requireTrainer().mark()) {
                is Result.Success -> {
                    val first = r.value.first
                    val second = r.value.second
                    // Loading is cleared before branching; the finishing branch clears it again
                    // once finish returns successfully.
                    this@MultiZoneDefineViewModel.loading.postValue(false)

                    // A non-zero second value means more points are needed for the current zone
                    if (second != 0) {

                        incrementLevel(zoneLiveData)
                    } else {

                        // configuredLiveData is posted before finish runs, so observers learn that
                        // configuration is done even if finish then fails.
                        zoneNumber = first.zoneCount
                        configuredLiveData.postValue(true)
                        when (val result = first.finish()) {
                            is Result.Success -> {

                                this@MultiZoneDefineViewModel.loading.postValue(false)
                                trainedLiveData.postValue(true)
                            }
                            is Result.Failure -> {

                                postFailure(result.error)
                            }
                        }
                    }
                }
                is Result.Failure -> {

                    postFailure(r.error)
                }
            }
            } catch (e: Exception) {
                postFailure(AppError.map(e))
            }


        }

    }
}

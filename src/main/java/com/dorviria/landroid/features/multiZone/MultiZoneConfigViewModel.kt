/*
 * Saves a mower's multi-zone configuration by one of two paths, picked by the mode that
 * setManualMode stores. In automatic mode, setManualMode(false) loads a MultiZone into
 * multiZoneLiveData, and submitConfiguration edits that object and saves it through
 * saveConfigurationUseCase. In manual mode, submitConfiguration first fetches a ZoneStore and then
 * saves percentage pairs through it on a background coroutine. On either path, loading is true
 * while work runs; success ends with loading false and loadingLiveData true, and failures go
 * through handleFailure.
 */
package com.dorviria.landroid.features.multiZone

import androidx.lifecycle.MutableLiveData
import app.constants.UseCase
import app.result.AppError
import app.mower.multizone.GetMultiZone
import app.mower.multizone.ZoneFetchUseCase
import app.mower.multizone.ZoneSaveAction
import app.mower.multizone.MultiZone
import app.mower.multizone.ZoneStore
import com.dorviria.landroid.core.platform.BaseViewModel
import app.result.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MultiZoneConfigViewModel(getMultiZone: GetMultiZone, saveMultiZoneConfiguration: ZoneSaveAction, getMultiZonePendingTrainer: ZoneFetchUseCase) : BaseViewModel() {
    private val getMultiZoneUseCase = getMultiZone
    private val saveConfigurationUseCase: ZoneSaveAction = saveMultiZoneConfiguration
    private val getPendingTrainerUseCase = getMultiZonePendingTrainer
    /**
     * Decides which save path submitConfiguration takes; setManualMode should run first, because
     * multiZoneLiveData stays empty until automatic mode loads it.
     */
    private var manualMode: Boolean = false
    /**
     * Assigned from the fetch result inside submitConfiguration; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pendingTrainer: ZoneStore

    private fun requirePendingTrainer(): ZoneStore {

        return pendingTrainer
    }

    private fun setPendingTrainer(t: ZoneStore) {
        pendingTrainer = t
    }

    val multiZoneLiveData = MutableLiveData<MultiZone>()

    /**
     * Clears loading before publishing the error, so the progress state ends on failure as well as
     * on success.
     */
    override fun handleFailure(failure: AppError) {

        loading.value = false
        this.failure.value = failure
    }

    /**
     * Set to true after either save path succeeds; nothing here sets it back to false.
     */
    val loadingLiveData = MutableLiveData<Boolean>()


    fun submitConfiguration(enabled: Boolean, progress: List<Int>, startPoints: List<Int>) {
        if (manualMode) {
            loading.value = true
            getPendingTrainerUseCase.execute(UseCase.Marker()) {
                when (val it = it as Result<*, *>) {
                    is Result.Success<*> -> {
                        setPendingTrainer(it.value as ZoneStore)

                        GlobalScope.async {
                            // Pairs each percentage with the second value of the zone pair at the
                            // same index, e.g. progress [30, 70] with zonePairs [(a, 5), (b, 9)]
                            // gives [(30, 5), (70, 9)].
                            val map = progress.mapIndexed { index: Int, percentage: Int ->
                                Pair(percentage, requirePendingTrainer().zonePairs.get(index).second)

                            }
                            // Hands this coroutine's continuation to saveZones and suspends until
                            // saveZones resumes it with a Result, unless it returns one directly.
                            when (val result = suspendCoroutineUninterceptedOrReturn<Result<AppError, Unit>> { requirePendingTrainer().saveZones(map, it) }) {
                                is Result.Failure -> {

                                    // The async block runs off the main thread, so LiveData values
                                    // are set back on Dispatchers.Main.
                                    GlobalScope.launch(Dispatchers.Main) { handleFailure(result.error) }
                                }
                                is Result.Success -> {

                                    GlobalScope.launch(Dispatchers.Main) {
                                        loading.value = false
                                        loadingLiveData.value = true

                                    }
                                }
                            }

                        }
                    }
                    is Result.Failure<*> -> {

                        handleFailure(it.error as AppError)
                    }
                }

            }

        } else {

            // Does nothing if no MultiZone has been loaded; otherwise the loaded object is edited
            // in place before saving.
            multiZoneLiveData.value?.let {
                loading.value = true
                it.isEnabled = enabled
                // progress and startPoints need an entry for each zone; extra entries are ignored.
                it.zones.forEachIndexed { index, zone ->
                    zone.percentage = progress[index]
                    zone.start = startPoints[index]
                    startPoints[index]
                }

                saveConfigurationUseCase.execute(ZoneSaveAction.ZoneSaveRequest(it)) {
                    when (it) {
                        is Result.Success<*> -> {

                            loading.value = false
                            loadingLiveData.value = true
                        }
                        is Result.Failure<*> -> {

                            handleFailure(it.error as AppError)
                        }
                    }
                }

            }

        }

    }

    fun setManualMode(manual: Boolean) {

        loading.value = true
        manualMode = manual
        // Only automatic mode loads data here, because manual mode fetches its store when
        // submitting.
        if (manual.not()) {

            getMultiZoneUseCase.execute(UseCase.Marker()) {
                when (it) {
                    is Result.Success -> {

                        loading.value = false
                        multiZoneLiveData.value = it.value
                    }
                    is Result.Failure -> {

                        handleFailure(it.error)
                    }
                }
            }

        } else {
            loading.value = false
        }
    }
}

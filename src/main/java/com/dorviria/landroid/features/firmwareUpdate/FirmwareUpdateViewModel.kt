/*
 * Reports how the mower's firmware compares with the latest release and drives firmware updates.
 * checkForUpdate chains three use cases: the latest version, then the current mower, then that
 * mower's firmware. Each call starts only inside the success branch of the one before it, so the
 * first failure goes to handleFailure and ends the chain. setAutoUpdates saves the auto-update
 * flag. updateFirmware moves updateState from IN_PROGRESS to COMPLETED or FAILED, and after
 * success it runs checkForUpdate again so the shown versions refresh.
 */
package com.dorviria.landroid.features.firmwareUpdate

import androidx.lifecycle.MutableLiveData
import app.constants.UseCase
import app.domain.mower.GetCurrentMower
import app.mower.firmware.GetLatestFirmwareVersion
import app.mower.firmware.GetMowerFirmware
import app.mower.firmware.UpdateMowerAutoUpdatesFlag
import app.mower.firmware.UpdateMowerFirmware
import app.result.Result
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.firmwareUpdate.model.FirmwareVersions
import com.dorviria.landroid.features.firmwareUpdate.model.UpdateState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.Locale

// the success value under the name this file reads it by
private val <B> Result.Success<B>.data: B get() = value

class FirmwareUpdateViewModel(
    val currentMower: GetCurrentMower,
    private val updateMowerFirmware: UpdateMowerFirmware,
    private val getLatestFirmwareVersion: GetLatestFirmwareVersion,
    private val updateMowerAutoUpdatesFlag: UpdateMowerAutoUpdatesFlag,
    val getMowerFirmware: GetMowerFirmware
) : BaseViewModel() {
    val autoUpdateEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val autoUpdateSaved: MutableLiveData<Boolean> = MutableLiveData()
    val updateState: MutableLiveData<UpdateState> = MutableLiveData()
    val firmwareVersions: MutableLiveData<FirmwareVersions> = MutableLiveData()

    fun checkForUpdate() {
        getLatestFirmwareVersion.execute(UseCase.Marker()) { eitherLatestFirmware ->
            if (eitherLatestFirmware is Result.Success) {
                currentMower.execute(UseCase.Marker()) {
                    if (it is Result.Success) {
                        // autoUpdateEnabled is set from the mower's isConnected() before the
                        // firmware fetch, so it updates even if that fetch then fails.
                        autoUpdateEnabled.value  = it.data.isConnected()

                        getMowerFirmware.execute(GetMowerFirmware.SerialNumberRequest(
                            it.data.getSerialNumber()
                        )) { eitherFirmwareVersion ->
                            if (eitherFirmwareVersion is Result.Failure) {
                                this.handleFailure(eitherFirmwareVersion.error)
                            } else if (eitherFirmwareVersion is Result.Success) {
                                // With %.2f and Locale.ROOT the decimal point is always a dot
                                // whatever the device locale, so 3.5 becomes "3.50".
                                val mowerVersion = String.format(Locale.ROOT, "%.2f", eitherFirmwareVersion.data)
                                // The comparison uses the raw values, not the rounded strings. For
                                // example, 3.451 and 3.454 both show as "3.45", yet the update is
                                // still reported as required.
                                val isUpdateRequired = eitherFirmwareVersion.data < eitherLatestFirmware.data
                                val latestVersion = String.format(Locale.ROOT, "%.2f", eitherLatestFirmware.data)
                                firmwareVersions.value = FirmwareVersions(mowerVersion, latestVersion, isUpdateRequired)
                            }
                        }
                    } else if (it is Result.Failure) {
                        this.handleFailure(it.error)
                    }
                }
            } else if (eitherLatestFirmware is Result.Failure) {
                this.handleFailure(eitherLatestFirmware.error)
            }
        }
    }

    fun setAutoUpdates(enabled: Boolean) {
            updateMowerAutoUpdatesFlag.execute(UpdateMowerAutoUpdatesFlag.AutoUpdatesFlag(enabled)) {
                if (it is Result.Success) {
                    // autoUpdateSaved is only ever set to true here and is never reset, so
                    // repeated saves look the same to an observer.
                    autoUpdateSaved.value  = true
                } else if (it is Result.Failure) {
                    this.handleFailure(it.error)
                }
            }
    }

    fun updateFirmware() {
        // IN_PROGRESS is set right away, before the use case is even started.
        updateState.value = UpdateState.IN_PROGRESS
        updateMowerFirmware.execute(UseCase.Marker()) {
            if (it is Result.Success) {
                updateState.value = UpdateState.COMPLETED
                // The refresh is started with GlobalScope.async, so it is not tied to this view
                // model, and the returned Deferred is never awaited.
                GlobalScope.async { checkForUpdate() }
            } else if (it is Result.Failure) {
                // FAILED is published before the error is handed to handleFailure.
                updateState.value = UpdateState.FAILED
                this.handleFailure(it.error)
            }
        }
    }


}

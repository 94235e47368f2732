/*
 * Loads the current mower and then its firmware version, publishing each through its own live
 * data. The firmware request is made only after the mower lookup succeeds and uses that mower's
 * serial number. A failure at either step goes to the inherited handleFailure. The mower value is
 * set before the firmware call, so model and serial can show even when the firmware lookup fails.
 */
package com.dorviria.landroid.features.deviceInfo;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.domain.mower.GetCurrentMower;
import app.mower.firmware.GetMowerFirmware;
import domain.mower.status.MowerInfo;
import app.result.AppError;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;

public final class DeviceInfoViewModel extends BaseViewModel {

    private final GetCurrentMower currentMower;
    private final GetMowerFirmware mowerFirmware;

    /**
     * Holds the last loaded mower and stays null until a lookup succeeds.
     */
    private MutableLiveData<MowerInfo> mowerLiveData = new MutableLiveData<>();
    /**
     * Holds the firmware version as a float and stays null until the firmware lookup succeeds.
     */
    private MutableLiveData<Float> firmwareVersionLiveData = new MutableLiveData<>();

    public DeviceInfoViewModel(GetCurrentMower getCurrentMower,
                               GetMowerFirmware getMowerFirmware) {
        this.currentMower = getCurrentMower;
        this.mowerFirmware = getMowerFirmware;
    }

    public final void loadMowerInfo() {
        // The mower lookup is called with a UseCase.Marker instance as its request.
        currentMower.execute(new UseCase.Marker(), it -> {
            // On failure no firmware lookup is made and neither live data value changes.
            if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            } else if (it instanceof Result.Success) {
                Result.Success success = (Result.Success) it;
                getMowerLiveData().setValue((MowerInfo) success.getValue());
                // The firmware version is looked up by the current mower's serial number
                mowerFirmware.execute(
                        new GetMowerFirmware.SerialNumberRequest(
                                ((MowerInfo) success.getValue()).getSerialNumber()
                        ), eitherFirmwareVersion -> {
                            if (eitherFirmwareVersion instanceof Result.Failure) {
                                handleFailure((AppError) ((Result.Failure) eitherFirmwareVersion).getError());
                            } else if (eitherFirmwareVersion instanceof Result.Success) {
                                // The success value is cast to Float, matching the type of this
                                // live data.
                                getFirmwareVersionLiveData().setValue((Float) ((Result.Success) eitherFirmwareVersion).getValue());
                            }
                            return Unit.INSTANCE;
                        });
            }

            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<MowerInfo> getMowerLiveData() {
        return mowerLiveData;
    }

    public final MutableLiveData<Float> getFirmwareVersionLiveData() {
        return firmwareVersionLiveData;
    }
}

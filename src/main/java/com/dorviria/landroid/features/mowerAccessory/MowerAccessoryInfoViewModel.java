/*
 * Holds the demo-mode flag for the accessory info screen. checkDemoMode queries the app mode
 * through the use case. It sets demoMode to true only when the mode is DEMO, and to false for any
 * other mode or on failure.
 */
package com.dorviria.landroid.features.mowerAccessory;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.weed.WeedFactory;
import app.weed.GetAppModeUseCase;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;

public final class MowerAccessoryInfoViewModel extends BaseViewModel {
    private final GetAppModeUseCase getAppModeUseCase;
    private MutableLiveData<Boolean> demoMode;

    public MowerAccessoryInfoViewModel(GetAppModeUseCase getAppMode) {
        super();
        getAppModeUseCase = getAppMode;
        demoMode = new MutableLiveData<>();

    }

    public final MutableLiveData<Boolean> getDemoMode() {
        return demoMode;
    }

    public final void checkDemoMode() {
        getAppModeUseCase.execute(new UseCase.Marker(), demo -> {
            if (demo instanceof Result.Failure) {
                // A failed lookup counts as not demo rather than leaving the flag unset.
                demoMode.setValue(false);
            } else if (demo instanceof Result.Success) {
                demoMode.setValue(((WeedFactory.Mode) ((Result.Success) demo).getValue()) == WeedFactory.Mode.DEMO);
            }

            return Unit.INSTANCE;
        });
    }
}

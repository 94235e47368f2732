package com.dorviria.landroid.features.mowerAccessory;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.core.base.platform.AppMode;
import app.weed.GetAppModeUseCase;

import com.dorviria.landroid.core.platform.BaseViewModel;

import common.functional.Result;

import kotlin.Unit;

public final class MowerAccessoryInfoViewModel extends BaseViewModel {
    private final GetAppModeUseCase getAppModeUseCase;
    /**
     * Holds null until checkDemoMode has produced a result.
     */
    private MutableLiveData<Boolean> demoMode;

    public MowerAccessoryInfoViewModel(GetAppModeUseCase getAppMode) {
        super();
        getAppModeUseCase = getAppMode;
        demoMode = new MutableLiveData<>();

    }

    public final MutableLiveData<Boolean> getDemoMode() {
        return demoMode;
    }

    /**
     * A failure to read the app mode counts as not demo, so cellular accessories still get the
     * install button.
     */
    public final void checkDemoMode() {
        getAppModeUseCase.execute(new UseCase.Marker(), demo -> {
            if (demo instanceof Result.Failure) {
                demoMode.m(false);
            } else if (demo instanceof Result.Success) {
                demoMode.m(((AppMode.Mode) ((Result.Success) demo).getValue()) == AppMode.Mode.DEMO);
            }

            return Unit.INSTANCE;
        });
    }
}

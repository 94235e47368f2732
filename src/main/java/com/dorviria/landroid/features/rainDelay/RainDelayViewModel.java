package com.dorviria.landroid.features.rainDelay;

import androidx.lifecycle.MutableLiveData;

import com.dorviria.landroid.core.platform.BaseViewModel;

import common.result.Result;

import j.Unit;
import j.k0.c.Function0;

import app.constants.UseCase;
import app.domain.mower.GetCurrentRainDelay;
import app.domain.mower.UpdateRainDelaySettings;
import app.domain.mower.RainDelay;
import shared.mower.core.error.model.Failure;

public final class RainDelayViewModel extends BaseViewModel {
    /**
     * Stays null until the first updateRainDelay. Before then, retry() does nothing. loadRainDelay
     * never sets it, so retry() repeats only the latest update.
     */
    private Function0<Unit> pendingRetry;
    private final GetCurrentRainDelay getCurrentRainDelayUseCase;
    private final UpdateRainDelaySettings updateRainDelayUseCase;
    private MutableLiveData<RainDelay> rainDelayState;
    private MutableLiveData<Boolean> saveResult;
    private MutableLiveData<Boolean> loading;

    public RainDelayViewModel(GetCurrentRainDelay getCurrentRainDelay,
            UpdateRainDelaySettings updateRainDelaySettings) {
        super();
        getCurrentRainDelayUseCase = getCurrentRainDelay;
        updateRainDelayUseCase = updateRainDelaySettings;
        rainDelayState = new MutableLiveData<>();
        saveResult = new MutableLiveData<>();
        loading = new MutableLiveData<>();
    }

    public final MutableLiveData<RainDelay> getRainDelayState() {
        return rainDelayState;
    }

    public final MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    /**
     * Does not touch the loading flag. Errors go to handleFailure.
     */
    public final void loadRainDelay() {
        getCurrentRainDelayUseCase.execute(new UseCase.None(), result -> {
            if (result instanceof Result.Success) {
                ((MutableLiveData) getRainDelayState()).m(((Result.Success) result).getValue());
            } else if (result instanceof Result.Error) {
                handleFailure((Failure) ((Result.Error) result).getError());
            }
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final void resetRainDelayState() {
        // Replaces the state locally with RainDelay(false, 0, 0) and never calls a use case.
        rainDelayState.m(new RainDelay(false, 0, 0));
    }

    public final void retry() {
        Function0<Unit> action = pendingRetry;
        if (action != null) {
            action.invoke();
        }
    }

    public final void updateRainDelay(boolean isEnabled, int hours, int minutes) {
        // Set before the call and cleared in the callback for both success and error.
        this.loading.m(Boolean.TRUE);
        // Remembered so that retry() repeats this update
        pendingRetry = () -> {
            // Each retry re-enters this method, which stores an equal retry action again.
            updateRainDelay(isEnabled, hours, minutes);
            return Unit.INSTANCE;
        };
        updateRainDelayUseCase.execute(new UpdateRainDelaySettings.Params(!isEnabled, hours, minutes), result -> {
            getLoading().m(Boolean.FALSE);
            if (result instanceof Result.Success) {
                ((MutableLiveData) getSaveResult()).m(((Result.Success) result).getValue());
            } else if (result instanceof Result.Error) {
                handleFailure((Failure) ((Result.Error) result).getError());
            }
            return Unit.INSTANCE;
        });
    }
}

/*
 * Loads and saves the rain delay setting through two use cases and publishes the outcome in
 * LiveData: rainDelayState holds the loaded or reset value, saveResult the save outcome, and the
 * loading flag is exposed by isSaving. Failures from either use case go to the base class
 * handleFailure. Each update is remembered so that retry can send it again.
 */
package com.dorviria.landroid.features.rainDelay;

import androidx.lifecycle.MutableLiveData;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.constants.UseCase;
import app.domain.mower.GetCurrentRainDelay;
import app.domain.mower.UpdateRainDelaySettings;
import app.domain.mower.UpdateRainDelaySettings.RainDelay;
import app.result.AppError;

public final class RainDelayViewModel extends BaseViewModel {
    /**
     * Null until the first updateRainDelay call; after that it repeats the most recent update,
     * never a load.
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

    public final void loadRainDelay() {
        getCurrentRainDelayUseCase.execute(new UseCase.None(), result -> {
            if (result instanceof Result.Success) {
                ((MutableLiveData) getRainDelayState()).setValue(((Result.Success) result).getValue());
            } else if (result instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) result).getError());
            }
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<Boolean> isSaving() {
        return loading;
    }

    /**
     * Publishes a disabled delay of 0 hours and 0 minutes without calling any use case.
     */
    public final void resetRainDelayState() {
        rainDelayState.setValue(new RainDelay(false, 0, 0));
    }

    /**
     * Does nothing if no update has been attempted yet.
     */
    public final void retry() {
        Function0<Unit> action = pendingRetry;
        if (action != null) {
            action.invoke();
        }
    }

    public final void updateRainDelay(boolean mowWhenRaining, int hours, int minutes) {
        this.loading.setValue(Boolean.TRUE);
        // Remembered so that retry() repeats this update
        pendingRetry = () -> {
            updateRainDelay(mowWhenRaining, hours, minutes);
            return Unit.INSTANCE;
        };
        // The use case takes an enabled flag, the inverse of mowWhenRaining: updateRainDelay(true,
        // 2, 30) sends RainDelay(false, 2, 30).
        updateRainDelayUseCase.execute(new RainDelay(!mowWhenRaining, hours, minutes), result -> {
            // Cleared before the result is checked, so the saving indicator stops on failure as
            // well as success.
            isSaving().setValue(Boolean.FALSE);
            if (result instanceof Result.Success) {
                ((MutableLiveData) getSaveResult()).setValue(((Result.Success) result).getValue());
            } else if (result instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) result).getError());
            }
            return Unit.INSTANCE;
        });
    }
}

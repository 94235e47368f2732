/*
 * Holds the UI state for one accessory's enabled switch and runs the get and set use cases behind
 * it. loadStatus fetches the ultrasonic value and publishes its connected flag to enabledState.
 * updateEnabled raises loading and sends the new value, then clears loading and, on success, sets
 * closeEvent to true. Failures from either call go to the base class's handleFailure through
 * postFailure.
 */
package com.dorviria.landroid.features.mowerAccessory;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.constants.UseCase;
import app.accessory.providers.GetUltrasonic;
import app.accessory.providers.SetUltrasonic;
import app.accessory.model.AccessoryInfo;
import app.result.AppError;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MowerStatusViewModel extends BaseViewModel {
    /**
     * Set to true only after a successful save; the fragment finishes its activity on that value.
     */
    private MutableLiveData<Boolean> closeEvent;
    private final MutableLiveData<Boolean> enabledState;
    /**
     * Becomes true after setStatusOk; no method here writes false.
     */
    private MutableLiveData<Boolean> statusState;
    private final GetUltrasonic getUltrasonicUseCase;
    private final SetUltrasonic setUltrasonicUseCase;

    public final MutableLiveData<Boolean> getEnabledState() {
        return this.enabledState;
    }

    public final MutableLiveData<Boolean> getStatusState() {
        return this.statusState;
    }

    public final MutableLiveData<Boolean> getCloseEvent() {
        return this.closeEvent;
    }

    public final void setStatusOk() {
        this.getStatusState().setValue(Boolean.TRUE);
    }

    public final void loadStatus() {
        this.getUltrasonicUseCase.execute(new UseCase.Marker(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onStatusResult((Result)value);
                return Unit.INSTANCE;
            }

            public final void onStatusResult(Result it) {
                if (it instanceof Result.Success) {
                    // Success carries the AccessoryInfo in getB, and its connected flag becomes
                    // the switch value.
                    MowerStatusViewModel.this.getEnabledState().setValue(((AccessoryInfo)((Result.Success)it).getB()).getConnected());
                } else if (it instanceof Result.Failure) {
                    // Failure carries the AppError in getA; any other Result type is ignored.
                    postFailure(MowerStatusViewModel.this, (AppError)((Result.Failure)it).getA());
                }

            }
        });
    }

    public final void updateEnabled(boolean enabled) {
        // Loading turns on before the request and stays on until the callback runs.
        this.getLoading().setValue(Boolean.TRUE);
        this.setUltrasonicUseCase.execute(new SetUltrasonic.Request(enabled), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onUpdateResult((Result)value);
                return Unit.INSTANCE;
            }

            public final void onUpdateResult(Result it) {
                // Loading is cleared before branching, so it drops on success and failure alike.
                MowerStatusViewModel.this.getLoading().setValue(Boolean.FALSE);
                if (it instanceof Result.Success) {
                    MowerStatusViewModel.this.getCloseEvent().setValue(Boolean.TRUE);
                } else if (it instanceof Result.Failure) {
                    postFailure(MowerStatusViewModel.this, (AppError)((Result.Failure)it).getA());
                }

            }
        });
    }

    /**
     * The three LiveData start with no value, so observers see nothing until a setter runs.
     */
    public MowerStatusViewModel(GetUltrasonic getUltrasonic, SetUltrasonic setUltrasonic) {
        super();
        this.getUltrasonicUseCase = getUltrasonic;
        this.setUltrasonicUseCase = setUltrasonic;
        this.closeEvent = new MutableLiveData<>();
        this.enabledState = new MutableLiveData<>();
        this.statusState = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the base handleFailure.
     */
    public static final void postFailure(MowerStatusViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }
}

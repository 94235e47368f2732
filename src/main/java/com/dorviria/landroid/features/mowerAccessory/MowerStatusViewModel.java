package com.dorviria.landroid.features.mowerAccessory;

import androidx.lifecycle.MutableLiveData;

import arrow.core.Either;
import app.constants.UseCase;
import app.accessory.providers.GetUltrasonic;
import app.accessory.providers.SetUltrasonic;
import com.positecgroup.domain.mower.accessories.ultrasonic.model.UltrasonicInfo;
import com.positecgroup.domain.shared.exception.Failure;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the accessory status, the ultrasonic enabled flag and a one-shot close signal for the
 * status fragment.
 */
public final class MowerStatusViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> closeEvent;
    private final MutableLiveData<Boolean> enabledState;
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

    /**
     * Sets the status without sending any request.
     */
    public final void setStatusOk() {
        this.getStatusState().m(Boolean.TRUE);
    }

    public final void loadStatus() {
        this.getUltrasonicUseCase.execute(new UseCase.Marker(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onStatusResult((Either)value);
                return Unit.INSTANCE;
            }

            // Success publishes the connected flag as the enabled state. A failure goes to
            // handleFailure and leaves the enabled state unchanged.
            public final void onStatusResult(Either it) {
                if (it instanceof Either.Right) {
                    MowerStatusViewModel.this.getEnabledState().m(((UltrasonicInfo)((Either.Right)it).getB()).getConnected());
                } else if (it instanceof Either.Left) {
                    postFailure(MowerStatusViewModel.this, (Failure)((Either.Left)it).getA());
                }

            }
        });
    }

    /**
     * Loading is set before the request and cleared first in the callback, so progress ends on
     * either outcome. Only success emits the close signal.
     */
    public final void updateEnabled(boolean enabled) {
        this.getLoading().m(Boolean.TRUE);
        this.setUltrasonicUseCase.execute(new SetUltrasonic.Request(enabled), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onUpdateResult((Either)value);
                return Unit.INSTANCE;
            }

            public final void onUpdateResult(Either it) {
                MowerStatusViewModel.this.getLoading().m(Boolean.FALSE);
                if (it instanceof Either.Right) {
                    MowerStatusViewModel.this.getCloseEvent().m(Boolean.TRUE);
                } else if (it instanceof Either.Left) {
                    postFailure(MowerStatusViewModel.this, (Failure)((Either.Left)it).getA());
                }

            }
        });
    }

    public MowerStatusViewModel(GetUltrasonic getUltrasonic, SetUltrasonic setUltrasonic) {
        super();
        this.getUltrasonicUseCase = getUltrasonic;
        this.setUltrasonicUseCase = setUltrasonic;
        this.closeEvent = new MutableLiveData<>();
        this.enabledState = new MutableLiveData<>();
        this.statusState = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the anonymous callbacks reach handleFailure.
     */
    public static final void postFailure(MowerStatusViewModel viewModel, Failure failure) {
        viewModel.handleFailure(failure);
    }
}

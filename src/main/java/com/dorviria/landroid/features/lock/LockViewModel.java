/*
 * Holds the lock screen's state. setLocked publishes the value the switch should show. updateLock
 * sends a new state through UpdateMowerLock, sets the inherited loading flag around the call, and
 * routes the result to handleFailure or closeEvent.
 */
package com.dorviria.landroid.features.lock;

import androidx.lifecycle.MutableLiveData;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.result.AppError;
import app.domain.mower.UpdateMowerLock;

/**
 * responsible to change lock state on {@link LockFragment}
 */
public final class LockViewModel extends BaseViewModel {
    private final UpdateMowerLock updateMowerLock;
    /**
     * Value the switch should show; written only by setLocked, which the fragment calls with its
     * initial argument.
     */
    private final MutableLiveData<Boolean> lockedState;
    /**
     * Emits Unit once an update succeeds; the fragment finishes its activity when it fires.
     */
    private final MutableLiveData<Unit> closeEvent;

    public LockViewModel(UpdateMowerLock updateMowerLock) {
        super();
        Intrinsics.checkParameterIsNotNull(updateMowerLock, "updateMowerLock");
        this.updateMowerLock = updateMowerLock;
        lockedState = new MutableLiveData<>();
        closeEvent = new MutableLiveData<>();
    }

    /**
     * Static bridge through which ResultHandler calls handleFailure on this view model.
     */
    public static final void access$handleFailure(LockViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    public final MutableLiveData<Unit> getCloseEvent() {
        return closeEvent;
    }

    public final MutableLiveData<Boolean> getLockedState() {
        return lockedState;
    }

    public final void setLocked(boolean locked) {
        // MutableLiveData.setValue must be called on the main thread.
        lockedState.setValue(locked);
    }

    public final void updateLock(boolean locked) {
        getLoading().setValue(Boolean.TRUE);
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void invoke(Result<? extends AppError, Unit> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Loading is cleared before either branch, so progress hides for failure and
                // success alike; a result that is neither Failure nor Success only clears loading.
                LockViewModel.this.getLoading().setValue(Boolean.FALSE);
                if (it instanceof Result.Failure) {
                    LockViewModel.access$handleFailure(LockViewModel.this, (AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    ((MutableLiveData) LockViewModel.this.getCloseEvent()).setValue(((Result.Success) it).getValue());
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Result) o);
                return Unit.INSTANCE;
            }
        }
        updateMowerLock.execute(new UpdateMowerLock.LockParams(locked), new ResultHandler());
    }
}

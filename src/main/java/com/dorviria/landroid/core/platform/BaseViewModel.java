/*
 * Base for view models that exposes a failure stream and a loading flag as LiveData for observers.
 * Subclasses report errors through handleFailure, which always posts false to the loading flag and
 * then posts the failure unless its cause is a SchedulerException.
 */
package com.dorviria.landroid.core.platform;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.result.AppError;
import app.mower.SchedulerException;

import j.k0.d.q;

public abstract class BaseViewModel extends ViewModel {
    private MutableLiveData<AppError> failureLiveData;
    private final MutableLiveData<Boolean> loadingLiveData;

    public BaseViewModel() {
        this.failureLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
    }

    protected void handleFailure(AppError failure) {
        q.c(failure, "failure");
        // postValue, unlike setValue, may be called from any thread; the loading flag clears even
        // when the failure itself is then dropped.
        loadingLiveData.postValue(Boolean.FALSE);
        // Scheduler errors are swallowed instead of being reported as failures.
        boolean ignored = false;
        // Only an ErrorWithCause carries a throwable to test, so every other failure kind is
        // always posted.
        if (failure instanceof AppError.ErrorWithCause) {
            Throwable cause = ((AppError.ErrorWithCause) failure).getError();
            if (cause instanceof SchedulerException) ignored = true;
        }

        if (!ignored) {
            failureLiveData.postValue(failure);
        }
    }

    public final MutableLiveData<AppError> getFailure() {
        return failureLiveData;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loadingLiveData;
    }
}

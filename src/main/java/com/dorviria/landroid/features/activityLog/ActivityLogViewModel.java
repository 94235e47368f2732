/*
 * Loads the mower's activity log through the GetMowerActivityLog use case and publishes the
 * outcome as LiveData. It exposes the record list, a flag telling whether that list is empty and,
 * through the base class, the loading state and failures.
 */
package com.dorviria.landroid.features.activityLog;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.domain.mower.GetMowerActivityLog;
import domain.mower.status.StatusRecord;
import app.result.AppError;
import app.result.Result;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ActivityLogViewModel extends BaseViewModel {

    // ========================================
    // variables
    // ========================================

    @NonNull
    private final MutableLiveData<List<StatusRecord>> logs;

    @NonNull
    private final GetMowerActivityLog useCase;
    /**
     * Holds the empty-result flag exposed by getLoading2. It starts false, so the empty message
     * stays hidden until a load succeeds.
     */
    private final MutableLiveData<Boolean> loading;
    public final MutableLiveData<List<StatusRecord>> getLogs() {
        return this.logs;
    }

    @NonNull
    public final MutableLiveData<Boolean> getLoading2() {
        return this.loading;
    }

    /**
     * Sets the inherited loading flag and runs the use case with a request carrying null. The
     * callback clears the loading flag first, so the spinner stops on both outcomes. A failure
     * goes to handleFailure and leaves the previous list and empty flag unchanged. On success the
     * empty flag is set before the list, so list observers run after the empty state is already
     * updated.
     */
    public final void loadLogs() {
        this.getLoading().setValue(true);
        this.useCase.execute(new GetMowerActivityLog.GetMowerActivityLogRequest(null), new Function1<Result<? extends AppError, ? extends List<? extends StatusRecord>>, Unit>() {
            @Override
            public Unit invoke(@NonNull Result<? extends AppError, ? extends List<? extends StatusRecord>> it) {
                ActivityLogViewModel.this.getLoading().setValue(false);
                if (it instanceof Result.Failure) {
                    ActivityLogViewModel.this.handleFailure((AppError) ((Result.Failure) it).getError());
                } else if (it instanceof Result.Success) {
                    Result.Success success = (Result.Success) it;
                    ActivityLogViewModel.this.getLoading2().setValue(((List) success.getValue()).isEmpty());
                    ActivityLogViewModel.this.getLogs().setValue((List<StatusRecord>) success.getValue());
                }
                return Unit.INSTANCE;
            }
        });
    }

    // ========================================
    // Constructor
    // ========================================

    public ActivityLogViewModel(@NonNull GetMowerActivityLog getMowerActivityLog) {
        this.useCase = getMowerActivityLog;
        this.logs = new MutableLiveData<>();
        this.loading = new MutableLiveData<>(false);
    }

}

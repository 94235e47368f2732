/*
 * View model that fetches the current mower on request and publishes it through a LiveData
 * observed by MowerStatusActivity. loadMower runs GetCurrentMower with empty parameters and a
 * callback. A failed Result goes to the inherited failure handling, and a successful one is set as
 * the mower value; any other Result subtype is ignored.
 */
package com.dorviria.landroid.features.mowerStatus;

import androidx.lifecycle.MutableLiveData;

import app.domain.mower.GetCurrentMower;
import domain.mower.status.MowerInfo;
import app.result.AppError;
import app.result.Result;
import app.constants.UseCase.NoParams;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MowerStatusViewModel extends BaseViewModel {

    private final GetCurrentMower getCurrentMower;

    /**
     * Created empty in the constructor, so observers receive no mower until the first successful
     * load.
     */
    private MutableLiveData<MowerInfo> mower;

    public MowerStatusViewModel(GetCurrentMower getCurrentMower) {
        Intrinsics.checkParameterIsNotNull(getCurrentMower, "getCurrentMower");
        this.getCurrentMower = getCurrentMower;
        this.mower = new MutableLiveData<>();
    }

    /**
     * Static bridge that lets the callback class reach the inherited handleFailure.
     */
    public static final void access$handleFailure(MowerStatusViewModel mowerStatusViewModel, AppError failure) {
        mowerStatusViewModel.handleFailure(failure);
    }

    public final void loadMower() {

        // Forwards a failed result to the failure handling and publishes a loaded mower.
        final class MowerResultCallback extends Lambda implements Function1 {
            MowerResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Result) obj);
                return Unit.INSTANCE;
            }

            /**
             * Dispatches on the Result subtype; a success replaces the previous mower value, which
             * triggers the activity's onMower again.
             */
            public final void invoke(Result<? extends AppError, MowerInfo> result) {
                Intrinsics.checkParameterIsNotNull(result, "it");
                if (result instanceof Result.Failure) {
                    MowerStatusViewModel.access$handleFailure(MowerStatusViewModel.this, (AppError) ((Result.Failure) result).getError());
                } else if (result instanceof Result.Success) {
                    ((MutableLiveData) MowerStatusViewModel.this.getMower()).setValue(((Result.Success) result).getValue());
                }
            }
        }

        // Each call creates its own NoParams and callback, so every call delivers its own result
        // independently.
        this.getCurrentMower.execute(new NoParams(), new MowerResultCallback());
    }

    public final MutableLiveData<MowerInfo> getMower() {
        return this.mower;
    }
}

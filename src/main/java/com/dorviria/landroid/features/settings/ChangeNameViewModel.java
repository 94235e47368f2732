/*
 * Sends a new name through the UpdateMowerName use case and exposes the outcome. updateName wraps
 * the name in NameParams and passes a callback to execute. A Success result puts its Boolean into
 * nameUpdateResult, which the fragment observes. A Failure result goes to handleFailure from the
 * base view model.
 */
package com.dorviria.landroid.features.settings;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.result.Result;
import app.domain.mower.UpdateMowerName;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeNameViewModel extends BaseViewModel {
    private final UpdateMowerName updateMowerName;
    /**
     * Starts with no value, so observers get nothing until the first successful update.
     */
    private MutableLiveData<Boolean> nameUpdateResult;

    public final MutableLiveData<Boolean> getNameUpdateResult() {
        return this.nameUpdateResult;
    }

    public ChangeNameViewModel(UpdateMowerName updateMowerName) {
        super();
        Intrinsics.c(updateMowerName, "updateMowerName");
        this.updateMowerName = updateMowerName;
        this.nameUpdateResult = new MutableLiveData();
    }

    public final void updateName(String name) {
        // Posts the success value or hands the failure to the base view model.
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onResult(Result<? extends AppError, Boolean> it) {
                Intrinsics.c(it, "it");
                // setValue requires the main thread, so this callback must be delivered there. A
                // result that is neither Success nor Failure is dropped silently.
                if (it instanceof Result.Success) {
                    ((MutableLiveData)getNameUpdateResult()).setValue(((Result.Success)it).getValue());
                } else if (it instanceof Result.Failure) {
                    handleFailure((AppError)((Result.Failure)it).getError());
                }

            }

            @Override
            public Object invoke(Object o) {
                this.onResult((Result)o);
                return Unit.INSTANCE;
            }
        }
        updateMowerName.execute(new UpdateMowerName.NameParams(name), new ResultHandler());


    }
}

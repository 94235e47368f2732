/*
 * Sends a name and surname change to the ChangeNameSurname use case and turns its callback into
 * screen state. A success posts its Boolean to the result LiveData, and a failure goes to the base
 * class's handleFailure. The fragment observes both streams and closes on any result. Only the
 * name is checked for null; the surname passes through unchecked.
 */
package com.dorviria.landroid.features.account;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.domain.user.ChangeNameSurname;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNameSurnameViewModel extends BaseViewModel {
    private final ChangeNameSurname changeNameSurname;
    /**
     * Holds the last success value. Because the handler uses setValue, the callback must arrive on
     * the main thread; LiveData throws otherwise.
     */
    private MutableLiveData<Boolean> result = new MutableLiveData<>();

    public EditNameSurnameViewModel(ChangeNameSurname changeNameSurname) {
        super();
        Intrinsics.checkParameterIsNotNull(changeNameSurname, "changeNameSurname");
        this.changeNameSurname = changeNameSurname;
    }

    /**
     * Static bridge that lets the inner handler call handleFailure on the outer instance.
     */
    public static final void dispatchFailure(EditNameSurnameViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    public final MutableLiveData<Boolean> getResult() {
        return this.result;
    }

    public final void submitNameSurname(String name, String surname) {
        // Only name is checked. surname goes into the params unchanged, even if null.
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Publishes the success value or hands the failure to the base view model
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            /**
             * Success posts its value to result, and Failure passes its failure to handleFailure.
             * Any other Result subtype is ignored.
             */
            public final void handle(Result<? extends AppError, Boolean> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it instanceof Result.Success) {
                    ((MutableLiveData) EditNameSurnameViewModel.this.getResult()).setValue(((Result.Success) it).getValue());
                } else if (it instanceof Result.Failure) {
                    EditNameSurnameViewModel.dispatchFailure(EditNameSurnameViewModel.this, (AppError) ((Result.Failure) it).getError());
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Result) value);
                return Unit.INSTANCE;
            }
        }
        // Both values are wrapped in NameSurnameParams, and the handler receives the outcome.
        this.changeNameSurname.execute(new ChangeNameSurname.NameSurnameParams(name, surname), new ResultHandler());
    }
}

package com.dorviria.landroid.features.forgotPassword;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.result.Result;
import app.domain.user.ResetPassword;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

public final class ForgotPasswordViewModel extends BaseViewModel {
    private final ResetPassword resetPassword;
    /**
     * Becomes true only after a Success result and is never set back to false here.
     */
    private final MutableLiveData<Boolean> finished;

    public ForgotPasswordViewModel(ResetPassword resetPassword) {
        super();
        this.resetPassword = resetPassword;
        finished = new MutableLiveData<>();
    }

    private void markFinished() {
        // LiveData.setValue throws when called off the main thread.
        finished.setValue(Boolean.TRUE);
    }

    public final MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    public final void requestReset(String email) {
        resetPassword.execute(new ResetPassword.EmailRequest(email), result -> {
            // A Failure result carries an AppError, which goes to handleFailure. A Success result
            // marks the request finished. Any other result is ignored.
            if (result instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) result).getError());
            } else if (result instanceof Result.Success) {
                markFinished();
            }
            return Unit.INSTANCE;
        });
    }
}

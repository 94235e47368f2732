package com.dorviria.landroid.features.forgotPassword;

import androidx.lifecycle.MutableLiveData;

import com.mower.domain.shared.exception.Failure;
import app.domain.user.ResetPassword;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

public final class ForgotPasswordViewModel extends BaseViewModel {
    private final ResetPassword resetPassword;
    /**
     * Becomes true only after a c_2 result and is never set back to false here.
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
            // A b_2 result carries a Failure in g(), which goes to handleFailure. A c_2 result
            // marks the request finished. Any other result is ignored.
            if (result instanceof e.b.a.b_2) {
                handleFailure((Failure) ((e.b.a.b_2) result).g());
            } else if (result instanceof e.b.a.c_2) {
                markFinished();
            }
            return Unit.INSTANCE;
        });
    }
}

/*
 * Runs the password-change use case with the old, new and confirmation passwords and turns its
 * outcome into observable state. A success sets passwordChangeResult to true. A failure is passed
 * as an AppError to the inherited handleFailure and does not touch passwordChangeResult.
 */
package com.dorviria.landroid.features.changePassword;

import androidx.lifecycle.MutableLiveData;

import app.domain.user.ChangePassword;
import app.result.AppError;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;

public final class ChangePasswordViewModel extends BaseViewModel {
    private final ChangePassword changePasswordUseCase;
    /**
     * Only ever set to true by this class, so observers see null until a change succeeds.
     */
    private final MutableLiveData<Boolean> passwordChangeResult = new MutableLiveData<>();

    public ChangePasswordViewModel(ChangePassword changePasswordUseCase) {
        this.changePasswordUseCase = changePasswordUseCase;
    }

    public final void changePassword(String oldPassword,
                                     String newPassword,
                                     String confirmedPassword) {
        // The three strings are passed unchanged to the use case in the same order.
        changePasswordUseCase.execute(new ChangePassword.PasswordChangeParams(
                        oldPassword,
                        newPassword,
                        confirmedPassword
                ),
                it -> {
                    if (it instanceof Result.Success) {
                        passwordChangeResult.setValue(true);
                    } else if (it instanceof Result.Failure) {
                        // The failure's error is cast to AppError before it reaches the base
                        // class, whose failure stream the fragment shows. Results that are neither
                        // Success nor Failure are ignored.
                        handleFailure((AppError) ((Result.Failure) it).getError());
                    }
                    return Unit.INSTANCE;
                });
    }

    public final MutableLiveData<Boolean> getPasswordChangeResult() {
        return passwordChangeResult;
    }
}

/*
 * Submits a sign-up request and reports the outcome to the screen. signUp packs its arguments into
 * a SignUpInput and runs the use case. Success sets signUpSuccess to TRUE, which the observing
 * screen takes as the cue to move on, while a failure goes to handleFailure from BaseViewModel.
 */
package com.dorviria.landroid.features.signUp;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.mower.client.domain.country.model.Country;
import app.result.Result;
import app.domain.user.SignUpUserByEmailAndPassword;
import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

public final class SignUpUserViewModel extends BaseViewModel {

    private final SignUpUserByEmailAndPassword signUpUserByEmailAndPassword;
    /**
     * Only ever set to TRUE and never to false, so observers react to any value delivered.
     */
    private MutableLiveData<Boolean> signUpSuccess;

    public SignUpUserViewModel(SignUpUserByEmailAndPassword signUpUserByEmailAndPassword) {
        super();
        this.signUpUserByEmailAndPassword = signUpUserByEmailAndPassword;
        signUpSuccess = new MutableLiveData<>();
    }

    public final void signUp(
            String name,
            String surname,
            String email,
            String password,
            Country country,
            boolean marketingAccepted
    ) {
        // SignUpInput takes email and password first, an order that differs from this method's
        // parameters, so keep the mapping aligned when either signature changes.
        signUpUserByEmailAndPassword.execute(
                new SignUpUserByEmailAndPassword.SignUpInput(
                        email,
                        password,
                        name,
                        surname,
                        country,
                        marketingAccepted
                ),
                result -> {
                    // Any Result subtype other than Success and Failure is ignored.
                    if (result instanceof Result.Success) {
                        getSignUpSuccess().setValue(Boolean.TRUE);
                    } else if (result instanceof Result.Failure) {
                        handleFailure((AppError) ((Result.Failure) result).getError());
                    }
                    return Unit.INSTANCE;
                });
    }

    public final MutableLiveData<Boolean> getSignUpSuccess() {
        return signUpSuccess;
    }
}

/*
 * Drives the login screen through three use cases that each report back via a callback. login
 * authenticates with email and password and, on success, chains into refreshContent.
 * refreshContent and agreeToTerms both set agreedTerms to true when they succeed. Every failure is
 * passed to the base class's handleFailure.
 */
package com.dorviria.landroid.features.login;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.domain.user.AgreeToU;
import app.domain.user.AuthenticateUserByEmailAndPassword;
import app.location.platform.RefreshContents;
import app.result.AppError;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Unit;

public final class LoginViewModel extends BaseViewModel {
    private final AuthenticateUserByEmailAndPassword authenticateUser;
    private final AgreeToU agreeToU;
    private final RefreshContents refreshContents;
    /**
     * Only ever set to true; it holds no value until a refresh or agreement succeeds.
     */
    private final MutableLiveData<Boolean> agreedTerms;


    public LoginViewModel(AuthenticateUserByEmailAndPassword authenticateUserByEmailAndPassword,
                          AgreeToU agreeToU, RefreshContents refreshContents) {
        super();

        this.authenticateUser = authenticateUserByEmailAndPassword;
        this.agreeToU = agreeToU;
        this.refreshContents = refreshContents;
        agreedTerms = new MutableLiveData<>();
    }

    /**
     * Static helpers called from the use-case callbacks below.
     */
    public static final void notifyAgreed(LoginViewModel viewModel) {
        viewModel.postAgreedTerms();
    }

    public static final void forwardFailure(LoginViewModel viewModel, AppError failure) {
        viewModel.handleFailure(failure);
    }

    private final void postAgreedTerms() {
        agreedTerms.setValue(true);
    }

    public final void login(String email, String password) {
        // Success does not touch agreedTerms here; it starts refreshContent, so agreedTerms
        // becomes true only after both the login and the refresh succeed.
        this.authenticateUser.execute(new AuthenticateUserByEmailAndPassword.Credentials(email, password), it -> {
            if (it instanceof Result.Failure) {
                forwardFailure(LoginViewModel.this, (AppError) ((Result.Failure) it).getError());
            } else if (it instanceof Result.Success) {
                LoginViewModel.this.refreshContent();
            }
            return Unit.INSTANCE;
        });
    }

    public final void refreshContent() {
        // The Marker carries no input. Success means the contents loaded, and it is reported the
        // same way as agreeing to the terms.
        this.refreshContents.execute(new UseCase.Marker(), it -> {
            if (it instanceof Result.Failure) {
                forwardFailure(LoginViewModel.this, (AppError) ((Result.Failure) it).getError());
            } else if (it instanceof Result.Success) {
                notifyAgreed(LoginViewModel.this);
            }
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<Boolean> getAgreedTerms() {
        return this.agreedTerms;
    }

    public final void agreeToTerms() {
        // A failure here goes to handleFailure and leaves agreedTerms unchanged.
        this.agreeToU.execute(new UseCase.Marker(), it -> {
            if (it instanceof Result.Failure) {
                forwardFailure(LoginViewModel.this, (AppError) ((Result.Failure) it).getError());
            } else if (it instanceof Result.Success) {
                notifyAgreed(LoginViewModel.this);
            }
            return Unit.INSTANCE;
        });
    }
}

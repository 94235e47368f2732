/*
 * Dagger factory that builds LoginViewModel. The three providers are stored at construction, and
 * get pulls one value from each on every call and passes them to newInstance. The static create
 * and newInstance give the same two steps without an instance.
 */
package com.dorviria.landroid.features.login;

import app.domain.user.AgreeToU;
import app.domain.user.AuthenticateUserByEmailAndPassword;
import app.location.platform.RefreshContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    private final Provider<AuthenticateUserByEmailAndPassword> authenticateUserProvider;
    private final Provider<AgreeToU> agreeToUProvider;
    private final Provider<RefreshContents> refreshContentsProvider;


    public LoginViewModelFactory(Provider<AuthenticateUserByEmailAndPassword> authenticateUser,
                                 Provider<AgreeToU> agreeToU, Provider<RefreshContents> refreshContents) {
        authenticateUserProvider = authenticateUser;
        agreeToUProvider = agreeToU;
        refreshContentsProvider = refreshContents;
    }

    public static LoginViewModelFactory create(Provider<AuthenticateUserByEmailAndPassword> authenticateUser, Provider<AgreeToU> agreeToU, Provider<RefreshContents> refreshContents) {
        return new LoginViewModelFactory(authenticateUser, agreeToU, refreshContents);
    }


    public static LoginViewModel newInstance(AuthenticateUserByEmailAndPassword authenticateUser,
                                             AgreeToU agreeToU, RefreshContents refreshContents) {
        return new LoginViewModel(authenticateUser, agreeToU, refreshContents);
    }

    @Override
    public LoginViewModel get() {
        // Each call returns a new LoginViewModel. Whether its use cases are shared instances
        // depends on how each provider is scoped.
        return newInstance(authenticateUserProvider.get(), agreeToUProvider.get(), refreshContentsProvider.get());
    }
}

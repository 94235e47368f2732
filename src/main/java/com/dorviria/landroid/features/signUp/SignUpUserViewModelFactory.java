/*
 * Supplies SignUpUserViewModel instances for dependency injection. Each get() call fetches a
 * SignUpUserByEmailAndPassword from the provider and builds a new view model with it.
 */
package com.dorviria.landroid.features.signUp;

import app.domain.user.SignUpUserByEmailAndPassword;

public final class SignUpUserViewModelFactory implements dagger.internal.Factory<SignUpUserViewModel> {
    private final javax.inject.Provider<SignUpUserByEmailAndPassword> useCaseProvider;

    public SignUpUserViewModelFactory(javax.inject.Provider<SignUpUserByEmailAndPassword> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Only wraps the provider; nothing is resolved until get() is called.
     */
    public static SignUpUserViewModelFactory create(javax.inject.Provider<SignUpUserByEmailAndPassword> useCaseProvider) {
        return new SignUpUserViewModelFactory(useCaseProvider);
    }

    public static SignUpUserViewModel newInstance(SignUpUserByEmailAndPassword signUpUserByEmailAndPassword) {
        return new SignUpUserViewModel(signUpUserByEmailAndPassword);
    }

    @Override
    public SignUpUserViewModel get() {
        return newInstance(useCaseProvider.get());
    }
}

package com.dorviria.landroid.features.signUp;

import app.domain.user.SignUpUserByEmailAndPassword;

/**
 * Each get() call builds a new SignUpUserViewModel around whatever use case the provider returns
 * at that moment.
 */
public final class SignUpUserViewModelFactory implements dagger.internal.Factory<SignUpUserViewModel> {
    private final i.a.a<SignUpUserByEmailAndPassword> useCaseProvider;

    public SignUpUserViewModelFactory(i.a.a<SignUpUserByEmailAndPassword> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static SignUpUserViewModelFactory create(i.a.a<SignUpUserByEmailAndPassword> useCaseProvider) {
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

/*
 * Dagger Factory that builds a new ForgotPasswordViewModel each time get is called. It takes the
 * ResetPassword dependency from the provider at the moment of that call. The static create and
 * newInstance methods reach the same construction without holding a factory instance.
 */
package com.dorviria.landroid.features.forgotPassword;

import app.domain.user.ResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
    private final Provider<ResetPassword> resetPasswordProvider;

    public ForgotPasswordViewModelFactory(Provider<ResetPassword> resetPasswordProvider) {
        this.resetPasswordProvider = resetPasswordProvider;
    }

    public static ForgotPasswordViewModelFactory create(Provider<ResetPassword> resetPasswordProvider) {
        return new ForgotPasswordViewModelFactory(resetPasswordProvider);
    }

    public static ForgotPasswordViewModel newInstance(ResetPassword resetPassword) {
        return new ForgotPasswordViewModel(resetPassword);
    }

    @Override
    public ForgotPasswordViewModel get() {
        return newInstance(resetPasswordProvider.get());
    }
}

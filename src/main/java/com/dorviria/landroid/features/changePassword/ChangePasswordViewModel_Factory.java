/*
 * Dagger factory that builds a ChangePasswordViewModel by taking a ChangePassword use case from
 * its provider.
 */
package com.dorviria.landroid.features.changePassword;

import app.domain.user.ChangePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePassword> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePassword> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call builds a new view model with whatever use case the provider returns at that
    // moment.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePassword> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model directly, without a provider.
   */
  public static ChangePasswordViewModel newInstance(ChangePassword changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}

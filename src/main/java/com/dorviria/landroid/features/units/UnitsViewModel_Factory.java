/*
 * Builds UnitsViewModel instances for Dagger from two providers, resolving each dependency only
 * when get is called.
 */
package com.dorviria.landroid.features.units;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.user.GetCurrentUser;
import app.domain.user.SetUnitUseCase;

public final class UnitsViewModel_Factory implements Factory<UnitsViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;
  private final Provider<SetUnitUseCase> setUserPreferredUnitSystemProvider;

  public UnitsViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider, Provider<SetUnitUseCase> setUserPreferredUnitSystemProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.setUserPreferredUnitSystemProvider = setUserPreferredUnitSystemProvider;
  }

  @Override
  public UnitsViewModel get() {
    // Every call asks both providers and constructs a new view model. Whether the dependencies are
    // shared depends on how the providers are scoped.
    return newInstance(this.getCurrentUserProvider.get(), this.setUserPreferredUnitSystemProvider.get());
  }

  public static UnitsViewModel_Factory create(Provider<GetCurrentUser> getCurrentUserProvider, Provider<SetUnitUseCase> setUserPreferredUnitSystemProvider) {
    return new UnitsViewModel_Factory(getCurrentUserProvider, setUserPreferredUnitSystemProvider);
  }

  /**
   * Builds directly from dependencies that are already available, bypassing the providers. get
   * delegates here.
   */
  public static UnitsViewModel newInstance(GetCurrentUser getCurrentUser, SetUnitUseCase setUserPreferredUnitSystem) {
    return new UnitsViewModel(getCurrentUser, setUserPreferredUnitSystem);
  }
}

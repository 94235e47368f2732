/*
 * Dagger factory that builds SplashViewModel instances. create only stores the three providers, so
 * nothing is resolved until get runs. get pulls one value from each provider in constructor order
 * and hands them to newInstance, which calls the constructor.
 */
package com.dorviria.landroid.features.splash;

import app.domain.user.AgreeToU;
import app.weed.EnableDemoModeUseCase;
import app.location.platform.RefreshContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RefreshContents> refreshContentsProvider;

  private final Provider<AgreeToU> agreeToUProvider;

  private final Provider<EnableDemoModeUseCase> startDemoModeProvider;

  public SplashViewModel_Factory(Provider<RefreshContents> refreshContentsProvider,
      Provider<AgreeToU> agreeToUProvider, Provider<EnableDemoModeUseCase> startDemoModeProvider) {
    this.refreshContentsProvider = refreshContentsProvider;
    this.agreeToUProvider = agreeToUProvider;
    this.startDemoModeProvider = startDemoModeProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all three providers again and builds a new view model; whether the
    // dependencies are shared depends on the providers' scopes.
    return newInstance(refreshContentsProvider.get(), agreeToUProvider.get(), startDemoModeProvider.get());  }

  public static SplashViewModel_Factory create(Provider<RefreshContents> refreshContentsProvider,
      Provider<AgreeToU> agreeToUProvider, Provider<EnableDemoModeUseCase> startDemoModeProvider) {
    return new SplashViewModel_Factory(refreshContentsProvider, agreeToUProvider, startDemoModeProvider);
  }

  /** Proxies {@link SplashViewModel#SplashViewModel(RefreshContents, AgreeToU, EnableDemoModeUseCase)}. */
  public static SplashViewModel newInstance(RefreshContents refreshContents, AgreeToU agreeToU,
      EnableDemoModeUseCase startDemoMode) {
    return new SplashViewModel(refreshContents, agreeToU, startDemoMode);
  }
}

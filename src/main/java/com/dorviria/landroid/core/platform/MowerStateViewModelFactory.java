/*
 * Builds MowerStateViewModel instances for the dagger graph: it keeps one provider per constructor
 * argument and, on each get, asks every provider for a value and passes them to the constructor
 * through newInstance.
 */
package com.dorviria.landroid.core.platform;

import app.weed.GetAppModeUseCase;
import app.weed.StopDemoMode;
import app.domain.mower.GetCurrentMower;

public final class MowerStateViewModelFactory implements dagger.internal.Factory<MowerStateViewModel> {
  private final javax.inject.Provider<GetCurrentMower> mowerUseCaseProvider;

  private final javax.inject.Provider<GetAppModeUseCase> appModeProvider;

  private final javax.inject.Provider<StopDemoMode> stopDemoProvider;

  public MowerStateViewModelFactory(javax.inject.Provider<GetCurrentMower> mowerUseCaseProvider, javax.inject.Provider<GetAppModeUseCase> appModeProvider, javax.inject.Provider<StopDemoMode> stopDemoProvider) {
    this.mowerUseCaseProvider = mowerUseCaseProvider;
    this.appModeProvider = appModeProvider;
    this.stopDemoProvider = stopDemoProvider;
  }

  public static MowerStateViewModelFactory create(javax.inject.Provider<GetCurrentMower> mowerUseCaseProvider, javax.inject.Provider<GetAppModeUseCase> appModeProvider, javax.inject.Provider<StopDemoMode> stopDemoProvider) {
    return new MowerStateViewModelFactory(mowerUseCaseProvider, appModeProvider, stopDemoProvider);
  }

  /**
   * Lets callers build the view model from ready values without providers; get delegates here so
   * both paths share one constructor call.
   */
  public static MowerStateViewModel newInstance(GetCurrentMower currentMower, GetAppModeUseCase appMode, StopDemoMode stopDemoMode) {
    return new MowerStateViewModel(currentMower, appMode, stopDemoMode);
  }

  @Override
  public MowerStateViewModel get() {
    // Provider order must match the constructor's parameter order: mower lookup, app mode, then
    // stop demo.
    return newInstance(this.mowerUseCaseProvider.get(), this.appModeProvider.get(), this.stopDemoProvider.get());
  }
}

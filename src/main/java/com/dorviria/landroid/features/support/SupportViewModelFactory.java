/*
 * Dagger factory that builds SupportViewModel from four use-case providers. The instance keeps the
 * providers and, on each get, reads all four and passes them to newInstance, so every call yields
 * a new view model built from what the providers return at that moment. create wraps providers
 * into a factory, and newInstance builds directly from ready use cases.
 */
package com.dorviria.landroid.features.support;

import app.weed.GetAppModeUseCase;
import app.domain.mower.GetCurrentMower;
import app.mower.firmware.GetMowerFirmware;
import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModelFactory implements Factory<SupportViewModel> {
   private final Provider<GetAppModeUseCase> appModeProvider;
   private final Provider<GetCurrentUser> userProvider;
   private final Provider<GetCurrentMower> mowerProvider;
   private final Provider<GetMowerFirmware> firmwareProvider;

   public SupportViewModelFactory(
      Provider<GetAppModeUseCase> appModeProvider,
      Provider<GetCurrentUser> userProvider,
      Provider<GetCurrentMower> mowerProvider,
      Provider<GetMowerFirmware> firmwareProvider
   ) {
      this.appModeProvider = appModeProvider;
      this.userProvider = userProvider;
      this.mowerProvider = mowerProvider;
      this.firmwareProvider = firmwareProvider;
   }

   /**
    * Providers are read in the constructor's order: app mode, user, mower, firmware.
    */
   @Override
   public SupportViewModel get() {
      return newInstance(this.appModeProvider.get(), this.userProvider.get(), this.mowerProvider.get(), this.firmwareProvider.get());
   }

   public static SupportViewModelFactory create(
      Provider<GetAppModeUseCase> appModeProvider,
      Provider<GetCurrentUser> userProvider,
      Provider<GetCurrentMower> mowerProvider,
      Provider<GetMowerFirmware> firmwareProvider
   ) {
      return new SupportViewModelFactory(appModeProvider, userProvider, mowerProvider, firmwareProvider);
   }

   public static SupportViewModel newInstance(
      GetAppModeUseCase appMode,
      GetCurrentUser currentUser,
      GetCurrentMower currentMower,
      GetMowerFirmware firmwareUseCase
   ) {
      return new SupportViewModel(appMode, currentUser, currentMower, firmwareUseCase);
   }
}

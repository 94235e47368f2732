/*
 * Dagger factory that builds StatusViewModel from thirteen mower, command and schedule use cases,
 * each held behind its own Provider. The constructor and create only store the providers. get
 * resolves every provider on each call and hands the results to newInstance, so every get yields a
 * new StatusViewModel built from what each provider returns at that moment. newInstance also
 * serves callers that already hold the thirteen dependencies and need no providers.
 */
package com.dorviria.landroid.features.mowerStatus;

import app.domain.mower.CheckGeofenceStatus;
import app.domain.mower.CheckSimStatus;
import app.domain.mower.GetFreshCurrentMower;
import app.domain.mower.GetMowerAccessories;
import app.domain.mower.WatchMowerStatus;
import app.mower.commands.PauseMower;
import app.mower.commands.PingMower;
import app.mower.commands.SendMowerHome;
import app.mower.commands.StartMower;
import app.domain.schedule.DisablePartyMode;
import app.domain.schedule.EnablePartyMode;
import app.domain.schedule.GetMowerOneTimeScheduler;
import app.domain.schedule.UpdateMowerOneTimeScheduler;

public final class MowerStatusDependencies_Factory implements dagger.internal.Factory<StatusViewModel> {
  /**
   * Providers are stored instead of instances, so no dependency is obtained until get runs.
   */
  private final javax.inject.Provider<WatchMowerStatus> watchMowerStatusProvider;

  private final javax.inject.Provider<SendMowerHome> sendMowerHomeProvider;

  private final javax.inject.Provider<PauseMower> pauseMowerProvider;

  private final javax.inject.Provider<StartMower> startMowerProvider;

  private final javax.inject.Provider<PingMower> pingMowerProvider;

  private final javax.inject.Provider<GetFreshCurrentMower> getFreshCurrentMowerProvider;

  private final javax.inject.Provider<CheckSimStatus> checkSimStatusProvider;

  private final javax.inject.Provider<CheckGeofenceStatus> checkGeofenceStatusProvider;

  private final javax.inject.Provider<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider;

  private final javax.inject.Provider<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider;

  private final javax.inject.Provider<EnablePartyMode> enablePartyModeProvider;

  private final javax.inject.Provider<DisablePartyMode> disablePartyModeProvider;

  private final javax.inject.Provider<GetMowerAccessories> getMowerAccessoriesProvider;

  /**
   * All thirteen parameter types are distinct, so the argument order here, in create, in
   * newInstance and in the StatusViewModel constructor must match. A swapped pair fails to compile
   * rather than passing a dependency into the wrong slot.
   */
  public MowerStatusDependencies_Factory(javax.inject.Provider<WatchMowerStatus> watchMowerStatusProvider,
      javax.inject.Provider<SendMowerHome> sendMowerHomeProvider, javax.inject.Provider<PauseMower> pauseMowerProvider,
      javax.inject.Provider<StartMower> startMowerProvider, javax.inject.Provider<PingMower> pingMowerProvider,
      javax.inject.Provider<GetFreshCurrentMower> getFreshCurrentMowerProvider, javax.inject.Provider<CheckSimStatus> checkSimStatusProvider,
      javax.inject.Provider<CheckGeofenceStatus> checkGeofenceStatusProvider,
      javax.inject.Provider<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider,
      javax.inject.Provider<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider,
      javax.inject.Provider<EnablePartyMode> enablePartyModeProvider,
      javax.inject.Provider<DisablePartyMode> disablePartyModeProvider,
      javax.inject.Provider<GetMowerAccessories> getMowerAccessoriesProvider) {
    this.watchMowerStatusProvider = watchMowerStatusProvider;
    this.sendMowerHomeProvider = sendMowerHomeProvider;
    this.pauseMowerProvider = pauseMowerProvider;
    this.startMowerProvider = startMowerProvider;
    this.pingMowerProvider = pingMowerProvider;
    this.getFreshCurrentMowerProvider = getFreshCurrentMowerProvider;
    this.checkSimStatusProvider = checkSimStatusProvider;
    this.checkGeofenceStatusProvider = checkGeofenceStatusProvider;
    this.getMowerOneTimeSchedulerProvider = getMowerOneTimeSchedulerProvider;
    this.updateMowerOneTimeSchedulerProvider = updateMowerOneTimeSchedulerProvider;
    this.enablePartyModeProvider = enablePartyModeProvider;
    this.disablePartyModeProvider = disablePartyModeProvider;
    this.getMowerAccessoriesProvider = getMowerAccessoriesProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MowerStatusDependencies_Factory create(javax.inject.Provider<WatchMowerStatus> watchMowerStatusProvider,
      javax.inject.Provider<SendMowerHome> sendMowerHomeProvider, javax.inject.Provider<PauseMower> pauseMowerProvider,
      javax.inject.Provider<StartMower> startMowerProvider, javax.inject.Provider<PingMower> pingMowerProvider,
      javax.inject.Provider<GetFreshCurrentMower> getFreshCurrentMowerProvider, javax.inject.Provider<CheckSimStatus> checkSimStatusProvider,
      javax.inject.Provider<CheckGeofenceStatus> checkGeofenceStatusProvider,
      javax.inject.Provider<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider,
      javax.inject.Provider<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider,
      javax.inject.Provider<EnablePartyMode> enablePartyModeProvider,
      javax.inject.Provider<DisablePartyMode> disablePartyModeProvider,
      javax.inject.Provider<GetMowerAccessories> getMowerAccessoriesProvider) {
    return new MowerStatusDependencies_Factory(watchMowerStatusProvider, sendMowerHomeProvider, pauseMowerProvider, startMowerProvider, pingMowerProvider, getFreshCurrentMowerProvider, checkSimStatusProvider, checkGeofenceStatusProvider, getMowerOneTimeSchedulerProvider, updateMowerOneTimeSchedulerProvider, enablePartyModeProvider, disablePartyModeProvider, getMowerAccessoriesProvider);
  }

  /**
   * Passes the thirteen dependencies straight to the StatusViewModel constructor in declaration
   * order, with no checks of its own.
   */
  public static StatusViewModel newInstance(WatchMowerStatus watchMowerStatus,
      SendMowerHome sendMowerHome, PauseMower pauseMower, StartMower startMower,
      PingMower pingMower, GetFreshCurrentMower getFreshCurrentMower, CheckSimStatus checkSimStatus,
      CheckGeofenceStatus checkGeofenceStatus, GetMowerOneTimeScheduler getMowerOneTimeScheduler,
      UpdateMowerOneTimeScheduler updateMowerOneTimeScheduler, EnablePartyMode enablePartyMode,
      DisablePartyMode disablePartyMode, GetMowerAccessories getMowerAccessories) {
    return new StatusViewModel(watchMowerStatus, sendMowerHome, pauseMower, startMower, pingMower, getFreshCurrentMower, checkSimStatus, checkGeofenceStatus, getMowerOneTimeScheduler, updateMowerOneTimeScheduler, enablePartyMode, disablePartyMode, getMowerAccessories);
  }

  @Override
  public StatusViewModel get() {
    // Calls each provider once per get, in parameter order. Whether a provider returns a shared or
    // a fresh instance depends on that provider, but the StatusViewModel is always newly
    // constructed.
    return newInstance(watchMowerStatusProvider.get(), sendMowerHomeProvider.get(), pauseMowerProvider.get(), startMowerProvider.get(), pingMowerProvider.get(), getFreshCurrentMowerProvider.get(), checkSimStatusProvider.get(), checkGeofenceStatusProvider.get(), getMowerOneTimeSchedulerProvider.get(), updateMowerOneTimeSchedulerProvider.get(), enablePartyModeProvider.get(), disablePartyModeProvider.get(), getMowerAccessoriesProvider.get());
  }
}

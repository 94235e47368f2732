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

/**
 * Builds a StatusViewModel from thirteen providers. Every get call resolves all of them again and
 * returns a new view model, so nothing is shared between calls.
 */
public final class MowerStatusDependencies_Factory implements dagger.internal.Factory<StatusViewModel> {
  private final i.a.a<WatchMowerStatus> watchMowerStatusProvider;

  private final i.a.a<SendMowerHome> sendMowerHomeProvider;

  private final i.a.a<PauseMower> pauseMowerProvider;

  private final i.a.a<StartMower> startMowerProvider;

  private final i.a.a<PingMower> pingMowerProvider;

  private final i.a.a<GetFreshCurrentMower> getFreshCurrentMowerProvider;

  private final i.a.a<CheckSimStatus> checkSimStatusProvider;

  private final i.a.a<CheckGeofenceStatus> checkGeofenceStatusProvider;

  private final i.a.a<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider;

  private final i.a.a<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider;

  private final i.a.a<EnablePartyMode> enablePartyModeProvider;

  private final i.a.a<DisablePartyMode> disablePartyModeProvider;

  private final i.a.a<GetMowerAccessories> getMowerAccessoriesProvider;

  /**
   * Every provider has a distinct type, so passing two of them in swapped order fails to compile
   * instead of wiring the wrong use case. The parameter order here must still match create,
   * newInstance and get.
   */
  public MowerStatusDependencies_Factory(i.a.a<WatchMowerStatus> watchMowerStatusProvider,
      i.a.a<SendMowerHome> sendMowerHomeProvider, i.a.a<PauseMower> pauseMowerProvider,
      i.a.a<StartMower> startMowerProvider, i.a.a<PingMower> pingMowerProvider,
      i.a.a<GetFreshCurrentMower> getFreshCurrentMowerProvider, i.a.a<CheckSimStatus> checkSimStatusProvider,
      i.a.a<CheckGeofenceStatus> checkGeofenceStatusProvider,
      i.a.a<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider,
      i.a.a<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider,
      i.a.a<EnablePartyMode> enablePartyModeProvider,
      i.a.a<DisablePartyMode> disablePartyModeProvider,
      i.a.a<GetMowerAccessories> getMowerAccessoriesProvider) {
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
   * Static entry point that only forwards to the constructor with the same argument order.
   */
  public static MowerStatusDependencies_Factory create(i.a.a<WatchMowerStatus> watchMowerStatusProvider,
      i.a.a<SendMowerHome> sendMowerHomeProvider, i.a.a<PauseMower> pauseMowerProvider,
      i.a.a<StartMower> startMowerProvider, i.a.a<PingMower> pingMowerProvider,
      i.a.a<GetFreshCurrentMower> getFreshCurrentMowerProvider, i.a.a<CheckSimStatus> checkSimStatusProvider,
      i.a.a<CheckGeofenceStatus> checkGeofenceStatusProvider,
      i.a.a<GetMowerOneTimeScheduler> getMowerOneTimeSchedulerProvider,
      i.a.a<UpdateMowerOneTimeScheduler> updateMowerOneTimeSchedulerProvider,
      i.a.a<EnablePartyMode> enablePartyModeProvider,
      i.a.a<DisablePartyMode> disablePartyModeProvider,
      i.a.a<GetMowerAccessories> getMowerAccessoriesProvider) {
    return new MowerStatusDependencies_Factory(watchMowerStatusProvider, sendMowerHomeProvider, pauseMowerProvider, startMowerProvider, pingMowerProvider, getFreshCurrentMowerProvider, checkSimStatusProvider, checkGeofenceStatusProvider, getMowerOneTimeSchedulerProvider, updateMowerOneTimeSchedulerProvider, enablePartyModeProvider, disablePartyModeProvider, getMowerAccessoriesProvider);
  }

  /**
   * The arguments go to StatusViewModel in exactly its constructor's order. Adding or removing a
   * use case there means changing the fields, constructor, create, newInstance and get together.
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
    // Providers are read in field order, giving thirteen provider calls per view model created.
    return newInstance(watchMowerStatusProvider.get(), sendMowerHomeProvider.get(), pauseMowerProvider.get(), startMowerProvider.get(), pingMowerProvider.get(), getFreshCurrentMowerProvider.get(), checkSimStatusProvider.get(), checkGeofenceStatusProvider.get(), getMowerOneTimeSchedulerProvider.get(), updateMowerOneTimeSchedulerProvider.get(), enablePartyModeProvider.get(), disablePartyModeProvider.get(), getMowerAccessoriesProvider.get());
  }
}

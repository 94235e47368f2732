/*
 * Dagger factory that builds StatisticsViewModel from four providers, one for each use case the
 * view model takes. get asks each provider for a value on every call and hands the four to
 * newInstance, which calls the constructor directly; create only wraps the providers in a new
 * factory.
 */
package com.dorviria.landroid.features.statistics;

import app.status.providers.GetMowerStatistics;
import app.status.providers.ResetBladeWorkingTime;
import app.status.providers.ResetNumberOfRecharges;
import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<GetCurrentUser> currentUserProvider;

  private final Provider<GetMowerStatistics> mowerStatisticsProvider;

  private final Provider<ResetBladeWorkingTime> bladeResetProvider;

  private final Provider<ResetNumberOfRecharges> rechargeResetProvider;

  public StatisticsViewModel_Factory(Provider<GetCurrentUser> currentUserProvider,
      Provider<GetMowerStatistics> mowerStatisticsProvider,
      Provider<ResetBladeWorkingTime> bladeResetProvider,
      Provider<ResetNumberOfRecharges> rechargeResetProvider) {
    this.currentUserProvider = currentUserProvider;
    this.mowerStatisticsProvider = mowerStatisticsProvider;
    this.bladeResetProvider = bladeResetProvider;
    this.rechargeResetProvider = rechargeResetProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Each call pulls a value from every provider, so whether the use cases are shared between
    // view models depends on how those providers are scoped.
    return newInstance(currentUserProvider.get(), mowerStatisticsProvider.get(), bladeResetProvider.get(), rechargeResetProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<GetCurrentUser> currentUserProvider,
      Provider<GetMowerStatistics> mowerStatisticsProvider,
      Provider<ResetBladeWorkingTime> bladeResetProvider,
      Provider<ResetNumberOfRecharges> rechargeResetProvider) {
    return new StatisticsViewModel_Factory(currentUserProvider, mowerStatisticsProvider, bladeResetProvider, rechargeResetProvider);
  }

  /**
   * Builds the view model from ready use cases without going through providers; the parameter
   * order matches the constructor.
   */
  public static StatisticsViewModel newInstance(GetCurrentUser currentUser,
      GetMowerStatistics mowerStatistics, ResetBladeWorkingTime bladeReset,
      ResetNumberOfRecharges rechargeReset) {
    return new StatisticsViewModel(currentUser, mowerStatistics, bladeReset, rechargeReset);
  }
}

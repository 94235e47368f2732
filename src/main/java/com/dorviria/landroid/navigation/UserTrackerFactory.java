/*
 * Dagger factory for UserTracker. Each get() asks the GetCurrentUser provider once and passes the
 * result to newInstance, which builds a new tracker. create only wraps the provider.
 */
package com.dorviria.landroid.navigation;

import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTrackerFactory implements Factory<UserTracker> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public UserTrackerFactory(Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public UserTracker get() {
    return newInstance(getCurrentUserProvider.get());
  }

  public static UserTrackerFactory create(Provider<GetCurrentUser> getCurrentUserProvider) {
    return new UserTrackerFactory(getCurrentUserProvider);
  }

  public static UserTracker newInstance(GetCurrentUser getCurrentUser) {
    return new UserTracker(getCurrentUser);
  }
}

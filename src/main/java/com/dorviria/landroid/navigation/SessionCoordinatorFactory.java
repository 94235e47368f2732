/*
 * Dagger factory for Navigator, which needs a SessionStatus and a UserTracker. Each get() asks
 * both providers once and builds a new Navigator through newInstance. create only wraps the two
 * providers in a factory.
 */
package com.dorviria.landroid.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCoordinatorFactory implements Factory<Navigator> {
  private final Provider<SessionStatus> sessionStatusProvider;

  private final Provider<UserTracker> userTrackerProvider;

  public SessionCoordinatorFactory(
      Provider<SessionStatus> sessionStatusProvider, Provider<UserTracker> userTrackerProvider) {
    this.sessionStatusProvider = sessionStatusProvider;
    this.userTrackerProvider = userTrackerProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(sessionStatusProvider.get(), userTrackerProvider.get());
  }

  public static SessionCoordinatorFactory create(
      Provider<SessionStatus> sessionStatusProvider, Provider<UserTracker> userTrackerProvider) {
    return new SessionCoordinatorFactory(sessionStatusProvider, userTrackerProvider);
  }

  /**
   * Arguments pass through in Navigator's constructor order, session status first and user tracker
   * second.
   */
  public static Navigator newInstance(SessionStatus sessionStatus, UserTracker userTracker) {
    return new Navigator(sessionStatus, userTracker);
  }
}

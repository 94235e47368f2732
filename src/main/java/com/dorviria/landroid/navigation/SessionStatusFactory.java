/*
 * Dagger factory that builds SessionStatus objects. Each get() asks the Authenticator provider
 * once and wraps the result in a new SessionStatus via newInstance. create only wraps the
 * provider.
 */
package com.dorviria.landroid.navigation;

import app.weed.Authenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStatusFactory implements Factory<SessionStatus> {
  private final Provider<Authenticator> authenticatorProvider;

  public SessionStatusFactory(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SessionStatus get() {
    return newInstance(authenticatorProvider.get());
  }

  public static SessionStatusFactory create(Provider<Authenticator> authenticatorProvider) {
    return new SessionStatusFactory(authenticatorProvider);
  }

  public static SessionStatus newInstance(Authenticator authenticator) {
    return new SessionStatus(authenticator);
  }
}

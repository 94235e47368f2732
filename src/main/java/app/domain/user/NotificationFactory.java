/*
 * Dagger factory that builds a SignUpUserByEmailAndPassword from a WeedProxy obtained from an
 * injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationFactory implements Factory<SignUpUserByEmailAndPassword> {
  private final Provider<WeedProxy> provider;

  public NotificationFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static NotificationFactory create(Provider<WeedProxy> provider) {
    return new NotificationFactory(provider);
  }

  /**
   * Builds the use case directly from a WeedProxy that the caller already holds, bypassing the
   * Provider; get relies on this too.
   */
  public static SignUpUserByEmailAndPassword newInstance(WeedProxy weedProxy) {
    return new SignUpUserByEmailAndPassword(weedProxy);
  }

  @Override
  public SignUpUserByEmailAndPassword get() {
    return newInstance(this.provider.get());
  }
}

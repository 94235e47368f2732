/*
 * Dagger factory that builds a ResetPassword from a WeedProxy obtained from an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserFactory implements Factory<ResetPassword> {
  private final Provider<WeedProxy> provider;

  public UserFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static UserFactory create(Provider<WeedProxy> provider) {
    return new UserFactory(provider);
  }

  public static ResetPassword newInstance(WeedProxy weedProxy) {
    return new ResetPassword(weedProxy);
  }

  /**
   * Each call pulls a WeedProxy from the provider and returns a new ResetPassword around it.
   */
  @Override
  public ResetPassword get() {
    return newInstance(this.provider.get());
  }
}

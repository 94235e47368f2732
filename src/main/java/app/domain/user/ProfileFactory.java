/*
 * Dagger factory that builds an AuthenticateUserByEmailAndPassword from a WeedProxy supplied by an
 * injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<AuthenticateUserByEmailAndPassword> {
  private final Provider<WeedProxy> provider;

  public ProfileFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static ProfileFactory create(Provider<WeedProxy> provider) {
    return new ProfileFactory(provider);
  }

  public static AuthenticateUserByEmailAndPassword newInstance(WeedProxy weedProxy) {
    return new AuthenticateUserByEmailAndPassword(weedProxy);
  }

  /**
   * Every call takes a WeedProxy from the provider and returns a new
   * AuthenticateUserByEmailAndPassword around it.
   */
  @Override
  public AuthenticateUserByEmailAndPassword get() {
    return newInstance(this.provider.get());
  }
}

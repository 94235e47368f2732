/*
 * Dagger factory that creates a ChangeEmail from a WeedProxy obtained via an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<ChangeEmail> {
  private final Provider<WeedProxy> provider;

  public SessionFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static SessionFactory create(Provider<WeedProxy> provider) {
    return new SessionFactory(provider);
  }

  public static ChangeEmail newInstance(WeedProxy weedProxy) {
    return new ChangeEmail(weedProxy);
  }

  /**
   * Fetches a WeedProxy each time and returns a new ChangeEmail built from it.
   */
  @Override
  public ChangeEmail get() {
    return newInstance(this.provider.get());
  }
}

/*
 * Dagger factory that builds an UpdateUserConsents from a WeedProxy supplied by an injected
 * Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusFactory implements Factory<UpdateUserConsents> {
  private final Provider<WeedProxy> provider;

  public StatusFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static StatusFactory create(Provider<WeedProxy> provider) {
    return new StatusFactory(provider);
  }

  public static UpdateUserConsents newInstance(WeedProxy weedProxy) {
    return new UpdateUserConsents(weedProxy);
  }

  /**
   * Asks the provider for a WeedProxy on each call and returns a new UpdateUserConsents wrapping
   * it.
   */
  @Override
  public UpdateUserConsents get() {
    return newInstance(this.provider.get());
  }
}

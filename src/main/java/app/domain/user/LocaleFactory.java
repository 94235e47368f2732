/*
 * Dagger factory that builds a GetUserConsents from a WeedProxy supplied by an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleFactory implements Factory<GetUserConsents> {
  private final Provider<WeedProxy> provider;

  public LocaleFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static LocaleFactory create(Provider<WeedProxy> provider) {
    return new LocaleFactory(provider);
  }

  public static GetUserConsents newInstance(WeedProxy weedProxy) {
    return new GetUserConsents(weedProxy);
  }

  /**
   * Each call asks the provider for a WeedProxy and returns a new GetUserConsents wrapping it.
   */
  @Override
  public GetUserConsents get() {
    return newInstance(this.provider.get());
  }
}

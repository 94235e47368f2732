/*
 * Dagger factory that builds a ChangePassword from a WeedProxy taken from an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeFactory implements Factory<ChangePassword> {
  private final Provider<WeedProxy> provider;

  public ThemeFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static ThemeFactory create(Provider<WeedProxy> provider) {
    return new ThemeFactory(provider);
  }

  public static ChangePassword newInstance(WeedProxy weedProxy) {
    return new ChangePassword(weedProxy);
  }

  /**
   * Every call fetches a WeedProxy and returns a fresh ChangePassword built on it.
   */
  @Override
  public ChangePassword get() {
    return newInstance(this.provider.get());
  }
}

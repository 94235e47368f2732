/*
 * Dagger factory that builds a SetUltrasonic from a WeedProxy taken from an injected Provider.
 */
package app.accessory.providers;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessorySummaryFactory implements Factory<SetUltrasonic> {
  private final Provider<WeedProxy> provider;

  public AccessorySummaryFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static AccessorySummaryFactory create(Provider<WeedProxy> provider) {
    return new AccessorySummaryFactory(provider);
  }

  /**
   * Lets code that already holds a WeedProxy build a SetUltrasonic directly, without going through
   * the Provider.
   */
  public static SetUltrasonic newInstance(WeedProxy weedProxy) {
    return new SetUltrasonic(weedProxy);
  }

  @Override
  public SetUltrasonic get() {
    return newInstance(this.provider.get());
  }
}

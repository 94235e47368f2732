/*
 * Dagger factory that builds a GetUltrasonic from a WeedProxy supplied by an injected Provider.
 */
package app.accessory.providers;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessoryFactory implements Factory<GetUltrasonic> {
  private final Provider<WeedProxy> provider;

  public AccessoryFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static AccessoryFactory create(Provider<WeedProxy> provider) {
    return new AccessoryFactory(provider);
  }

  public static GetUltrasonic newInstance(WeedProxy weedProxy) {
    return new GetUltrasonic(weedProxy);
  }

  /**
   * Asks the provider for a WeedProxy on every call and returns a new GetUltrasonic, so this
   * factory never shares instances.
   */
  @Override
  public GetUltrasonic get() {
    return newInstance(this.provider.get());
  }
}

/*
 * Dagger factory that produces a ChangeNameSurname from a WeedProxy supplied by an injected
 * Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceFactory implements Factory<ChangeNameSurname> {
  private final Provider<WeedProxy> provider;

  public DeviceFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static DeviceFactory create(Provider<WeedProxy> provider) {
    return new DeviceFactory(provider);
  }

  public static ChangeNameSurname newInstance(WeedProxy weedProxy) {
    return new ChangeNameSurname(weedProxy);
  }

  /**
   * Fetches a WeedProxy on each call and returns a fresh ChangeNameSurname, so no instance is
   * reused here.
   */
  @Override
  public ChangeNameSurname get() {
    return newInstance(this.provider.get());
  }
}

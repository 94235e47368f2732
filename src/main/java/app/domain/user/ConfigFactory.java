/*
 * Dagger factory that creates an AgreeToU from a WeedProxy obtained through an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<AgreeToU> {
  private final Provider<WeedProxy> provider;

  public ConfigFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<WeedProxy> provider) {
    return new ConfigFactory(provider);
  }

  public static AgreeToU newInstance(WeedProxy weedProxy) {
    return new AgreeToU(weedProxy);
  }

  /**
   * Every call pulls a WeedProxy from the provider and returns a new AgreeToU built on it.
   */
  @Override
  public AgreeToU get() {
    return newInstance(this.provider.get());
  }
}

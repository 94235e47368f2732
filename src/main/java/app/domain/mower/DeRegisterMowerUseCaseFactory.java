/*
 * Produces DeRegisterMowerUserCase instances for Dagger: get draws a WeedProxy from the provider
 * stored at construction and hands it to newInstance, the one place here that calls the use case
 * constructor.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeRegisterMowerUseCaseFactory implements Factory<DeRegisterMowerUserCase> {
  private final Provider<WeedProxy> weedProxyProvider;

  public DeRegisterMowerUseCaseFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  /**
   * Same as the constructor; returns a new factory wrapping the given provider.
   */
  public static DeRegisterMowerUseCaseFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new DeRegisterMowerUseCaseFactory(weedProxyProvider);
  }

  public static DeRegisterMowerUserCase newInstance(WeedProxy weedProxy) {
    return new DeRegisterMowerUserCase(weedProxy);
  }

  @Override
  public DeRegisterMowerUserCase get() {
    // Each call builds a new DeRegisterMowerUserCase; nothing here caches it.
    return newInstance(weedProxyProvider.get());
  }
}

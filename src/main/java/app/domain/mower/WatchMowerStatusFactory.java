/*
 * Dagger Factory for WatchMowerStatus, built from a Provider of WeedProxy via the constructor or
 * create.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WatchMowerStatusFactory implements Factory<WatchMowerStatus> {
  private final Provider<WeedProxy> weedProxyProvider;

  public WatchMowerStatusFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static WatchMowerStatusFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new WatchMowerStatusFactory(weedProxyProvider);
  }

  public static WatchMowerStatus newInstance(WeedProxy weedProxy) {
    return new WatchMowerStatus(weedProxy);
  }

  @Override
  public WatchMowerStatus get() {
    // No instance is reused across calls: the provider supplies a WeedProxy and newInstance wraps
    // it in a new WatchMowerStatus.
    return newInstance(weedProxyProvider.get());
  }
}

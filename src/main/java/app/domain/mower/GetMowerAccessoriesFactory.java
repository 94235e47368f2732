/*
 * Supplies GetMowerAccessories use cases; their single dependency, a WeedProxy, arrives through a
 * Provider and is fetched each time get runs.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMowerAccessoriesFactory implements Factory<GetMowerAccessories> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetMowerAccessoriesFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetMowerAccessoriesFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetMowerAccessoriesFactory(weedProxyProvider);
  }

  /**
   * Usable without the factory object when a WeedProxy is already at hand.
   */
  public static GetMowerAccessories newInstance(WeedProxy weedProxy) {
    return new GetMowerAccessories(weedProxy);
  }

  @Override
  public GetMowerAccessories get() {
    return newInstance(weedProxyProvider.get());
  }
}

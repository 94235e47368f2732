/*
 * Builds GetMowersList instances for Dagger injection, given a Provider of WeedProxy at
 * construction.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMowersListFactory implements Factory<GetMowersList> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetMowersListFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetMowersListFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetMowersListFactory(weedProxyProvider);
  }

  public static GetMowersList newInstance(WeedProxy weedProxy) {
    return new GetMowersList(weedProxy);
  }

  @Override
  public GetMowersList get() {
    // The provider is consulted on every call, so each GetMowersList receives whatever WeedProxy
    // the provider yields at that moment.
    return newInstance(weedProxyProvider.get());
  }
}

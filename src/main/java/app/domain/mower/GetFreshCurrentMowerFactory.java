/*
 * Dagger Factory for GetFreshCurrentMower, with the same shape as the other use case factories in
 * this package.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFreshCurrentMowerFactory implements Factory<GetFreshCurrentMower> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetFreshCurrentMowerFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetFreshCurrentMowerFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetFreshCurrentMowerFactory(weedProxyProvider);
  }

  public static GetFreshCurrentMower newInstance(WeedProxy weedProxy) {
    return new GetFreshCurrentMower(weedProxy);
  }

  @Override
  public GetFreshCurrentMower get() {
    // Two steps per call: the provider yields a WeedProxy, then newInstance constructs a new
    // GetFreshCurrentMower around it.
    return newInstance(weedProxyProvider.get());
  }
}

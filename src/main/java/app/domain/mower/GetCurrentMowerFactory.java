/*
 * Builds GetCurrentMower use cases for dependency injection.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCurrentMowerFactory implements Factory<GetCurrentMower> {
  /**
   * Held for the factory's lifetime and queried once per get call rather than at construction, so
   * no WeedProxy is resolved until a use case is needed.
   */
  private final Provider<WeedProxy> weedProxyProvider;

  public GetCurrentMowerFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetCurrentMowerFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetCurrentMowerFactory(weedProxyProvider);
  }

  public static GetCurrentMower newInstance(WeedProxy weedProxy) {
    return new GetCurrentMower(weedProxy);
  }

  @Override
  public GetCurrentMower get() {
    return newInstance(weedProxyProvider.get());
  }
}

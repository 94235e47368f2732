/*
 * Creates UpdateMowerNameAndPosition use cases for dependency injection; get reads a WeedProxy
 * from the stored provider and delegates to newInstance, which other code can also call directly
 * with its own proxy to bypass the provider.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerNameAndPositionFactory implements Factory<UpdateMowerNameAndPosition> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateMowerNameAndPositionFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateMowerNameAndPositionFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateMowerNameAndPositionFactory(weedProxyProvider);
  }

  public static UpdateMowerNameAndPosition newInstance(WeedProxy weedProxy) {
    return new UpdateMowerNameAndPosition(weedProxy);
  }

  @Override
  public UpdateMowerNameAndPosition get() {
    return newInstance(weedProxyProvider.get());
  }
}

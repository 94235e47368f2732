/*
 * Dagger Factory for UpdateMowerPosition: the stored Provider of WeedProxy is queried on each get,
 * and newInstance turns the resulting proxy into a new use case, while create builds the factory
 * itself from the same provider.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerPositionFactory implements Factory<UpdateMowerPosition> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateMowerPositionFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateMowerPositionFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateMowerPositionFactory(weedProxyProvider);
  }

  public static UpdateMowerPosition newInstance(WeedProxy weedProxy) {
    return new UpdateMowerPosition(weedProxy);
  }

  @Override
  public UpdateMowerPosition get() {
    return newInstance(weedProxyProvider.get());
  }
}

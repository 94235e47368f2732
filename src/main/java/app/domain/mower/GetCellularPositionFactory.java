/*
 * Dagger Factory that creates a new GetCellularPosition for every get call, each built around
 * whatever WeedProxy the stored provider returns at that moment; whether that proxy is shared
 * depends on the provider's own scoping.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCellularPositionFactory implements Factory<GetCellularPosition> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetCellularPositionFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetCellularPositionFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetCellularPositionFactory(weedProxyProvider);
  }

  public static GetCellularPosition newInstance(WeedProxy weedProxy) {
    return new GetCellularPosition(weedProxy);
  }

  @Override
  public GetCellularPosition get() {
    return newInstance(weedProxyProvider.get());
  }
}

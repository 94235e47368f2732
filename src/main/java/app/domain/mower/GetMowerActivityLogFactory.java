/*
 * Dagger Factory producing GetMowerActivityLog with nothing cached: every get call asks the stored
 * provider for a WeedProxy and constructs another use case from it through newInstance, and create
 * is a static alias of the constructor.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMowerActivityLogFactory implements Factory<GetMowerActivityLog> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetMowerActivityLogFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetMowerActivityLogFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetMowerActivityLogFactory(weedProxyProvider);
  }

  public static GetMowerActivityLog newInstance(WeedProxy weedProxy) {
    return new GetMowerActivityLog(weedProxy);
  }

  @Override
  public GetMowerActivityLog get() {
    return newInstance(weedProxyProvider.get());
  }
}

/*
 * Dagger Factory for CheckGeofenceStatus: the provider given to create or the constructor is kept,
 * and get fetches a WeedProxy from it on every call before building a new CheckGeofenceStatus,
 * while newInstance serves callers already holding a WeedProxy.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckGeofenceStatusFactory implements Factory<CheckGeofenceStatus> {
  private final Provider<WeedProxy> weedProxyProvider;

  public CheckGeofenceStatusFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static CheckGeofenceStatusFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new CheckGeofenceStatusFactory(weedProxyProvider);
  }

  public static CheckGeofenceStatus newInstance(WeedProxy weedProxy) {
    return new CheckGeofenceStatus(weedProxy);
  }

  @Override
  public CheckGeofenceStatus get() {
    return newInstance(weedProxyProvider.get());
  }
}

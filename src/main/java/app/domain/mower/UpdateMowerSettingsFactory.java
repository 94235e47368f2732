/*
 * Builds UpdateMowerSettings for injection from a Provider of WeedProxy.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerSettingsFactory implements Factory<UpdateMowerSettings> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateMowerSettingsFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateMowerSettingsFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateMowerSettingsFactory(weedProxyProvider);
  }

  /**
   * The one place here that calls the use case constructor; get routes through it, and callers
   * holding a WeedProxy may call it directly.
   */
  public static UpdateMowerSettings newInstance(WeedProxy weedProxy) {
    return new UpdateMowerSettings(weedProxy);
  }

  @Override
  public UpdateMowerSettings get() {
    return newInstance(weedProxyProvider.get());
  }
}

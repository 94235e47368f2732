/*
 * Produces UpdateRainDelaySettings instances on demand for Dagger; the factory keeps only the
 * WeedProxy provider, so each get call resolves a proxy from it and passes it to newInstance for a
 * brand new use case object.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateRainDelaySettingsFactory implements Factory<UpdateRainDelaySettings> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateRainDelaySettingsFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateRainDelaySettingsFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateRainDelaySettingsFactory(weedProxyProvider);
  }

  public static UpdateRainDelaySettings newInstance(WeedProxy weedProxy) {
    return new UpdateRainDelaySettings(weedProxy);
  }

  @Override
  public UpdateRainDelaySettings get() {
    return newInstance(weedProxyProvider.get());
  }
}

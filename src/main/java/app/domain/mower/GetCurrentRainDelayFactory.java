/*
 * Creates GetCurrentRainDelay through Dagger's Factory contract: the constructor and create both
 * store a Provider of WeedProxy, get pulls one proxy from it, and newInstance wraps that proxy in
 * a fresh use case object.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCurrentRainDelayFactory implements Factory<GetCurrentRainDelay> {
  private final Provider<WeedProxy> weedProxyProvider;

  public GetCurrentRainDelayFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static GetCurrentRainDelayFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new GetCurrentRainDelayFactory(weedProxyProvider);
  }

  public static GetCurrentRainDelay newInstance(WeedProxy weedProxy) {
    return new GetCurrentRainDelay(weedProxy);
  }

  @Override
  public GetCurrentRainDelay get() {
    return newInstance(weedProxyProvider.get());
  }
}

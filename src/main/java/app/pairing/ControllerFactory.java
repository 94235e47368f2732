package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PairAndRegisterWifi: each get() call pulls a WeedProxy from the provider and
 * passes it to newInstance, which constructs a new use case, so no instance is cached here.
 */
public final class ControllerFactory implements Factory<PairAndRegisterWifi> {
  private final Provider<WeedProxy> weedProxyProvider;

  public ControllerFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public PairAndRegisterWifi get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ControllerFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new ControllerFactory(weedProxyProvider);
  }

  public static PairAndRegisterWifi newInstance(WeedProxy weedProxy) {
    return new PairAndRegisterWifi(weedProxy);
  }
}

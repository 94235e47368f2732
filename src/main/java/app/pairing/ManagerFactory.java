package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing PairAndRegisterRadioLink. The provider is consulted on every get(), and
 * newInstance constructs the object directly from a proxy, so callers can also skip the provider
 * by calling newInstance themselves.
 */
public final class ManagerFactory implements Factory<PairAndRegisterRadioLink> {
  private final Provider<WeedProxy> weedProxyProvider;

  public ManagerFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public PairAndRegisterRadioLink get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ManagerFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new ManagerFactory(weedProxyProvider);
  }

  public static PairAndRegisterRadioLink newInstance(WeedProxy weedProxy) {
    return new PairAndRegisterRadioLink(weedProxy);
  }
}

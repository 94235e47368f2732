package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PairAndRegisterCellular: create wraps a WeedProxy provider, and each get()
 * fetches a proxy from it and builds a new instance through newInstance, with nothing cached
 * between calls.
 */
public final class ProfileFactory implements Factory<PairAndRegisterCellular> {
  private final Provider<WeedProxy> weedProxyProvider;

  public ProfileFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public PairAndRegisterCellular get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ProfileFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new ProfileFactory(weedProxyProvider);
  }

  public static PairAndRegisterCellular newInstance(WeedProxy weedProxy) {
    return new PairAndRegisterCellular(weedProxy);
  }
}

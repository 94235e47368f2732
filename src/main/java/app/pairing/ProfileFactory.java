package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import i.a.a;

/**
 * Builds a PairAndRegisterCellular. No instance is kept: each get() pulls a WeedProxy and
 * constructs a new one.
 */
public final class ProfileFactory implements Factory<PairAndRegisterCellular> {
  private final a<WeedProxy> weedProxyProvider;

  public ProfileFactory(a<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public PairAndRegisterCellular get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ProfileFactory create(a<WeedProxy> weedProxyProvider) {
    return new ProfileFactory(weedProxyProvider);
  }

  public static PairAndRegisterCellular newInstance(WeedProxy weedProxy) {
    return new PairAndRegisterCellular(weedProxy);
  }
}

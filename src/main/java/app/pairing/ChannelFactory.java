/*
 * Dagger factory that builds a GetUnnamedMower from a WeedProxy provider. get() asks the provider
 * for a proxy on every call and wraps it in a new instance; create and newInstance offer the same
 * steps statically.
 */
package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelFactory implements Factory<GetUnnamedMower> {
  private final Provider<WeedProxy> weedProxyProvider;

  public ChannelFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetUnnamedMower get() {
    return newInstance(weedProxyProvider.get());
  }

  public static ChannelFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new ChannelFactory(weedProxyProvider);
  }

  public static GetUnnamedMower newInstance(WeedProxy weedProxy) {
    return new GetUnnamedMower(weedProxy);
  }
}

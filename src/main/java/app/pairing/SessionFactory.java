package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import i.a.a;

/**
 * Builds a GetSupportedPairingMethods. Nothing is cached, so each get() fetches the WeedProxy anew
 * and returns a fresh instance.
 */
public final class SessionFactory implements Factory<GetSupportedPairingMethods> {
  private final a<WeedProxy> weedProxyProvider;

  public SessionFactory(a<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetSupportedPairingMethods get() {
    return newInstance(weedProxyProvider.get());
  }

  public static SessionFactory create(a<WeedProxy> weedProxyProvider) {
    return new SessionFactory(weedProxyProvider);
  }

  public static GetSupportedPairingMethods newInstance(WeedProxy weedProxy) {
    return new GetSupportedPairingMethods(weedProxy);
  }
}

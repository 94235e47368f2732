package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetSupportedPairingMethods. Each get() call draws a WeedProxy from the held
 * provider and passes it to newInstance, which builds a new object; the static create method wraps
 * a provider into the factory.
 */
public final class SessionFactory implements Factory<GetSupportedPairingMethods> {
  private final Provider<WeedProxy> weedProxyProvider;

  public SessionFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetSupportedPairingMethods get() {
    return newInstance(weedProxyProvider.get());
  }

  public static SessionFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new SessionFactory(weedProxyProvider);
  }

  public static GetSupportedPairingMethods newInstance(WeedProxy weedProxy) {
    return new GetSupportedPairingMethods(weedProxy);
  }
}

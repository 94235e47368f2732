package app.pairing;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetPairingTutorialType: get() takes a WeedProxy from the provider on every
 * call and constructs a new instance via newInstance, which also works on its own when given a
 * proxy directly.
 */
public final class StoreFactory implements Factory<GetPairingTutorialType> {
  private final Provider<WeedProxy> weedProxyProvider;

  public StoreFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  @Override
  public GetPairingTutorialType get() {
    return newInstance(weedProxyProvider.get());
  }

  public static StoreFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new StoreFactory(weedProxyProvider);
  }

  public static GetPairingTutorialType newInstance(WeedProxy weedProxy) {
    return new GetPairingTutorialType(weedProxy);
  }
}

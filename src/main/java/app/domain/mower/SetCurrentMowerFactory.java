/*
 * Factory that Dagger calls to obtain SetCurrentMower; the constructor and create only store the
 * WeedProxy provider, and the proxy itself is fetched in get right before newInstance builds the
 * use case.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCurrentMowerFactory implements Factory<SetCurrentMower> {
  private final Provider<WeedProxy> weedProxyProvider;

  public SetCurrentMowerFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static SetCurrentMowerFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new SetCurrentMowerFactory(weedProxyProvider);
  }

  public static SetCurrentMower newInstance(WeedProxy weedProxy) {
    return new SetCurrentMower(weedProxy);
  }

  @Override
  public SetCurrentMower get() {
    return newInstance(weedProxyProvider.get());
  }
}

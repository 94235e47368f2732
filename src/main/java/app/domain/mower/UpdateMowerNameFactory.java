/*
 * Supplies UpdateMowerName through Dagger's Factory interface, deferring the WeedProxy lookup
 * until get is called.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerNameFactory implements Factory<UpdateMowerName> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateMowerNameFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateMowerNameFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateMowerNameFactory(weedProxyProvider);
  }

  public static UpdateMowerName newInstance(WeedProxy weedProxy) {
    return new UpdateMowerName(weedProxy);
  }

  @Override
  public UpdateMowerName get() {
    // A fresh UpdateMowerName per call; any sharing of the WeedProxy between them comes from the
    // provider, not from this factory.
    return newInstance(weedProxyProvider.get());
  }
}

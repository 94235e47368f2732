/*
 * Produces a new UpdateLawn for each get call by pairing the provider's current WeedProxy with the
 * UpdateLawn constructor via newInstance.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateLawnFactory implements Factory<UpdateLawn> {
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateLawnFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  /**
   * Static counterpart of the constructor; returns a new factory each time.
   */
  public static UpdateLawnFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateLawnFactory(weedProxyProvider);
  }

  public static UpdateLawn newInstance(WeedProxy weedProxy) {
    return new UpdateLawn(weedProxy);
  }

  @Override
  public UpdateLawn get() {
    return newInstance(weedProxyProvider.get());
  }
}

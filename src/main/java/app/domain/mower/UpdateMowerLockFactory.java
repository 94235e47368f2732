/*
 * Dagger Factory for UpdateMowerLock.
 */
package app.domain.mower;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateMowerLockFactory implements Factory<UpdateMowerLock> {
  /**
   * The factory's only state; set once in the constructor and never reassigned, it is read each
   * time get runs to obtain the WeedProxy passed to the new use case.
   */
  private final Provider<WeedProxy> weedProxyProvider;

  public UpdateMowerLockFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static UpdateMowerLockFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new UpdateMowerLockFactory(weedProxyProvider);
  }

  public static UpdateMowerLock newInstance(WeedProxy weedProxy) {
    return new UpdateMowerLock(weedProxy);
  }

  @Override
  public UpdateMowerLock get() {
    return newInstance(weedProxyProvider.get());
  }
}

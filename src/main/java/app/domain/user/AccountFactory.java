/*
 * Dagger factory that builds a LogOut from a WeedProxy obtained from an injected Provider.
 */
package app.domain.user;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory<LogOut> {
  private final Provider<WeedProxy> provider;

  public AccountFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static AccountFactory create(Provider<WeedProxy> provider) {
    return new AccountFactory(provider);
  }

  public static LogOut newInstance(WeedProxy weedProxy) {
    return new LogOut(weedProxy);
  }

  /**
   * Each call fetches a WeedProxy from the provider and wraps it in a new LogOut.
   */
  @Override
  public LogOut get() {
    return newInstance(this.provider.get());
  }
}

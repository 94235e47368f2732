/*
 * Dagger factory that builds a ResetNumberOfRecharges from a WeedProxy obtained from an injected
 * Provider.
 */
package app.status.providers;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportFactory implements Factory<ResetNumberOfRecharges> {
  private final Provider<WeedProxy> provider;

  public ReportFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static ReportFactory create(Provider<WeedProxy> provider) {
    return new ReportFactory(provider);
  }

  /**
   * Lets code that already holds a WeedProxy build a ResetNumberOfRecharges directly; get also
   * goes through this method.
   */
  public static ResetNumberOfRecharges newInstance(WeedProxy weedProxy) {
    return new ResetNumberOfRecharges(weedProxy);
  }

  @Override
  public ResetNumberOfRecharges get() {
    return newInstance(this.provider.get());
  }
}

/*
 * Dagger factory that builds a ResetBladeWorkingTime from a WeedProxy obtained from an injected
 * Provider.
 */
package app.status.providers;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryFactory implements Factory<ResetBladeWorkingTime> {
  private final Provider<WeedProxy> provider;

  public SummaryFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static SummaryFactory create(Provider<WeedProxy> provider) {
    return new SummaryFactory(provider);
  }

  public static ResetBladeWorkingTime newInstance(WeedProxy weedProxy) {
    return new ResetBladeWorkingTime(weedProxy);
  }

  /**
   * Every call pulls a WeedProxy from the provider and returns a new ResetBladeWorkingTime
   * wrapping it.
   */
  @Override
  public ResetBladeWorkingTime get() {
    return newInstance(this.provider.get());
  }
}

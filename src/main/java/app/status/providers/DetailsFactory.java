/*
 * Dagger factory that builds a GetMowerStatistics from a WeedProxy supplied by an injected
 * Provider.
 */
package app.status.providers;

import app.weed.WeedProxy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsFactory implements Factory<GetMowerStatistics> {
  private final Provider<WeedProxy> provider;

  public DetailsFactory(Provider<WeedProxy> provider) {
    this.provider = provider;
  }

  public static DetailsFactory create(Provider<WeedProxy> provider) {
    return new DetailsFactory(provider);
  }

  public static GetMowerStatistics newInstance(WeedProxy weedProxy) {
    return new GetMowerStatistics(weedProxy);
  }

  /**
   * Each call takes a WeedProxy from the provider and returns a new GetMowerStatistics, so this
   * factory shares no instances.
   */
  @Override
  public GetMowerStatistics get() {
    return newInstance(this.provider.get());
  }
}

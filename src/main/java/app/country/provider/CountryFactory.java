/*
 * Builds ListCountriesUseCase instances for Dagger: create wraps a Provider of WeedProxy, and each
 * get call asks that provider for a WeedProxy and passes it to newInstance, which calls the use
 * case constructor.
 */
package app.country.provider;

import app.weed.WeedProxy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryFactory implements Factory<ListCountriesUseCase> {
  private final Provider<WeedProxy> weedProxyProvider;

  public CountryFactory(Provider<WeedProxy> weedProxyProvider) {
    this.weedProxyProvider = weedProxyProvider;
  }

  public static CountryFactory create(Provider<WeedProxy> weedProxyProvider) {
    return new CountryFactory(weedProxyProvider);
  }

  public static ListCountriesUseCase newInstance(WeedProxy weedProxy) {
    return new ListCountriesUseCase(weedProxy);
  }

  @Override
  public ListCountriesUseCase get() {
    return newInstance(weedProxyProvider.get());
  }
}

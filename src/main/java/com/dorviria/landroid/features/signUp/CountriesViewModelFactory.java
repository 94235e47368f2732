/*
 * Builds CountriesViewModel instances for dependency injection. Each get() call asks the provider
 * for a ListCountriesUseCase and passes it to a new view model, so this class never reuses an
 * instance.
 */
package com.dorviria.landroid.features.signUp;

import app.country.provider.ListCountriesUseCase;

public final class CountriesViewModelFactory implements dagger.internal.Factory<CountriesViewModel> {
    private final javax.inject.Provider<ListCountriesUseCase> useCaseProvider;

    public CountriesViewModelFactory(javax.inject.Provider<ListCountriesUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static CountriesViewModelFactory create(javax.inject.Provider<ListCountriesUseCase> useCaseProvider) {
        return new CountriesViewModelFactory(useCaseProvider);
    }

    /**
     * Static entry point for callers that already hold the use case and need no provider.
     */
    public static CountriesViewModel newInstance(ListCountriesUseCase listCountriesUseCase) {
        return new CountriesViewModel(listCountriesUseCase);
    }

    @Override
    public CountriesViewModel get() {
        return newInstance(useCaseProvider.get());
    }
}

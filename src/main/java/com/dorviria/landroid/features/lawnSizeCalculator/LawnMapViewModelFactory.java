/*
 * Dagger factory that builds a LawnMapPreviewViewModel from a GetCurrentUser and an UpdateLawn.
 * Each get() asks both providers for an instance and constructs a new view model, so nothing is
 * cached here; create and newInstance expose the same construction statically.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import app.domain.mower.UpdateLawn;
import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawnMapViewModelFactory implements Factory<LawnMapPreviewViewModel> {
    private final Provider<GetCurrentUser> interactorProvider;
    private final Provider<UpdateLawn> sourceProvider;

    public LawnMapViewModelFactory(Provider<GetCurrentUser> interactorProvider, Provider<UpdateLawn> sourceProvider) {
       this.interactorProvider = interactorProvider;
       this.sourceProvider = sourceProvider;
    }

    public static LawnMapViewModelFactory create(Provider<GetCurrentUser> interactorProvider, Provider<UpdateLawn> sourceProvider) {
        return  new LawnMapViewModelFactory(interactorProvider, sourceProvider);
    }

    public static LawnMapPreviewViewModel newInstance(GetCurrentUser interactor, UpdateLawn source) {
        return new LawnMapPreviewViewModel(interactor, source);
    }

    @Override
    public LawnMapPreviewViewModel get() {
        return newInstance(this.interactorProvider.get(), this.sourceProvider.get());
    }
}

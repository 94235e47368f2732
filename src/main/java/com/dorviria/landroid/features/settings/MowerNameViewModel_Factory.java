/*
 * Dagger factory that builds a MowerNameViewModel from two providers. Each get() asks both
 * providers for an instance and constructs a new view model, so nothing is cached here. create
 * builds the factory itself, and newMowerNameViewModel constructs a view model directly from ready
 * use cases.
 */
package com.dorviria.landroid.features.settings;

import app.domain.mower.UpdateMowerNameAndPosition;
import app.location.platform.GetCurrentPosition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MowerNameViewModel_Factory implements Factory<MowerNameViewModel> {
    @Override
    public MowerNameViewModel get() {
        // Both providers are read on every call and passed in constructor-argument order.
        return newMowerNameViewModel(this.updateMowerNameProvider.get(), this.currentPositionProvider.get());
    }
    private final Provider<UpdateMowerNameAndPosition> updateMowerNameProvider;

    private final Provider<GetCurrentPosition> currentPositionProvider;

    public MowerNameViewModel_Factory(Provider<UpdateMowerNameAndPosition> updateMowerNameProvider, Provider<GetCurrentPosition> currentPositionProvider) {
        this.updateMowerNameProvider = updateMowerNameProvider;
        this.currentPositionProvider = currentPositionProvider;
    }

    public static MowerNameViewModel_Factory create(Provider<UpdateMowerNameAndPosition> updateMowerNameProvider, Provider<GetCurrentPosition> currentPositionProvider) {
        return new MowerNameViewModel_Factory(updateMowerNameProvider, currentPositionProvider);
    }

    /**
     * Direct construction for callers that already hold both use cases instead of providers.
     */
    public static MowerNameViewModel newMowerNameViewModel(UpdateMowerNameAndPosition updateMowerNameAndPosition, GetCurrentPosition currentPosition) {
        return new MowerNameViewModel(updateMowerNameAndPosition, currentPosition);
    }
}

/*
 * Builds SetMowerNameViewModel for Dagger. It holds one Provider per constructor dependency, and
 * each get() asks all three for their current value and passes them to the constructor. The static
 * create and newInstance offer the same two steps separately: wrapping the providers, and building
 * directly from resolved dependencies.
 */
package com.dorviria.landroid.features.addMower.setMowerName;

import app.domain.mower.UpdateMowerNameAndPosition;
import app.domain.mower.UpdateMowerPosition;
import app.pairing.GetUnnamedMower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMowerNameViewModel_Factory implements Factory<SetMowerNameViewModel> {
    /**
     * The three providers match the view model constructor's parameters, in the same order.
     */
    private final Provider<GetUnnamedMower> unnamedMowerProvider;
    private final Provider<UpdateMowerNameAndPosition> updateNameProvider;
    private final Provider<UpdateMowerPosition> updatePositionProvider;

    public SetMowerNameViewModel_Factory(Provider<GetUnnamedMower> unnamedMowerProvider,
                                         Provider<UpdateMowerNameAndPosition> updateNameProvider,
                                         Provider<UpdateMowerPosition> updatePositionProvider) {
        this.unnamedMowerProvider = unnamedMowerProvider;
        this.updateNameProvider = updateNameProvider;
        this.updatePositionProvider = updatePositionProvider;
    }

    @Override
    public SetMowerNameViewModel get() {
        // Each call builds a new view model and asks the providers again rather than reusing
        // earlier values.
        return newInstance(this.unnamedMowerProvider.get(), this.updateNameProvider.get(), this.updatePositionProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static SetMowerNameViewModel_Factory create(Provider<GetUnnamedMower> unnamedMowerProvider,
                                                       Provider<UpdateMowerNameAndPosition> updateNameProvider,
                                                       Provider<UpdateMowerPosition> updatePositionProvider) {
        return new SetMowerNameViewModel_Factory(unnamedMowerProvider, updateNameProvider, updatePositionProvider);
    }

    /**
     * Builds directly from already-resolved dependencies, skipping the providers.
     */
    public static SetMowerNameViewModel newInstance(GetUnnamedMower unnamedMower,
                                                    UpdateMowerNameAndPosition updateName,
                                                    UpdateMowerPosition updatePosition) {
        return new SetMowerNameViewModel(unnamedMower, updateName, updatePosition);
    }
}

/*
 * Builds RainDelayViewModel for Dagger: get asks both providers for their use cases on every call
 * and passes them to newInstance, which calls the view model constructor. create is a static
 * shorthand for this class's constructor.
 */
package com.dorviria.landroid.features.rainDelay;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.domain.mower.GetCurrentRainDelay;
import app.domain.mower.UpdateRainDelaySettings;

public final class RainDelayViewModelFactory implements Factory<RainDelayViewModel> {
    private final Provider<GetCurrentRainDelay> getCurrentRainDelayProvider;
    private final Provider<UpdateRainDelaySettings> updateRainDelayProvider;

    public RainDelayViewModelFactory(Provider<GetCurrentRainDelay> getCurrentRainDelayProvider,
            Provider<UpdateRainDelaySettings> updateRainDelayProvider) {
        this.getCurrentRainDelayProvider = getCurrentRainDelayProvider;
        this.updateRainDelayProvider = updateRainDelayProvider;
    }

    public static RainDelayViewModelFactory create(Provider<GetCurrentRainDelay> getCurrentRainDelayProvider,
            Provider<UpdateRainDelaySettings> updateRainDelayProvider) {
        return new RainDelayViewModelFactory(getCurrentRainDelayProvider, updateRainDelayProvider);
    }

    public static RainDelayViewModel newInstance(GetCurrentRainDelay getCurrentRainDelayUseCase,
            UpdateRainDelaySettings updateRainDelaySettings) {
        return new RainDelayViewModel(getCurrentRainDelayUseCase, updateRainDelaySettings);
    }

    /**
     * Nothing is cached here; each call returns a new view model.
     */
    @Override
    public RainDelayViewModel get() {
        return newInstance(getCurrentRainDelayProvider.get(), updateRainDelayProvider.get());
    }
}

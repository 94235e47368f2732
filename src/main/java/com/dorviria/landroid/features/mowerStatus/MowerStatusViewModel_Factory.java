package com.dorviria.landroid.features.mowerStatus;

import app.domain.mower.GetCurrentMower;

/**
 * Each get call resolves the use case from its provider at that moment and creates a new
 * MowerStatusViewModel.
 */
public final class MowerStatusViewModel_Factory implements dagger.internal.Factory<MowerStatusViewModel> {

    private final i.a.a<GetCurrentMower> getCurrentMowerProvider;

    public MowerStatusViewModel_Factory(i.a.a<GetCurrentMower> getCurrentMowerProvider) {
        this.getCurrentMowerProvider = getCurrentMowerProvider;
    }

    public static MowerStatusViewModel_Factory create(i.a.a<GetCurrentMower> getCurrentMowerProvider) {
        return new MowerStatusViewModel_Factory(getCurrentMowerProvider);
    }

    /**
     * Lets callers build the view model directly from a use case, without a provider.
     */
    public static MowerStatusViewModel newInstance(GetCurrentMower getCurrentMower) {
        return new MowerStatusViewModel(getCurrentMower);
    }

    @Override
    public MowerStatusViewModel get() {
        return newInstance(this.getCurrentMowerProvider.get());
    }
}

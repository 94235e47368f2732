/*
 * Dagger factory for MowerStatusViewModel. It holds a GetCurrentMower provider and, on each get,
 * resolves it and builds a new view model through newInstance. The constructor rejects a null use
 * case.
 */
package com.dorviria.landroid.features.mowerStatus;

import app.domain.mower.GetCurrentMower;

public final class MowerStatusViewModel_Factory implements dagger.internal.Factory<MowerStatusViewModel> {

    private final javax.inject.Provider<GetCurrentMower> getCurrentMowerProvider;

    public MowerStatusViewModel_Factory(javax.inject.Provider<GetCurrentMower> getCurrentMowerProvider) {
        this.getCurrentMowerProvider = getCurrentMowerProvider;
    }

    public static MowerStatusViewModel_Factory create(javax.inject.Provider<GetCurrentMower> getCurrentMowerProvider) {
        return new MowerStatusViewModel_Factory(getCurrentMowerProvider);
    }

    public static MowerStatusViewModel newInstance(GetCurrentMower getCurrentMower) {
        return new MowerStatusViewModel(getCurrentMower);
    }

    @Override
    public MowerStatusViewModel get() {
        return newInstance(this.getCurrentMowerProvider.get());
    }
}

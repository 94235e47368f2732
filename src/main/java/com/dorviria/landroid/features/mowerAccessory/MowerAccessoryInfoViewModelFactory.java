/*
 * Dagger factory for MowerAccessoryInfoViewModel. get pulls a GetAppModeUseCase from the stored
 * provider and builds a new view model on each call. The static create and newInstance expose the
 * same steps.
 */
package com.dorviria.landroid.features.mowerAccessory;

import app.weed.GetAppModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MowerAccessoryInfoViewModelFactory implements Factory<MowerAccessoryInfoViewModel> {
    private final Provider<GetAppModeUseCase> getAppModeProvider;

    public MowerAccessoryInfoViewModelFactory(Provider<GetAppModeUseCase> getAppMode) {

        getAppModeProvider = getAppMode;
    }


    public static MowerAccessoryInfoViewModelFactory create(Provider<GetAppModeUseCase> getAppMode) {
        return new MowerAccessoryInfoViewModelFactory(getAppMode);
    }

    public static MowerAccessoryInfoViewModel newInstance(GetAppModeUseCase getAppMode) {
        return new MowerAccessoryInfoViewModel(getAppMode);
    }

    @Override
    public MowerAccessoryInfoViewModel get() {
        // Each call returns a new view model instance.
        return newInstance(getAppModeProvider.get());
    }
}

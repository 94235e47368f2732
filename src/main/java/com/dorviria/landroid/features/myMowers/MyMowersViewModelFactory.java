/*
 * Builds MyLandroidViewModel for Dagger from three use case providers. get asks each provider for
 * an instance at call time and passes them to newInstance, so each call yields a new view model
 * holding whatever the providers return. create and newInstance are the static entry points that
 * generated components use.
 */
package com.dorviria.landroid.features.myMowers;

import app.domain.mower.GetCurrentMower;
import app.domain.mower.GetMowersList;
import app.domain.mower.SetCurrentMower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMowersViewModelFactory implements Factory<MyLandroidViewModel> {
    /**
     * Providers are held instead of instances, so resolution waits until get is called.
     */
    private final Provider<GetMowersList> getMowersListProvider;
    private final Provider<GetCurrentMower> getCurrentMowerProvider;
    private final Provider<SetCurrentMower> setCurrentMowerProvider;

    public MyMowersViewModelFactory(Provider<GetMowersList> getMowersListProvider,
                                    Provider<GetCurrentMower> getCurrentMowerProvider,
                                    Provider<SetCurrentMower> setCurrentMowerProvider) {
        this.getMowersListProvider = getMowersListProvider;
        this.getCurrentMowerProvider = getCurrentMowerProvider;
        this.setCurrentMowerProvider = setCurrentMowerProvider;
    }

    public static MyMowersViewModelFactory create(Provider<GetMowersList> getMowersListProvider,
                                                  Provider<GetCurrentMower> getCurrentMowerProvider,
                                                  Provider<SetCurrentMower> setCurrentMowerProvider) {
        return new MyMowersViewModelFactory(getMowersListProvider, getCurrentMowerProvider, setCurrentMowerProvider);
    }

    public static MyLandroidViewModel newInstance(GetMowersList getMowersList,
                                                  GetCurrentMower getCurrentMower,
                                                  SetCurrentMower setCurrentMower) {
        return new MyLandroidViewModel(getMowersList, getCurrentMower, setCurrentMower);
    }

    @Override
    public MyLandroidViewModel get() {
        // The providers are queried in the constructor's argument order: mower list, current
        // mower, then set current mower.
        return newInstance(getMowersListProvider.get(), getCurrentMowerProvider.get(), setCurrentMowerProvider.get());
    }
}

/*
 * Dagger provider for MowerStatusViewModel. It holds providers for the get and set ultrasonic use
 * cases and, on each get call, pulls one instance from each to build a new ViewModel.
 */
package com.dorviria.landroid.features.mowerAccessory;

import app.accessory.providers.GetUltrasonic;
import app.accessory.providers.SetUltrasonic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MowerStatusViewModelFactory implements Factory<MowerStatusViewModel> {
    private final Provider<GetUltrasonic> getUltrasonicProvider;
    private final Provider<SetUltrasonic> setUltrasonicProvider;

    public MowerStatusViewModelFactory(Provider<GetUltrasonic> getUltrasonicProvider, Provider<SetUltrasonic> setUltrasonicProvider) {
        this.getUltrasonicProvider = getUltrasonicProvider;
        this.setUltrasonicProvider = setUltrasonicProvider;
    }

    public static MowerStatusViewModelFactory create(Provider<GetUltrasonic> getUltrasonicProvider, Provider<SetUltrasonic> setUltrasonicProvider) {
        return new MowerStatusViewModelFactory(getUltrasonicProvider, setUltrasonicProvider);
    }

    /**
     * Static construction path that takes the use cases directly, without providers.
     */
    public static MowerStatusViewModel newInstance(GetUltrasonic getUltrasonic, SetUltrasonic setUltrasonic) {
        return new MowerStatusViewModel(getUltrasonic, setUltrasonic);
    }

    @Override // javax.inject.Provider
    public MowerStatusViewModel get() {
        // A new ViewModel is returned on every call; nothing is cached here.
        return newInstance(this.getUltrasonicProvider.get(), this.setUltrasonicProvider.get());
    }
}

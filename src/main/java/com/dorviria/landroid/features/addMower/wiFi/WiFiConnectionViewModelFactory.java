/*
 * Dagger factory that builds WiFiConnectionViewModel from two providers. get() reads each provider
 * on every call and passes the values to newInstance, which calls the constructor; create() only
 * wraps the providers, so no ViewModel exists until get() runs.
 */
package com.dorviria.landroid.features.addMower.wiFi;

import app.weed.ValidatePasswordCharsUseCase;
import app.location.platform.PositionObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiConnectionViewModelFactory implements Factory<WiFiConnectionViewModel> {
    private final Provider<PositionObservable> watchWiFiProvider;
    private final Provider<ValidatePasswordCharsUseCase> validateWifiPasswordProvider;

    public WiFiConnectionViewModelFactory(Provider<PositionObservable> watchWiFiProvider, Provider<ValidatePasswordCharsUseCase> validateWifiPasswordProvider) {
        this.watchWiFiProvider = watchWiFiProvider;
        this.validateWifiPasswordProvider = validateWifiPasswordProvider;
    }

    /**
     * Providers are read in constructor order, the watch source first and the password validator
     * second.
     */
    @Override
    public WiFiConnectionViewModel get() {
        return newInstance(this.watchWiFiProvider.get(), this.validateWifiPasswordProvider.get());
    }

    public static WiFiConnectionViewModelFactory create(Provider<PositionObservable> watchWiFiProvider, Provider<ValidatePasswordCharsUseCase> validateWifiPasswordProvider) {
        return new WiFiConnectionViewModelFactory(watchWiFiProvider, validateWifiPasswordProvider);
    }

    /**
     * Used by get() and usable directly when both dependencies are already at hand.
     */
    public static WiFiConnectionViewModel newInstance(PositionObservable watchWiFi, ValidatePasswordCharsUseCase validateWifiPassword) {
        return new WiFiConnectionViewModel(watchWiFi, validateWifiPassword);
    }
}

/*
 * Dagger factory for WiFiPairingViewModel. get() reads the pairing use case and the tutorial-type
 * use case from their providers on every call and passes them to newInstance, which calls the
 * constructor; create() only stores the providers, so nothing is built until get() runs.
 */
package com.dorviria.landroid.features.addMower.wiFiPairing;

import app.pairing.GetPairingTutorialType;
import app.pairing.PairAndRegisterWifi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiPairingViewModelFactory implements Factory<WiFiPairingViewModel> {
    private final Provider<PairAndRegisterWifi> pairingUseCaseProvider;
    private final Provider<GetPairingTutorialType> wifiSettingsUseCaseProvider;

    public WiFiPairingViewModelFactory(Provider<PairAndRegisterWifi> pairingUseCaseProvider, Provider<GetPairingTutorialType> wifiSettingsUseCaseProvider) {
        this.pairingUseCaseProvider = pairingUseCaseProvider;
        this.wifiSettingsUseCaseProvider = wifiSettingsUseCaseProvider;
    }

    @Override
    public WiFiPairingViewModel get() {
        return newInstance(this.pairingUseCaseProvider.get(), this.wifiSettingsUseCaseProvider.get());
    }

    public static WiFiPairingViewModelFactory create(Provider<PairAndRegisterWifi> pairingUseCaseProvider, Provider<GetPairingTutorialType> wifiSettingsUseCaseProvider) {
        return new WiFiPairingViewModelFactory(pairingUseCaseProvider, wifiSettingsUseCaseProvider);
    }

    /**
     * Argument order must match the WiFiPairingViewModel constructor: the pairing use case first,
     * then the tutorial-type use case.
     */
    public static WiFiPairingViewModel newInstance(PairAndRegisterWifi pairingUseCase, GetPairingTutorialType wifiSettingsUseCase) {
        return new WiFiPairingViewModel(pairingUseCase, wifiSettingsUseCase);
    }
}

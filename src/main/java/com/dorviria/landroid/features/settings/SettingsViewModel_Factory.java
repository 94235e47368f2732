/*
 * Holds one javax.inject Provider for each SettingsViewModel constructor argument. create only
 * stores them, and nothing is resolved until get is called. get calls every provider in
 * constructor order and passes the instances to newInstance, the static path that builds a view
 * model from instances already in hand. Whether two views models share a use case depends on how
 * each provider is scoped, not on this class.
 */
package com.dorviria.landroid.features.settings;

import app.domain.mower.DeRegisterMowerUserCase;
import app.domain.mower.GetCurrentMower;
import app.domain.mower.UpdateMowerSettings;
import app.location.platform.GetLocationNameFromPosition;
import app.pairing.GetPairingTutorialType;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model with the use cases taken from the providers
 * at that moment.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
    /**
     * Each field keeps the provider for the constructor parameter of the same name.
     */
    private final Provider<GetCurrentMower> getCurrentMowerProvider;
    private final Provider<UpdateMowerSettings> updateMowerSettingsProvider;
    private final Provider<GetLocationNameFromPosition> getLocationNameFromPositionProvider;
    private final Provider<DeRegisterMowerUserCase> deRegisterMowerProvider;
    private final Provider<GetPairingTutorialType> getPairingTutorialTypeProvider;

    public SettingsViewModel_Factory(Provider<GetCurrentMower> getCurrentMowerProvider, Provider<UpdateMowerSettings> updateMowerSettingsProvider, Provider<GetLocationNameFromPosition> getLocationNameFromPositionProvider, Provider<DeRegisterMowerUserCase> deRegisterMowerProvider, Provider<GetPairingTutorialType> getPairingTutorialTypeProvider) {
        this.getCurrentMowerProvider = getCurrentMowerProvider;
        this.updateMowerSettingsProvider = updateMowerSettingsProvider;
        this.getLocationNameFromPositionProvider = getLocationNameFromPositionProvider;
        this.deRegisterMowerProvider = deRegisterMowerProvider;
        this.getPairingTutorialTypeProvider = getPairingTutorialTypeProvider;
    }

    /**
     * Same as the constructor; it is static so it can be called without an instance.
     */
    public static SettingsViewModel_Factory create(Provider<GetCurrentMower> getCurrentMowerProvider, Provider<UpdateMowerSettings> updateMowerSettingsProvider, Provider<GetLocationNameFromPosition> getLocationNameFromPositionProvider, Provider<DeRegisterMowerUserCase> deRegisterMowerProvider, Provider<GetPairingTutorialType> getPairingTutorialTypeProvider) {
        return new SettingsViewModel_Factory(getCurrentMowerProvider, updateMowerSettingsProvider, getLocationNameFromPositionProvider, deRegisterMowerProvider, getPairingTutorialTypeProvider);
    }

    public static SettingsViewModel newInstance(GetCurrentMower getCurrentMower, UpdateMowerSettings updateMowerSettings, GetLocationNameFromPosition getLocationNameFromPosition, DeRegisterMowerUserCase deRegisterMower, GetPairingTutorialType getPairingTutorialType) {
        return new SettingsViewModel(getCurrentMower, updateMowerSettings, getLocationNameFromPosition, deRegisterMower, getPairingTutorialType);
    }

    @Override
    public SettingsViewModel get() {
        // All five parameter types differ, so passing the providers' results in the wrong order
        // would not compile.
        return newInstance(getCurrentMowerProvider.get(), updateMowerSettingsProvider.get(), getLocationNameFromPositionProvider.get(), deRegisterMowerProvider.get(), getPairingTutorialTypeProvider.get());
    }
}

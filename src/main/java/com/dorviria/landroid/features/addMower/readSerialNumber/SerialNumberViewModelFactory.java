/*
 * Builds a SerialNumberViewModel for Dagger as an implementation of Factory. It holds one Provider
 * for each of the six constructor dependencies. get() asks every provider for a value on each call
 * and hands the values to newInstance in constructor order.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import app.location.platform.GetCurrentPosition;
import app.pairing.GetPairingTutorialType;
import app.pairing.GetSupportedPairingMethods;
import app.pairing.PairAndRegisterCellular;
import app.pairing.PairAndRegisterRadioLink;
import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialNumberViewModelFactory implements Factory<SerialNumberViewModel> {

    /**
     * Providers are only called in get(), not when the factory is built, so dependencies are
     * resolved each time a view model is made.
     */
    private final Provider<GetCurrentPosition> currentPositionProvider;
    private final Provider<GetCurrentUser>    currentUserProvider;
    private final Provider<GetSupportedPairingMethods> supportedPairingMethodsProvider;
    private final Provider<GetPairingTutorialType> pairingTutorialTypeProvider;
    private final Provider<PairAndRegisterCellular> cellularRegisterProvider;
    private final Provider<PairAndRegisterRadioLink> radioLinkRegisterProvider;

    public SerialNumberViewModelFactory(
            Provider<GetCurrentPosition> currentPositionProvider,
            Provider<GetCurrentUser> currentUserProvider,
            Provider<GetSupportedPairingMethods> supportedPairingMethodsProvider,
            Provider<GetPairingTutorialType> pairingTutorialTypeProvider,
            Provider<PairAndRegisterCellular> cellularRegisterProvider,
            Provider<PairAndRegisterRadioLink> radioLinkRegisterProvider
    ) {
        this.currentPositionProvider = currentPositionProvider;
        this.currentUserProvider = currentUserProvider;
        this.supportedPairingMethodsProvider = supportedPairingMethodsProvider;
        this.pairingTutorialTypeProvider = pairingTutorialTypeProvider;
        this.cellularRegisterProvider = cellularRegisterProvider;
        this.radioLinkRegisterProvider = radioLinkRegisterProvider;
    }

    /**
     * Static entry point with the same six providers as the constructor.
     */
    public static SerialNumberViewModelFactory create(
            Provider<GetCurrentPosition> currentPositionProvider,
            Provider<GetCurrentUser> currentUserProvider,
            Provider<GetSupportedPairingMethods> supportedPairingMethodsProvider,
            Provider<GetPairingTutorialType> pairingTutorialTypeProvider,
            Provider<PairAndRegisterCellular> cellularRegisterProvider,
            Provider<PairAndRegisterRadioLink> radioLinkRegisterProvider
    ) {
        return new SerialNumberViewModelFactory(currentPositionProvider, currentUserProvider, supportedPairingMethodsProvider,
                pairingTutorialTypeProvider, cellularRegisterProvider, radioLinkRegisterProvider);
    }

    @Override
    public SerialNumberViewModel get() {
        return SerialNumberViewModelFactory.newInstance(currentPositionProvider.get(),currentUserProvider.get(),supportedPairingMethodsProvider.get(),
                pairingTutorialTypeProvider.get(), cellularRegisterProvider.get(),radioLinkRegisterProvider.get());
    }

    /**
     * Arguments must follow SerialNumberViewModel's constructor order; all six types differ, so a
     * swapped pair fails to compile.
     */
    public static SerialNumberViewModel newInstance(
            GetCurrentPosition getCurrentPosition,
            GetCurrentUser getCurrentUser,
            GetSupportedPairingMethods getSupportedPairingMethods,
            GetPairingTutorialType getPairingTutorialType,
            PairAndRegisterCellular cellularRegister,
            PairAndRegisterRadioLink radioLinkRegister
    ) {
        return new SerialNumberViewModel( getCurrentPosition, getCurrentUser, getSupportedPairingMethods,getPairingTutorialType, cellularRegister, radioLinkRegister);
    }
}

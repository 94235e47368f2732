/*
 * Runs the pairing use cases for a mower serial number and publishes their outcomes through
 * MutableLiveData fields that screens observe. Each instance method passes an input object to a
 * use case's execute together with a callback. That callback turns Result.Success into LiveData
 * values and passes the error of a Result.Failure to handleFailure. The two register methods set
 * getLoading() to true before the call and back to false first thing in the callback.
 * openPairingScreen is static, so it takes the tutorial use case and a failure handler as
 * arguments instead of using this instance.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.api.model.UserType;
import app.constants.UseCase;
import app.result.AppError;
import app.location.platform.GetCurrentPosition;
import app.pairing.ConnectionType;
import app.pairing.DisplayMode;
import app.pairing.GetPairingTutorialType;
import app.pairing.GetSupportedPairingMethods;
import app.pairing.PairAndRegisterCellular;
import app.pairing.PairAndRegisterRadioLink;
import app.domain.user.GetCurrentUser;
import app.user.profile.UserProfile;

import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.result.Result;

public final class SerialNumberViewModel extends BaseViewModel {

    private final GetCurrentUser currentUser;
    private final GetSupportedPairingMethods supportedPairingMethods;
    private final GetPairingTutorialType pairingTutorialType;
    private final PairAndRegisterCellular cellularRegister;
    private final PairAndRegisterRadioLink radioLinkRegister;

    public SerialNumberViewModel (
            GetCurrentPosition getCurrentPosition,
            GetCurrentUser getCurrentUser,
            GetSupportedPairingMethods getSupportedPairingMethods,
            GetPairingTutorialType getPairingTutorialType,
            PairAndRegisterCellular cellularRegister,
            PairAndRegisterRadioLink radioLinkRegister
    ) {
        currentUser = getCurrentUser;
        supportedPairingMethods = getSupportedPairingMethods;
        pairingTutorialType = getPairingTutorialType;
        this.cellularRegister = cellularRegister;
        this.radioLinkRegister = radioLinkRegister;
    }

    /**
     * Set together with radioLinkSupported from one list by loadSupportedPairingMethods; both stay
     * null until the first success.
     */
    private final MutableLiveData<Boolean> cellularSupported = new MutableLiveData<>();

    private final MutableLiveData<Boolean> radioLinkSupported = new MutableLiveData<>();

    /**
     * True only for TESTER or INTERNAL_TESTER users; a failed user lookup also yields false rather
     * than leaving it unset.
     */
    private final MutableLiveData<Boolean> tester = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> radioLinkRegistered = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showPairingTutorial = new MutableLiveData<>();

    public void loadTesterStatus(){
        // UseCase.Marker is passed because the current-user lookup takes no real input.
        currentUser.execute(new UseCase.Marker(), it -> {
            if(it instanceof Result.Failure){
                getTester().setValue(false);
            }
            else if (it instanceof Result.Success){
                Result.Success<UserProfile> successResult = (Result.Success<UserProfile>) it;
                // For example, a profile of type TESTER sets true, while any type other than
                // TESTER or INTERNAL_TESTER sets false.
                getTester().setValue(successResult.getValue().getType() == UserType.TESTER ||successResult.getValue().getType() == UserType.INTERNAL_TESTER);
            }
            return Unit.INSTANCE;
        });
    }

    public MutableLiveData<Boolean> getCellularSupported() {
        return cellularSupported;
    }

    public MutableLiveData<Boolean> getRadioLinkSupported() {
        return radioLinkSupported;
    }

    public MutableLiveData<Boolean> getRadioLinkRegistered() {
        return loading;
    }

    public MutableLiveData<Boolean> getTester() {
        return tester;
    }

    public MutableLiveData<Boolean> getLoading3() {
        return radioLinkRegistered;
    }

    /**
     * Observed by ChooseConnectionModeFragment; nothing posts to it, because
     * navigateToPairingTutorial opens the pairing screens itself.
     */
    public MutableLiveData<Boolean> getShowPairingTutorial() {
        return showPairingTutorial;
    }

    /**
     * An empty list sets both flags to false; on failure neither flag changes and the error goes
     * to handleFailure.
     */
    public void loadSupportedPairingMethods(String serialNumber) {
        supportedPairingMethods.execute(new GetSupportedPairingMethods.SerialNumberInput(serialNumber), it -> {
            if (it instanceof Result.Success) {
                Result.Success<List<ConnectionType>> successResult = (Result.Success<List<ConnectionType>>) it;
                getCellularSupported().setValue(successResult.getValue().contains(ConnectionType.Cellular));
                getRadioLinkSupported().setValue(successResult.getValue().contains(ConnectionType.RadioLink));
            } else if (it instanceof Result.Failure) {
                Result.Failure<AppError> failureResult = (Result.Failure<AppError>) it;
                handleFailure(failureResult.getError());
            }
            return Unit.INSTANCE;
        });
    }

    public void registerCellular(String simSerial,
        String serialNumber){
        getLoading().setValue(true);
        // PairingArgs takes the mower serial number first and the SIM serial second, the reverse
        // of this method's parameter order.
        cellularRegister.execute(new PairAndRegisterCellular.PairingArgs(serialNumber,
                simSerial),
                        it -> {
                // Loading is cleared before the branch, so both success and failure end it.
                getLoading().setValue(false);

                if (it instanceof Result.Success) {
                    // Success publishes true through getRadioLinkRegistered, the same LiveData
                    // that registerRadioLink sets.
                    getRadioLinkRegistered().setValue(true);
                } else if (it instanceof Result.Failure) {
                    Result.Failure<AppError> failureResult = (Result.Failure<AppError>) it;
                    handleFailure(failureResult.getError());
                }
                return Unit.INSTANCE;
            }

        );

    }

    /**
     * Only the mower serial number is needed here; loading and result handling match
     * registerCellular.
     */
    public void registerRadioLink(
        String serialNumber){

        getLoading().setValue(true);
        radioLinkRegister.execute(new PairAndRegisterRadioLink.PairingArgs(serialNumber),
                it -> {
                        getLoading().setValue(false);

                        if (it instanceof Result.Success) {
                            getRadioLinkRegistered().setValue(true);
                        } else if (it instanceof Result.Failure) {
                            Result.Failure<AppError> failureResult = (Result.Failure<AppError>) it;
                            handleFailure(failureResult.getError());
                        }
                        return Unit.INSTANCE;
                    }

            );

    }

    public void navigateToPairingTutorial(final Navigator navigator, final FragmentActivity activity, final String serialNumber) {
        // Uses this instance's tutorial use case and sends any failure to handleFailure, the same
        // path the other methods use.
        openPairingScreen(pairingTutorialType, navigator, activity, serialNumber, failure -> {
            handleFailure(failure);
            return Unit.INSTANCE;
        });
    }

    /**
     * navigateToPairingTutorial for any screen: the failures go to onFailure. SettingsViewModel
     * reconfigures a mower's Wi-Fi through this too.
     */
    public static void openPairingScreen(GetPairingTutorialType pairingTutorialType, final Navigator navigator, final FragmentActivity activity, final String serialNumber, final Function1<AppError, Unit> onFailure) {
        pairingTutorialType.execute(new GetPairingTutorialType.SerialNumberInput(serialNumber), it -> {
            if (it instanceof Result.Success) {
                Result.Success<DisplayMode> successResult = (Result.Success<DisplayMode>) it;
                // NOT_SUPPORTED reports UnsupportedOperation without navigating, MANUAL_DISPLAY
                // opens the manual Wi-Fi pairing screen, and any other mode opens the standard
                // Wi-Fi screen.
                switch (successResult.getValue()) {
                    case NOT_SUPPORTED:
                        onFailure.invoke(new AppError.ErrorStatus.UnsupportedOperation());
                        break;
                    case MANUAL_DISPLAY:
                        // Only the serial number is given; the other arguments are empty strings
                        // and null.
                        navigator.showWiFiPairing(activity, "", null,"", serialNumber);
                        break;
                    default:
                        navigator.showWiFi(activity, serialNumber);
                }
            } else if (it instanceof Result.Failure) {
                Result.Failure<AppError> failureResult = (Result.Failure<AppError>) it;
                // A failed lookup reaches the same onFailure callback as the NOT_SUPPORTED case,
                // and nothing is opened.
                onFailure.invoke(failureResult.getError());
            }
            return Unit.INSTANCE;
        });
    }

}

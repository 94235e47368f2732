/*
 * The screen reads this view model only through its six LiveData fields, and each public action
 * starts one use case. On Success the callback writes the matching field, and on Failure it passes
 * the AppError to BaseViewModel's handleFailure. The callbacks use setValue, which LiveData allows
 * only on the main thread, so the use cases must deliver their results there. loadLocationName
 * takes a MowerInfo, such as the one loadSettings publishes inside MowerSettings. unpair moves
 * three fields in a fixed order, and resetState puts all four outcome fields back to their idle
 * values.
 */
package com.dorviria.landroid.features.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.domain.mower.DeRegisterMowerUserCase;
import app.domain.mower.GetCurrentMower;
import app.domain.mower.UpdateMowerSettings;
import app.location.platform.GetLocationNameFromPosition;
import app.pairing.GetPairingTutorialType;
import app.result.AppError;
import app.result.Result;

import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel;
import com.dorviria.landroid.features.settings.model.MowerSettings;
import com.dorviria.landroid.navigation.Navigator;

import domain.mower.status.MowerInfo;
import domain.mower.status.NoticeLevel;

import it.positec.landroid.R;

import kotlin.Unit;

/**
 * Settings of the current mower: loads its name, notification flag and level and the name of the
 * place it stands, saves the notification choices, reconfigures its Wi-Fi and unpairs it.
 * saveResult gets true once the settings are saved, saveSuccess once the mower is unpaired.
 */
public final class SettingsViewModel extends BaseViewModel {
    private final GetCurrentMower getCurrentMower;
    private final UpdateMowerSettings updateMowerSettings;
    private final GetLocationNameFromPosition getLocationNameFromPosition;
    private final DeRegisterMowerUserCase deRegisterMower;
    private final GetPairingTutorialType getPairingTutorialType;

    /**
     * Only a successful loadSettings writes this, so it keeps its last value after a save until
     * loadSettings runs again.
     */
    private final MutableLiveData<MowerSettings> mowerSettings = new MutableLiveData<>();
    /**
     * Only a successful save sets this to true; a failure leaves it unchanged.
     */
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    private final MutableLiveData<String> locationName = new MutableLiveData<>();
    /**
     * True from the moment unpair starts until its callback runs, whatever the outcome.
     */
    private final MutableLiveData<Boolean> unpairProgress = new MutableLiveData<>();
    /**
     * Set to true only when deregistration succeeds; saveSettings never touches it.
     */
    private final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    /**
     * Stays true after a successful unpair and drops back to false on a failure; after a success
     * only resetState clears it.
     */
    private final MutableLiveData<Boolean> unpairStarted = new MutableLiveData<>();

    public SettingsViewModel(GetCurrentMower getCurrentMower, UpdateMowerSettings updateMowerSettings, GetLocationNameFromPosition getLocationNameFromPosition, DeRegisterMowerUserCase deRegisterMower, GetPairingTutorialType getPairingTutorialType) {
        this.getCurrentMower = getCurrentMower;
        this.updateMowerSettings = updateMowerSettings;
        this.getLocationNameFromPosition = getLocationNameFromPosition;
        this.deRegisterMower = deRegisterMower;
        this.getPairingTutorialType = getPairingTutorialType;
    }

    public MutableLiveData<MowerSettings> getMowerSettings() {
        return mowerSettings;
    }

    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<String> getLocationName() {
        return locationName;
    }

    public MutableLiveData<Boolean> getUnpairProgress() {
        return unpairProgress;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public MutableLiveData<Boolean> getUnpairStarted() {
        return unpairStarted;
    }

    /** Forgets the outcome of a former save or unpair, so coming back to the screen repeats none. */
    public void resetState() {
        // Null rather than false means there is no outcome yet; observers still get a null, so
        // they must tell it apart from true.
        saveResult.setValue(null);
        saveSuccess.setValue(null);
        unpairProgress.setValue(false);
        unpairStarted.setValue(false);
    }

    public void loadSettings() {
        getCurrentMower.execute(new UseCase.Marker(), it -> {
            if (it instanceof Result.Success) {
                // The cast relies on GetCurrentMower returning a MowerInfo as its Success value.
                MowerInfo mower = (MowerInfo) ((Result.Success) it).getValue();
                // DeviceInfo's autoMode flag carries the mower's push-notification switch.
                mowerSettings.setValue(new MowerSettings(mower.isAutoMode(), levelRes(mower.getNoticeLevel()), mower));
            } else if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    public void loadLocationName(FragmentActivity activity, MowerInfo mower) {
        // Only the city name of the looked-up place is kept; a failure leaves locationName at its
        // earlier value.
        getLocationNameFromPosition.execute(new GetLocationNameFromPosition.Request(activity, mower.getCoordinates()), it -> {
            if (it instanceof Result.Success) {
                locationName.setValue(((GetLocationNameFromPosition.LocationName) ((Result.Success) it).getValue()).getCityName());
            } else if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Opens the Wi-Fi screens that match the mower's pairing mode, as when the mower was added: a
     * manual-display mower goes straight to the pairing slides, an unsupported one is a failure.
     */
    public void reconfigureWifi(Navigator navigator, FragmentActivity activity, String serialNumber) {
        // Any failure reported while choosing the pairing screens goes to the same handleFailure
        // as the use-case errors.
        SerialNumberViewModel.openPairingScreen(getPairingTutorialType, navigator, activity, serialNumber, failure -> {
            handleFailure(failure);
            return Unit.INSTANCE;
        });
    }

    public void unpair(String serialNumber) {
        // Both flags are set before the request starts, so observers see them before any callback
        // can clear them.
        unpairStarted.setValue(true);
        unpairProgress.setValue(true);
        deRegisterMower.execute(new DeRegisterMowerUserCase.Params(serialNumber), it -> {
            // Progress is cleared first on either outcome, before success or failure is reported.
            unpairProgress.setValue(false);
            if (it instanceof Result.Success) {
                saveSuccess.setValue(true);
            } else if (it instanceof Result.Failure) {
                // A failure only resets the started flag; saveSuccess keeps whatever value it had.
                unpairStarted.setValue(false);
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    /** A null level leaves the mower's level as it is. */
    public void saveSettings(boolean notificationsEnabled, Integer notificationLevelRes) {
        NoticeLevel level = null;
        if (notificationLevelRes != null) {
            // This is the inverse of levelRes. For example, R.string.common_notices becomes
            // NoticeLevel.notice, while R.string.common_warnings, or any other resource id,
            // becomes NoticeLevel.warning.
            level = notificationLevelRes == R.string.common_notices ? NoticeLevel.notice : NoticeLevel.warning;
        }
        updateMowerSettings.execute(new UpdateMowerSettings.Settings(notificationsEnabled, level, null), it -> {
            if (it instanceof Result.Success) {
                // The saved values are not written back into mowerSettings.
                saveResult.setValue(true);
            } else if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Maps a level to the string the screen shows: notice gives common_notices, and every other
     * level gives common_warnings. Null stays null, so MowerSettings then carries no level.
     */
    private static Integer levelRes(NoticeLevel level) {
        if (level == null) {
            return null;
        }
        return level == NoticeLevel.notice ? R.string.common_notices : R.string.common_warnings;
    }
}

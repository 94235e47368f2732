/*
 * Declares the methods that the app, its messaging service and a list of activities and fragments
 * call on the component to have their injected fields set. A caller passes itself and reads those
 * fields afterwards. For example, SerialNumberQrCodeFragment calls getAppComponent().inject(this)
 * in onCreate and later uses navigator. Most methods share the name inject and differ only by
 * parameter type. Java picks the overload at compile time from the argument's declared type, so
 * the caller's variable must have one of the listed types. A few methods carry their own names
 * instead.
 */
package com.dorviria.landroid.di;

import com.dorviria.landroid.App;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.MessagingService;
import com.dorviria.landroid.features.account.AccountFragment;
import com.dorviria.landroid.features.account.EditEmailFragment;
import com.dorviria.landroid.features.account.EditNameSurnameFragment;
import com.dorviria.landroid.features.activityLog.ActivityLogFragment;
import com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeFragment;
import com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment;
import com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment;
import com.dorviria.landroid.features.addMower.wiFi.WiFiFragment;
import com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment;
import com.dorviria.landroid.features.changePassword.ChangePasswordFragment;
import com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidAccessoryInfoFragment;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment;
import com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment;
import com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment;
import com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment;
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment;
import com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment;
import com.dorviria.landroid.features.lawnSize.LawnSizeFragment;
import com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment;
import com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment;
import com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment;
import com.dorviria.landroid.features.lock.LockFragment;
import com.dorviria.landroid.features.login.LoginFragment;
import com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment;
import com.dorviria.landroid.features.mowerAccessory.MowerAccessoryStatusFragment;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusFragment;
import com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment;
import com.dorviria.landroid.features.multiZone.MultiZoneFragment;
import com.dorviria.landroid.features.multiZone.MultiZoneManagementFragment;
import com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment;
import com.dorviria.landroid.features.myLawn.MyLawnFragment;
import com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment;
import com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment;
import com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationFragment;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment;
import com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionFragment;
import com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment;
import com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment;
import com.dorviria.landroid.features.myMowers.MyMowersFragment;
import com.dorviria.landroid.features.rainDelay.RainDelayFragment;
import com.dorviria.landroid.features.schedule.DayScheduleFragment;
import com.dorviria.landroid.features.schedule.ManualScheduleDayFragment;
import com.dorviria.landroid.features.schedule.ScheduleFragment;
import com.dorviria.landroid.features.settings.ChangeNameFragment;
import com.dorviria.landroid.features.settings.SettingsFragment;
import com.dorviria.landroid.features.settings.SettingsLocationFragment;
import com.dorviria.landroid.features.signUp.SignUpFragment;
import com.dorviria.landroid.features.splash.SplashFragment;
import com.dorviria.landroid.features.splash.SplashLoadingFragment;
import com.dorviria.landroid.features.statistics.StatisticsFragment;
import com.dorviria.landroid.features.support.SupportFragment;
import com.dorviria.landroid.features.units.UnitsFragment;

/**
 * What the app, its messaging service and its screens ask the dependency graph for: each call
 * fills the injected fields of its argument. AppComponent implements it.
 */
public interface AppInjector {
    void inject(App app);

    void inject(MessagingService service);

    /**
     * This method takes the shared activity base type under its own name. A call to inject(...)
     * with an argument typed only as BaseActivity does not compile, because no inject overload
     * accepts BaseActivity.
     */
    void injectPlatformActivity(BaseActivity activity);

    void inject(MowerStatusActivity activity);

    void inject(FindMyLandroidFindActivity activity);

    void inject(AccountFragment fragment);

    /**
     * There is no inject(EditEmailFragment) overload, so callers must use this exact name.
     */
    void injectAccountEditEmail(EditEmailFragment fragment);

    /**
     * As with the edit-email screen, this fragment can only be injected under this name.
     */
    void injectAccountEditNameSurname(EditNameSurnameFragment fragment);

    void inject(ActivityLogFragment fragment);

    void inject(ChooseConnectionModeFragment fragment);

    void inject(ManualInputFragment fragment);

    void inject(SetMowerNameFragment fragment);

    void inject(WiFiFragment fragment);

    void inject(WiFiPairingFragment fragment);

    void inject(ChangePasswordFragment fragment);

    void inject(DeviceInfoFragment fragment);

    void inject(FindMyLandroidAccessoryInfoFragment fragment);

    void inject(FindMyLandroidFragment fragment);

    void inject(FindMyLandroidMapFragment fragment);

    void inject(FindMyLandroidTutorialFragment fragment);

    /**
     * The two firmware tutorial fragments are reached only through their own named methods, not
     * through inject.
     */
    void injectFirmwarePreTutorialFragment(FirmwarePreTutorialFragment fragment);

    void injectFirmwareTutorialFragment(FirmwareTutorialFragment fragment);

    void inject(FirmwareUpdateFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(LawnSizeFragment fragment);

    void inject(LawnSizeManualFragment fragment);

    void inject(LawnMapFragment fragment);

    void inject(LawnSizeCalculatorFragment fragment);

    /**
     * LockFragment and LoginFragment are injected under their own names. inject(fragment) would
     * not compile for either of them.
     */
    void injectLockFragment(LockFragment fragment);

    void injectLoginFragment(LoginFragment fragment);

    void inject(MowerAccessoryInfoFragment fragment);

    void inject(MowerAccessoryStatusFragment fragment);

    void inject(MowerStatusFragment fragment);

    void inject(MultiZoneDefineFragment fragment);

    void inject(MultiZoneFragment fragment);

    void inject(MultiZoneManagementFragment fragment);

    void inject(MultiZoneTutorialFragment fragment);

    void inject(MyLawnFragment fragment);

    void inject(GrassSpeciesFragment fragment);

    void inject(GrassSpeciesTutorialFragment fragment);

    void inject(MyLawnIrrigationFragment fragment);

    /**
     * The three NoWorkingTime screens each have a separate overload, so each one is chosen by its
     * exact fragment type.
     */
    void inject(NoWorkingTimeFragment fragment);

    void inject(NoWorkingTimeDayFragment fragment);

    void inject(NoWorkingTimeSlotFragment fragment);

    void inject(MyLawnNutritionFragment fragment);

    void inject(SoilTypeFragment fragment);

    void inject(SoilTypeTutorialFragment fragment);

    void inject(MyMowersFragment fragment);

    void inject(RainDelayFragment fragment);

    void inject(ScheduleFragment fragment);

    void inject(DayScheduleFragment fragment);

    void inject(ManualScheduleDayFragment fragment);

    void inject(ChangeNameFragment fragment);

    void inject(SettingsFragment fragment);

    void inject(SettingsLocationFragment fragment);

    void inject(SignUpFragment fragment);

    void inject(SplashFragment fragment);

    void inject(SplashLoadingFragment fragment);

    void inject(StatisticsFragment fragment);

    void inject(SupportFragment fragment);

    void inject(UnitsFragment fragment);

    /**
     * The type is written out in full because no import covers it.
     * SerialNumberQrCodeFragment.onCreate calls this right after super.onCreate and before it
     * reads getViewModelFactory() or uses navigator, so those values must be in place once this
     * returns.
     */
    void inject(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment fragment);

    /**
     * The type is written out in full because no import covers it, the same as for the QR code
     * fragment.
     */
    void inject(com.dorviria.landroid.features.userConsents.UserConsentsFragment fragment);
}

/*
 * Builds the application's dependency graph on Dagger's runtime helpers and fills the dependencies
 * of the App, its activities, the messaging service and the fragments. The constructor runs
 * initialize and then initialize2, which turn the two modules into a chain of Provider fields:
 * Context, preferences, WeedProxy and the notification stream at the root, use case providers
 * built mostly over WeedProxy, ViewModel providers over those, and finally a class-to-provider map
 * behind one MapViewModelFactory. Only a handful of providers are cached with DoubleCheck and
 * shared; the rest are not cached in this component. Each public inject method forwards to a
 * private helper or to inline calls that pass current provider values to static setter classes or
 * public fields, and all of it relies on construction having finished, which the private
 * constructor and Builder ensure.
 */
package com.dorviria.landroid.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dorviria.landroid.App;
import com.dorviria.landroid.AppFieldSetters;
import com.dorviria.landroid.common.error.ErrorMessageFormatter;
import com.dorviria.landroid.common.permissions.CameraDenialStore;
import com.dorviria.landroid.common.permissions.CameraDenialStoreFactory;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseViewModelSetters;
import com.dorviria.landroid.core.platform.PlatformFieldSetters;
import com.dorviria.landroid.core.platform.MessagingService;
import com.dorviria.landroid.core.platform.MessagingServiceInjector;
import com.dorviria.landroid.core.platform.MowerStateViewModel;
import com.dorviria.landroid.core.platform.MowerStateViewModelFactory;
import com.dorviria.landroid.viewmodel.factory.MapViewModelFactory;
import com.dorviria.landroid.viewmodel.factory.ViewModelFactoryProvider;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeWeekViewModel;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.navigation.SessionCoordinatorFactory;
import com.dorviria.landroid.navigation.SessionStatus;
import com.dorviria.landroid.navigation.SessionStatusFactory;
import com.dorviria.landroid.navigation.UserTracker;
import com.dorviria.landroid.navigation.UserTrackerFactory;

import app.accessory.providers.AccessoryFactory;
import app.accessory.providers.AccessorySummaryFactory;
import app.accessory.providers.GetUltrasonic;
import app.accessory.providers.SetUltrasonic;
import app.country.provider.CountryFactory;
import app.country.provider.ListCountriesUseCase;
import app.domain.mower.CheckGeofenceStatus;
import app.domain.mower.CheckGeofenceStatusFactory;
import app.domain.mower.CheckSimStatus;
import app.domain.mower.CheckSimStatusFactory;
import app.domain.mower.GetCellularPosition;
import app.domain.mower.GetCellularPositionFactory;
import app.domain.mower.GetCurrentMower;
import app.domain.mower.GetCurrentMowerFactory;
import app.domain.mower.GetCurrentRainDelay;
import app.domain.mower.GetCurrentRainDelayFactory;
import app.domain.mower.GetFreshCurrentMower;
import app.domain.mower.GetFreshCurrentMowerFactory;
import app.domain.mower.GetMowerAccessories;
import app.domain.mower.GetMowerAccessoriesFactory;
import app.domain.mower.GetMowerActivityLog;
import app.domain.mower.GetMowerActivityLogFactory;
import app.domain.mower.GetMowersList;
import app.domain.mower.GetMowersListFactory;
import app.domain.mower.SetCurrentMower;
import app.domain.mower.SetCurrentMowerFactory;
import app.domain.mower.UpdateLawn;
import app.domain.mower.UpdateLawnFactory;
import app.domain.mower.UpdateMowerLock;
import app.domain.mower.UpdateMowerLockFactory;
import app.domain.mower.UpdateMowerName;
import app.domain.mower.UpdateMowerNameAndPosition;
import app.domain.mower.UpdateMowerNameAndPositionFactory;
import app.domain.mower.UpdateMowerNameFactory;
import app.domain.mower.UpdateMowerPosition;
import app.domain.mower.UpdateMowerPositionFactory;
import app.domain.mower.UpdateMowerSettings;
import app.domain.mower.UpdateMowerSettingsFactory;
import app.domain.mower.UpdateRainDelaySettings;
import app.domain.mower.UpdateRainDelaySettingsFactory;
import app.domain.mower.WatchMowerStatus;
import app.domain.mower.WatchMowerStatusFactory;
import app.domain.user.AccountFactory;
import app.domain.user.AgreeToU;
import app.domain.user.AuthenticateUserByEmailAndPassword;
import app.domain.user.ChangeEmail;
import app.domain.user.ChangeNameSurname;
import app.domain.user.ChangePassword;
import app.domain.user.DeviceFactory;
import app.domain.user.GetCurrentUser;
import app.domain.user.GetUserConsents;
import app.domain.user.LocaleFactory;
import app.domain.user.LogOut;
import app.domain.user.NotificationFactory;
import app.domain.user.NotifyUseCase;
import app.domain.user.PreferencesFactory;
import app.domain.user.ResetPassword;
import app.domain.user.ResetPushNotificationToken;
import app.domain.user.SessionFactory;
import app.domain.user.SetUnitUseCase;
import app.domain.user.SettingsFactory;
import app.domain.user.SignUpUserByEmailAndPassword;
import app.domain.user.StatusFactory;
import app.domain.user.StorePushNotificationToken;
import app.domain.user.ThemeFactory;
import app.domain.user.UnitPreferencesFactory;
import app.domain.user.UpdateUserConsents;
import app.domain.user.UserFactory;
import app.location.platform.GetCurrentPosition;
import app.location.platform.HolderFactory;
import app.location.platform.PositionObservable;
import app.location.platform.RefreshContents;
import app.location.platform.StreamHolder;
import app.location.platform.TelemetryFactory;
import app.location.platform.WeedProviderFactory;
import app.mower.commands.ConfigProvider;
import app.mower.commands.ModelProvider;
import app.mower.commands.PauseMower;
import app.mower.commands.PingMower;
import app.mower.commands.ReportProvider;
import app.mower.commands.SendMowerHome;
import app.mower.commands.SessionProvider;
import app.mower.commands.StartMower;
import app.mower.firmware.GetLatestFirmwareVersion;
import app.mower.firmware.GetLatestFirmwareVersionFactory;
import app.mower.firmware.GetMowerFirmware;
import app.mower.firmware.GetMowerFirmwareFactory;
import app.mower.firmware.UpdateMowerAutoUpdatesFlag;
import app.mower.firmware.UpdateMowerAutoUpdatesFlagFactory;
import app.mower.firmware.UpdateMowerFirmware;
import app.mower.firmware.UpdateMowerFirmwareFactory;
import app.mower.multizone.GetMultiZone;
import app.mower.multizone.GetMultiZoneTrainer;
import app.mower.multizone.ZoneFetchUseCase;
import app.mower.multizone.ZoneFetchUseCaseFactory;
import app.mower.multizone.ZoneListFactory;
import app.mower.multizone.ZoneRepositoryFactory;
import app.mower.multizone.ZoneSaveAction;
import app.mower.multizone.ZoneSaveActionFactory;
import app.pairing.ChannelFactory;
import app.pairing.ControllerFactory;
import app.pairing.GetMowerPreview;
import app.pairing.GetPairingTutorialType;
import app.pairing.GetSupportedPairingMethods;
import app.pairing.GetUnnamedMower;
import app.pairing.ItemFactory;
import app.pairing.ManagerFactory;
import app.pairing.PairAndRegisterCellular;
import app.pairing.PairAndRegisterRadioLink;
import app.pairing.PairAndRegisterWifi;
import app.pairing.StoreFactory;
import app.status.providers.DetailsFactory;
import app.status.providers.GetMowerStatistics;
import app.status.providers.ResetBladeWorkingTime;
import app.status.providers.ResetNumberOfRecharges;
import app.status.providers.SummaryFactory;
import app.storage.SharedPrefsCache;
import app.weed.AppStateFactory;
import app.weed.Authenticator;
import app.weed.EnableDemoModeUseCase;
import app.weed.EnableDemoModeUseCaseFactory;
import app.weed.GetAppModeUseCase;
import app.weed.GetAppModeUseCaseFactory;
import app.weed.ProxyDependentFactory;
import app.weed.StopDemoMode;
import app.weed.ValidatePasswordCharsUseCase;
import app.weed.ValidatePasswordCharsUseCaseFactory;
import app.weed.WeedProxy;
import app.zone.fence.GetGeofence;
import app.zone.fence.GetGeofenceFactory;
import app.zone.fence.SetGeofence;
import app.zone.fence.SetGeofenceFactory;

import app.domain.schedule.AutoScheduleExclusionCheck;
import app.domain.schedule.CheckRuleFactory;
import app.domain.schedule.ConflictRuleFactory;
import app.domain.schedule.DisablePartyMode;
import app.domain.schedule.EnablePartyMode;
import app.domain.schedule.ExclusionCheckProvider;
import app.domain.schedule.ExclusionFactory;
import app.domain.schedule.FieldRulesFactory;
import app.domain.schedule.GetAutoScheduleExclusions;
import app.domain.schedule.GetCurrentAutoSchedule;
import app.domain.schedule.GetCurrentSchedule;
import app.domain.schedule.GetCurrentScheduleAvailableSlot;
import app.domain.schedule.GetCurrentScheduleMultiSlot;
import app.domain.schedule.GetMowerOneTimeScheduler;
import app.domain.schedule.GroupFactory;
import app.domain.schedule.LimitRuleFactory;
import app.domain.schedule.LimitSetFactory;
import app.domain.schedule.ScheduleConflictChecker;
import app.domain.schedule.ScheduleConflictCheckerProvider;
import app.domain.schedule.ScheduleRuleFactory;
import app.domain.schedule.ScheduleSummaryFactory;
import app.domain.schedule.ScheduleUseCaseProvider;
import app.domain.schedule.SlotConflictFactory;
import app.domain.schedule.SlotRuleFactory;
import app.domain.schedule.SlotSetFactory;
import app.domain.schedule.TimeRangeValidator;
import app.domain.schedule.TimeRangeValidatorProvider;
import app.domain.schedule.UpdateAutoSchedule;
import app.domain.schedule.UpdateAutoScheduleExclusions;
import app.domain.schedule.UpdateMowerOneTimeScheduler;
import app.domain.schedule.UpdateMowerScheduleMultiSlot;
import app.domain.schedule.ValidateAutoScheduleExclusionSlot;
import app.domain.schedule.ValidateScheduleSlot;
import app.domain.schedule.WeekScheduleUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements every AppInjector method shown here as a void call that writes into the given object.
 * The Provider fields below are assigned only inside initialize and initialize2 and are never
 * reassigned afterwards, so after construction the graph is fixed for the life of the component,
 * and each component has its own DoubleCheck caches.
 */
public final class AppComponent implements AppInjector {
  /**
   * Cached through DoubleCheck, so AppContextModule.provideContext runs at most once per
   * component, on the first get() from whichever consumer asks first; every later consumer
   * receives that same Context.
   */
  private Provider<Context> contextProvider;
  /**
   * Its lambda reads contextProvider only when first asked, not when initialize runs; after that
   * DoubleCheck returns the stored SharedPrefsCache without calling NetworkModule again.
   */
  private Provider<SharedPrefsCache> preferencesProvider;
  private Provider<WeedProxy> weedProxyProvider;
  /**
   * Reached on two paths: injectApp reads it directly, and every NotifyUseCase built for
   * MessagingService reads it; DoubleCheck makes both paths see the same StreamHolder.
   */
  private Provider<StreamHolder> notificationStreamProvider;
  private Provider<Authenticator> authenticatorProvider;
  /**
   * Read only by the Navigator's wiring; it is built over authenticatorProvider and is not cached
   * in this component.
   */
  private Provider<SessionStatus> sessionStatusProvider;
  /**
   * Not cached here; the Navigator wiring and the three activity helpers each take what
   * UserTrackerFactory's provider yields over getUserProfileProvider.
   */
  private Provider<UserTracker> userTrackerProvider;
  /**
   * Cached; most fragment helpers pass this one Navigator on, either through a fragment-specific
   * setter class or by assigning a public field directly.
   */
  private Provider<Navigator> navigatorProvider;
  /**
   * Assigned last in initialize2 and cached. The first injection that reads it builds the single
   * ErrorMessageFormatter from the cached Context; every fragment helper reads it right after the
   * ViewModel factory.
   */
  private Provider<ErrorMessageFormatter> messageUtilsProvider;
  /**
   * Read only by CameraPermissionViewModel's wiring.
   */
  private Provider<CameraDenialStore> cameraDenialStoreProvider;
  /**
   * Holds MapProviderFactory's result: a provider of a map from ViewModel class to that class's
   * provider. The map stores providers, so no ViewModel is built when the map is built; one is
   * built only when its provider in the map is called.
   */
  private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;
  private Provider<MapViewModelFactory> viewModelFactoryProvider;
  private Provider<ChangePassword> changePasswordProvider;
  private Provider<ChangeEmail> changeEmailProvider;
  private Provider<ChangeNameSurname> changeNameProvider;
  private Provider<AuthenticateUserByEmailAndPassword> loginUserProvider;
  private Provider<SignUpUserByEmailAndPassword> signUpUserProvider;
  private Provider<ResetPassword> resetPasswordProvider;
  private Provider<LogOut> logOutProvider;
  private Provider<AgreeToU> agreeToUProvider;
  private Provider<GetUserConsents> getUserConsentsProvider;
  private Provider<UpdateUserConsents> updateUserConsentsProvider;
  private Provider<GetCurrentUser> getUserProfileProvider;
  /**
   * Built from WeedProxy and the preferences together, and read only by AccountViewModel's wiring.
   */
  private Provider<ResetPushNotificationToken> resetPushNotificationTokenProvider;
  private Provider<SetUnitUseCase> setUnitsProvider;
  /**
   * Read by injectBaseActivity, injectMowerStatusActivity and injectFindMyLandroidFindActivity,
   * and by no ViewModel wiring.
   */
  private Provider<StorePushNotificationToken> storePushNotificationTokenProvider;
  /**
   * Read only by injectMessagingService.
   */
  private Provider<NotifyUseCase> notifyUseCaseProvider;
  private Provider<RefreshContents> refreshContentsProvider;
  private Provider<GetAppModeUseCase> getAppModeProvider;
  private Provider<StopDemoMode> stopDemoModeProvider;
  private Provider<EnableDemoModeUseCase> enableDemoModeProvider;
  private Provider<ListCountriesUseCase> listCountriesProvider;
  private Provider<GetCurrentMower> getCurrentMowerProvider;
  private Provider<GetFreshCurrentMower> getFreshCurrentMowerProvider;
  private Provider<SetCurrentMower> setCurrentMowerProvider;
  private Provider<GetMowersList> getMowersProvider;
  private Provider<UpdateMowerSettings> updateMowerSettingsProvider;
  private Provider<UpdateMowerName> updateMowerNameProvider;
  private Provider<UpdateMowerNameAndPosition> updateMowerDetailsProvider;
  private Provider<UpdateMowerPosition> updateMowerPositionProvider;
  private Provider<UpdateMowerLock> setMowerLockProvider;
  /**
   * Holds GetCurrentRainDelay; RainDelayViewModel and MyLawnViewModel both take this same provider
   * object.
   */
  private Provider<GetCurrentRainDelay> getMowerConfigurationProvider;
  private Provider<UpdateRainDelaySettings> updateRainDelayProvider;
  private Provider<GetMowerActivityLog> getActivityLogProvider;
  /**
   * Holds UpdateLawn; read by LawnMapPreviewViewModel and by the lawnSize package's
   * LawnSizeViewModel.
   */
  private Provider<UpdateLawn> updateLawnSizeProvider;
  private Provider<GetMowerAccessories> getAccessoriesProvider;
  private Provider<GetUltrasonic> getUltrasonicProvider;
  private Provider<SetUltrasonic> updateAccessoryProvider;
  private Provider<WatchMowerStatus> watchMowerStatusProvider;
  private Provider<StartMower> startMowerProvider;
  private Provider<PauseMower> pauseMowerProvider;
  private Provider<PingMower> pingMowerProvider;
  private Provider<SendMowerHome> sendMowerHomeProvider;
  private Provider<CheckSimStatus> checkSimStatusProvider;
  private Provider<CheckGeofenceStatus> checkGeofenceStatusProvider;
  private Provider<GetCellularPosition> getMowerLocationProvider;
  private Provider<GetGeofence> getGeofenceProvider;
  private Provider<SetGeofence> setGeofenceProvider;
  /**
   * Comes from TelemetryFactory.getInstance() and takes no other provider; MowerNameViewModel,
   * SerialNumberViewModel and FindMyLandroidViewModel read it.
   */
  private Provider<GetCurrentPosition> getCurrentPositionProvider;
  private Provider<PositionObservable> wifiScannerProvider;
  private Provider<ValidatePasswordCharsUseCase> validatePasswordProvider;
  private Provider<GetUnnamedMower> getUnnamedMowerProvider;
  private Provider<GetMowerPreview> getMowerModelProvider;
  private Provider<GetSupportedPairingMethods> getMowerConnectionProvider;
  /**
   * Read by SerialNumberViewModel, WiFiPairingViewModel and SettingsViewModel, all through this
   * one provider object.
   */
  private Provider<GetPairingTutorialType> getPairingTutorialTypeProvider;
  private Provider<PairAndRegisterCellular> addMowerProvider;
  private Provider<PairAndRegisterRadioLink> activateMowerProvider;
  private Provider<PairAndRegisterWifi> pairMowerWifiProvider;
  private Provider<GetMowerFirmware> getFirmwareInfoProvider;
  private Provider<GetLatestFirmwareVersion> checkFirmwareUpdateProvider;
  private Provider<UpdateMowerFirmware> startFirmwareUpdateProvider;
  /**
   * Holds UpdateMowerAutoUpdatesFlag and is read only by FirmwareUpdateViewModel, as its fourth
   * argument.
   */
  private Provider<UpdateMowerAutoUpdatesFlag> getFirmwareUpdateStatusProvider;
  private Provider<GetMowerStatistics> getMowingStatisticsProvider;
  private Provider<ResetBladeWorkingTime> getBladeStatisticsProvider;
  private Provider<ResetNumberOfRecharges> getBatteryStatisticsProvider;
  /**
   * Holds GetMultiZone; MyLawnViewModel, MultiZoneViewModel and MultiZoneConfigViewModel all read
   * this provider.
   */
  private Provider<GetMultiZone> getZonesProvider;
  private Provider<GetMultiZoneTrainer> getMultiZoneSettingsProvider;
  private Provider<ZoneSaveAction> updateZonesProvider;
  private Provider<ZoneFetchUseCase> zoneFetchProvider;
  private Provider<GetCurrentSchedule> getScheduleProvider;
  private Provider<GetCurrentAutoSchedule> getAutoScheduleProvider;
  private Provider<UpdateAutoSchedule> updateScheduleProvider;
  private Provider<GetAutoScheduleExclusions> getExclusionsProvider;
  private Provider<UpdateAutoScheduleExclusions> updateExclusionsProvider;
  private Provider<ValidateAutoScheduleExclusionSlot> validateExclusionSlotProvider;
  private Provider<AutoScheduleExclusionCheck> exclusionCheckProvider;
  private Provider<GetCurrentScheduleMultiSlot> getScheduleSlotsProvider;
  private Provider<UpdateMowerScheduleMultiSlot> updateScheduleSlotsProvider;
  private Provider<GetCurrentScheduleAvailableSlot> getAvailableSlotProvider;
  private Provider<ValidateScheduleSlot> validateScheduleSlotProvider;
  private Provider<ScheduleConflictChecker> scheduleValidatorProvider;
  /**
   * ScheduleViewModel and the week schedule ViewModel both receive this one provider object; it is
   * the only field assigned straight from a method reference.
   */
  private Provider<WeekScheduleUseCase> weekScheduleProvider;
  private Provider<TimeRangeValidator> timeRangeValidatorProvider;
  private Provider<GetMowerOneTimeScheduler> getOneTimeScheduleProvider;
  private Provider<UpdateMowerOneTimeScheduler> updateOneTimeScheduleProvider;
  private Provider<EnablePartyMode> enablePartyModeProvider;
  private Provider<DisablePartyMode> disablePartyModeProvider;
  private Provider<com.dorviria.landroid.features.splash.SplashViewModel> splashViewModelProvider;
  private Provider<com.dorviria.landroid.features.login.LoginViewModel> loginViewModelProvider;
  private Provider<com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
  private Provider<com.dorviria.landroid.features.signUp.CountriesViewModel> signUpViewModelProvider;
  private Provider<com.dorviria.landroid.features.signUp.SignUpUserViewModel> signUpUserViewModelProvider;
  private Provider<com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel> mowerStatusActivityViewModelProvider;
  private Provider<MowerStateViewModel> platformViewModelProvider;
  private Provider<com.dorviria.landroid.features.account.AccountViewModel> accountViewModelProvider;
  private Provider<com.dorviria.landroid.features.account.EditEmailViewModel> editEmailViewModelProvider;
  private Provider<com.dorviria.landroid.features.account.EditNameSurnameViewModel> editNameViewModelProvider;
  private Provider<com.dorviria.landroid.features.changePassword.ChangePasswordViewModel> changePasswordViewModelProvider;
  private Provider<com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel> deviceInfoViewModelProvider;
  private Provider<com.dorviria.landroid.features.settings.ChangeNameViewModel> mowerDetailsViewModelProvider;
  private Provider<com.dorviria.landroid.features.settings.MowerNameViewModel> mowerNameViewModelProvider;
  private Provider<com.dorviria.landroid.features.rainDelay.RainDelayViewModel> rainDelayViewModelProvider;
  private Provider<com.dorviria.landroid.features.mowerStatus.StatusViewModel> mowerStatusViewModelProvider;
  private Provider<com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel> firmwareUpdateViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel> serialNumberViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel> cameraPermissionViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.wiFi.WiFiConnectionViewModel> wiFiViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel> setMowerNameViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModel> wiFiPairingViewModelProvider;
  private Provider<com.dorviria.landroid.features.myMowers.MyLandroidViewModel> myMowersViewModelProvider;
  private Provider<com.dorviria.landroid.features.myLawn.MyLawnViewModel> myLawnViewModelProvider;
  private Provider<com.dorviria.landroid.features.schedule.ScheduleDaySlotFormViewModel> scheduleDayViewModelProvider;
  private Provider<com.dorviria.landroid.features.schedule.ScheduleViewModel> scheduleSlotViewModelProvider;
  /**
   * Declared with a wildcard rather than ScheduleWeekViewModel, so the compiler does not tie what
   * it yields to the ScheduleWeekViewModel.class key it is stored under in the map; that match
   * rests on ScheduleViewModelFactory.
   */
  private Provider<? extends ViewModel> scheduleWeekViewModelProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneViewModel> multiZoneViewModelProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneConfigViewModel> multiZoneEditViewModelProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneDefineViewModel> multiZoneSettingsViewModelProvider;
  private Provider<com.dorviria.landroid.features.units.UnitsViewModel> unitsViewModelProvider;
  private Provider<com.dorviria.landroid.features.statistics.StatisticsViewModel> statisticsViewModelProvider;
  private Provider<NoWorkingTimeWeekViewModel> noWorkingTimeViewModelProvider;
  private Provider<com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeViewModel> noWorkingTimeSlotViewModelProvider;
  private Provider<com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeEditorViewModel> noWorkingTimeEditorViewModelProvider;
  private Provider<com.dorviria.landroid.features.activityLog.ActivityLogViewModel> activityLogViewModelProvider;
  private Provider<com.dorviria.landroid.features.lock.LockViewModel> lockViewModelProvider;
  /**
   * Typed to the mowerAccessory package's MowerStatusViewModel, a different class from the
   * mowerStatus package's MowerStatusViewModel held by mowerStatusActivityViewModelProvider; each
   * has its own map key.
   */
  private Provider<com.dorviria.landroid.features.mowerAccessory.MowerStatusViewModel> mowerAccessoryViewModelProvider;
  private Provider<com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModel> mowerAccessoryInfoViewModelProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModel> findMyLandroidViewModelProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModel> findMyLandroidFindViewModelProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel> findMyLandroidTutorialViewModelProvider;
  private Provider<com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel> firmwareTutorialViewModelProvider;
  private Provider<com.dorviria.landroid.features.support.SupportViewModel> supportViewModelProvider;
  private Provider<com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewViewModel> lawnMapViewModelProvider;
  /**
   * The lawnSize package's LawnSizeViewModel; the lawnSizeCalculator package has a class with the
   * same simple name, which has no field here and is mapped straight to its factory's instance.
   */
  private Provider<com.dorviria.landroid.features.lawnSize.LawnSizeViewModel> lawnSizeViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberValidatorViewModel> serialNumberValidatorViewModelProvider;
  private Provider<com.dorviria.landroid.features.settings.SettingsViewModel> settingsViewModelProvider;
  private Provider<com.dorviria.landroid.features.userConsents.UserConsentsViewModel> userConsentsViewModelProvider;

  /**
   * initialize must run before initialize2, since the second reads providers the first assigns
   * (WeedProxy, Context, GetCurrentUser, the statistics use cases, and more). Both finish before
   * any inject method can run, because this constructor is private and only Builder.build() calls
   * it.
   */
  private AppComponent(AppContextModule appContextModule, NetworkModule networkModule) {
    initialize(appContextModule, networkModule);
    initialize2(appContextModule, networkModule);
  }

  /**
   * Wraps a provider in a Provider of its own; get() still goes to the given provider, so scoping is
   * kept.
   */
  private static <T> Provider<T> of(javax.inject.Provider<T> provider) {
    return provider::get;
  }

  /**
   * Every fragment helper in this component starts with these same two PlatformFieldSetters calls
   * in this order; what varies is the optional third value and the class that writes it. Here the
   * Navigator goes through AccountNavigatorInjector.
   */
  private com.dorviria.landroid.features.account.AccountFragment injectAccountFragment(
      com.dorviria.landroid.features.account.AccountFragment instance) {
    // Whichever injection first calls get() here builds MapViewModelFactory from the finished map;
    // DoubleCheck returns that same object to all later fragments and activities.
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.account.AccountNavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Same two base calls, then the Navigator through SettingsFragmentInjector; the account and
   * settings helpers differ only in that setter class.
   */
  private com.dorviria.landroid.features.settings.SettingsFragment injectSettingsFragment(
      com.dorviria.landroid.features.settings.SettingsFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.settings.SettingsFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Gets only the two base members; unlike injectAccountFragment, this helper sets no Navigator.
   */
  private com.dorviria.landroid.features.account.EditNameSurnameFragment injectEditNameSurnameFragment(
      com.dorviria.landroid.features.account.EditNameSurnameFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  /**
   * Besides the base members, this fragment receives two ViewModels built by
   * createCountriesViewModel and createSignUpUserViewModel. They go through neither
   * signUpViewModelProvider, signUpUserViewModelProvider nor the map, so they are separate objects
   * from anything MapViewModelFactory hands out for those classes.
   */
  private com.dorviria.landroid.features.signUp.SignUpFragment injectSignUpFragment(
      com.dorviria.landroid.features.signUp.SignUpFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // Arguments are evaluated before each setter runs, so if building a use case fails here, the
    // fragment keeps its base members but lacks this ViewModel and everything set after it.
    com.dorviria.landroid.features.signUp.SignUpFragmentMembersInjector.injectCountriesViewModel(instance, createCountriesViewModel());
    com.dorviria.landroid.features.signUp.SignUpFragmentMembersInjector.injectSignUpUserViewModel(instance, createSignUpUserViewModel());
    com.dorviria.landroid.features.signUp.SignUpFragmentMembersInjector.injectMNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The only value added to the base pair is the Navigator, handed to
   * FragmentInjector.setComponent.
   */
  private com.dorviria.landroid.features.activityLog.ActivityLogFragment injectActivityLogFragment(
      com.dorviria.landroid.features.activityLog.ActivityLogFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.activityLog.FragmentInjector.setComponent(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment injectSoilTypeFragment(
      com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // Assigns the Navigator directly to the fragment's component field. Because this component
    // lives in another package, that field has to stay public; narrowing its visibility breaks
    // this line at compile time.
    instance.component = navigatorProvider.get();
    return instance;
  }

  /**
   * WeedProxy and the notification stream are the component singletons, but CameraDenialStore is
   * new on each call.
   */
  private App injectApp(App instance) {
    // On a cold component this get() builds the chain: the StreamHolder asks for WeedProxy;
    // WeedProxy's lambda first gets Context, which is built and cached, then the preferences,
    // whose lambda gets that cached Context. The WeedProxy setter two lines down then receives the
    // cached instance.
    AppFieldSetters.injectNotificationStream(instance, notificationStreamProvider.get());
    AppFieldSetters.injectPermissionsStorage(instance, createCameraDenialStore());
    AppFieldSetters.injectWeedProxy(instance, weedProxyProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment injectSoilTypeTutorialFragment(
      com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // Same direct public-field assignment as SoilTypeFragment, on the tutorial fragment's own
    // component field.
    instance.component = navigatorProvider.get();
    return instance;
  }

  /**
   * StorePushNotificationToken is new on each injection; the other four members are shared
   * singletons.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Activities receive the Navigator and ViewModel factory through BaseViewModelSetters rather
    // than PlatformFieldSetters, and no ErrorMessageFormatter here; only the MowerStatusActivity
    // and FindMyLandroidFindActivity helpers add one.
    BaseViewModelSetters.injectNavigator(instance, navigatorProvider.get());
    BaseViewModelSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseViewModelSetters.injectStorePushNotificationToken(instance, storePushNotificationTokenProvider.get());
    // userTrackerProvider and authenticatorProvider are not cached in this component, so each
    // activity injection calls get() on them afresh.
    BaseViewModelSetters.injectRouteHandler(instance, userTrackerProvider.get());
    BaseViewModelSetters.injectDataProvider(instance, authenticatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.splash.SplashLoadingFragment injectSplashLoadingFragment(
      com.dorviria.landroid.features.splash.SplashLoadingFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // mNavigator is a public field assigned directly, under the same package-visibility constraint
    // as the soil type fragments.
    instance.mNavigator = navigatorProvider.get();
    return instance;
  }

  private com.dorviria.landroid.features.changePassword.ChangePasswordFragment injectChangePasswordFragment(
      com.dorviria.landroid.features.changePassword.ChangePasswordFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.statistics.StatisticsFragment injectStatisticsFragment(
      com.dorviria.landroid.features.statistics.StatisticsFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.statistics.StatisticsFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * This helper and ManualInputFragment's pass the Navigator through separate readSerialNumber
   * injector classes, and SerialNumberQrCodeFragment through a third, so a change to how serial
   * number screens receive navigation touches all three.
   */
  private com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeFragment injectChooseConnectionModeFragment(
      com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberNavigatorInjector.setNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.support.SupportFragment injectSupportFragment(
      com.dorviria.landroid.features.support.SupportFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.support.SupportFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.schedule.ScheduleFragment injectScheduleFragment(
      com.dorviria.landroid.features.schedule.ScheduleFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.schedule.ScheduleFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.units.UnitsFragment injectUnitsFragment(
      com.dorviria.landroid.features.units.UnitsFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.units.UnitsFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment injectDeviceInfoFragment(
      com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.splash.SplashFragment injectSplashFragment(
      com.dorviria.landroid.features.splash.SplashFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.splash.SplashFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.wiFi.WiFiFragment injectWiFiFragment(
      com.dorviria.landroid.features.addMower.wiFi.WiFiFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.wiFi.WiFiFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Repeats the five BaseViewModelSetters calls of injectBaseActivity instead of calling it, then
   * adds the ErrorMessageFormatter. A member added to injectBaseActivity must also be added here
   * and in injectMowerStatusActivity, or these two activities miss it.
   */
  private FindMyLandroidFindActivity injectFindMyLandroidFindActivity(FindMyLandroidFindActivity instance) {
    BaseViewModelSetters.injectNavigator(instance, navigatorProvider.get());
    BaseViewModelSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseViewModelSetters.injectStorePushNotificationToken(instance, storePushNotificationTokenProvider.get());
    BaseViewModelSetters.injectRouteHandler(instance, userTrackerProvider.get());
    BaseViewModelSetters.injectDataProvider(instance, authenticatorProvider.get());
    com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivityInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment injectWiFiPairingFragment(
      com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Neither the find-my fragment nor its map fragment below gets a Navigator; both take only the
   * base pair.
   */
  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment injectFindMyLandroidFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment injectFindMyLandroidMapFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidAccessoryInfoFragment injectFindMyLandroidAccessoryInfoFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidAccessoryInfoFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.findMyLandroid.FindMyLandroidAccessoryInfoFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment injectFindMyLandroidTutorialFragment(
      com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.findMyLandroid.tutorial.NavigatorInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Named with a Members suffix because AppInjector's public injectFirmwarePreTutorialFragment
   * takes the same parameter type; a private method with the same name and parameter would clash
   * with it, since Java does not tell methods apart by return type.
   */
  private com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment injectFirmwarePreTutorialFragmentMembers(
      com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Same Members suffix for the same reason, against the public injectFirmwareTutorialFragment.
   */
  private com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment injectFirmwareTutorialFragmentMembers(
      com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment injectFirmwareUpdateFragment(
      com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  /**
   * The ForgotPasswordViewModel set here is built by createForgotPasswordViewModel, not taken from
   * forgotPasswordViewModelProvider, although both get their ResetPassword from
   * resetPasswordProvider; this helper sets no Navigator.
   */
  private com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment injectForgotPasswordFragment(
      com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.forgotPassword.ForgotPasswordInjector.injectViewModel(instance, createForgotPasswordViewModel());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment injectGrassSpeciesFragment(
      com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // navigator is a public field written directly; it has to stay public for the same reason as
    // the soil type fragments' component field.
    instance.navigator = navigatorProvider.get();
    return instance;
  }

  /**
   * injectModel here receives the cached Navigator, as do the injectModel setters of the
   * irrigation and no-working-time helpers.
   */
  private com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment injectGrassSpeciesTutorialFragment(
      com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialPresenterInjector.injectModel(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * LawnMembersInjector.injectTracker here and LawnSizeUnitsInjector.injectUnits further down both
   * receive the Navigator; the lawn calculator and lawn size helpers pass nothing else beyond the
   * base pair.
   */
  private com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment injectLawnSizeCalculatorFragment(
      com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSizeCalculator.LawnMembersInjector.injectTracker(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment injectLawnMapFragment(
      com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragmentMembersInjector.injectAppNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSize.LawnSizeFragment injectLawnSizeFragment(
      com.dorviria.landroid.features.lawnSize.LawnSizeFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSize.LawnSizeUnitsInjector.injectUnits(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment injectLawnSizeManualFragment(
      com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSize.LawnSizeManualFragmentInjector.injectUnits(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The Members suffix avoids a clash with the public injectLockFragment, which takes the same
   * parameter type; the login helper below is named the same way for the same reason.
   */
  private com.dorviria.landroid.features.lock.LockFragment injectLockFragmentMembers(
      com.dorviria.landroid.features.lock.LockFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lock.LockFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.login.LoginFragment injectLoginFragmentMembers(
      com.dorviria.landroid.features.login.LoginFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.login.LoginFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Each injection hands the service a new NotifyUseCase around the single notification stream.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    // If MessagingService is injected before App, this get() is what first builds the
    // StreamHolder, and with it WeedProxy, Context and the preferences, in the order traced in
    // injectApp.
    MessagingServiceInjector.injectMessagingRepository(instance, notifyUseCaseProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment injectMowerAccessoryInfoFragment(
      com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.mowerAccessory.MowerAccessoryStatusFragment injectMowerAccessoryStatusFragment(
      com.dorviria.landroid.features.mowerAccessory.MowerAccessoryStatusFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerAccessory.MowerAccessoryFragmentInjector.injectComponent(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Same five base activity members as injectBaseActivity, written out again, then the
   * ErrorMessageFormatter through MowerStatusActivityInjector.
   */
  private MowerStatusActivity injectMowerStatusActivity(MowerStatusActivity instance) {
    BaseViewModelSetters.injectNavigator(instance, navigatorProvider.get());
    BaseViewModelSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseViewModelSetters.injectStorePushNotificationToken(instance, storePushNotificationTokenProvider.get());
    BaseViewModelSetters.injectRouteHandler(instance, userTrackerProvider.get());
    BaseViewModelSetters.injectDataProvider(instance, authenticatorProvider.get());
    com.dorviria.landroid.features.mowerStatus.MowerStatusActivityInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.mowerStatus.MowerStatusFragment injectMowerStatusFragment(
      com.dorviria.landroid.features.mowerStatus.MowerStatusFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerStatus.MowerFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment injectMultiZoneDefineFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // multiZonePresenter is a public field that receives the Navigator; of the four multi-zone
    // fragment helpers, only this one and the tutorial's set a third value.
    instance.multiZonePresenter = navigatorProvider.get();
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneFragment injectMultiZoneFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneManagementFragment injectMultiZoneManagementFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneManagementFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment injectMultiZoneTutorialFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    instance.navigator = navigatorProvider.get();
    return instance;
  }

  private com.dorviria.landroid.features.myMowers.MyMowersFragment injectMyMowersFragment(
      com.dorviria.landroid.features.myMowers.MyMowersFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myMowers.MyMowersFragmentInjector.setNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The only way to obtain a component from outside: both constructors are private, and build()
   * refuses to run until appContextModule has been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * MyLawnMembersInjector.injectMembers receives only the Navigator beyond the base pair.
   */
  private com.dorviria.landroid.features.myLawn.MyLawnFragment injectMyLawnFragment(
      com.dorviria.landroid.features.myLawn.MyLawnFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawn.MyLawnMembersInjector.injectMembers(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationFragment injectMyLawnIrrigationFragment(
      com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationModelInjector.injectModel(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Each call builds a new CountriesViewModel with its own ListCountriesUseCase over the WeedProxy
   * singleton.
   */
  private com.dorviria.landroid.features.signUp.CountriesViewModel createCountriesViewModel() {
    return com.dorviria.landroid.features.signUp.CountriesViewModelFactory.newInstance(listCountriesProvider.get());
  }

  private com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionFragment injectMyLawnNutritionFragment(
      com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    // settings is a public field that receives the Navigator, assigned directly like the soil type
    // fragments' field.
    instance.settings = navigatorProvider.get();
    return instance;
  }

  /**
   * Counterpart of createCountriesViewModel for ForgotPasswordFragment: each call asks
   * resetPasswordProvider for a ResetPassword and passes it to
   * ForgotPasswordViewModelFactory.newInstance, outside the map.
   */
  private com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel createForgotPasswordViewModel() {
    return com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModelFactory.newInstance(resetPasswordProvider.get());
  }

  /**
   * The no-working-time day fragment gets the base pair only, while the NoWorkingTime and slot
   * fragment helpers below also pass the Navigator.
   */
  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment injectNoWorkingTimeDayFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment injectNoWorkingTimeFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeModelInjector.injectModel(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * New per call; only the SharedPrefsCache inside is shared with cameraDenialStoreProvider.
   */
  private CameraDenialStore createCameraDenialStore() {
    return CameraDenialStoreFactory.newInstance(preferencesProvider.get());
  }

  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment injectNoWorkingTimeSlotFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayModelInjector.injectModel(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.rainDelay.RainDelayFragment injectRainDelayFragment(
      com.dorviria.landroid.features.rainDelay.RainDelayFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.rainDelay.RainDelayFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment injectManualInputFragment(
      com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputNavigatorInjector.setNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Each call builds a new SignUpUserViewModel with its own SignUpUserByEmailAndPassword.
   */
  private com.dorviria.landroid.features.signUp.SignUpUserViewModel createSignUpUserViewModel() {
    return com.dorviria.landroid.features.signUp.SignUpUserViewModelFactory.newInstance(signUpUserProvider.get());
  }

  /**
   * DayScheduleFragment gets the base pair only; the ManualScheduleDayFragment helper below adds
   * the Navigator.
   */
  private com.dorviria.landroid.features.schedule.DayScheduleFragment injectDayScheduleFragment(
      com.dorviria.landroid.features.schedule.DayScheduleFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.schedule.ManualScheduleDayFragment injectManualScheduleDayFragment(
      com.dorviria.landroid.features.schedule.ManualScheduleDayFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.schedule.ManualScheduleDayFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Assigns every provider from Context through the three statistics use cases. It reads only
   * fields it has itself assigned earlier, so it needs nothing from initialize2 and can run first.
   */
  private void initialize(final AppContextModule appContextModule,
      final NetworkModule networkModule) {
    // Each create() call receives the current value of the provider fields passed to it. A field
    // must therefore be assigned above every line that passes it; moving a line above its
    // dependency would hand a null provider to that factory. Context comes first because
    // WeedProxy, the preferences, MessageUtils and several ViewModels are built on it.
    this.contextProvider = of(DoubleCheck.provider((Provider<Context>) appContextModule::provideContext));
    // The preferences are a singleton shared by GetCurrentUser, SetUnitUseCase, the push token use
    // cases, WeedProxy's installation id and both CameraDenialStore paths.
    this.preferencesProvider = of(DoubleCheck.provider((Provider<SharedPrefsCache>) () -> networkModule.providePreferences(contextProvider.get())));
    // WeedProxy is a singleton shared by nearly every use case below. It is created on the first
    // get(), not while the component is being wired.
    this.weedProxyProvider = of(DoubleCheck.provider((Provider<WeedProxy>) () -> networkModule.provideWeedProxy(contextProvider.get(), preferencesProvider.get())));
    // One notification stream: MessagingService pushes into it and App shows what comes out of it.
    this.notificationStreamProvider = of(DoubleCheck.provider((Provider<StreamHolder>) () -> networkModule.provideNotificationStream(weedProxyProvider.get())));
    // GetCurrentUser is unscoped, so every ViewModel and the UserTracker that depend on it trigger
    // a fresh get().
    this.getUserProfileProvider = of(SettingsFactory.create(weedProxyProvider, preferencesProvider));
    // As the field type fixes, AppStateFactory's provider yields the Authenticator; it needs only
    // WeedProxy and has to be assigned before SessionStatusFactory receives it on the next line.
    this.authenticatorProvider = of(AppStateFactory.create(weedProxyProvider));
    this.sessionStatusProvider = of(SessionStatusFactory.create(authenticatorProvider));
    // Reads getUserProfileProvider, so it must come after the GetCurrentUser line; sessionStatus
    // and userTracker are the two providers the cached Navigator is built from.
    this.userTrackerProvider = of(UserTrackerFactory.create(getUserProfileProvider));
    // One Navigator serves every screen; it keeps no state of its own.
    this.navigatorProvider = of(DoubleCheck.provider(SessionCoordinatorFactory.create(sessionStatusProvider, userTrackerProvider)));
    this.refreshContentsProvider = of(WeedProviderFactory.create(weedProxyProvider));
    this.agreeToUProvider = of(app.domain.user.ConfigFactory.create(weedProxyProvider));
    this.enableDemoModeProvider = of(EnableDemoModeUseCaseFactory.create(weedProxyProvider));
    // SplashViewModel takes RefreshContents, AgreeToU and EnableDemoModeUseCase in that order;
    // LoginViewModel two lines down reuses the first two provider objects, in the order
    // AuthenticateUserByEmailAndPassword, AgreeToU, RefreshContents.
    this.splashViewModelProvider = of(com.dorviria.landroid.features.splash.SplashViewModel_Factory.create(refreshContentsProvider, agreeToUProvider, enableDemoModeProvider));
    this.loginUserProvider = of(app.domain.user.ProfileFactory.create(weedProxyProvider));
    this.loginViewModelProvider = of(com.dorviria.landroid.features.login.LoginViewModelFactory.create(loginUserProvider, agreeToUProvider, refreshContentsProvider));
    // Each factory here is identified by what its provider yields, which the field type fixes:
    // UserFactory yields ResetPassword, CountryFactory the country list use case and
    // NotificationFactory SignUpUserByEmailAndPassword.
    this.resetPasswordProvider = of(UserFactory.create(weedProxyProvider));
    this.forgotPasswordViewModelProvider = of(com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModelFactory.create(resetPasswordProvider));
    this.listCountriesProvider = of(CountryFactory.create(weedProxyProvider));
    this.signUpViewModelProvider = of(com.dorviria.landroid.features.signUp.CountriesViewModelFactory.create(listCountriesProvider));
    this.signUpUserProvider = of(NotificationFactory.create(weedProxyProvider));
    this.signUpUserViewModelProvider = of(com.dorviria.landroid.features.signUp.SignUpUserViewModelFactory.create(signUpUserProvider));
    // Ten ViewModel providers across both initialize methods take this same GetCurrentMower
    // provider object, so this line must stay above the first of them, MowerStatusViewModel's on
    // the next line.
    this.getCurrentMowerProvider = of(GetCurrentMowerFactory.create(weedProxyProvider));
    this.mowerStatusActivityViewModelProvider = of(com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel_Factory.create(getCurrentMowerProvider));
    this.getAppModeProvider = of(GetAppModeUseCaseFactory.create(weedProxyProvider));
    this.stopDemoModeProvider = of(ProxyDependentFactory.create(weedProxyProvider));
    // MowerStateViewModel shares GetAppModeUseCase and StopDemoMode with AccountViewModel; neither
    // is cached here, so each ViewModel build asks their factories again. ProxyDependentFactory is
    // the StopDemoMode factory, as the field type shows.
    this.platformViewModelProvider = of(MowerStateViewModelFactory.create(getCurrentMowerProvider, getAppModeProvider, stopDemoModeProvider));
    this.logOutProvider = of(AccountFactory.create(weedProxyProvider));
    this.resetPushNotificationTokenProvider = of(PreferencesFactory.create(weedProxyProvider, preferencesProvider));
    // AccountViewModel takes five providers in this order: LogOut, GetCurrentUser,
    // ResetPushNotificationToken, GetAppModeUseCase, StopDemoMode; the last two were assigned for
    // MowerStateViewModel and are reused here.
    this.accountViewModelProvider = of(com.dorviria.landroid.features.account.AccountViewModelFactory.create(logOutProvider, getUserProfileProvider, resetPushNotificationTokenProvider, getAppModeProvider, stopDemoModeProvider));
    // ThemeFactory yields ChangePassword, per the field type; ChangePasswordViewModel on the next
    // line is its only reader.
    this.changePasswordProvider = of(ThemeFactory.create(weedProxyProvider));
    this.changePasswordViewModelProvider = of(com.dorviria.landroid.features.changePassword.ChangePasswordViewModel_Factory.create(changePasswordProvider));
    // Assigned here because DeviceInfoViewModel needs it next; FirmwareUpdateViewModel and
    // SupportViewModel later take the same GetMowerFirmware provider.
    this.getFirmwareInfoProvider = of(GetMowerFirmwareFactory.create(weedProxyProvider));
    this.deviceInfoViewModelProvider = of(com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel_Factory.create(getCurrentMowerProvider, getFirmwareInfoProvider));
    this.updateMowerSettingsProvider = of(UpdateMowerSettingsFactory.create(weedProxyProvider));
    this.updateMowerNameProvider = of(UpdateMowerNameFactory.create(weedProxyProvider));
    // ChangeNameViewModel gets UpdateMowerName alone, while MowerNameViewModel two lines down gets
    // UpdateMowerNameAndPosition plus GetCurrentPosition; each ViewModel is paired with its own
    // update provider.
    this.mowerDetailsViewModelProvider = of(com.dorviria.landroid.features.settings.ChangeNameViewModel_Factory.create(updateMowerNameProvider));
    this.updateMowerDetailsProvider = of(UpdateMowerNameAndPositionFactory.create(weedProxyProvider));
    // TelemetryFactory.getInstance() takes no component provider, so this line's only ordering
    // need is to stay above its first reader, MowerNameViewModel.
    this.getCurrentPositionProvider = of(TelemetryFactory.getInstance());
    this.mowerNameViewModelProvider = of(com.dorviria.landroid.features.settings.MowerNameViewModel_Factory.create(updateMowerDetailsProvider, getCurrentPositionProvider));
    this.getMowerConfigurationProvider = of(GetCurrentRainDelayFactory.create(weedProxyProvider));
    this.updateRainDelayProvider = of(UpdateRainDelaySettingsFactory.create(weedProxyProvider));
    // RainDelayViewModel takes the rain delay reader first and the updater second.
    this.rainDelayViewModelProvider = of(com.dorviria.landroid.features.rainDelay.RainDelayViewModelFactory.create(getMowerConfigurationProvider, updateRainDelayProvider));
    this.watchMowerStatusProvider = of(WatchMowerStatusFactory.create(weedProxyProvider));
    // As the field types fix, SessionProvider yields SendMowerHome, ModelProvider PauseMower,
    // ReportProvider StartMower and ConfigProvider PingMower; all four go only to StatusViewModel.
    this.sendMowerHomeProvider = of(SessionProvider.create(weedProxyProvider));
    this.pauseMowerProvider = of(ModelProvider.create(weedProxyProvider));
    this.startMowerProvider = of(ReportProvider.create(weedProxyProvider));
    this.pingMowerProvider = of(ConfigProvider.create(weedProxyProvider));
    // GetFreshCurrentMower and the SIM and geofence checks below are likewise read only by
    // StatusViewModel's wiring.
    this.getFreshCurrentMowerProvider = of(GetFreshCurrentMowerFactory.create(weedProxyProvider));
    this.checkSimStatusProvider = of(CheckSimStatusFactory.create(weedProxyProvider));
    this.checkGeofenceStatusProvider = of(CheckGeofenceStatusFactory.create(weedProxyProvider));
    // ReportFactory from the schedule package yields GetMowerOneTimeScheduler, ConflictRuleFactory
    // the one-time update, FieldRulesFactory EnablePartyMode and ScheduleRuleFactory
    // DisablePartyMode. This ReportFactory is written fully qualified because app.status.providers
    // also has a ReportFactory, used for the last statistics provider.
    this.getOneTimeScheduleProvider = of(app.domain.schedule.ReportFactory.create(weedProxyProvider));
    this.updateOneTimeScheduleProvider = of(ConflictRuleFactory.create(weedProxyProvider));
    this.enablePartyModeProvider = of(FieldRulesFactory.create(weedProxyProvider));
    this.disablePartyModeProvider = of(ScheduleRuleFactory.create(weedProxyProvider));
    // GetMowerAccessories is read by no provider other than StatusViewModel's.
    this.getAccessoriesProvider = of(GetMowerAccessoriesFactory.create(weedProxyProvider));
    // StatusViewModel takes 13 providers positionally. All 13 are assigned on the lines above, and
    // reordering those lines must keep that true.
    this.mowerStatusViewModelProvider = of(com.dorviria.landroid.features.mowerStatus.MowerStatusDependencies_Factory.create(watchMowerStatusProvider, sendMowerHomeProvider, pauseMowerProvider, startMowerProvider, pingMowerProvider, getFreshCurrentMowerProvider, checkSimStatusProvider, checkGeofenceStatusProvider, getOneTimeScheduleProvider, updateOneTimeScheduleProvider, enablePartyModeProvider, disablePartyModeProvider, getAccessoriesProvider));
    this.checkFirmwareUpdateProvider = of(GetLatestFirmwareVersionFactory.create(weedProxyProvider));
    this.startFirmwareUpdateProvider = of(UpdateMowerFirmwareFactory.create(weedProxyProvider));
    this.getFirmwareUpdateStatusProvider = of(UpdateMowerAutoUpdatesFlagFactory.create(weedProxyProvider));
    // FirmwareUpdateViewModel's five arguments run GetCurrentMower, UpdateMowerFirmware,
    // GetLatestFirmwareVersion, UpdateMowerAutoUpdatesFlag, GetMowerFirmware; the middle three are
    // read by nothing else.
    this.firmwareUpdateViewModelProvider = of(com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModelFactory.create(getCurrentMowerProvider, startFirmwareUpdateProvider, checkFirmwareUpdateProvider, getFirmwareUpdateStatusProvider, getFirmwareInfoProvider));
    // app.pairing.SessionFactory is spelled out because the imported SessionFactory is the user
    // package's, used later for ChangeEmail; neither ProfileFactory is imported, so both the user
    // and the pairing one are spelled out too.
    this.getMowerConnectionProvider = of(app.pairing.SessionFactory.create(weedProxyProvider));
    this.getPairingTutorialTypeProvider = of(StoreFactory.create(weedProxyProvider));
    this.addMowerProvider = of(app.pairing.ProfileFactory.create(weedProxyProvider));
    this.activateMowerProvider = of(ManagerFactory.create(weedProxyProvider));
    // SerialNumberViewModel takes six providers; the four pairing ones assigned directly above
    // feed it, and of those only the tutorial type provider is shared with other ViewModels.
    this.serialNumberViewModelProvider = of(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModelFactory.create(getCurrentPositionProvider, getUserProfileProvider, getMowerConnectionProvider, getPairingTutorialTypeProvider, addMowerProvider, activateMowerProvider));
    // timeRangeValidatorProvider is unscoped and also read in initialize2. The day ViewModels
    // therefore get separate validators but the same Context.
    this.timeRangeValidatorProvider = of(TimeRangeValidatorProvider.create());
    this.scheduleDayViewModelProvider = of(com.dorviria.landroid.features.schedule.ScheduleFactory.create(timeRangeValidatorProvider, contextProvider));
    this.getAvailableSlotProvider = of(ExclusionFactory.create(weedProxyProvider));
    // ExclusionFactory yields GetCurrentScheduleAvailableSlot and ScheduleSummaryFactory
    // ValidateScheduleSlot; ScheduleConflictCheckerProvider.create() takes no argument, so that
    // line has no ordering need.
    this.scheduleValidatorProvider = of(ScheduleConflictCheckerProvider.create());
    this.validateScheduleSlotProvider = of(ScheduleSummaryFactory.create(weedProxyProvider));
    // Not wrapped by of(): ScheduleUseCaseProvider::create already satisfies Provider, and each
    // get() calls create() again. As a method reference it reads no other field, so it only has to
    // sit above its two readers.
    this.weekScheduleProvider = ScheduleUseCaseProvider::create;
    // ScheduleViewModel's four arguments are the available slot, the conflict checker, the slot
    // validator and the week schedule use case, in that order.
    this.scheduleSlotViewModelProvider = of(com.dorviria.landroid.features.schedule.ScheduleViewModel_Factory.create(getAvailableSlotProvider, scheduleValidatorProvider, validateScheduleSlotProvider, weekScheduleProvider));
    this.getScheduleSlotsProvider = of(LimitSetFactory.create(weedProxyProvider));
    this.updateScheduleSlotsProvider = of(SlotConflictFactory.create(weedProxyProvider));
    // updateScheduleProvider is shared by the week schedule and by MyLawnViewModel below, so this
    // line must stay above both.
    this.updateScheduleProvider = of(CheckRuleFactory.create(weedProxyProvider));
    // The week ViewModel shares weekScheduleProvider with ScheduleViewModel and takes the
    // multi-slot getter and updater assigned above, plus UpdateAutoSchedule; its provider is
    // stored in the wildcard-typed field.
    this.scheduleWeekViewModelProvider = of(com.dorviria.landroid.features.schedule.ScheduleViewModelFactory.create(getScheduleSlotsProvider, updateScheduleSlotsProvider, weekScheduleProvider, updateScheduleProvider));
    this.wifiScannerProvider = of(HolderFactory.getInstance());
    this.validatePasswordProvider = of(ValidatePasswordCharsUseCaseFactory.getInstance());
    // Both inputs come from getInstance() factories with no arguments, so WiFiConnectionViewModel
    // takes nothing else from this component.
    this.wiFiViewModelProvider = of(com.dorviria.landroid.features.addMower.wiFi.WiFiConnectionViewModelFactory.create(wifiScannerProvider, validatePasswordProvider));
    // ChannelFactory yields GetUnnamedMower, the first of SetMowerNameViewModel's three arguments;
    // UpdateMowerPosition on the next line is its third and is read nowhere else.
    this.getUnnamedMowerProvider = of(ChannelFactory.create(weedProxyProvider));
    this.updateMowerPositionProvider = of(UpdateMowerPositionFactory.create(weedProxyProvider));
    // updateMowerDetailsProvider is reused here, so its line must stay above this one.
    this.setMowerNameViewModelProvider = of(com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel_Factory.create(getUnnamedMowerProvider, updateMowerDetailsProvider, updateMowerPositionProvider));
    this.pairMowerWifiProvider = of(ControllerFactory.create(weedProxyProvider));
    // ControllerFactory yields PairAndRegisterWifi; WiFiPairingViewModel pairs it with the
    // tutorial type provider shared with the serial number screen.
    this.wiFiPairingViewModelProvider = of(com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModelFactory.create(pairMowerWifiProvider, getPairingTutorialTypeProvider));
    this.getMowersProvider = of(GetMowersListFactory.create(weedProxyProvider));
    this.setCurrentMowerProvider = of(SetCurrentMowerFactory.create(weedProxyProvider));
    // Stored under MyLandroidViewModel.class in the map. GetMowersList and SetCurrentMower are
    // assigned just above for it and read nowhere else; GetCurrentMower is the shared provider.
    this.myMowersViewModelProvider = of(com.dorviria.landroid.features.myMowers.MyMowersViewModelFactory.create(getMowersProvider, getCurrentMowerProvider, setCurrentMowerProvider));
    // This CameraDenialStore provider is unscoped. App gets a separate instance from
    // createCameraDenialStore(), and both read the one SharedPrefsCache singleton.
    this.cameraDenialStoreProvider = of(CameraDenialStoreFactory.create(preferencesProvider));
    // The only reader of cameraDenialStoreProvider.
    this.cameraPermissionViewModelProvider = of(com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel_Factory.create(cameraDenialStoreProvider));
    // A lambda, not a factory call: it reads weedProxyProvider when get() runs rather than now, so
    // weedProxyProvider only has to be set before the first get(), which construction ensures.
    // Each get() constructs a new GetCurrentSchedule.
    this.getScheduleProvider = () -> new GetCurrentSchedule(weedProxyProvider.get());
    // GroupFactory yields GetCurrentAutoSchedule, SlotSetFactory GetAutoScheduleExclusions and
    // SlotRuleFactory UpdateAutoScheduleExclusions. The exclusions getter is not given to
    // MyLawnViewModel; its reader is NoWorkingTimeWeekViewModel in initialize2.
    this.getAutoScheduleProvider = of(GroupFactory.create(weedProxyProvider));
    this.getExclusionsProvider = of(SlotSetFactory.create(weedProxyProvider));
    this.updateExclusionsProvider = of(SlotRuleFactory.create(weedProxyProvider));
    this.getZonesProvider = of(ZoneListFactory.create(weedProxyProvider));
    // MyLawnViewModel takes eight providers in this order: current mower, rain delay, schedule,
    // auto schedule, UpdateAutoSchedule, exclusion updater, zones and current user; every one of
    // these fields must already be assigned when this line runs.
    this.myLawnViewModelProvider = of(com.dorviria.landroid.features.myLawn.MyLawnPresenterFactory.create(getCurrentMowerProvider, getMowerConfigurationProvider, getScheduleProvider, getAutoScheduleProvider, updateScheduleProvider, updateExclusionsProvider, getZonesProvider, getUserProfileProvider));
    // The imported SessionFactory is the user package's and yields ChangeEmail; DeviceFactory two
    // lines down yields ChangeNameSurname. Each feeds only its own edit ViewModel.
    this.changeEmailProvider = of(SessionFactory.create(weedProxyProvider));
    this.editEmailViewModelProvider = of(com.dorviria.landroid.features.account.EditEmailViewModelFactory.create(changeEmailProvider));
    this.changeNameProvider = of(DeviceFactory.create(weedProxyProvider));
    this.editNameViewModelProvider = of(com.dorviria.landroid.features.account.EditNameSurnameViewModelFactory.create(changeNameProvider));
    // ZoneRepositoryFactory yields GetMultiZoneTrainer, read by MultiZoneViewModel here and by
    // MultiZoneDefineViewModel in initialize2.
    this.getMultiZoneSettingsProvider = of(ZoneRepositoryFactory.create(weedProxyProvider));
    // Like the schedule lambda, this reads its two providers only when get() runs, and each get()
    // constructs a new MultiZoneViewModel from fresh get() calls on them.
    this.multiZoneViewModelProvider = () -> new com.dorviria.landroid.features.multiZone.MultiZoneViewModel(getMultiZoneSettingsProvider.get(), getZonesProvider.get());
    // SetUnitUseCase is wired to the preferences only, not to WeedProxy.
    this.setUnitsProvider = of(UnitPreferencesFactory.create(preferencesProvider));
    // UnitsViewModel reads the current user and the preferences-backed SetUnitUseCase.
    this.unitsViewModelProvider = of(com.dorviria.landroid.features.units.UnitsViewModel_Factory.create(getUserProfileProvider, setUnitsProvider));
    // DetailsFactory yields GetMowerStatistics, SummaryFactory ResetBladeWorkingTime and the
    // status package's ReportFactory ResetNumberOfRecharges, which is why that ReportFactory is
    // written fully qualified.
    this.getMowingStatisticsProvider = of(DetailsFactory.create(weedProxyProvider));
    this.getBladeStatisticsProvider = of(SummaryFactory.create(weedProxyProvider));
    this.getBatteryStatisticsProvider = of(app.status.providers.ReportFactory.create(weedProxyProvider));
  }

  private com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment injectSetMowerNameFragment(
      com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragmentInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Second half: the remaining ViewModel providers, then the map, the cached MapViewModelFactory,
   * and last the providers that only inject methods read. The annotation covers the raw
   * MapProviderFactory.Builder, whose put calls accept providers of many different ViewModel types
   * without a compile error.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final AppContextModule appContextModule,
      final NetworkModule networkModule) {
    // This first line already depends on initialize: the three statistics providers are assigned
    // at its very end, and GetCurrentUser near its start.
    this.statisticsViewModelProvider = of(com.dorviria.landroid.features.statistics.StatisticsViewModel_Factory.create(getUserProfileProvider, getMowingStatisticsProvider, getBladeStatisticsProvider, getBatteryStatisticsProvider));
    // The exclusions getter assigned in initialize is read only here.
    this.noWorkingTimeViewModelProvider = of(com.dorviria.landroid.features.myLawnNoWorkingTime.ExclusionSourceFactory.create(getExclusionsProvider));
    // LimitRuleFactory's ValidateAutoScheduleExclusionSlot and the no-argument
    // ExclusionCheckProvider are read only by NoWorkingTimeViewModel, passed validator first, then
    // the check.
    this.validateExclusionSlotProvider = of(LimitRuleFactory.create(weedProxyProvider));
    this.exclusionCheckProvider = of(ExclusionCheckProvider.create());
    this.noWorkingTimeSlotViewModelProvider = of(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeViewModelFactory.create(validateExclusionSlotProvider, exclusionCheckProvider));
    // NoWorkingTimeEditorViewModel takes the same two provider objects as
    // ScheduleDaySlotFormViewModel, in the same order: the time range validator first, then
    // Context.
    this.noWorkingTimeEditorViewModelProvider = of(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimePresenterFactory.create(timeRangeValidatorProvider, contextProvider));
    // GetMowerActivityLog and, below, UpdateMowerLock each feed only one ViewModel, so each use
    // case line only has to stay above its one ViewModel line.
    this.getActivityLogProvider = of(GetMowerActivityLogFactory.create(weedProxyProvider));
    this.activityLogViewModelProvider = of(com.dorviria.landroid.features.activityLog.ActivityLogViewModelFactory.create(getActivityLogProvider));
    this.setMowerLockProvider = of(UpdateMowerLockFactory.create(weedProxyProvider));
    this.lockViewModelProvider = of(com.dorviria.landroid.features.lock.LockViewModelFactory.create(setMowerLockProvider));
    this.updateLawnSizeProvider = of(UpdateLawnFactory.create(weedProxyProvider));
    // updateLawnSizeProvider, assigned just above, is read by the lawn map preview ViewModel.
    this.lawnMapViewModelProvider = of(com.dorviria.landroid.features.lawnSizeCalculator.LawnMapViewModelFactory.create(getUserProfileProvider, updateLawnSizeProvider));
    // AccessoryFactory yields GetUltrasonic and AccessorySummaryFactory SetUltrasonic; the lambda
    // below is their only reader.
    this.getUltrasonicProvider = of(AccessoryFactory.create(weedProxyProvider));
    this.updateAccessoryProvider = of(AccessorySummaryFactory.create(weedProxyProvider));
    // Calls MowerStatusViewModelFactory.newInstance on every get(), with fresh get() calls on both
    // accessory providers; this factory is the mowerAccessory package's, not the mowerStatus
    // package's MowerStatusViewModel_Factory.
    this.mowerAccessoryViewModelProvider = () -> com.dorviria.landroid.features.mowerAccessory.MowerStatusViewModelFactory.newInstance(getUltrasonicProvider.get(), updateAccessoryProvider.get());
    this.getMowerLocationProvider = of(GetCellularPositionFactory.create(weedProxyProvider));
    // GetGeofence and SetGeofence are read only by FindMyLandroidViewModel.
    this.getGeofenceProvider = of(GetGeofenceFactory.create(weedProxyProvider));
    this.setGeofenceProvider = of(SetGeofenceFactory.create(weedProxyProvider));
    // getMowerLocationProvider, assigned above, is shared with FindMyLandroidFindViewModel at the
    // end of this method.
    this.findMyLandroidViewModelProvider = of(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModelFactory.create(getUserProfileProvider, getGeofenceProvider, setGeofenceProvider, getCurrentPositionProvider, getCurrentMowerProvider, getMowerLocationProvider));
    // ItemFactory yields GetMowerPreview.
    this.getMowerModelProvider = of(ItemFactory.create(weedProxyProvider));
    // updateMowerSettingsProvider comes from initialize; getMowerModelProvider is also used by the
    // firmware tutorial just below.
    this.findMyLandroidTutorialViewModelProvider = of(com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel_Factory.create(updateMowerSettingsProvider, getMowerModelProvider));
    this.firmwareTutorialViewModelProvider = of(com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel_Factory.create(getMowerModelProvider));
    // SupportViewModel reuses four providers assigned in initialize: app mode, current user,
    // current mower and firmware info; it needs nothing assigned in this method.
    this.supportViewModelProvider = of(com.dorviria.landroid.features.support.SupportViewModelFactory.create(getAppModeProvider, getUserProfileProvider, getCurrentMowerProvider, getFirmwareInfoProvider));
    this.updateZonesProvider = of(ZoneSaveActionFactory.create(weedProxyProvider));
    // ZoneFetchUseCaseFactory.instance() takes no component provider; ZoneSaveAction and this use
    // case are read only by the config ViewModel lambda below.
    this.zoneFetchProvider = of(ZoneFetchUseCaseFactory.instance());
    // Both multi-zone lambdas build a new ViewModel with fresh get() calls each time; the config
    // ViewModel shares GetMultiZone with MyLawnViewModel and MultiZoneViewModel, and the define
    // ViewModel shares GetMultiZoneTrainer with MultiZoneViewModel.
    this.multiZoneEditViewModelProvider = () -> new com.dorviria.landroid.features.multiZone.MultiZoneConfigViewModel(getZonesProvider.get(), updateZonesProvider.get(), zoneFetchProvider.get());
    this.multiZoneSettingsViewModelProvider = () -> new com.dorviria.landroid.features.multiZone.MultiZoneDefineViewModel(getMultiZoneSettingsProvider.get());
    // MowerAccessoryInfoViewModel reads only GetAppModeUseCase.
    this.mowerAccessoryInfoViewModelProvider = of(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModelFactory.create(getAppModeProvider));
    // LocaleFactory yields GetUserConsents and StatusFactory UpdateUserConsents;
    // UserConsentsViewModel is their only reader.
    this.getUserConsentsProvider = of(LocaleFactory.create(weedProxyProvider));
    this.updateUserConsentsProvider = of(StatusFactory.create(weedProxyProvider));
    this.findMyLandroidFindViewModelProvider = of(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModelFactory.create(getMowerLocationProvider));
    // The lawnSize package's LawnSizeViewModel takes Context, current user, current mower and
    // UpdateLawn, the last shared with the lawn map preview.
    this.lawnSizeViewModelProvider = of(com.dorviria.landroid.features.lawnSize.LawnSizeViewModel_Factory.create(contextProvider, getUserProfileProvider, getCurrentMowerProvider, updateLawnSizeProvider));
    // The DemoUseCaseFactory provider is built inline and stored in no field, so no other
    // ViewModel shares it; the validator from ValidateSerialNumberUseCaseFactory.getInstance() is
    // passed without of().
    this.serialNumberValidatorViewModelProvider = of(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberValidatorViewModel_Factory.create(of(app.weed.DemoUseCaseFactory.create(weedProxyProvider)), app.weed.ValidateSerialNumberUseCaseFactory.getInstance()));
    // Two of SettingsViewModel's five inputs are built inline: a lambda that constructs a new
    // GetLocationNameFromPosition per get(), and a DeRegisterMowerUseCaseFactory provider over
    // WeedProxy; neither is stored or shared.
    this.settingsViewModelProvider = of(com.dorviria.landroid.features.settings.SettingsViewModel_Factory.create(getCurrentMowerProvider, updateMowerSettingsProvider, of(() -> new app.location.platform.GetLocationNameFromPosition()), of(app.domain.mower.DeRegisterMowerUseCaseFactory.create(weedProxyProvider)), getPairingTutorialTypeProvider));
    this.userConsentsViewModelProvider = of(com.dorviria.landroid.features.userConsents.UserConsentsViewModelFactory.create(getUserConsentsProvider, updateUserConsentsProvider));
    // ViewModel providers keyed by ViewModel class, served through MapViewModelFactory
    MapProviderFactory.Builder viewModelMap = MapProviderFactory.builder(54);
    // Keys are Class objects, so two classes with the same simple name in different packages are
    // separate entries: mowerStatus.MowerStatusViewModel and mowerAccessory.MowerStatusViewModel
    // map to different providers, as do the two LawnSizeViewModel classes.
    viewModelMap.put(com.dorviria.landroid.features.splash.SplashViewModel.class, splashViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.login.LoginViewModel.class, loginViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel.class, forgotPasswordViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.signUp.CountriesViewModel.class, signUpViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.signUp.SignUpUserViewModel.class, signUpUserViewModelProvider);
    // The mowerStatus package has two entries: MowerStatusViewModel maps to the one-argument
    // provider over GetCurrentMower, and StatusViewModel, a few entries down, to the
    // thirteen-argument one.
    viewModelMap.put(com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel.class, mowerStatusActivityViewModelProvider);
    viewModelMap.put(MowerStateViewModel.class, platformViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.account.AccountViewModel.class, accountViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.changePassword.ChangePasswordViewModel.class, changePasswordViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel.class, deviceInfoViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.ChangeNameViewModel.class, mowerDetailsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.MowerNameViewModel.class, mowerNameViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.rainDelay.RainDelayViewModel.class, rainDelayViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerStatus.StatusViewModel.class, mowerStatusViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel.class, firmwareUpdateViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel.class, serialNumberViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.schedule.ScheduleDaySlotFormViewModel.class, scheduleDayViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.schedule.ScheduleViewModel.class, scheduleSlotViewModelProvider);
    // ScheduleWeekViewModel is the only key whose provider field is declared with a wildcard.
    viewModelMap.put(com.dorviria.landroid.features.schedule.ScheduleWeekViewModel.class, scheduleWeekViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.wiFi.WiFiConnectionViewModel.class, wiFiViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel.class, setMowerNameViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModel.class, wiFiPairingViewModelProvider);
    // MyLandroidViewModel is the class a caller asks for to get the wiring over GetMowersList,
    // GetCurrentMower and SetCurrentMower.
    viewModelMap.put(com.dorviria.landroid.features.myMowers.MyLandroidViewModel.class, myMowersViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel.class, cameraPermissionViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawn.MyLawnViewModel.class, myLawnViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.account.EditEmailViewModel.class, editEmailViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.account.EditNameSurnameViewModel.class, editNameViewModelProvider);
    // GrassSpeciesTutorialViewModel and the calculator's LawnSizeViewModel use no-argument
    // factories. They take nothing from this component and have no field here.
    viewModelMap.put(com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialViewModel.class,
        com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesModelProvider.getInstance());
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneViewModel.class, multiZoneViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.units.UnitsViewModel.class, unitsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.statistics.StatisticsViewModel.class, statisticsViewModelProvider);
    // The key is NoWorkingTimeWeekViewModel.class, so lookups must use that class even though the
    // field is named noWorkingTimeViewModelProvider.
    viewModelMap.put(NoWorkingTimeWeekViewModel.class, noWorkingTimeViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeViewModel.class, noWorkingTimeSlotViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeEditorViewModel.class, noWorkingTimeEditorViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.activityLog.ActivityLogViewModel.class, activityLogViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.lock.LockViewModel.class, lockViewModelProvider);
    // mowerAccessory.MowerStatusViewModel, not the mowerStatus class of the same simple name: this
    // entry's provider builds through newInstance with the two ultrasonic use cases.
    viewModelMap.put(com.dorviria.landroid.features.mowerAccessory.MowerStatusViewModel.class, mowerAccessoryViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModel.class, findMyLandroidViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel.class, findMyLandroidTutorialViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel.class, firmwareTutorialViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.support.SupportViewModel.class, supportViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneConfigViewModel.class, multiZoneEditViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneDefineViewModel.class, multiZoneSettingsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModel.class, mowerAccessoryInfoViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewViewModel.class, lawnMapViewModelProvider);
    // The calculator's LawnSizeViewModel entry takes its factory instance directly, without of(),
    // the same way as the grass species tutorial entry.
    viewModelMap.put(com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeViewModel.class,
        com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeViewModelFactory.getInstance());
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModel.class, findMyLandroidFindViewModelProvider);
    // The lawnSize package's LawnSizeViewModel, with the four-argument provider; the key just
    // above belongs to the calculator's class.
    viewModelMap.put(com.dorviria.landroid.features.lawnSize.LawnSizeViewModel.class, lawnSizeViewModelProvider);
    // GrassSpecies, SoilType and Nutrition ViewModels come from no-argument create() calls made
    // right here, so none has a field or any input from this component.
    viewModelMap.put(com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesViewModel.class, com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.myLawnSoilType.SoilTypeViewModel.class, com.dorviria.landroid.features.myLawnSoilType.SoilTypeViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.myLawnNutrition.NutritionViewModel.class, com.dorviria.landroid.features.myLawnNutrition.NutritionViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberValidatorViewModel.class, serialNumberValidatorViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.SettingsViewModel.class, settingsViewModelProvider);
    // To add a ViewModel, wire its provider above and put it here, before build() below; anything
    // put after build() would not reach the factory.
    viewModelMap.put(com.dorviria.landroid.features.userConsents.UserConsentsViewModel.class, userConsentsViewModelProvider);
    // viewModelMapProvider is assigned only here, after all 54 entries are in. The
    // MapViewModelFactory below is built from it, so a ViewModel class missing from this list is
    // not in the map that factory gets.
    this.viewModelMapProvider = viewModelMap.build();
    // One MapViewModelFactory is kept for the life of this component. Every fragment and activity
    // inject method hands out that same instance, so it must be created after the map is complete.
    this.viewModelFactoryProvider = of(DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider)));
    // The push token use case and the notify use case are unscoped; the notification stream they
    // read is the singleton from initialize.
    this.storePushNotificationTokenProvider = () -> new StorePushNotificationToken(weedProxyProvider.get(), preferencesProvider.get());
    this.notifyUseCaseProvider = () -> new NotifyUseCase(notificationStreamProvider.get());
    // Cached: one ErrorMessageFormatter per component, built from the cached Context by the first
    // inject method that reads it. It is assigned last, yet no inject method can run before this
    // line, because they all run after the constructor.
    this.messageUtilsProvider = of(DoubleCheck.provider((Provider<ErrorMessageFormatter>) () -> new ErrorMessageFormatter(contextProvider.get())));
  }

  /**
   * SettingsLocationFragment, EditEmailFragment and ChangeNameFragment each get the base pair
   * only.
   */
  private com.dorviria.landroid.features.settings.SettingsLocationFragment injectSettingsLocationFragment(
      com.dorviria.landroid.features.settings.SettingsLocationFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.account.EditEmailFragment injectEditEmailFragment(
      com.dorviria.landroid.features.account.EditEmailFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.settings.ChangeNameFragment injectChangeNameFragment(
      com.dorviria.landroid.features.settings.ChangeNameFragment instance) {
    PlatformFieldSetters.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  /**
   * AppInjector entry point. Each public inject below forwards to its private helper and discards
   * the instance the helper returns.
   */
  @Override
  public void inject(com.dorviria.landroid.features.account.AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * The interface names this one injectAccountEditNameSurname, so it differs from its helper's
   * name without any suffix.
   */
  @Override
  public void injectAccountEditNameSurname(com.dorviria.landroid.features.account.EditNameSurnameFragment fragment) {
    injectEditNameSurnameFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.signUp.SignUpFragment fragment) {
    injectSignUpFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.activityLog.ActivityLogFragment fragment) {
    injectActivityLogFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment fragment) {
    injectSoilTypeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment fragment) {
    injectSoilTypeTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.splash.SplashLoadingFragment fragment) {
    injectSplashLoadingFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.changePassword.ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.statistics.StatisticsFragment fragment) {
    injectStatisticsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeFragment fragment) {
    injectChooseConnectionModeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.support.SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.ScheduleFragment fragment) {
    injectScheduleFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.units.UnitsFragment fragment) {
    injectUnitsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment fragment) {
    injectDeviceInfoFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.splash.SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.wiFi.WiFiFragment fragment) {
    injectWiFiFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment fragment) {
    injectWiFiPairingFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment fragment) {
    injectFindMyLandroidFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment fragment) {
    injectFindMyLandroidMapFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidAccessoryInfoFragment fragment) {
    injectFindMyLandroidAccessoryInfoFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment fragment) {
    injectFindMyLandroidTutorialFragment(fragment);
  }

  @Override
  public void injectFirmwarePreTutorialFragment(com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment fragment) {
    injectFirmwarePreTutorialFragmentMembers(fragment);
  }

  @Override
  public void injectFirmwareTutorialFragment(com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment fragment) {
    injectFirmwareTutorialFragmentMembers(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment fragment) {
    injectFirmwareUpdateFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment fragment) {
    injectGrassSpeciesFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment fragment) {
    injectGrassSpeciesTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment fragment) {
    injectLawnSizeCalculatorFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment fragment) {
    injectLawnMapFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSize.LawnSizeFragment fragment) {
    injectLawnSizeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment fragment) {
    injectLawnSizeManualFragment(fragment);
  }

  @Override
  public void injectLockFragment(com.dorviria.landroid.features.lock.LockFragment fragment) {
    injectLockFragmentMembers(fragment);
  }

  @Override
  public void injectLoginFragment(com.dorviria.landroid.features.login.LoginFragment fragment) {
    injectLoginFragmentMembers(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment fragment) {
    injectMowerAccessoryInfoFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryStatusFragment fragment) {
    injectMowerAccessoryStatusFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerStatus.MowerStatusFragment fragment) {
    injectMowerStatusFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment fragment) {
    injectMultiZoneDefineFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneFragment fragment) {
    injectMultiZoneFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneManagementFragment fragment) {
    injectMultiZoneManagementFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment fragment) {
    injectMultiZoneTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myMowers.MyMowersFragment fragment) {
    injectMyMowersFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawn.MyLawnFragment fragment) {
    injectMyLawnFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationFragment fragment) {
    injectMyLawnIrrigationFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionFragment fragment) {
    injectMyLawnNutritionFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment fragment) {
    injectNoWorkingTimeDayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment fragment) {
    injectNoWorkingTimeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment fragment) {
    injectNoWorkingTimeSlotFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.rainDelay.RainDelayFragment fragment) {
    injectRainDelayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment fragment) {
    injectManualInputFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.DayScheduleFragment fragment) {
    injectDayScheduleFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.ManualScheduleDayFragment fragment) {
    injectManualScheduleDayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment fragment) {
    injectSetMowerNameFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.SettingsLocationFragment fragment) {
    injectSettingsLocationFragment(fragment);
  }

  /**
   * Like injectAccountEditNameSurname, the interface gives the edit email screen its own method
   * name rather than an inject overload.
   */
  @Override
  public void injectAccountEditEmail(com.dorviria.landroid.features.account.EditEmailFragment fragment) {
    injectEditEmailFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.ChangeNameFragment fragment) {
    injectChangeNameFragment(fragment);
  }

  /**
   * Written inline instead of through a private helper: the base pair, then the Navigator through
   * the third readSerialNumber navigator injector.
   */
  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment fragment) {
    PlatformFieldSetters.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(fragment, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeNavigatorInjector.setNavigator(fragment, navigatorProvider.get());
  }

  /**
   * Inline base pair only, with no Navigator.
   */
  @Override
  public void inject(com.dorviria.landroid.features.userConsents.UserConsentsFragment fragment) {
    PlatformFieldSetters.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    PlatformFieldSetters.injectMessageUtils(fragment, messageUtilsProvider.get());
  }

  /**
   * For any BaseActivity: the five base activity members, without an ErrorMessageFormatter.
   */
  @Override
  public void injectPlatformActivity(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * MowerStatusActivity and FindMyLandroidFindActivity have their own overloads, which call the
   * matching helper rather than injectBaseActivity.
   */
  @Override
  public void inject(MowerStatusActivity activity) {
    injectMowerStatusActivity(activity);
  }

  @Override
  public void inject(FindMyLandroidFindActivity activity) {
    injectFindMyLandroidFindActivity(activity);
  }

  @Override
  public void inject(MessagingService service) {
    injectMessagingService(service);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Collects the modules for one component. build() can be called more than once; each call makes
   * a new AppComponent with its own cached singletons while reusing this Builder's module objects.
   */
  public static final class Builder {
    /**
     * Required; build() throws if it is still null.
     */
    private AppContextModule appContextModule;
    /**
     * build() creates a NetworkModule when this is null and stores it here, so later build() calls
     * on the same Builder reuse that module object.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way in.
     */
    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so a missing module shows up here rather
     * than at build().
     */
    public Builder appContextModule(AppContextModule appContextModule) {
      Preconditions.checkNotNull(appContextModule);
      this.appContextModule = appContextModule;
      return this;
    }

    public AppInjector build() {
      // Throws IllegalStateException when appContextModule was never set; nothing else is
      // required.
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      // The constructor wires every provider before returning, so the AppInjector handed back is
      // ready for any inject call.
      return new AppComponent(appContextModule, networkModule);
    }
  }
}

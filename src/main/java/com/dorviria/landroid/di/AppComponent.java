package com.dorviria.landroid.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dorviria.landroid.App;
import com.dorviria.landroid.App_MembersInjector;
import com.dorviria.landroid.common.analytics.AnalyticsConfig;
import com.dorviria.landroid.common.analytics.AnalyticsConfig_Factory;
import com.dorviria.landroid.common.analytics.AnalyticsService;
import com.dorviria.landroid.common.analytics.AnalyticsService_Factory;
import com.dorviria.landroid.common.analytics.AnalyticsTracker;
import com.dorviria.landroid.common.analytics.AnalyticsTracker_Factory;
import com.dorviria.landroid.common.messages.MessageUtils;
import com.dorviria.landroid.common.messages.MessageUtils_Factory;
import com.dorviria.landroid.common.permissions.CameraDenialStore;
import com.dorviria.landroid.common.storage.CameraDenialStore_Factory;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseActivity_MembersInjector;
import com.dorviria.landroid.core.platform.BaseFragment_MembersInjector;
import com.dorviria.landroid.core.platform.MessagingService;
import com.dorviria.landroid.core.platform.MessagingService_MembersInjector;
import com.dorviria.landroid.core.platform.PlatformViewModel;
import com.dorviria.landroid.core.platform.PlatformViewModel_Factory;
import com.dorviria.landroid.di.viewmodel.ViewModelFactory;
import com.dorviria.landroid.di.viewmodel.ViewModelFactory_Factory;
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeViewModel2;

import app.mobile.core.data.ApiClient;
import app.mobile.core.data.AuthRepository;
import app.mobile.core.data.AuthRepository_Factory;
import app.mobile.core.data.NotificationRepository;
import app.mobile.core.data.NotificationRepository_Factory;
import app.mobile.core.data.SerialNumberRepository;
import app.mobile.core.data.SerialNumberRepository_Factory;
import app.mobile.core.data.SerialNumberValidator_Factory;
import app.mobile.core.data.SessionRepository;
import app.mobile.core.data.SessionRepository_Factory;
import app.mobile.core.data.UserRepository;
import app.mobile.core.data.UserRepository_Factory;
import app.mobile.core.data.WifiScanner_Factory;
import app.mobile.core.data.platform.CredentialsStore;
import app.mobile.core.data.platform.CredentialsStore_Factory;
import app.mobile.core.data.platform.DateFormatter_Factory;
import app.mobile.core.data.platform.PushTokenManager;
import app.mobile.core.data.platform.RxSchedulers_Factory;
import app.mobile.core.data.platform.WifiConnector_Factory;
import app.mobile.core.data.prefs.Preferences;
import app.mobile.core.domain.mower.GetActivityLog;
import app.mobile.core.domain.mower.GetActivityLog_Factory;
import app.domain.mower.GetCurrentMower;
import app.mobile.core.domain.mower.GetCurrentMower_Factory;
import app.mobile.core.domain.mower.GetMowerCapabilities;
import app.mobile.core.domain.mower.GetMowerCapabilities_Factory;
import app.mobile.core.domain.mower.GetMowerConfiguration;
import app.mobile.core.domain.mower.GetMowerConfiguration_Factory;
import app.mobile.core.domain.mower.GetMowers;
import app.mobile.core.domain.mower.GetMowers_Factory;
import app.mower.commands.PauseMower;
import app.mobile.core.domain.mower.PauseMower_Factory;
import app.mobile.core.domain.mower.RefreshMower;
import app.mobile.core.domain.mower.RefreshMower_Factory;
import app.mobile.core.domain.mower.RegisterMower;
import app.mobile.core.domain.mower.RegisterMower_Factory;
import app.mobile.core.domain.mower.RemoveMower;
import app.mobile.core.domain.mower.RemoveMower_Factory;
import app.mower.commands.SendMowerHome;
import app.mobile.core.domain.mower.SendMowerHome_Factory;
import app.mobile.core.domain.mower.SetMowerLock;
import app.mobile.core.domain.mower.SetMowerLock_Factory;
import app.mobile.core.domain.mower.StartBorderCut;
import app.mobile.core.domain.mower.StartBorderCut_Factory;
import app.mower.commands.StartMower;
import app.mobile.core.domain.mower.StartMower_Factory;
import app.mobile.core.domain.mower.StartZoneMowing;
import app.mobile.core.domain.mower.StartZoneMowing_Factory;
import app.mobile.core.domain.mower.UpdateLawnSize;
import app.mobile.core.domain.mower.UpdateLawnSize_Factory;
import app.mobile.core.domain.mower.UpdateMowerDetails;
import app.mobile.core.domain.mower.UpdateMowerDetails_Factory;
import app.domain.mower.UpdateMowerName;
import app.mobile.core.domain.mower.UpdateMowerName_Factory;
import app.domain.mower.UpdateMowerSettings;
import app.mobile.core.domain.mower.UpdateMowerSettings_Factory;
import app.mobile.core.domain.mower.UpdateRainDelay;
import app.mobile.core.domain.mower.UpdateRainDelay_Factory;
import app.mobile.core.domain.mower.accessory.GetAccessories;
import app.mobile.core.domain.mower.accessory.GetAccessories_Factory;
import app.mobile.core.domain.mower.accessory.UpdateAccessory;
import app.mobile.core.domain.mower.accessory.UpdateAccessory_Factory;
import app.mobile.core.domain.mower.firmware.CheckFirmwareUpdate;
import app.mobile.core.domain.mower.firmware.CheckFirmwareUpdate_Factory;
import app.mobile.core.domain.mower.firmware.GetFirmwareInfo;
import app.mobile.core.domain.mower.firmware.GetFirmwareInfo_Factory;
import app.mobile.core.domain.mower.firmware.GetFirmwareUpdateStatus;
import app.mobile.core.domain.mower.firmware.GetFirmwareUpdateStatus_Factory;
import app.mobile.core.domain.mower.firmware.StartFirmwareUpdate;
import app.mobile.core.domain.mower.firmware.StartFirmwareUpdate_Factory;
import app.zone.fence.GetGeofence;
import app.mobile.core.domain.mower.location.GetGeofence_Factory;
import app.mobile.core.domain.mower.location.GetMowerLocation;
import app.mobile.core.domain.mower.location.GetMowerLocation_Factory;
import app.mobile.core.domain.mower.pairing.ActivateMower;
import app.mobile.core.domain.mower.pairing.ActivateMower_Factory;
import app.mobile.core.domain.mower.pairing.AddMower;
import app.mobile.core.domain.mower.pairing.AddMower_Factory;
import app.mobile.core.domain.mower.pairing.CheckSerialNumber;
import app.mobile.core.domain.mower.pairing.CheckSerialNumber_Factory;
import app.mobile.core.domain.mower.pairing.GetMowerConnection;
import app.mobile.core.domain.mower.pairing.GetMowerConnection_Factory;
import app.mobile.core.domain.mower.pairing.GetMowerModel;
import app.mobile.core.domain.mower.pairing.GetMowerModel_Factory;
import app.mobile.core.domain.mower.pairing.PairMowerWifi;
import app.mobile.core.domain.mower.pairing.PairMowerWifi_Factory;
import app.mobile.core.domain.mower.pairing.ValidateMowerName;
import app.mobile.core.domain.mower.pairing.ValidateMowerName_Factory;
import app.mobile.core.domain.mower.schedule.GetAutoSchedule;
import app.mobile.core.domain.mower.schedule.GetAutoSchedule_Factory;
import app.mobile.core.domain.mower.schedule.GetExclusions;
import app.mobile.core.domain.mower.schedule.GetExclusions_Factory;
import app.mobile.core.domain.mower.schedule.GetNextSchedule;
import app.mobile.core.domain.mower.schedule.GetNextSchedule_Factory;
import app.mobile.core.domain.mower.schedule.GetNoWorkingTime;
import app.mobile.core.domain.mower.schedule.GetNoWorkingTime_Factory;
import app.mobile.core.domain.mower.schedule.GetOneTimeSchedule;
import app.mobile.core.domain.mower.schedule.GetOneTimeSchedule_Factory;
import app.mobile.core.domain.mower.schedule.GetSchedule;
import app.mobile.core.domain.mower.schedule.GetScheduleMode;
import app.mobile.core.domain.mower.schedule.GetScheduleMode_Factory;
import app.mobile.core.domain.mower.schedule.GetScheduleSlots;
import app.mobile.core.domain.mower.schedule.GetScheduleSlots_Factory;
import app.mobile.core.domain.mower.schedule.GetSchedule_Factory;
import app.mobile.core.domain.mower.schedule.GetWorkingTimes;
import app.mobile.core.domain.mower.schedule.GetWorkingTimes_Factory;
import app.mobile.core.domain.mower.schedule.ScheduleFormatter_Factory;
import app.mobile.core.domain.mower.schedule.ScheduleValidator_Factory;
import app.mobile.core.domain.mower.schedule.TimeRangeValidator_Factory;
import app.mobile.core.domain.mower.schedule.TimeSlotMapper_Factory;
import app.mobile.core.domain.mower.schedule.UpdateExclusions;
import app.mobile.core.domain.mower.schedule.UpdateExclusions_Factory;
import app.mobile.core.domain.mower.schedule.UpdateNoWorkingTime;
import app.mobile.core.domain.mower.schedule.UpdateNoWorkingTime_Factory;
import app.mobile.core.domain.mower.schedule.UpdateOneTimeSchedule;
import app.mobile.core.domain.mower.schedule.UpdateOneTimeSchedule_Factory;
import app.mobile.core.domain.mower.schedule.UpdateSchedule;
import app.mobile.core.domain.mower.schedule.UpdateScheduleSlots;
import app.mobile.core.domain.mower.schedule.UpdateScheduleSlots_Factory;
import app.mobile.core.domain.mower.schedule.UpdateSchedule_Factory;
import app.mobile.core.domain.mower.statistics.GetBatteryStatistics;
import app.mobile.core.domain.mower.statistics.GetBatteryStatistics_Factory;
import app.mobile.core.domain.mower.statistics.GetBladeStatistics;
import app.mobile.core.domain.mower.statistics.GetBladeStatistics_Factory;
import app.mobile.core.domain.mower.statistics.GetMowingStatistics;
import app.mobile.core.domain.mower.statistics.GetMowingStatistics_Factory;
import app.mobile.core.domain.mower.status.GetMowerBattery;
import app.mobile.core.domain.mower.status.GetMowerBattery_Factory;
import app.mobile.core.domain.mower.status.GetMowerErrors;
import app.mobile.core.domain.mower.status.GetMowerErrors_Factory;
import app.mobile.core.domain.mower.status.GetMowerSignal;
import app.mobile.core.domain.mower.status.GetMowerSignal_Factory;
import app.domain.mower.WatchMowerStatus;
import app.mobile.core.domain.mower.status.WatchMowerStatus_Factory;
import app.mobile.core.domain.mower.zone.GetMultiZoneSettings;
import app.mobile.core.domain.mower.zone.GetMultiZoneSettings_Factory;
import app.mobile.core.domain.mower.zone.GetZones;
import app.mobile.core.domain.mower.zone.GetZones_Factory;
import app.mobile.core.domain.mower.zone.UpdateZones;
import app.mobile.core.domain.mower.zone.UpdateZones_Factory;
import app.mobile.core.domain.mower.zone.ZoneValidator_Factory;
import app.mobile.core.domain.registration.RegisterAccount;
import app.mobile.core.domain.registration.RegisterAccount_Factory;
import app.domain.user.ChangeEmail;
import app.mobile.core.domain.user.ChangeEmail_Factory;
import app.mobile.core.domain.user.ChangeName;
import app.mobile.core.domain.user.ChangeName_Factory;
import app.domain.user.ChangePassword;
import app.mobile.core.domain.user.ChangePassword_Factory;
import app.mobile.core.domain.user.CheckSession;
import app.mobile.core.domain.user.GetAccount;
import app.mobile.core.domain.user.GetAccount_Factory;
import app.mobile.core.domain.user.GetUser;
import app.domain.user.GetUserConsents;
import app.mobile.core.domain.user.GetUserConsents_Factory;
import app.mobile.core.domain.user.GetUserProfile;
import app.mobile.core.domain.user.GetUserProfile_Factory;
import app.mobile.core.domain.user.GetUser_Factory;
import app.domain.user.LogOut;
import app.mobile.core.domain.user.LogOut_Factory;
import app.mobile.core.domain.user.LoginUser;
import app.mobile.core.domain.user.LoginUser_Factory;
import app.mobile.core.domain.user.RegisterPushToken;
import app.domain.user.ResetPassword;
import app.mobile.core.domain.user.ResetPassword_Factory;
import app.mobile.core.domain.user.SetUnits;
import app.mobile.core.domain.user.SetUnits_Factory;
import app.mobile.core.domain.user.SignUpUser;
import app.mobile.core.domain.user.SignUpUser_Factory;
import app.domain.user.UpdateUserConsents;
import app.mobile.core.domain.user.UpdateUserConsents_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component behind AppInjector. It wires every Provider once, in the constructor, and then
 * injects App, MessagingService, BaseActivity and its two subclasses, and the feature fragments.
 * Bindings wrapped in DoubleCheck.provider give one lazily created instance for the life of this
 * component, and DoubleCheck guards that first creation so concurrent get() calls still yield a
 * single object. Every other provider builds a new instance on each get(). The only way to get a
 * component is builder().
 */
public final class AppComponent implements AppInjector {
  /**
   * Every field below is assigned exactly once during construction, in initialize or initialize2,
   * and never afterwards. Each holds a Provider, not an instance; nothing is built until get() is
   * called.
   */
  private Provider<ChangePassword> changePasswordProvider;
  private Provider<AddMower> addMowerProvider;
  private Provider<com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorViewModel> lawnSizeCalculatorViewModelProvider;
  private Provider<com.dorviria.landroid.features.changePassword.ChangePasswordViewModel> changePasswordViewModelProvider;
  private Provider<ActivateMower> activateMowerProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModel> findMyLandroidFindViewModelProvider;
  private Provider<GetFirmwareInfo> getFirmwareInfoProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.AddMowerViewModel> addMowerViewModelProvider;
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  private Provider<com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel> deviceInfoViewModelProvider;
  private Provider<GetWorkingTimes> getWorkingTimesProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<GetMowerCapabilities> getMowerCapabilitiesProvider;
  private Provider<GetExclusions> getExclusionsProvider;
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<UpdateMowerSettings> updateMowerSettingsProvider;
  private Provider<UpdateExclusions> updateExclusionsProvider;
  private Provider<AnalyticsConfig> analyticsConfigProvider;
  private Provider<GetMowerConnection> getMowerConnectionProvider;
  private Provider<GetZones> getZonesProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<com.dorviria.landroid.features.settings.SettingsViewModel> settingsViewModelProvider;
  private Provider<com.dorviria.landroid.features.myLawn.MyLawnViewModel> myLawnViewModelProvider;
  private Provider<MessageUtils> messageUtilsProvider;
  private Provider<UpdateMowerDetails> updateMowerDetailsProvider;
  private Provider<ChangeEmail> changeEmailProvider;
  private Provider<com.dorviria.landroid.features.settings.MowerDetailsViewModel> mowerDetailsViewModelProvider;
  private Provider<com.dorviria.landroid.features.account.EditEmailViewModel> editEmailViewModelProvider;
  private Provider<UpdateMowerName> updateMowerNameProvider;
  private Provider<ChangeName> changeNameProvider;
  private Provider<com.dorviria.landroid.features.settings.MowerNameViewModel> mowerNameViewModelProvider;
  private Provider<com.dorviria.landroid.features.account.EditNameViewModel> editNameViewModelProvider;
  private Provider<GetMowerConfiguration> getMowerConfigurationProvider;
  private Provider<GetMultiZoneSettings> getMultiZoneSettingsProvider;
  private Provider<UpdateRainDelay> updateRainDelayProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneViewModel> multiZoneViewModelProvider;
  private Provider<com.dorviria.landroid.features.rainDelay.RainDelayViewModel> rainDelayViewModelProvider;
  private Provider<GetOneTimeSchedule> getOneTimeScheduleProvider;
  private Provider<StartMower> startMowerProvider;
  private Provider<UpdateOneTimeSchedule> updateOneTimeScheduleProvider;
  private Provider<WatchMowerStatus> watchMowerStatusProvider;
  private Provider<com.dorviria.landroid.features.schedule.OneTimeScheduleViewModel> oneTimeScheduleViewModelProvider;
  private Provider<GetMowerBattery> getMowerBatteryProvider;
  private Provider<SetUnits> setUnitsProvider;
  private Provider<GetMowerErrors> getMowerErrorsProvider;
  private Provider<com.dorviria.landroid.features.units.UnitsViewModel> unitsViewModelProvider;
  private Provider<GetMowerSignal> getMowerSignalProvider;
  private Provider<GetMowingStatistics> getMowingStatisticsProvider;
  private Provider<PauseMower> pauseMowerProvider;
  private Provider<GetBatteryStatistics> getBatteryStatisticsProvider;
  private Provider<StartBorderCut> startBorderCutProvider;
  private Provider<GetBladeStatistics> getBladeStatisticsProvider;
  private Provider<StartZoneMowing> startZoneMowingProvider;
  private Provider<com.dorviria.landroid.features.statistics.StatisticsViewModel> statisticsViewModelProvider;
  private Provider<GetSchedule> getScheduleProvider;
  private Provider<GetNoWorkingTime> getNoWorkingTimeProvider;
  private Provider<GetNextSchedule> getNextScheduleProvider;
  private Provider<NoWorkingTimeViewModel2> noWorkingTimeViewModelProvider;
  private Provider<GetAutoSchedule> getAutoScheduleProvider;
  private Provider<UpdateNoWorkingTime> updateNoWorkingTimeProvider;
  private Provider<Context> contextProvider;
  private Provider<GetScheduleMode> getScheduleModeProvider;
  private Provider<com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeEditorViewModel> noWorkingTimeEditorViewModelProvider;
  private Provider<ApiClient> apiClientProvider;
  private Provider<SendMowerHome> sendMowerHomeProvider;
  private Provider<com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayViewModel> noWorkingTimeDayViewModelProvider;
  private Provider<PushTokenManager> pushTokenManagerProvider;
  private Provider<com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel> mowerStatusViewModelProvider;
  private Provider<GetActivityLog> getActivityLogProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<CheckFirmwareUpdate> checkFirmwareUpdateProvider;
  private Provider<com.dorviria.landroid.features.activityLog.ActivityLogViewModel> activityLogViewModelProvider;
  private Provider<GetUserProfile> getUserProfileProvider;
  private Provider<StartFirmwareUpdate> startFirmwareUpdateProvider;
  private Provider<SetMowerLock> setMowerLockProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<GetFirmwareUpdateStatus> getFirmwareUpdateStatusProvider;
  private Provider<com.dorviria.landroid.features.lock.LockViewModel> lockViewModelProvider;
  private Provider<CredentialsStore> credentialsStoreProvider;
  private Provider<com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel> firmwareUpdateViewModelProvider;
  private Provider<UpdateLawnSize> updateLawnSizeProvider;
  private Provider<GetUser> getUserProvider;
  private Provider<SerialNumberRepository> serialNumberRepositoryProvider;
  private Provider<com.dorviria.landroid.features.lawnSize.LawnSizeViewModel> lawnSizeViewModelProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel> serialNumberViewModelProvider;
  private Provider<GetAccessories> getAccessoriesProvider;
  private Provider<com.dorviria.landroid.features.splash.SplashViewModel> splashViewModelProvider;
  private Provider<com.dorviria.landroid.features.schedule.ScheduleDayViewModel> scheduleDayViewModelProvider;
  private Provider<UpdateAccessory> updateAccessoryProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<GetScheduleSlots> getScheduleSlotsProvider;
  private Provider<com.dorviria.landroid.features.mowerAccessory.MowerAccessoryViewModel> mowerAccessoryViewModelProvider;
  private Provider<com.dorviria.landroid.features.login.LoginViewModel> loginViewModelProvider;
  private Provider<UpdateScheduleSlots> updateScheduleSlotsProvider;
  private Provider<GetMowerLocation> getMowerLocationProvider;
  private Provider<ResetPassword> resetPasswordProvider;
  private Provider<UpdateSchedule> updateScheduleProvider;
  private Provider<GetGeofence> getGeofenceProvider;
  private Provider<com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel> forgotPasswordViewModelProvider;
  private Provider<com.dorviria.landroid.features.schedule.ScheduleSlotViewModel> scheduleSlotViewModelProvider;
  private Provider<RefreshMower> refreshMowerProvider;
  private Provider<RegisterAccount> registerAccountProvider;
  private Provider<com.dorviria.landroid.features.addMower.wiFi.WiFiViewModel> wiFiViewModelProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModel> findMyLandroidViewModelProvider;
  private Provider<com.dorviria.landroid.features.signUp.SignUpViewModel> signUpViewModelProvider;
  private Provider<ValidateMowerName> validateMowerNameProvider;
  private Provider<GetMowerModel> getMowerModelProvider;
  private Provider<SignUpUser> signUpUserProvider;
  private Provider<RegisterMower> registerMowerProvider;
  private Provider<com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel> findMyLandroidTutorialViewModelProvider;
  private Provider<com.dorviria.landroid.features.signUp.SignUpUserViewModel> signUpUserViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel> setMowerNameViewModelProvider;
  private Provider<com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel> firmwareTutorialViewModelProvider;
  private Provider<GetCurrentMower> getCurrentMowerProvider;
  private Provider<PairMowerWifi> pairMowerWifiProvider;
  private Provider<com.dorviria.landroid.features.support.SupportViewModel> supportViewModelProvider;
  private Provider<com.dorviria.landroid.features.mowerStatus.MowerStatusActivityViewModel> mowerStatusActivityViewModelProvider;
  private Provider<com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModel> wiFiPairingViewModelProvider;
  private Provider<UpdateZones> updateZonesProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<GetMowers> getMowersProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneEditViewModel> multiZoneEditViewModelProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<RemoveMower> removeMowerProvider;
  private Provider<com.dorviria.landroid.features.multiZone.MultiZoneSettingsViewModel> multiZoneSettingsViewModelProvider;
  private Provider<PlatformViewModel> platformViewModelProvider;
  private Provider<com.dorviria.landroid.features.myMowers.MyMowersViewModel> myMowersViewModelProvider;
  private Provider<com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModel> mowerAccessoryInfoViewModelProvider;
  private Provider<GetAccount> getAccountProvider;
  private Provider<CameraDenialStore> cameraDenialStoreProvider;
  private Provider<GetUserConsents> getUserConsentsProvider;
  private Provider<LogOut> logOutProvider;
  private Provider<com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel> cameraPermissionViewModelProvider;
  private Provider<UpdateUserConsents> updateUserConsentsProvider;
  private Provider<com.dorviria.landroid.features.account.AccountViewModel> accountViewModelProvider;
  private Provider<CheckSerialNumber> checkSerialNumberProvider;
  private Provider<com.dorviria.landroid.features.userConsents.UserConsentsViewModel> userConsentsViewModelProvider;

  /**
   * initialize must run before initialize2, since the second reads providers the first assigns
   * (ApiClient, Context, GetUserProfile, the statistics use cases, and more). Both finish before
   * any inject method can run, because this constructor is private and only Builder.build() calls
   * it.
   */
  private AppComponent(AppContextModule appContextModule, NetworkModule networkModule) {
    initialize(appContextModule, networkModule);
    initialize2(appContextModule, networkModule);
  }

  /**
   * Fragment injection puts base members first (ViewModelFactory, then MessageUtils) and the
   * fragment's own members after. Both base members come from singletons, so all fragments share
   * them.
   */
  private com.dorviria.landroid.features.account.AccountFragment injectAccountFragment(
      com.dorviria.landroid.features.account.AccountFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.settings.SettingsFragment injectSettingsFragment(
      com.dorviria.landroid.features.settings.SettingsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.account.EditNameFragment injectEditNameFragment(
      com.dorviria.landroid.features.account.EditNameFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.account.EditNameFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.signUp.SignUpFragment injectSignUpFragment(
      com.dorviria.landroid.features.signUp.SignUpFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    // Both ViewModels are built directly here rather than through ViewModelFactory. Each injection
    // makes fresh instances, separate from any obtained through the ViewModel map for the same two
    // classes.
    com.dorviria.landroid.features.signUp.SignUpFragment_MembersInjector.injectSignUpViewModel(instance, createSignUpViewModel());
    com.dorviria.landroid.features.signUp.SignUpFragment_MembersInjector.injectSignUpUserViewModel(instance, createSignUpUserViewModel());
    com.dorviria.landroid.features.signUp.SignUpFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.activityLog.ActivityLogFragment injectActivityLogFragment(
      com.dorviria.landroid.features.activityLog.ActivityLogFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.activityLog.ActivityLogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment injectSoilTypeFragment(
      com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * PushTokenManager and ApiClient are the component singletons, but CameraDenialStore is new on
   * each call.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectPushTokenManager(instance, pushTokenManagerProvider.get());
    App_MembersInjector.injectCameraDenialStore(instance, createCameraDenialStore());
    App_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment injectSoilTypeTutorialFragment(
      com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * SessionRepository and CheckSession are new on each injection; the other three members are
   * shared singletons.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSessionRepository(instance, createSessionRepository());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseActivity_MembersInjector.injectCheckSession(instance, createCheckSession());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.splash.SplashFragment injectSplashFragment(
      com.dorviria.landroid.features.splash.SplashFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.splash.SplashFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.changePassword.ChangePasswordFragment injectChangePasswordFragment(
      com.dorviria.landroid.features.changePassword.ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.statistics.StatisticsFragment injectStatisticsFragment(
      com.dorviria.landroid.features.statistics.StatisticsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.statistics.StatisticsFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionFragment injectCameraPermissionFragment(
      com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.support.SupportFragment injectSupportFragment(
      com.dorviria.landroid.features.support.SupportFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.support.SupportFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.schedule.ScheduleFragment injectScheduleFragment(
      com.dorviria.landroid.features.schedule.ScheduleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.units.UnitsFragment injectUnitsFragment(
      com.dorviria.landroid.features.units.UnitsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.units.UnitsFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment injectDeviceInfoFragment(
      com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.userConsents.UserConsentsFragment injectUserConsentsFragment(
      com.dorviria.landroid.features.userConsents.UserConsentsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.userConsents.UserConsentsFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.splash.SplashEntryFragment injectSplashEntryFragment(
      com.dorviria.landroid.features.splash.SplashEntryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.splash.SplashEntryFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.wiFi.WiFiFragment injectWiFiFragment(
      com.dorviria.landroid.features.addMower.wiFi.WiFiFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.wiFi.WiFiFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This repeats the BaseActivity steps instead of calling injectBaseActivity. A change to
   * BaseActivity injection must be made here, in injectMowerStatusActivity and in
   * injectBaseActivity. This activity's own MessageUtils comes last.
   */
  private FindMyLandroidFindActivity injectFindMyLandroidFindActivity(FindMyLandroidFindActivity instance) {
    BaseActivity_MembersInjector.injectSessionRepository(instance, createSessionRepository());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseActivity_MembersInjector.injectCheckSession(instance, createCheckSession());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment injectWiFiPairingFragment(
      com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment injectFindMyLandroidFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment injectFindMyLandroidMapFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.FindMyLandroidStartFragment injectFindMyLandroidStartFragment(
      com.dorviria.landroid.features.findMyLandroid.FindMyLandroidStartFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment injectFindMyLandroidTutorialFragment(
      com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment injectFirmwarePreTutorialFragment(
      com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment injectFirmwareTutorialFragment(
      com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment injectFirmwareUpdateFragment(
      com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment injectForgotPasswordFragment(
      com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    // As with SignUpFragment, this ViewModel is built directly and is a new instance on every
    // injection, separate from the one the map's provider would give.
    com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment_MembersInjector.injectViewModel(instance, createForgotPasswordViewModel());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment injectGrassSpeciesFragment(
      com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment injectGrassSpeciesTutorialFragment(
      com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment injectLawnSizeCalculatorFragment(
      com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment injectLawnMapFragment(
      com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSize.LawnSizeFragment injectLawnSizeFragment(
      com.dorviria.landroid.features.lawnSize.LawnSizeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSize.LawnSizeFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment injectLawnSizeManualFragment(
      com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.lock.LockFragment injectLockFragment(
      com.dorviria.landroid.features.lock.LockFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.lock.LockFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.login.LoginFragment injectLoginFragment(
      com.dorviria.landroid.features.login.LoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.login.LoginFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new RegisterPushToken around the single PushTokenManager.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectRegisterPushToken(instance, createRegisterPushToken());
    return instance;
  }

  private com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment injectMowerAccessoryInfoFragment(
      com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.mowerAccessory.MowerAccessoryFragment injectMowerAccessoryFragment(
      com.dorviria.landroid.features.mowerAccessory.MowerAccessoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerAccessory.MowerAccessoryFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Same base steps as injectBaseActivity, followed by this activity's MessageUtils singleton.
   */
  private MowerStatusActivity injectMowerStatusActivity(MowerStatusActivity instance) {
    BaseActivity_MembersInjector.injectSessionRepository(instance, createSessionRepository());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseActivity_MembersInjector.injectCheckSession(instance, createCheckSession());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.dorviria.landroid.features.mowerStatus.MowerStatusActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.mowerStatus.MowerStatusFragment injectMowerStatusFragment(
      com.dorviria.landroid.features.mowerStatus.MowerStatusFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.mowerStatus.MowerStatusFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneConfigFragment injectMultiZoneConfigFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneConfigFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.multiZone.MultiZoneConfigFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment injectMultiZoneDefineFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneFragment injectMultiZoneFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.multiZone.MultiZoneFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZonePresentFragment injectMultiZonePresentFragment(
      com.dorviria.landroid.features.multiZone.MultiZonePresentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.multiZone.MultiZonePresentFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment injectMultiZoneTutorialFragment(
      com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.myMowers.MyMowersFragment injectMyMowersFragment(
      com.dorviria.landroid.features.myMowers.MyMowersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myMowers.MyMowersFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private com.dorviria.landroid.features.myLawn.MyLawnFragment injectMyLawnFragment(
      com.dorviria.landroid.features.myLawn.MyLawnFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawn.MyLawnFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This returns a new SessionRepository on every call, not the instance behind
   * sessionRepositoryProvider.
   */
  private SessionRepository createSessionRepository() {
    return new SessionRepository(apiClientProvider.get());
  }

  private com.dorviria.landroid.features.myLawnIrrigation.IrrigationFragment injectIrrigationFragment(
      com.dorviria.landroid.features.myLawnIrrigation.IrrigationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnIrrigation.IrrigationFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Each call builds a new SignUpViewModel with its own RegisterAccount over the ApiClient
   * singleton.
   */
  private com.dorviria.landroid.features.signUp.SignUpViewModel createSignUpViewModel() {
    return new com.dorviria.landroid.features.signUp.SignUpViewModel(createRegisterAccount());
  }

  private com.dorviria.landroid.features.myLawnNutrition.NutritionFragment injectNutritionFragment(
      com.dorviria.landroid.features.myLawnNutrition.NutritionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnNutrition.NutritionFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Each call builds a new ForgotPasswordViewModel with its own ResetPassword.
   */
  private com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel createForgotPasswordViewModel() {
    return new com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel(createResetPassword());
  }

  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment injectNoWorkingTimeDayFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  /**
   * New use case per call; only the ApiClient inside is shared.
   */
  private RegisterAccount createRegisterAccount() {
    return new RegisterAccount(apiClientProvider.get());
  }

  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment injectNoWorkingTimeFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * New per call; only the Preferences inside is shared with cameraDenialStoreProvider.
   */
  private CameraDenialStore createCameraDenialStore() {
    return new CameraDenialStore(preferencesProvider.get());
  }

  private com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment injectNoWorkingTimeSlotFragment(
      com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * New use case per call over the ApiClient singleton.
   */
  private ResetPassword createResetPassword() {
    return new ResetPassword(apiClientProvider.get());
  }

  private com.dorviria.landroid.features.rainDelay.RainDelayFragment injectRainDelayFragment(
      com.dorviria.landroid.features.rainDelay.RainDelayFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.rainDelay.RainDelayFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * New use case per call over the ApiClient singleton.
   */
  private SignUpUser createSignUpUser() {
    return new SignUpUser(apiClientProvider.get());
  }

  private com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment injectManualInputFragment(
      com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Each call builds a new SignUpUserViewModel with its own SignUpUser.
   */
  private com.dorviria.landroid.features.signUp.SignUpUserViewModel createSignUpUserViewModel() {
    return new com.dorviria.landroid.features.signUp.SignUpUserViewModel(createSignUpUser());
  }

  private com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment injectSerialNumberQrCodeFragment(
      com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * New per call; wraps the PushTokenManager singleton.
   */
  private RegisterPushToken createRegisterPushToken() {
    return new RegisterPushToken(pushTokenManagerProvider.get());
  }

  private com.dorviria.landroid.features.schedule.ScheduleDayFragment injectScheduleDayFragment(
      com.dorviria.landroid.features.schedule.ScheduleDayFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.schedule.ScheduleDayFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * New per call. It needs both the ApiClient and the Preferences singletons, which are assigned
   * first in initialize.
   */
  private CheckSession createCheckSession() {
    return new CheckSession(apiClientProvider.get(), preferencesProvider.get());
  }

  private com.dorviria.landroid.features.schedule.ScheduleDaySlotFormFragment injectScheduleDaySlotFormFragment(
      com.dorviria.landroid.features.schedule.ScheduleDaySlotFormFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.schedule.ScheduleDaySlotFormFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private void initialize(final AppContextModule appContextModule,
      final NetworkModule networkModule) {
    // Each create() call receives the current value of the provider fields passed to it. A field
    // must therefore be assigned above every line that passes it; moving a line above its
    // dependency would hand a null provider to that factory. Context comes first because
    // ApiClient, Preferences, MessageUtils and several ViewModels are built on it.
    this.contextProvider = DoubleCheck.provider(AppContextModule_ProvideContextFactory.create(appContextModule));
    // ApiClient is a singleton shared by nearly every use case below. It is created on the first
    // get(), not while the component is being wired.
    this.apiClientProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(networkModule, contextProvider));
    // PushTokenManager is a singleton built on ApiClient, so it must follow the line above.
    this.pushTokenManagerProvider = DoubleCheck.provider(NetworkModule_ProvidePushTokenManagerFactory.create(networkModule, apiClientProvider));
    // Preferences is a singleton shared by GetUserProfile, LogOut, SetUnits, CheckSession and both
    // CameraDenialStore paths.
    this.preferencesProvider = DoubleCheck.provider(NetworkModule_ProvidePreferencesFactory.create(networkModule, contextProvider));
    // GetUserProfile is unscoped, so every ViewModel and the AnalyticsService that depend on it
    // trigger a fresh get().
    this.getUserProfileProvider = GetUserProfile_Factory.create(apiClientProvider, preferencesProvider);
    // AnalyticsService is a singleton depending on GetUserProfile, so it must stay below the line
    // above.
    this.analyticsServiceProvider = DoubleCheck.provider(AnalyticsService_Factory.create(getUserProfileProvider));
    this.credentialsStoreProvider = CredentialsStore_Factory.create(apiClientProvider);
    this.getUserProvider = GetUser_Factory.create(apiClientProvider);
    this.authRepositoryProvider = AuthRepository_Factory.create(apiClientProvider);
    this.splashViewModelProvider = com.dorviria.landroid.features.splash.SplashViewModel_Factory.create(credentialsStoreProvider, getUserProvider, authRepositoryProvider);
    this.loginUserProvider = LoginUser_Factory.create(apiClientProvider);
    this.loginViewModelProvider = com.dorviria.landroid.features.login.LoginViewModel_Factory.create(loginUserProvider, getUserProvider, credentialsStoreProvider);
    this.resetPasswordProvider = ResetPassword_Factory.create(apiClientProvider);
    this.forgotPasswordViewModelProvider = com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel_Factory.create(resetPasswordProvider);
    this.registerAccountProvider = RegisterAccount_Factory.create(apiClientProvider);
    this.signUpViewModelProvider = com.dorviria.landroid.features.signUp.SignUpViewModel_Factory.create(registerAccountProvider);
    this.signUpUserProvider = SignUpUser_Factory.create(apiClientProvider);
    this.signUpUserViewModelProvider = com.dorviria.landroid.features.signUp.SignUpUserViewModel_Factory.create(signUpUserProvider);
    this.getCurrentMowerProvider = GetCurrentMower_Factory.create(apiClientProvider);
    this.mowerStatusActivityViewModelProvider = com.dorviria.landroid.features.mowerStatus.MowerStatusActivityViewModel_Factory.create(getCurrentMowerProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(apiClientProvider);
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(apiClientProvider);
    // UserRepository and NotificationRepository are unscoped. PlatformViewModel, AccountViewModel
    // and the others that take them do not share one instance through this component.
    this.platformViewModelProvider = PlatformViewModel_Factory.create(getCurrentMowerProvider, userRepositoryProvider, notificationRepositoryProvider);
    this.getAccountProvider = GetAccount_Factory.create(apiClientProvider);
    this.logOutProvider = LogOut_Factory.create(apiClientProvider, preferencesProvider);
    this.accountViewModelProvider = com.dorviria.landroid.features.account.AccountViewModel_Factory.create(getAccountProvider, getUserProfileProvider, logOutProvider, userRepositoryProvider, notificationRepositoryProvider);
    this.changePasswordProvider = ChangePassword_Factory.create(apiClientProvider);
    this.changePasswordViewModelProvider = com.dorviria.landroid.features.changePassword.ChangePasswordViewModel_Factory.create(changePasswordProvider);
    this.getFirmwareInfoProvider = GetFirmwareInfo_Factory.create(apiClientProvider);
    this.deviceInfoViewModelProvider = com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel_Factory.create(getCurrentMowerProvider, getFirmwareInfoProvider);
    this.getMowerCapabilitiesProvider = GetMowerCapabilities_Factory.create(apiClientProvider);
    this.updateMowerSettingsProvider = UpdateMowerSettings_Factory.create(apiClientProvider);
    this.getMowerConnectionProvider = GetMowerConnection_Factory.create(apiClientProvider);
    // DateFormatter_Factory.create() is made inline and is unscoped. The six providers are
    // positional and must follow the factory's parameter order.
    this.settingsViewModelProvider = com.dorviria.landroid.features.settings.SettingsViewModel_Factory.create(getCurrentMowerProvider, getMowerCapabilitiesProvider, updateMowerSettingsProvider, DateFormatter_Factory.create(), getMowerConnectionProvider, userRepositoryProvider);
    this.updateMowerDetailsProvider = UpdateMowerDetails_Factory.create(apiClientProvider);
    this.mowerDetailsViewModelProvider = com.dorviria.landroid.features.settings.MowerDetailsViewModel_Factory.create(updateMowerDetailsProvider);
    this.updateMowerNameProvider = UpdateMowerName_Factory.create(apiClientProvider);
    // RxSchedulers is unscoped here, at 959 and at 1010, so these ViewModels do not share one
    // RxSchedulers through this component.
    this.mowerNameViewModelProvider = com.dorviria.landroid.features.settings.MowerNameViewModel_Factory.create(updateMowerNameProvider, RxSchedulers_Factory.create());
    this.getMowerConfigurationProvider = GetMowerConfiguration_Factory.create(apiClientProvider);
    this.updateRainDelayProvider = UpdateRainDelay_Factory.create(apiClientProvider);
    this.rainDelayViewModelProvider = com.dorviria.landroid.features.rainDelay.RainDelayViewModel_Factory.create(getMowerConfigurationProvider, updateRainDelayProvider);
    this.startMowerProvider = StartMower_Factory.create(apiClientProvider);
    this.watchMowerStatusProvider = WatchMowerStatus_Factory.create(apiClientProvider);
    this.getMowerBatteryProvider = GetMowerBattery_Factory.create(apiClientProvider);
    this.getMowerErrorsProvider = GetMowerErrors_Factory.create(apiClientProvider);
    this.getMowerSignalProvider = GetMowerSignal_Factory.create(apiClientProvider);
    this.pauseMowerProvider = PauseMower_Factory.create(apiClientProvider);
    this.startBorderCutProvider = StartBorderCut_Factory.create(apiClientProvider);
    this.startZoneMowingProvider = StartZoneMowing_Factory.create(apiClientProvider);
    this.getScheduleProvider = GetSchedule_Factory.create(apiClientProvider);
    this.getNextScheduleProvider = GetNextSchedule_Factory.create(apiClientProvider);
    this.getAutoScheduleProvider = GetAutoSchedule_Factory.create(apiClientProvider);
    this.getScheduleModeProvider = GetScheduleMode_Factory.create(apiClientProvider);
    this.sendMowerHomeProvider = SendMowerHome_Factory.create(apiClientProvider);
    // MowerStatusViewModel takes 13 providers positionally. All 13 are assigned on the lines
    // above, and reordering those lines must keep that true.
    this.mowerStatusViewModelProvider = com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel_Factory.create(startMowerProvider, watchMowerStatusProvider, getMowerBatteryProvider, getMowerErrorsProvider, getMowerSignalProvider, pauseMowerProvider, startBorderCutProvider, startZoneMowingProvider, getScheduleProvider, getNextScheduleProvider, getAutoScheduleProvider, getScheduleModeProvider, sendMowerHomeProvider);
    this.checkFirmwareUpdateProvider = CheckFirmwareUpdate_Factory.create(apiClientProvider);
    this.startFirmwareUpdateProvider = StartFirmwareUpdate_Factory.create(apiClientProvider);
    this.getFirmwareUpdateStatusProvider = GetFirmwareUpdateStatus_Factory.create(apiClientProvider);
    this.firmwareUpdateViewModelProvider = com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel_Factory.create(getCurrentMowerProvider, checkFirmwareUpdateProvider, startFirmwareUpdateProvider, getFirmwareUpdateStatusProvider, getFirmwareInfoProvider);
    this.serialNumberRepositoryProvider = SerialNumberRepository_Factory.create(apiClientProvider);
    // The validator factory takes no arguments, so the validator depends on nothing in this
    // component. Because it is unscoped, each SerialNumberViewModel gets a new validator.
    this.serialNumberViewModelProvider = com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel_Factory.create(serialNumberRepositoryProvider,
        SerialNumberValidator_Factory.create());
    // Each ScheduleFormatter_Factory.create() call here and at 997 is unscoped. The day ViewModels
    // therefore get separate formatters but the same Context.
    this.scheduleDayViewModelProvider = com.dorviria.landroid.features.schedule.ScheduleDayViewModel_Factory.create(ScheduleFormatter_Factory.create(), contextProvider);
    this.getScheduleSlotsProvider = GetScheduleSlots_Factory.create(apiClientProvider);
    this.updateScheduleSlotsProvider = UpdateScheduleSlots_Factory.create(apiClientProvider);
    // updateScheduleProvider is shared by ScheduleSlotViewModel and by MyLawnViewModel at 964, so
    // this line must stay above both.
    this.updateScheduleProvider = UpdateSchedule_Factory.create(apiClientProvider);
    // ScheduleValidator is unscoped, here and at 973, so the two ViewModels get separate
    // validators.
    this.scheduleSlotViewModelProvider = com.dorviria.landroid.features.schedule.ScheduleSlotViewModel_Factory.create(getScheduleSlotsProvider, updateScheduleSlotsProvider, ScheduleValidator_Factory.create(), updateScheduleProvider);
    this.wiFiViewModelProvider = com.dorviria.landroid.features.addMower.wiFi.WiFiViewModel_Factory.create(WifiConnector_Factory.create(), WifiScanner_Factory.create());
    this.validateMowerNameProvider = ValidateMowerName_Factory.create(apiClientProvider);
    this.registerMowerProvider = RegisterMower_Factory.create(apiClientProvider);
    // updateMowerNameProvider from 914 is reused here, so that line must stay above this one.
    this.setMowerNameViewModelProvider = com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel_Factory.create(validateMowerNameProvider, updateMowerNameProvider, registerMowerProvider);
    this.pairMowerWifiProvider = PairMowerWifi_Factory.create(apiClientProvider);
    this.wiFiPairingViewModelProvider = com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModel_Factory.create(pairMowerWifiProvider, getMowerConnectionProvider);
    this.getMowersProvider = GetMowers_Factory.create(apiClientProvider);
    this.removeMowerProvider = RemoveMower_Factory.create(apiClientProvider);
    this.myMowersViewModelProvider = com.dorviria.landroid.features.myMowers.MyMowersViewModel_Factory.create(getMowersProvider, getCurrentMowerProvider, removeMowerProvider);
    // This CameraDenialStore provider is unscoped. App gets a separate instance from
    // createCameraDenialStore(), and both read the one Preferences singleton.
    this.cameraDenialStoreProvider = CameraDenialStore_Factory.create(preferencesProvider);
    this.cameraPermissionViewModelProvider = com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel_Factory.create(cameraDenialStoreProvider);
    this.checkSerialNumberProvider = CheckSerialNumber_Factory.create(apiClientProvider);
    this.addMowerProvider = AddMower_Factory.create(apiClientProvider);
    this.activateMowerProvider = ActivateMower_Factory.create(apiClientProvider);
    this.addMowerViewModelProvider = com.dorviria.landroid.features.addMower.readSerialNumber.AddMowerViewModel_Factory.create(RxSchedulers_Factory.create(), getUserProfileProvider, checkSerialNumberProvider, getMowerConnectionProvider, addMowerProvider, activateMowerProvider);
    this.getWorkingTimesProvider = GetWorkingTimes_Factory.create(apiClientProvider);
    this.getExclusionsProvider = GetExclusions_Factory.create(apiClientProvider);
    this.updateExclusionsProvider = UpdateExclusions_Factory.create(apiClientProvider);
    this.getZonesProvider = GetZones_Factory.create(apiClientProvider);
    this.myLawnViewModelProvider = com.dorviria.landroid.features.myLawn.MyLawnViewModel_Factory.create(getCurrentMowerProvider, getMowerConfigurationProvider, getWorkingTimesProvider, getExclusionsProvider, updateScheduleProvider, updateExclusionsProvider, getZonesProvider, getUserProfileProvider);
    this.changeEmailProvider = ChangeEmail_Factory.create(apiClientProvider);
    this.editEmailViewModelProvider = com.dorviria.landroid.features.account.EditEmailViewModel_Factory.create(changeEmailProvider);
    this.changeNameProvider = ChangeName_Factory.create(apiClientProvider);
    this.editNameViewModelProvider = com.dorviria.landroid.features.account.EditNameViewModel_Factory.create(changeNameProvider);
    this.getMultiZoneSettingsProvider = GetMultiZoneSettings_Factory.create(apiClientProvider);
    this.multiZoneViewModelProvider = com.dorviria.landroid.features.multiZone.MultiZoneViewModel_Factory.create(getMultiZoneSettingsProvider, getZonesProvider);
    this.getOneTimeScheduleProvider = GetOneTimeSchedule_Factory.create(apiClientProvider);
    this.updateOneTimeScheduleProvider = UpdateOneTimeSchedule_Factory.create(apiClientProvider);
    this.oneTimeScheduleViewModelProvider = com.dorviria.landroid.features.schedule.OneTimeScheduleViewModel_Factory.create(getOneTimeScheduleProvider, TimeSlotMapper_Factory.create(), updateOneTimeScheduleProvider, ScheduleValidator_Factory.create());
    // SetUnits is wired to Preferences only, not to ApiClient.
    this.setUnitsProvider = SetUnits_Factory.create(preferencesProvider);
    this.unitsViewModelProvider = com.dorviria.landroid.features.units.UnitsViewModel_Factory.create(getUserProfileProvider, setUnitsProvider);
    this.getMowingStatisticsProvider = GetMowingStatistics_Factory.create(apiClientProvider);
    this.getBatteryStatisticsProvider = GetBatteryStatistics_Factory.create(apiClientProvider);
    this.getBladeStatisticsProvider = GetBladeStatistics_Factory.create(apiClientProvider);
  }

  private com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment injectSetMowerNameFragment(
      com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The raw MapProviderFactory.Builder below is why unchecked and rawtypes warnings are
   * suppressed. This method reads many fields set in initialize, so it must stay second.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final AppContextModule appContextModule,
      final NetworkModule networkModule) {
    // This first line already depends on initialize: the three statistics providers are assigned
    // at its very end, and GetUserProfile near its start.
    this.statisticsViewModelProvider = com.dorviria.landroid.features.statistics.StatisticsViewModel_Factory.create(getUserProfileProvider, getMowingStatisticsProvider, getBatteryStatisticsProvider, getBladeStatisticsProvider);
    this.getNoWorkingTimeProvider = GetNoWorkingTime_Factory.create(apiClientProvider);
    this.noWorkingTimeViewModelProvider = com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeViewModel2_Factory.create(getNoWorkingTimeProvider);
    this.updateNoWorkingTimeProvider = UpdateNoWorkingTime_Factory.create(apiClientProvider);
    this.noWorkingTimeEditorViewModelProvider = com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeEditorViewModel_Factory.create(updateNoWorkingTimeProvider, TimeRangeValidator_Factory.create());
    this.noWorkingTimeDayViewModelProvider = com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayViewModel_Factory.create(ScheduleFormatter_Factory.create(), contextProvider);
    this.getActivityLogProvider = GetActivityLog_Factory.create(apiClientProvider);
    this.activityLogViewModelProvider = com.dorviria.landroid.features.activityLog.ActivityLogViewModel_Factory.create(getActivityLogProvider);
    this.setMowerLockProvider = SetMowerLock_Factory.create(apiClientProvider);
    this.lockViewModelProvider = com.dorviria.landroid.features.lock.LockViewModel_Factory.create(setMowerLockProvider);
    this.updateLawnSizeProvider = UpdateLawnSize_Factory.create(apiClientProvider);
    // LawnSizeViewModel also takes the Context singleton. updateLawnSizeProvider is reused at
    // 1022, so this line must stay above it.
    this.lawnSizeViewModelProvider = com.dorviria.landroid.features.lawnSize.LawnSizeViewModel_Factory.create(getUserProfileProvider, getCurrentMowerProvider, updateLawnSizeProvider, contextProvider);
    this.getAccessoriesProvider = GetAccessories_Factory.create(apiClientProvider);
    this.updateAccessoryProvider = UpdateAccessory_Factory.create(apiClientProvider);
    this.mowerAccessoryViewModelProvider = com.dorviria.landroid.features.mowerAccessory.MowerAccessoryViewModel_Factory.create(getAccessoriesProvider, updateAccessoryProvider);
    this.getMowerLocationProvider = GetMowerLocation_Factory.create(apiClientProvider);
    this.getGeofenceProvider = GetGeofence_Factory.create(apiClientProvider);
    this.refreshMowerProvider = RefreshMower_Factory.create(apiClientProvider);
    // refreshMowerProvider, assigned just above, is shared with FindMyLandroidFindViewModel at
    // 1023.
    this.findMyLandroidViewModelProvider = com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModel_Factory.create(getUserProfileProvider, getMowerLocationProvider, getGeofenceProvider, RxSchedulers_Factory.create(), getCurrentMowerProvider, refreshMowerProvider);
    this.getMowerModelProvider = GetMowerModel_Factory.create(apiClientProvider);
    // getMowerCapabilitiesProvider comes from initialize (908); getMowerModelProvider is also used
    // at 1013.
    this.findMyLandroidTutorialViewModelProvider = com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel_Factory.create(getMowerCapabilitiesProvider, getMowerModelProvider);
    this.firmwareTutorialViewModelProvider = com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel_Factory.create(getMowerModelProvider);
    this.supportViewModelProvider = com.dorviria.landroid.features.support.SupportViewModel_Factory.create(userRepositoryProvider, getUserProfileProvider, getCurrentMowerProvider, getFirmwareInfoProvider);
    this.updateZonesProvider = UpdateZones_Factory.create(apiClientProvider);
    this.multiZoneEditViewModelProvider = com.dorviria.landroid.features.multiZone.MultiZoneEditViewModel_Factory.create(getZonesProvider, updateZonesProvider, ZoneValidator_Factory.create());
    this.multiZoneSettingsViewModelProvider = com.dorviria.landroid.features.multiZone.MultiZoneSettingsViewModel_Factory.create(getMultiZoneSettingsProvider);
    this.mowerAccessoryInfoViewModelProvider = com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModel_Factory.create(userRepositoryProvider);
    this.getUserConsentsProvider = GetUserConsents_Factory.create(apiClientProvider);
    this.updateUserConsentsProvider = UpdateUserConsents_Factory.create(apiClientProvider);
    this.userConsentsViewModelProvider = com.dorviria.landroid.features.userConsents.UserConsentsViewModel_Factory.create(getUserConsentsProvider, updateUserConsentsProvider);
    this.lawnSizeCalculatorViewModelProvider = com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorViewModel_Factory.create(getUserProfileProvider, updateLawnSizeProvider);
    this.findMyLandroidFindViewModelProvider = com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModel_Factory.create(refreshMowerProvider);
    // ViewModel providers keyed by ViewModel class, served through ViewModelFactory
    MapProviderFactory.Builder viewModelMap = MapProviderFactory.builder(54);
    // The builder above is sized for 54 entries, exactly the number of put calls from here to the
    // end of the list, so keep that count in step when adding or removing a ViewModel. put
    // receives each field's current value, so every provider listed must already be assigned
    // above, including those from initialize. Keep one entry per ViewModel class.
    viewModelMap.put(com.dorviria.landroid.features.splash.SplashViewModel.class, splashViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.login.LoginViewModel.class, loginViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.forgotPassword.ForgotPasswordViewModel.class, forgotPasswordViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.signUp.SignUpViewModel.class, signUpViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.signUp.SignUpUserViewModel.class, signUpUserViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerStatus.MowerStatusActivityViewModel.class, mowerStatusActivityViewModelProvider);
    viewModelMap.put(PlatformViewModel.class, platformViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.account.AccountViewModel.class, accountViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.changePassword.ChangePasswordViewModel.class, changePasswordViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.deviceInfo.DeviceInfoViewModel.class, deviceInfoViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.SettingsViewModel.class, settingsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.MowerDetailsViewModel.class, mowerDetailsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.settings.MowerNameViewModel.class, mowerNameViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.rainDelay.RainDelayViewModel.class, rainDelayViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerStatus.MowerStatusViewModel.class, mowerStatusViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel.class, firmwareUpdateViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberViewModel.class, serialNumberViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.schedule.ScheduleDayViewModel.class, scheduleDayViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.schedule.ScheduleSlotViewModel.class, scheduleSlotViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.wiFi.WiFiViewModel.class, wiFiViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameViewModel.class, setMowerNameViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingViewModel.class, wiFiPairingViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myMowers.MyMowersViewModel.class, myMowersViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionViewModel.class, cameraPermissionViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.addMower.readSerialNumber.AddMowerViewModel.class, addMowerViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawn.MyLawnViewModel.class, myLawnViewModelProvider);
    // NutritionViewModel, SoilTypeViewModel, GrassSpeciesViewModel, GrassSpeciesTutorialViewModel
    // and LawnMapViewModel use no-argument factories. They take nothing from this component and
    // have no field here.
    viewModelMap.put(com.dorviria.landroid.features.myLawnNutrition.NutritionViewModel.class,
        com.dorviria.landroid.features.myLawnNutrition.NutritionViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.account.EditEmailViewModel.class, editEmailViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.account.EditNameViewModel.class, editNameViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawnSoilType.SoilTypeViewModel.class,
        com.dorviria.landroid.features.myLawnSoilType.SoilTypeViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesViewModel.class,
        com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialViewModel.class,
        com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneViewModel.class, multiZoneViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.schedule.OneTimeScheduleViewModel.class, oneTimeScheduleViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.units.UnitsViewModel.class, unitsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.statistics.StatisticsViewModel.class, statisticsViewModelProvider);
    // The key is NoWorkingTimeViewModel2.class, so lookups must use that class even though the
    // field is named noWorkingTimeViewModelProvider.
    viewModelMap.put(NoWorkingTimeViewModel2.class, noWorkingTimeViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeEditorViewModel.class, noWorkingTimeEditorViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayViewModel.class, noWorkingTimeDayViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.activityLog.ActivityLogViewModel.class, activityLogViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.lock.LockViewModel.class, lockViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.lawnSize.LawnSizeViewModel.class, lawnSizeViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryViewModel.class, mowerAccessoryViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidViewModel.class, findMyLandroidViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialViewModel.class, findMyLandroidTutorialViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel.class, firmwareTutorialViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.support.SupportViewModel.class, supportViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneEditViewModel.class, multiZoneEditViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.multiZone.MultiZoneSettingsViewModel.class, multiZoneSettingsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoViewModel.class, mowerAccessoryInfoViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.userConsents.UserConsentsViewModel.class, userConsentsViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.lawnSizeCalculator.LawnMapViewModel.class,
        com.dorviria.landroid.features.lawnSizeCalculator.LawnMapViewModel_Factory.create());
    viewModelMap.put(com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorViewModel.class, lawnSizeCalculatorViewModelProvider);
    viewModelMap.put(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindViewModel.class, findMyLandroidFindViewModelProvider);
    // viewModelMapProvider is assigned only here, after all 54 entries are in. The
    // ViewModelFactory below is built from it, so a ViewModel class missing from this list is not
    // in the map that factory gets.
    this.viewModelMapProvider = viewModelMap.build();
    // One ViewModelFactory is kept for the life of this component. Every fragment and activity
    // inject method hands out that same instance, so it must be created after the map is complete.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // This SessionRepository provider is unscoped and only feeds AnalyticsConfig. BaseActivity and
    // its subclasses get their own separate instances from createSessionRepository().
    this.sessionRepositoryProvider = SessionRepository_Factory.create(apiClientProvider);
    // AnalyticsConfig and AnalyticsTracker are singletons. The tracker must follow both the config
    // and analyticsServiceProvider, which is assigned in initialize.
    this.analyticsConfigProvider = DoubleCheck.provider(AnalyticsConfig_Factory.create(sessionRepositoryProvider));
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker_Factory.create(analyticsConfigProvider,
        analyticsServiceProvider));
    // MessageUtils is a singleton over the Context singleton, so every fragment and both
    // activities that take it receive the same object.
    this.messageUtilsProvider = DoubleCheck.provider(MessageUtils_Factory.create(contextProvider));
  }

  private com.dorviria.landroid.features.settings.SettingsLocationFragment injectSettingsLocationFragment(
      com.dorviria.landroid.features.settings.SettingsLocationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.account.EditEmailFragment injectEditEmailFragment(
      com.dorviria.landroid.features.account.EditEmailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    return instance;
  }

  private com.dorviria.landroid.features.settings.MowerNameFragment injectMowerNameFragment(
      com.dorviria.landroid.features.settings.MowerNameFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    com.dorviria.landroid.features.settings.MowerNameFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Each inject overload only forwards to the matching private method. The overload is chosen by
   * the argument's static type.
   */
  @Override
  public void inject(com.dorviria.landroid.features.lawnSize.LawnSizeFragment fragment) {
    injectLawnSizeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.ScheduleDaySlotFormFragment fragment) {
    injectScheduleDaySlotFormFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.signUp.SignUpFragment fragment) {
    injectSignUpFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialFragment fragment) {
    injectGrassSpeciesTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.forgotPassword.ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.wiFi.WiFiFragment fragment) {
    injectWiFiFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.statistics.StatisticsFragment fragment) {
    injectStatisticsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.ScheduleFragment fragment) {
    injectScheduleFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.changePassword.ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.MowerNameFragment fragment) {
    injectMowerNameFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.support.SupportFragment fragment) {
    injectSupportFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorFragment fragment) {
    injectLawnSizeCalculatorFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.splash.SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.account.EditNameFragment fragment) {
    injectEditNameFragment(fragment);
  }

  /**
   * Java picks the inject overload by the argument's static type. A MowerStatusActivity or
   * FindMyLandroidFindActivity passed here as a BaseActivity gets only the five BaseActivity
   * members, without its own MessageUtils.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.SettingsLocationFragment fragment) {
    injectSettingsLocationFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnSoilType.SoilTypeFragment fragment) {
    injectSoilTypeFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.login.LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialFragment fragment) {
    injectSoilTypeTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerStatus.MowerStatusFragment fragment) {
    injectMowerStatusFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeFragment fragment) {
    injectNoWorkingTimeFragment(fragment);
  }

  @Override
  public void inject(MowerStatusActivity activity) {
    injectMowerStatusActivity(activity);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayFragment fragment) {
    injectNoWorkingTimeDayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoFragment fragment) {
    injectMowerAccessoryInfoFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.activityLog.ActivityLogFragment fragment) {
    injectActivityLogFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingFragment fragment) {
    injectWiFiPairingFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.rainDelay.RainDelayFragment fragment) {
    injectRainDelayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNutrition.NutritionFragment fragment) {
    injectNutritionFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.SerialNumberQrCodeFragment fragment) {
    injectSerialNumberQrCodeFragment(fragment);
  }

  @Override
  public void inject(MessagingService service) {
    injectMessagingService(service);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneConfigFragment fragment) {
    injectMultiZoneConfigFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.units.UnitsFragment fragment) {
    injectUnitsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotFragment fragment) {
    injectNoWorkingTimeSlotFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.ManualInputFragment fragment) {
    injectManualInputFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesFragment fragment) {
    injectGrassSpeciesFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.readSerialNumber.CameraPermissionFragment fragment) {
    injectCameraPermissionFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.splash.SplashEntryFragment fragment) {
    injectSplashEntryFragment(fragment);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myMowers.MyMowersFragment fragment) {
    injectMyMowersFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidStartFragment fragment) {
    injectFindMyLandroidStartFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSize.LawnSizeManualFragment fragment) {
    injectLawnSizeManualFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFragment fragment) {
    injectFindMyLandroidFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.schedule.ScheduleDayFragment fragment) {
    injectScheduleDayFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneDefineFragment fragment) {
    injectMultiZoneDefineFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawn.MyLawnFragment fragment) {
    injectMyLawnFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZonePresentFragment fragment) {
    injectMultiZonePresentFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.mowerAccessory.MowerAccessoryFragment fragment) {
    injectMowerAccessoryFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.settings.SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialFragment fragment) {
    injectFindMyLandroidTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameFragment fragment) {
    injectSetMowerNameFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateFragment fragment) {
    injectFirmwareUpdateFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.myLawnIrrigation.IrrigationFragment fragment) {
    injectIrrigationFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.account.AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.userConsents.UserConsentsFragment fragment) {
    injectUserConsentsFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.account.EditEmailFragment fragment) {
    injectEditEmailFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.findMyLandroid.FindMyLandroidMapFragment fragment) {
    injectFindMyLandroidMapFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneFragment fragment) {
    injectMultiZoneFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lock.LockFragment fragment) {
    injectLockFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialFragment fragment) {
    injectFirmwareTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialFragment fragment) {
    injectFirmwarePreTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.multiZone.MultiZoneTutorialFragment fragment) {
    injectMultiZoneTutorialFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.deviceInfo.DeviceInfoFragment fragment) {
    injectDeviceInfoFragment(fragment);
  }

  @Override
  public void inject(com.dorviria.landroid.features.lawnSizeCalculator.LawnMapFragment fragment) {
    injectLawnMapFragment(fragment);
  }

  @Override
  public void inject(FindMyLandroidFindActivity activity) {
    injectFindMyLandroidFindActivity(activity);
  }

  /**
   * appContextModule is required. NetworkModule has no setter, so build() always supplies a
   * default NetworkModule.
   */
  public static final class Builder {
    private AppContextModule appContextModule;
    private NetworkModule networkModule;

    private Builder() {}

    public Builder appContextModule(AppContextModule appContextModule) {
      // A null module is rejected here, at the call, rather than later in build().
      Preconditions.checkNotNull(appContextModule);
      this.appContextModule = appContextModule;
      return this;
    }

    public AppInjector build() {
      // build() fails if appContextModule() was never called.
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      // This is the only assignment of networkModule. A second build() on the same Builder reuses
      // both modules, yet the new component still gets its own singletons.
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      // Callers see only the AppInjector interface.
      return new AppComponent(appContextModule, networkModule);
    }
  }
}

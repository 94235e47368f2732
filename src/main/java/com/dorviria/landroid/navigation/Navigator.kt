/*
 * Launches each screen of the app by building its Intent through that screen's own factory and
 * starting it from a Context, activity or fragment. Screens that return a value are started with
 * startActivityForResult, under either a fixed request code or one the caller passes, and the
 * caller's result handler must check for that same code. showMain is the entry point after
 * startup. It reads the session state from the SessionStatus dependency and then routes to mower
 * status, to the add-mower flow or to the splash screen. The add-mower helpers choose between QR
 * scanning and manual serial number entry. The two small classes at the end carry extras into the
 * schedule and no-working-time day screens.
 */
package com.dorviria.landroid.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import app.ar.ZoneShape
import app.mower.schedule.WeekSchedule
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.features.account.AccountActivity
import com.dorviria.landroid.features.account.AccountEditEmailActivity
import com.dorviria.landroid.features.account.AccountEditNameSurnameActivity
import com.dorviria.landroid.features.activityLog.ActivityLogActivity
import com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeActivity
import com.dorviria.landroid.features.addMower.readSerialNumber.SNManualInputActivity
import com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameActivity
import com.dorviria.landroid.features.addMower.wiFi.WiFiActivity
import com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingActivity
import com.dorviria.landroid.features.changePassword.ChangePasswordActivity
import com.dorviria.landroid.features.deviceInfo.DeviceInfoActivity
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidInfoActivity
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidSettingsActivity
import com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialActivity
import com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialActivity
import com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialActivity
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateActivity
import com.dorviria.landroid.features.forgotPassword.ForgotPasswordActivity
import com.dorviria.landroid.features.lawnSize.LawnSizeActivity
import com.dorviria.landroid.features.lawnSize.LawnSizeManualActivity
import com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewActivity
import com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorActivity
import com.dorviria.landroid.features.lock.LockActivity
import com.dorviria.landroid.features.login.LoginActivity
import com.dorviria.landroid.features.mowerAccessory.MowerAccessoryInfoActivity
import com.dorviria.landroid.features.mowerAccessory.MowerAccessoryLearnMoreActivity
import com.dorviria.landroid.features.mowerAccessory.MowerAccessoryStatusActivity
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity
import com.dorviria.landroid.features.multiZone.MultiZoneLevelActivity
import com.dorviria.landroid.features.multiZone.MultiZoneManagementActivity
import com.dorviria.landroid.features.multiZone.MultiZonePresentActivity
import com.dorviria.landroid.features.multiZone.MultiZoneTutorialActivity
import com.dorviria.landroid.features.myLawn.MyLawnActivity
import com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesActivity
import com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialActivity
import com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationActivity
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeActivity
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayActivity
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotActivity
import com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionActivity
import com.dorviria.landroid.features.myLawnSoilType.SoilTypeActivity
import com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialActivity
import com.dorviria.landroid.features.myMowers.MyLandroidActivity
import com.dorviria.landroid.features.privacyPolicy.PrivacyPolicyActivity
import com.dorviria.landroid.features.rainDelay.RainDelayActivity
import com.dorviria.landroid.features.schedule.DayScheduleActivity
import com.dorviria.landroid.features.schedule.Day
import com.dorviria.landroid.features.schedule.ScheduleActivity
import com.dorviria.landroid.features.schedule.ScheduleDaySlotActivity
import com.dorviria.landroid.features.settings.SettingsActivity
import com.dorviria.landroid.features.settings.SettingsChangeNameActivity
import com.dorviria.landroid.features.settings.SettingsLocationActivity
import com.dorviria.landroid.features.signUp.SignUpActivity
import com.dorviria.landroid.features.splash.SplashActivity
import com.dorviria.landroid.features.statistics.StatisticsActivity
import com.dorviria.landroid.features.support.SupportActivity
import com.dorviria.landroid.features.termsOfUse.TermsOfUseActivity
import com.dorviria.landroid.features.units.UnitsActivity
import com.dorviria.landroid.features.userConsents.UserConsentsActivity
import com.dorviria.landroid.features.account.AccountActivity.Companion as AccountActivityCompanion
import com.dorviria.landroid.features.account.AccountEditEmailActivity.Companion as AccountEditEmailActivityCompanion
import com.dorviria.landroid.features.account.AccountEditNameSurnameActivity.Companion as AccountEditNameSurnameActivityCompanion
import com.dorviria.landroid.features.changePassword.ChangePasswordActivity.Companion as ChangePasswordActivityCompanion
import com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeActivity.Companion as ChooseConnectionModeActivityCompanion
import com.dorviria.landroid.features.schedule.DayScheduleActivity.Companion as DayScheduleActivityCompanion
import com.dorviria.landroid.features.deviceInfo.DeviceInfoActivity.Companion as DeviceInfoActivityCompanion
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidFindActivity.Companion as FindMyLandroidFindActivityCompanion
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidInfoActivity.Companion as FindMyLandroidInfoActivityCompanion
import com.dorviria.landroid.features.findMyLandroid.FindMyLandroidSettingsActivity.Companion as FindMyLandroidSettingsActivityCompanion
import com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialActivity.Companion as FirmwarePreTutorialActivityCompanion
import com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialActivity.Companion as FirmwareTutorialActivityCompanion
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateActivity.Companion as FirmwareUpdateActivityCompanion
import com.dorviria.landroid.features.forgotPassword.ForgotPasswordActivity.Companion as ForgotPasswordActivityCompanion
import com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewActivity.Companion as LawnMapPreviewActivityCompanion
import com.dorviria.landroid.features.lawnSize.LawnSizeActivity.Companion as LawnSizeActivityCompanion
import com.dorviria.landroid.features.lawnSize.LawnSizeManualActivity.Companion as LawnSizeManualActivityCompanion
import com.dorviria.landroid.features.lock.LockActivity.Companion as LockActivityCompanion
import com.dorviria.landroid.features.login.LoginActivity.Companion as LoginActivityCompanion
import com.dorviria.landroid.features.myMowers.MyLandroidActivity.Companion as MyLandroidActivityCompanion
import com.dorviria.landroid.features.myLawn.MyLawnActivity.Companion as MyLawnActivityCompanion
import com.dorviria.landroid.features.privacyPolicy.PrivacyPolicyActivity.Companion as PrivacyPolicyActivityCompanion
import com.dorviria.landroid.features.rainDelay.RainDelayActivity.Companion as RainDelayActivityCompanion
import com.dorviria.landroid.features.addMower.readSerialNumber.SNManualInputActivity.Companion as SNManualInputActivityCompanion
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity.Companion as SNQRCodeActivityCompanion
import com.dorviria.landroid.features.schedule.ScheduleActivity.Companion as ScheduleActivityCompanion
import com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameActivity.Companion as SetMowerNameActivityCompanion
import com.dorviria.landroid.features.statistics.StatisticsActivity.Companion as StatisticsActivityCompanion
import com.dorviria.landroid.features.termsOfUse.TermsOfUseActivity.Companion as TermsOfUseActivityCompanion
import com.dorviria.landroid.features.units.UnitsActivity.Companion as UnitsActivityCompanion
import com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingActivity.Companion as WiFiPairingActivityCompanion
import it.positec.landroid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.joda.time.LocalTime

/**
 * Holds no navigation state of its own. The two constructor dependencies are used only by showMain
 * and isLoggedIn, so every other method is a stateless wrapper around an intent factory and an
 * activity launch.
 */
class Navigator(
    private val authenticator: SessionStatus,
    private val crashlyticsDataManager: UserTracker
) {

    /**
     * Wraps the view that startSplashWithTransition uses as the shared element of a scene
     * transition. That method casts the view to ImageView, so only an ImageView may be passed in
     * here.
     */
    class TransitionElement(transitionSharedElement: View) {
        val transitionView: View = transitionSharedElement
    }

    /**
     * Uses plain startActivity, so the preview screen returns no result to the caller.
     */
    fun showLawnMapPreview(context: Context, lawnPolygon: ZoneShape) {
        context.startActivity(LawnMapPreviewActivityCompanion.createIntent(context, lawnPolygon))
    }

    /**
     * The result comes back under the fixed request code 1005, and the caller's onActivityResult
     * has to test for exactly that value.
     */
    fun showLawnSize(fragmentActivity: FragmentActivity) {
        fragmentActivity.startActivityForResult(LawnSizeActivityCompanion.newIntent(fragmentActivity), 1005)
    }

    /**
     * Always passes true as the second factory argument; callers cannot change it through this
     * method.
     */
    fun showUnits(context: Context) {
        context.startActivity(UnitsActivityCompanion.newIntent(context, true))
    }

    fun showLawnSizeCalculator(context: Context) {
        context.startActivity(LawnSizeCalculatorActivity.createIntent(context))
    }

    /**
     * isStartup defaults to true, so a caller that opens consents from somewhere other than
     * startup has to pass false explicitly.
     */
    fun showUserConsents(activity: FragmentActivity, requestCode: Int, isStartup: Boolean = true) {
        activity.startActivityForResult(UserConsentsActivity.createIntent(activity, isStartup), requestCode)
    }

    /**
     * resetStack defaults to true and is handed to the factory, which decides what it does to the
     * back stack.
     */
    fun showMyLandroid(context: Context, resetStack: Boolean = true) {
        context.startActivity(MyLandroidActivityCompanion.createIntent(context, resetStack))
    }

    fun showWiFi(context: FragmentActivity, serialNumber: String) {
        context.startActivity(WiFiActivity.INTENT_FACTORY.createIntent(context, serialNumber))
    }

    fun showSettingsLocation(context: Context, mowerName: String) {
        context.startActivity(SettingsLocationActivity.companion.createIntent(context, mowerName))
    }

    /**
     * password may be null while ssidPassword may not, and all five values are forwarded in the
     * same order they are received.
     */
    fun showWiFiPairing(
        activity: FragmentActivity, ssid: String, password: String?, ssidPassword: String, serialNumber: String
    ) {
        activity.startActivity(WiFiPairingActivityCompanion.createIntent(activity, ssid, password, ssidPassword, serialNumber))
    }

    /**
     * This is the for-result counterpart of showSettingsLocation. It builds the same intent but
     * reports back under the fixed request code 1010.
     */
    fun showSettingsLocationForResult(context: FragmentActivity, mowerName: String) {
        context.startActivityForResult(SettingsLocationActivity.companion.createIntent(context, mowerName), 1010)
    }

    /**
     * lockMower is forwarded unchanged, so one screen handles both directions of the lock action.
     */
    fun showLock(context: Context, lockMower: Boolean) {
        context.startActivity(LockActivityCompanion.createIntent(context, lockMower))
    }

    fun showLogin(activity: FragmentActivity) {
        activity.startActivity(LoginActivityCompanion.createIntent(activity))
    }

    // Opens the mower status or the add-mower flow for a signed-in user, otherwise the splash screen.
    fun showMain(
        context: FragmentActivity,
        transitionElement: TransitionElement? = null
    ) { GlobalScope.launch(Dispatchers.Main.immediate) {

        // This runs in a coroutine on the main dispatcher, so the calling thread is not blocked
        // while the auth check is pending. The user's signed-in state goes to the user tracker
        // before any screen is chosen.
        crashlyticsDataManager.trackUser(authenticator.isAuthenticated())

        // The session state is read a second time here, after trackUser has already received it.
        // The branch below depends on this second read.
        val isAuthenticated = authenticator.isAuthenticated()
        if (isAuthenticated) {
            // When showMain is called on the main thread, Dispatchers.Main.immediate runs
            // everything up to this line before showMain returns. checkAuthState receives the
            // continuation; the count comes either from its direct return value or from a later
            // resume, and execution only continues once it is delivered.
            val mowersCount = suspendCoroutineUninterceptedOrReturn<Int> { authenticator.checkAuthState(it) }
            // Any positive count opens mower status. For example, 2 opens status, while 0 falls
            // through to the add-mower flow.
            if (mowersCount > 0) {
                showMowerStatus(context)
            } else {
                // Passes true, so the QR or manual serial entry screen opens with NEW_TASK and
                // CLEAR_TASK and becomes the root of a fresh task.
                openMowerStatusOrAddMower(context, true)
            }
            // Finishes the launching activity only after the next screen has been started. In both
            // branches the calling screen therefore leaves the back stack.
            context.finish()
        } else {
            if (!isAuthenticated) {
                // The splash screen receives the optional shared element. When transitionElement
                // is null it opens with no scene animation.
                startSplashWithTransition(context, transitionElement)
            }

            context.finish()
        }
    } }

    /**
     * Can be called with any Context, because the NEW_TASK flag allows the launch from outside an
     * activity.
     */
    fun showMowerStatus(context: Context) {
        val intent = MowerStatusActivity.Companion.createIntent(context)
        // Replacing the flags clears the whole task, so pressing back from mower status cannot
        // return to login, splash or add-mower screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * sn is an Int and is separate from the String serialNumber. Both are passed through to the
     * launcher unchanged.
     */
    fun showMowerAccessoryInfo(context: Context, sn: Int, accessoryCode: String, serialNumber: String) {
        context.startActivity(MowerAccessoryInfoActivity.LAUNCHER.createIntent(context, sn, accessoryCode, serialNumber));
    }

    fun showMowerAccessoryLearnMore(context: Context, sn: Int, link: String) {
        context.startActivity(MowerAccessoryLearnMoreActivity.LAUNCHER.createIntent(context, sn, link));
    }

    /**
     * Opened with plain startActivity, unlike the multi-zone and lawn screens, so no accessory
     * result comes back to the caller.
     */
    fun showMowerAccessoryStatus(context: Context, sn: Int, accessoryCode: String) {
        context.startActivity(MowerAccessoryStatusActivity.LAUNCHER.createIntent(context, sn, accessoryCode))
    }

    fun showMultiZoneLevel(activity: FragmentActivity, isTraining: Boolean?, requestCode: Int?) {
        // isTraining stays nullable all the way to the factory. A null requestCode becomes 0, so
        // the result still arrives, but under request code 0.
        activity.startActivityForResult(MultiZoneLevelActivity.createIntent(activity, isTraining), requestCode ?: 0)
    }

    /**
     * Every argument after the activity has a default of null. A bare call therefore passes null
     * training and zone values and uses request code 0.
     */
    fun showMultiZoneManagement(
        activity: FragmentActivity,
        isTraining: Boolean? = null,
        zoneId: Int? = null,
        requestCode: Int? = null
    ) {
        activity.startActivityForResult(MultiZoneManagementActivity.createIntent(activity, isTraining, zoneId), requestCode ?: 0)
    }

    /**
     * Takes a plain Activity rather than a FragmentActivity, and requestCode is required with no
     * null fallback.
     */
    fun showMultiZonePresent(context: Activity, requestCode: Int) {
        context.startActivityForResult(MultiZonePresentActivity.createIntent(context), requestCode)
    }

    /**
     * isEditing defaults to false, and a missing requestCode falls back to 0 in the same way as
     * the other multi-zone launchers.
     */
    fun showMultiZoneTutorial(activity: FragmentActivity, isEditing: Boolean = false, requestCode: Int? = null) {
        activity.startActivityForResult(MultiZoneTutorialActivity.createIntent(activity, isEditing), requestCode ?: 0)
    }

    /**
     * resetStack has no default here, unlike showMyLawn's neighbours openAccount and showSettings.
     */
    fun showMyLawn(context: Context, resetStack: Boolean) {
        context.startActivity(MyLawnActivityCompanion.createIntent(context, resetStack))
    }

    /**
     * The irrigation result comes back under the fixed request code 1000.
     */
    fun showMyLawnIrrigation(fragmentActivity: FragmentActivity, isIrrigationOn: Boolean) {
        fragmentActivity.startActivityForResult(MyLawnIrrigationActivity.companion.createIntent(fragmentActivity, isIrrigationOn), 1000)
    }

    fun showMyLawnNutrition(
        fragmentActivity: FragmentActivity,
        leftPercentage: Int?,
        rightPercentage: Int?,
        middlePercentage: Int?
    ) {
        // The three percentages may each be null. The factory receives them in left, right, middle
        // order, and the result is reported under 1001.
        fragmentActivity.startActivityForResult(
            MyLawnNutritionActivity.createIntent(fragmentActivity, leftPercentage, rightPercentage, middlePercentage),
            1001
        )

    }

    /**
     * The day name and times travel in a NoWorkingTimeDayExtras, and the caller chooses the
     * request code.
     */
    fun showNoWorkingTimeDay(
        fragmentActivity: FragmentActivity,
        dayScheduleExtras: NoWorkingTimeDayExtras,
        requestCode: Int
    ) {
        fragmentActivity.startActivityForResult(
            NoWorkingTimeDayActivity.companion.createIntent(fragmentActivity, dayScheduleExtras),
            requestCode
        )
    }

    /**
     * All three data arguments are nullable and forwarded as given. The result comes back under
     * the fixed request code 1004.
     */
    fun showNoWorkingTime(
        fragmentActivity: FragmentActivity,
        schedule: WeekSchedule?,
        noWorkingTimeEnabled: Boolean?,
        powerState: Boolean?
    ) {
        fragmentActivity.startActivityForResult(
            NoWorkingTimeActivity.companion.createIntent(fragmentActivity, schedule, noWorkingTimeEnabled, powerState),
            1004
        )
    }

    /**
     * The day being edited and the whole-week exclusions are passed together, so the slot screen
     * receives both the day's slots and the rest of the week as separate values.
     */
    fun showNoWorkingTimeSlot(
        fragmentActivity: FragmentActivity,
        title: String,
        schedule: WeekSchedule.DaySchedule,
        exclusions: WeekSchedule,
        isEditing: Boolean,
        requestCode: Int
    ) {
        fragmentActivity.startActivityForResult(
            NoWorkingTimeSlotActivity.createIntent(
                fragmentActivity,
                title,
                schedule,
                exclusions,
                isEditing
            ),
            requestCode
        )
    }

    /**
     * Opened with startActivity, whereas showTermsOfUse uses a request code; this screen sends
     * nothing back.
     */
    fun showPrivacyPolicy(activity: FragmentActivity) {
        activity.startActivity(PrivacyPolicyActivityCompanion.createIntent(activity))
    }

    /**
     * The rain delay result comes back under the fixed request code 1011.
     */
    fun showRainDelay(context: FragmentActivity, isRainDelayActive: Boolean) {
        context.startActivityForResult(RainDelayActivityCompanion.createIntent(context, isRainDelayActive), 1011)
    }

    /**
     * Reads the session state directly and synchronously, without the suspending mower count check
     * that showMain performs.
     */
    fun isLoggedIn(): Boolean {
        return authenticator.isAuthenticated()
    }

    /**
     * A null requestCode is replaced by 0 before the launch, in the same way as the multi-zone
     * launchers.
     */
    fun showSchedule(activity: FragmentActivity, isTraining: Boolean, isPremium: Boolean, requestCode: Int?) {
        activity.startActivityForResult(ScheduleActivityCompanion.createIntent(activity, isTraining, isPremium), requestCode ?: 0)
    }

    /**
     * resetStack defaults to true and is forwarded to the account factory.
     */
    fun openAccount(context: Context, resetStack: Boolean = true) {
        context.startActivity(AccountActivityCompanion.newIntent(context, resetStack))
    }

    /**
     * index and slotPosition are separate integers. Both are forwarded, along with the full days
     * list, so the slot screen receives the whole week besides the selected day.
     */
    fun showScheduleDaySlot(
        fragmentActivity: FragmentActivity,
        title: String,
        schedule: Day,
        index: Int,
        days: List<Day>,
        slotPosition: Int,
        requestCode: Int
    ) {
        fragmentActivity.startActivityForResult(
            ScheduleDaySlotActivity.createIntent(fragmentActivity, title, schedule, index, days, slotPosition),
            requestCode
        )
    }

    /**
     * Chooses the add-mower entry screen. resetStack becomes the newTask flag, so true makes the
     * chosen screen the root of a cleared task.
     */
    fun openMowerStatusOrAddMower(context: Context, resetStack: Boolean) {

        // API 24 (N) and above start the QR scanner. Older devices only get manual serial number
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startQrCodeScan(context, resetStack)
        } else {
            startSerialNumberManualInput(context, resetStack)
        }
    }

    fun showAccountEditEmail(context: Context, email: String) {
        context.startActivity(AccountEditEmailActivityCompanion.newIntent(context, email))
    }

    /**
     * The three resource ids default to the add-mower title and the serial number info texts, so
     * openMowerStatusOrAddMower only has to supply newTask.
     */
    fun startSerialNumberManualInput(
        context: Context,
        newTask: Boolean = false,
        titleResId: Int = R.string.common_add_mower,
        infoTitleResId: Int = R.string.serial_number_serial_number_info_title,
        infoTextResId: Int = R.string.serial_number_serial_number_info_mower_text
    ) {

        // recoveryMode is fixed to false and the result key to null, so the screen is opened as a
        // plain add-mower step rather than as a for-result entry.
        val intent = SNManualInputActivityCompanion.createIntent(
            context, titleResId, infoTitleResId, infoTextResId, false, null
        )
        // When newTask is false the factory's own flags are kept. When it is true they are
        // replaced with NEW_TASK and CLEAR_TASK.
        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    /**
     * surname may be null while name may not; both go to the factory as given.
     */
    fun showAccountEditNameSurname(context: Context, name: String, surname: String?) {
        context.startActivity(AccountEditNameSurnameActivityCompanion.newIntent(context, name, surname))
    }

    fun showActivityLog(context: Context) {
        context.startActivity(ActivityLogActivity.Companion.createIntent(context))
    }

    /**
     * Unlike startSerialNumberManualInput, every text resource is required here and recoveryMode
     * and resultIntentKey come from the caller.
     */
    fun startManualSerialNumberForResult(
        fragment: BaseFragment,
        titleResId: Int,
        infoTitleResId: Int,
        infoTextResId: Int,
        recoveryMode: Boolean,
        requestCode: Int,
        resultIntentKey: String
    ) {


        // The launch goes through the fragment, so the result is delivered to that fragment's
        // onActivityResult. requireContext throws if the fragment is not attached.
        fragment.startActivityForResult(
            SNManualInputActivityCompanion.createIntent(
                fragment.requireContext(),
                titleResId,
                infoTitleResId,
                infoTextResId,
                recoveryMode,
                resultIntentKey
            ), requestCode
        )
    }

    fun showSettingsChangeName(context: Context, mowerName: String) {
        context.startActivity(SettingsChangeNameActivity.companion.createIntent(context, mowerName))
    }

    fun showChangePassword(context: Context) {
        context.startActivity(ChangePasswordActivityCompanion.createIntent(context))
    }

    /**
     * Passes only the serial number. Any connection choice made on that screen is not returned
     * here.
     */
    fun showChooseConnectionMode(context: Context, serialNumber: String) {
        context.startActivity(ChooseConnectionModeActivityCompanion.createIntent(context, serialNumber))
    }

    /**
     * Works like startQrCodeScan but starts from a fragment and for a result. It also exposes the
     * serial number info texts, the manual input switch and the result key.
     */
    fun startQrCodeScanForResult(
        fragment: BaseFragment,
        newTask: Boolean = false,
        titleResId: Int = R.string.common_add_mower,
        mowerNameResourceId: Int = R.string.MOWER_NAME_SINGULAR,
        qrInfoTitleResId: Int = R.string.serial_number_qr_info_title,
        qrInfoTextResId: Int = R.string.serial_number_qr_info_mower_text,
        serialNumberInfoTitleResId: Int = R.string.serial_number_serial_number_info_title,
        serialNumberInfoTextResId: Int = R.string.serial_number_serial_number_info_mower_text,
        allowManualInput: Boolean = false,
        requestCode: Int,
        resultIntentKey: String
    ) {
        // newTask is passed into the intent factory and also decides the flag override below, so
        // both see the same value.
        val intent = SNQRCodeActivityCompanion.createIntent(
            fragment.requireContext(),
            newTask,
            titleResId,
            mowerNameResourceId,
            qrInfoTitleResId,
            qrInfoTextResId,
            serialNumberInfoTitleResId,
            serialNumberInfoTextResId,
            allowManualInput,
            resultIntentKey
        )

        // The override replaces the flags that were set when the intent was built; with newTask
        // false those flags stay as they are.
        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // The fragment receives the result under the caller's requestCode.
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The day name, all-day and repeat flags and the optional times travel together in one
     * DayScheduleExtras.
     */
    fun showDaySchedule(fragmentActivity: FragmentActivity, dayScheduleExtras: DayScheduleExtras, requestCode: Int) {
        fragmentActivity.startActivityForResult(
            DayScheduleActivityCompanion.createIntent(fragmentActivity, dayScheduleExtras), requestCode
        )
    }

    /**
     * resetStack defaults to true and goes to the device info factory.
     */
    fun showDeviceInfo(context: Context, resetStack: Boolean = true) {
        context.startActivity(DeviceInfoActivityCompanion.createIntent(context, resetStack))
    }

    /**
     * Unlike showLawnSize, which is fixed to 1005, the caller supplies the request code here.
     */
    fun showLawnSizeManual(activity: FragmentActivity, requestCode: Int) {
        activity.startActivityForResult(
            LawnSizeManualActivityCompanion.newIntent(activity),
            requestCode
        )
    }

    /**
     * topTextResId (text shown above the name field) defaults to null and goes to SetMowerNameActivity.
     */
    fun showSetMowerName(activity: FragmentActivity, serialNumber: String, topTextResId: Int? = null) {
        // Uses startActivity, so the name that is set is not returned to the caller.
        activity.startActivity(SetMowerNameActivityCompanion.newIntent(activity, serialNumber, topTextResId))
    }

    fun showFindMyLandroidFind(context: Context) {
        context.startActivity(FindMyLandroidFindActivityCompanion.createIntent(context))
    }

    fun showFindMyLandroidInfo(context: Context) {
        context.startActivity(FindMyLandroidInfoActivityCompanion.createIntent(context))
    }

    fun showSettings(context: Context, resetStack: Boolean = true) {
        context.startActivity(SettingsActivity.createIntent(context, resetStack))
    }

    fun showFindMyLandroidSettings(context: Context) {
        context.startActivity(FindMyLandroidSettingsActivityCompanion.createIntent(context))
    }

    /**
     * The serial number is forwarded to the tutorial launcher; showFindMyLandroidFind and
     * showFindMyLandroidInfo take none.
     */
    fun showFindMyLandroidTutorial(context: Context, serialNumber: String) {
        context.startActivity(FindMyLandroidTutorialActivity.launcher.createIntent(context, serialNumber))
    }

    fun showSignUp(activity: FragmentActivity) {
        activity.startActivity(SignUpActivity.launcher.createIntent(activity))
    }

    /**
     * The pre-tutorial and tutorial screens both receive the same serial number shape and are
     * started without a result.
     */
    fun showFirmwarePreTutorial(context: Context, serialNumber: String) {
        context.startActivity(FirmwarePreTutorialActivityCompanion.createIntent(context, serialNumber))
    }

    /**
     * soilName may be null and is forwarded as is. The result comes back under the fixed request
     * code 1002.
     */
    fun showSoilType(fragmentActivity: FragmentActivity, soilName: String?) {
        fragmentActivity.startActivityForResult(SoilTypeActivity.createIntent(fragmentActivity, soilName), 1002)
    }

    fun showFirmwareTutorial(context: Context, serialNumber: String) {
        context.startActivity(FirmwareTutorialActivityCompanion.createIntent(context, serialNumber))
    }

    fun showSoilTypeTutorial(fragmentActivity: FragmentActivity, requestCode: Int) {
        fragmentActivity.startActivityForResult(SoilTypeTutorialActivity.createIntent(fragmentActivity), requestCode)
    }

    /**
     * resetStack defaults to true and is forwarded to the firmware update factory.
     */
    fun showFirmwareUpdate(context: Context, resetStack: Boolean = true) {
        context.startActivity(FirmwareUpdateActivityCompanion.createIntent(context, resetStack))
    }

    /**
     * Always passes true as the factory's second argument.
     */
    fun showStatistics(context: Context) {
        context.startActivity(StatisticsActivityCompanion.createIntent(context, true))
    }

    /**
     * The email is forwarded to prefill the reset screen, and the result uses the caller's request
     * code.
     */
    fun showForgotPassword(activity: FragmentActivity, email: String, requestCode: Int) {
        activity.startActivityForResult(ForgotPasswordActivityCompanion.newIntent(activity, email), requestCode)
    }

    /**
     * The factory's argument order differs from this method's: withFooter comes second, type third
     * and withTitle last. Any change has to keep that mapping.
     */
    fun showSupport(context: Context, type: String? = null, withTitle: Boolean = true, withFooter: Boolean = true) {
        context.startActivity(SupportActivity.intentFactory.createIntent(context, withFooter, type, withTitle))
    }

    /**
     * grassName may be null. The result is reported under the fixed request code 1003.
     */
    fun showGrassSpecies(fragmentActivity: FragmentActivity, grassName: String?) {
        fragmentActivity.startActivityForResult(GrassSpeciesActivity.createIntent(fragmentActivity, grassName), 1003)
    }

    fun showGrassSpeciesTutorial(fragmentActivity: FragmentActivity, requestCode: Int) {
        fragmentActivity.startActivityForResult(GrassSpeciesTutorialActivity.companion.createIntent(fragmentActivity), requestCode)
    }

    /**
     * isLastTermsToBeShown defaults to true and justTheTerms to false. requestCode is required
     * even though it follows parameters that have defaults, so callers pass it by name.
     */
    fun showTermsOfUse(activity: FragmentActivity, isTermsOfUse: Boolean, isLastTermsToBeShown: Boolean = true, justTheTerms: Boolean = false, requestCode: Int) {
        activity.startActivityForResult(TermsOfUseActivityCompanion.newIntent(activity, isTermsOfUse, isLastTermsToBeShown, justTheTerms), requestCode)
    }

    /**
     * Called only from openMowerStatusOrAddMower. The serial number info texts, the manual input
     * switch (false) and the result key (null) are fixed inside.
     */
    private fun startQrCodeScan(
        context: Context,
        newTask: Boolean = false,
        titleResId: Int = R.string.common_add_mower,
        mowerNameResourceId: Int = R.string.MOWER_NAME_SINGULAR,
        qrInfoTitleResId: Int = R.string.serial_number_qr_info_title,
        qrInfoTextResId: Int = R.string.serial_number_qr_info_mower_text
    ) {

        // newTask is passed to the factory and is also checked below to force a task reset.
        val intent = SNQRCodeActivityCompanion.createIntent(
            context, newTask, titleResId, mowerNameResourceId, qrInfoTitleResId, qrInfoTextResId,
            R.string.serial_number_serial_number_info_title,
            R.string.serial_number_serial_number_info_mower_text,
            false,
            null
        )

        // With newTask true the scanner becomes the root of a fresh task, which is what showMain
        // relies on after a login with no mowers.
        if (newTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Starts the splash screen, with a shared-element animation when an element is given.
     */
    private fun startSplashWithTransition(activity: FragmentActivity, transitionElement: TransitionElement?) {
        val intent = SplashActivity.createIntent(activity)
        if (transitionElement != null) {
            // The transition view's own transitionName is used as the shared element name, so the
            // splash screen has to use that same name for the animation to match.
            activity.startActivity(intent, ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                    activity, transitionElement.transitionView as ImageView,
                    (transitionElement.transitionView as ImageView).transitionName
                ).toBundle())
        } else {
            // When there is no shared element, this is a plain launch with no options bundle.
            activity.startActivity(intent)
        }
    }

    /**
     * The start and end times are nullable strings, and the day name is required. showDaySchedule
     * passes the whole object to the day schedule factory.
     */
    class DayScheduleExtras(
        val dayName: String,
        val isAllDay: Boolean,
        val isRepeating: Boolean,
        val startTime: String?,
        val endTime: String?
    )

    /**
     * This bundles the extras for NoWorkingTimeDayActivity. Unlike DayScheduleExtras, the times
     * are joda LocalTime values and may be null.
     */
    class NoWorkingTimeDayExtras(
        val dayName: String,
        val startTime: LocalTime?,
        val endTime: LocalTime?
    )
}

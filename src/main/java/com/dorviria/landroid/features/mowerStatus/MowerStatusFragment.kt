/*
 * Shows the live status screen for one robot mower. A view model pushes status, mower info,
 * schedule settings, a one-time schedule duration, accessory states and busy, loading and failure
 * flags through LiveData, and each observer registered in onCreate redraws its own part of the
 * layout. onViewCreated selects the mower from the serial number argument on first creation and
 * shows an unknown placeholder. It also wires the start, pause, home and pull-to-refresh actions
 * back to the view model with that serial number. An expandable options panel toggles party mode,
 * sets a one-time schedule duration through a bottom-sheet time picker and enables or disables
 * that schedule, with the fields partyModeEnabled, hasSchedule and isExpanded carrying state
 * between those handlers.
 */
package com.dorviria.landroid.features.mowerStatus

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import domain.mower.status.BaseState
import domain.mower.status.BoundaryState
import domain.mower.status.ErrorState
import domain.mower.status.FailedState
import domain.mower.status.IdleState
import domain.mower.status.ScheduleSettings as MowerOneTimeScheduler
import domain.mower.status.MowerStatus.MowerState
import domain.mower.status.ReadyState
import domain.mower.status.RunningState
import domain.mower.status.SimStatus
import app.result.AppError as Failure
import com.dorviria.landroid.extensions.MowerStatusResources
import com.dorviria.landroid.common.extensions.getImageResource
import com.dorviria.landroid.common.extensions.hideWithAnimation
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.common.extensions.prefixWithBrandName
import com.dorviria.landroid.common.extensions.setBlackTopRadius
import com.dorviria.landroid.common.extensions.showWithAnimation
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.features.mowerAccessory.details.AccessoryDetails
import com.dorviria.landroid.features.mowerStatus.info.MowerInfo
import com.dorviria.landroid.features.mowerStatus.info.StatusPresenter as Status
import com.afollestad.materialdialogs.callbacks.onShow
import it.positec.landroid.R
import kotlinx.android.synthetic.main.fragment_mower_status.*
import org.joda.time.Duration
import java.util.Locale
import javax.inject.Inject

/**
 * isExpanded, partyModeEnabled and hasSchedule start as false in every new instance and are
 * refilled only as LiveData values arrive and panel taps occur.
 */
class MowerStatusFragment : BaseFragment() {

    /**
     * Filled by appComponent.inject in onCreate, so every navigation call below depends on
     * onCreate having run first.
     */
    @Inject
    lateinit var mNavigator: Navigator

    override fun layoutId() = R.layout.fragment_mower_status

    /**
     * Assigned at the end of onCreate, before onViewCreated and any click handler read it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var statusViewModel: StatusViewModel

    // region fragment life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the view model lookup and before any handler that uses mNavigator.
        appComponent.inject(this)

        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes while the fragment's views are rebuilt.
        val viewModel = ViewModelProvider(this, viewModelFactory)[StatusViewModel::class.java]

        // Each stream has one handler, and null values are passed through to it: updateUI ignores
        // null, while updateMowerInfo turns null into a hidden alert.
        observe(viewModel.statusLiveData, ::updateUI)
        observe(viewModel.mowerInfoLiveData, ::updateMowerInfo)
        observe(viewModel.settingsLiveData, ::updateOneTimeScheduler)
        // The raw value is converted with toDuration; a null value stays null, so
        // updateDurationInfo shows the Set label.
        observe(viewModel.durationLiveData) { updateDurationInfo(it?.toDuration()) }
        observe(viewModel.statesLiveData, ::manageAccessories)
        // toggleOptionsExpanded inverts isExpanded rather than setting a fixed state, so each
        // saving result flips the panel from whatever state it is in.
        observe(viewModel.savingLiveData) {
            toggleOptionsExpanded()
        }
        observe(viewModel.partyModeLiveData) {
            toggleOptionsExpanded()

            // Only true shows the confirmation dialog; false or null only flips the panel.
            if (it == true) {
                showOkDialog(R.string.schedule_party_mode_confirmation_message,
                             R.string.common_ok) {}
            }
        }
        observe(viewModel.busyLiveData) {
            // Null carries no busy state, so the refresh indicator is left as it is.
            if (it == null) return@observe

            if (it) {
                showRefreshing()
            } else {
                stopRefreshing()
            }
        }
        observe(viewModel.loading) {
            if (it == null) return@observe

            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // Failures go to the override below, which handles the offline case before deferring to
        // the base behaviour.
        observeFailure(viewModel.failure, ::showFailure)

        statusViewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With null, every comparison in updateMowerAlert's when fails until the mains-power
        // check, so the alert card starts hidden until real mower info arrives.
        updateMowerAlert(null)

        // Selecting the mower and setting the product image run only on first creation, so a
        // recreated view does not trigger a second selection.
        if (isFirstCreation(savedInstanceState)) {
            arguments?.getString(SERIAL_NUMBER_PARAM)?.let { serialNumber ->
                statusViewModel.selectMower(serialNumber)
            }
            arguments?.getString(ARG_PRODUCT_CODE)?.let { productCode ->
                mower_image.setImageResource(productCode.getImageResource())
            }
        }

        swipe_container.setOnRefreshListener {
            // Each action reads the serial number at click time with !!, which throws if the
            // arguments lack it; newInstance always puts it.
            statusViewModel.ping(requireArguments().getString(SERIAL_NUMBER_PARAM)!!)
        }

        mower_status_start_action.setOnClickListener {
            statusViewModel.start(requireArguments().getString(SERIAL_NUMBER_PARAM)!!)
        }

        mower_status_pause_action.setOnClickListener {
            statusViewModel.pause(requireArguments().getString(SERIAL_NUMBER_PARAM)!!)
        }

        mower_status_home_action.setOnClickListener {
            statusViewModel.goHome(requireArguments().getString(SERIAL_NUMBER_PARAM)!!)
        }

        productItemOptions.setOnClickListener {
            toggleOptionsExpanded()
        }

        // Shows the unknown placeholder until the first status value reaches updateUI.
        showInitialStatus()
    }
    // endregion

    override fun showFailure(failure: Failure?) {
        updateUI(null)

        swipe_container.isRefreshing = false

        if (failure is Failure.ErrorStatus.MowerOfflineFailure) {
            askUserWithDismiss(R.string.error_mower_offline,
                               R.string.common_retry,
                               R.string.common_cancel) {
                statusViewModel.retry()
            }
        } else {
            super.showFailure(failure)
        }
    }

    // region private functions
    private fun showFirmwareUpgradeDialog() {
        showConfirmDialog(R.string.firmware_feature_firmware_upgrade_required,
                          R.string.common_update,
                          R.string.common_cancel) {
            mNavigator.showFirmwareUpdate(requireContext(), false)
        }
    }

    /**
     * Picks at most one alert in a fixed priority order: SIM activation states first, then
     * geofence problems, then mains power. The first matching when branch wins, so a mower needing
     * SIM activation never shows its geofence alert.
     */
    private fun updateMowerAlert(mowerInfo: MowerInfo?) {

        // Resets the card before each update, so message text, the button or a click listener set
        // by an earlier call never carries over into the next state.
        mower_alert.visibility = View.VISIBLE
        mower_alert_message.visibility = View.GONE
        mower_alert_button.visibility = View.GONE
        mower_alert_button.setOnClickListener(null)

        when {
            mowerInfo?.sim == SimStatus.SIM_ACTIVATION_NEEDED -> {
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorAccent))
                mower_alert_icon.setImageResource(R.drawable.status_error_icon)
                mower_alert_button.visibility = View.VISIBLE
                mower_alert_button.text = getString(R.string.mower_status_mower_status_activate_sim)
            }
            mowerInfo?.sim == SimStatus.SIM_ACTIVATION_ERROR -> {
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorDanger))
                mower_alert_icon.setImageResource(R.drawable.status_error_icon)
                mower_alert_message.visibility = View.VISIBLE
                mower_alert_message.text = getString(R.string.mower_status_mower_status_sim_activation_error)
            }
            mowerInfo?.sim == SimStatus.SIM_ACTIVATION_IN_PROGRESS -> {
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorAccent))
                mower_alert_icon.setImageResource(R.drawable.hourglass)
                mower_alert_message.visibility = View.VISIBLE
                mower_alert_message.text = getString(R.string.mower_status_mower_status_sim_activation_in_progress)
            }
            mowerInfo?.geoFence == BoundaryState.NOT_SET -> {
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorAccent))
                mower_alert_icon.setImageResource(R.drawable.status_error_icon)
                mower_alert_message.visibility = View.VISIBLE
                mower_alert_message.text = getString(R.string.mower_status_mower_status_geo_fence_not_set)
                mower_alert_button.visibility = View.VISIBLE
                mower_alert_button.text = getString(R.string.common_settings)
                mower_alert_button.setOnClickListener {
                    mNavigator.showFindMyLandroidSettings(requireContext())
                }
            }
            mowerInfo?.geoFence == BoundaryState.OUTSIDE -> {
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorDanger))
                mower_alert_icon.setImageResource(R.drawable.status_error_icon)
                mower_alert_message.visibility = View.VISIBLE
                mower_alert_message.text = getString(R.string.mower_status_mower_status_out_of_geo_fence)
                mower_alert_button.visibility = View.VISIBLE
                mower_alert_button.text = getString(R.string.common_find)
                mower_alert_button.setOnClickListener {
                    mNavigator.showFindMyLandroidFind(requireContext())
                }
            }
            // Covers both null info and a mower that is not mains powered; the card is hidden
            // entirely.
            mowerInfo?.mower?.isMainsPowered != true -> mower_alert.visibility = View.GONE
            else -> {
                // Reached only when mowerInfo.mower.isMainsPowered is true and no SIM or geofence
                // alert applies; it shows the pending radio link activation message.
                mower_alert.setCardBackgroundColor(ContextCompat.getColor(mower_alert.context, R.color.colorAccent))
                mower_alert_icon.setImageResource(R.drawable.hourglass)
                mower_alert_message.visibility = View.VISIBLE
                mower_alert_message.text = getString(R.string.error_pending_radio_link_activation,
                                                     getString(R.string.accessories_radio_link_name))
            }
        }
    }

    private fun stopRefreshing() {
        swipe_container.isRefreshing = false
    }

    @SuppressLint("InflateParams")
    private fun showTimePickerDialog(duration: Duration) {
        // A null parent is needed because the dialog supplies the container; Android then ignores
        // the layout root's layout_ attributes, which is what the lint suppression covers.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_time_picker, null)
        val dialog = MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        )
        dialog.customView(view = view)
        dialog.cornerRadius(res = R.dimen.info_dialog_radius)
        view.setBlackTopRadius()

        // bind custom view
        val customView = dialog.getCustomView()
        // findViewById returns null if the dialog layout lacks these ids; the !! turns that into
        // an immediate exception.
        val hoursPicker = customView.findViewById<NumberPicker>(R.id.hours_picker)!!
        val minutesPicker = customView.findViewById<NumberPicker>(R.id.minutes_picker)!!

        // configure and set hours picker
        hoursPicker.minValue = 0
        // The picker index equals the hour, because hourOptions lists "0" to "8" in order.
        hoursPicker.maxValue = hourOptions.lastIndex
        hoursPicker.displayedValues = hourOptions
        // For a preset of two hours, standardHours is 2 and the picker shows "2".
        hoursPicker.value = duration.standardHours.toInt()

        // configure and set minutes picker
        minutesPicker.minValue = 0
        // Sets the minutes choices for the starting hour before its value is assigned, so the
        // value falls inside the picker's range.
        configurePicker(hour = hoursPicker.value, picker = minutesPicker)
        // With the two-hour preset used elsewhere, 120 minutes minus 2 × 60 gives 0, which selects
        // "0".
        minutesPicker.value = duration.standardMinutes.toInt() - (hoursPicker.value * 60)

        val hoursLabel = customView.findViewById<AppCompatTextView>(R.id.hours_label)!!
        hoursLabel.text = resources.getQuantityString(R.plurals.common_hour, hoursPicker.value).toLowerCase(Locale.getDefault())

        // Zero hours uses the quantity for one when picking the plural form; other values use the
        // hour count itself.
        hoursPicker.setOnValueChangedListener { _, _, newVal ->
            hoursLabel.text = resources.getQuantityString(R.plurals.common_hour, if (newVal == 0) 1 else newVal)
                .toLowerCase(Locale.getDefault())
            // displayed values are cleared first so the new max value fits
            when (newVal) {
                0    -> {
                    // Resetting the value to 0 first keeps it inside the single-entry range about
                    // to be set.
                    minutesPicker.value = 0
                    minutesPicker.displayedValues = null
                    minutesPicker.maxValue = zeroHourMinuteOptions.lastIndex
                    minutesPicker.displayedValues = zeroHourMinuteOptions
                }
                8    -> {
                    minutesPicker.value = 0
                    minutesPicker.displayedValues = null
                    minutesPicker.maxValue = eightHourMinuteOptions.lastIndex
                    minutesPicker.displayedValues = eightHourMinuteOptions
                }
                else -> {
                    // Between one and seven hours the current minutes index is kept, since both
                    // "0" and "30" remain available.
                    minutesPicker.displayedValues = null
                    minutesPicker.maxValue = minuteOptions.lastIndex
                    minutesPicker.displayedValues = minuteOptions
                }
            }
        }

        val minutesLabel = customView.findViewById<AppCompatTextView>(R.id.minutes_label)!!
        minutesLabel.text = resources.getQuantityString(R.plurals.common_minutes, minutesPicker.value)
            .toLowerCase(Locale.getDefault())

        minutesPicker.setOnValueChangedListener { _, _, newVal ->
            minutesLabel.text = resources.getQuantityString(R.plurals.common_minutes, newVal)
                .toLowerCase(Locale.getDefault())
        }

        customView.findViewById<AppCompatTextView>(R.id.time_picker_dialog_done)!!.setOnClickListener {
            val hours = hoursPicker.value
            // The stored minutes come from the displayed text, not the index: at hour 0 index 0
            // gives "30", at hour 8 index 0 gives "0", and at hour 3 index 1 gives "30".
            val minutes = Integer.valueOf(minutesPicker.displayedValues[minutesPicker.value])
            statusViewModel.setTime(hours, minutes)
            dialog.dismiss()
        }

        // peek height from the measured custom view
        dialog.onShow {
            // Uses the custom view's measured height as the peek height, so the sheet opens
            // showing the whole picker.
            it.setPeekHeight(literal = view.measuredHeight)
        }

        dialog.cancelable(true)

        dialog.show()
    }

    /**
     * Hours 0 to 8. Combined with the minute arrays below, durations run from 30 minutes to 8
     * hours in half-hour steps.
     */
    private val hourOptions = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8")

    /**
     * Offered for every hour from one to seven.
     */
    private val minuteOptions = arrayOf("0", "30")

    /**
     * At eight hours only whole hours are allowed, which caps the duration at 8h.
     */
    private val eightHourMinuteOptions = arrayOf("0")

    /**
     * At zero hours only 30 is offered, so the shortest duration is 30 minutes.
     */
    private val zeroHourMinuteOptions = arrayOf("30")

    /**
     * Gives the minutes picker its first set of choices, using the same hour rules as the hours
     * listener but without resetting the value.
     */
    private fun configurePicker(hour: Int, picker: NumberPicker) {
        when (hour) {
            0    -> {
                picker.maxValue = zeroHourMinuteOptions.lastIndex
                picker.displayedValues = zeroHourMinuteOptions
            }
            8    -> {
                picker.maxValue = eightHourMinuteOptions.lastIndex
                picker.displayedValues = eightHourMinuteOptions
            }
            else -> {
                picker.displayedValues = minuteOptions
                picker.maxValue = minuteOptions.lastIndex
            }
        }
    }

    /**
     * Tall grass for UNKNOWN, PAUSE and GOING_HOME; every other state, including mowing and
     * errors, shows short grass.
     */
    private fun updateStatusImage(state: MowerState) {
        when (state) {
            MowerState.UNKNOWN, MowerState.PAUSE, MowerState.GOING_HOME -> setTallGrass()
            else                                                        -> setShortGrass()
        }
    }

    /**
     * Hides the signal, battery and lock indicators and sets the last-update line to read as the
     * common last update label followed by ": " and the unknown text.
     */
    private fun showUnknownStatus() {
        mower_status_signal_strength.visibility = View.INVISIBLE
        mower_status_battery_percentage.visibility = View.INVISIBLE
        mower_status_batter_level.visibility = View.INVISIBLE
        lockStatusImage.visibility = View.INVISIBLE

        mower_status_last_update.text = getString(R.string.common_last_update)
        mower_status_last_update.append(": ")
        mower_status_last_update.append(getString(R.string.common_unknown))
    }

    private fun showRefreshing() {
        swipe_container.isRefreshing = true
    }

    private fun setShortGrass() {
        val params = tallGrass.layoutParams
        // Width is set in raw pixels on the existing layout params and then reassigned so the view
        // relayouts.
        params.width = 90
        tallGrass.layoutParams = params
        tallGrass.setImageResource(R.drawable.short_grass)

    }

    private fun setTallGrass() {
        val params = tallGrass.layoutParams
        // Same pattern as setShortGrass with a 100 pixel width.
        params.width = 100
        tallGrass.layoutParams = params
        tallGrass.setImageResource(R.drawable.tall_grass)
    }

    /**
     * Always refreshes the alert, including hiding it for null, but changes the activity title
     * only when mower details are present.
     */
    private fun updateMowerInfo(mowerInfo: MowerInfo?) {
        updateMowerAlert(mowerInfo)

        mowerInfo?.mower?.let {
            requireActivity().title = it.name.prefixWithBrandName()
        }
    }

    /**
     * Null status returns at once, so calls with null, such as the one in showFailure, change
     * nothing on screen.
     */
    private fun updateUI(status: Status?) {
        status ?: return

        // Stored app-wide: updatePartyOptions builds its status text from it, and the rain delay
        // screen checks it.
        app.connectionStatus = status.state

        // Any status arrival ends a pull-to-refresh, whether or not the busy stream reports it.
        if (swipe_container.isRefreshing) {
            swipe_container.isRefreshing = false
        }

        // UNKNOWN falls back to the placeholder; any other state fills signal, battery and
        // last-update from the presenter.
        if (status.state == MowerState.UNKNOWN) {
            showUnknownStatus()
        } else {
            mower_status_signal_strength.setImageResource(status.signalIconResId)
            // Battery is shown as a whole percentage, for example 87 becomes "87%".
            mower_status_battery_percentage.text = String.format("%d%%", status.batteryLevel)
            mower_status_batter_level.setImageResource(status.batteryIconResId)

            mower_status_signal_strength.visibility = View.VISIBLE
            mower_status_battery_percentage.visibility = View.VISIBLE
            mower_status_batter_level.visibility = View.VISIBLE

            mower_status_last_update.text = getString(R.string.common_last_update)
            mower_status_last_update.append(": ")
            mower_status_last_update.append(status.lastUpdatedText)

            // The lock icon appears only while connected, closed while isUpdating and open
            // otherwise; tapping it passes that same flag to the lock screen.
            if (status.isConnected) {
                lockStatusImage.visibility = View.VISIBLE
                lockStatusImage.setImageResource(if (status.isUpdating) {
                    R.drawable.ic_lock_closed
                } else {
                    R.drawable.ic_lock_opened
                })

                lockStatusImage.setOnClickListener {
                    mNavigator.showLock(requireContext(), status.isUpdating)
                }
            } else {
                lockStatusImage.visibility = View.INVISIBLE
            }

        }

        // Disables all three actions first, so they must be re-enabled after this call: an error
        // state leaves them all disabled.
        updateMowerStatus(status.state)

        if (status.state.isError) {
            statusInfos.background = ResourcesCompat.getDrawable(resources, R.drawable.status_view_with_error_bottom_box_background, null)
            statusErrorIcon.visibility = View.VISIBLE
        } else {
            // Start needs a docked mower, pause needs a mowing one and home needs an active one,
            // each flag taken from the presenter.
            mower_status_start_action.isEnabled = status.isDocked

            mower_status_pause_action.isEnabled = status.isMowing

            mower_status_home_action.isEnabled = status.isActive

            statusInfos.background = ResourcesCompat.getDrawable(resources, R.drawable.status_view_bottom_box_background, null)
            statusErrorIcon.visibility = View.INVISIBLE
        }

        statusInfos.visibility = View.VISIBLE
    }

    /**
     * Shown from onViewCreated before any status arrives; the UNKNOWN state disables the actions
     * and picks the tall grass image.
     */
    private fun showInitialStatus() {
        showUnknownStatus()

        updateMowerStatus(MowerState.UNKNOWN)

        statusInfos.visibility = View.VISIBLE
    }

    /**
     * Null or disabled settings hide the options header and its arrow; otherwise the party toggle
     * and the schedule and edge rows are rebound.
     */
    private fun updateOneTimeScheduler(scheduleSettings: MowerOneTimeScheduler?) {
        if (scheduleSettings != null && scheduleSettings.isEnabled) {
            productItemOptions.visibility = View.VISIBLE
            productItemOptionsIcon.visibility = View.VISIBLE

            // The toggle offers the opposite of the current isOnline value, and tapping it
            // requests that opposite.
            productItemOptionsPartyInfo.text = if (scheduleSettings.isOnline) {
                getString(R.string.common_disable)
            } else {
                getString(R.string.common_enable)
            }

            productItemOptionsPartyInfo.setOnClickListener {
                statusViewModel.setPartyMode(!scheduleSettings.isOnline)
            }

            // The isMuted flag is what enables the schedule and edge rows in updatePartyOptions.
            updatePartyOptions(scheduleSettings.isMuted, scheduleSettings.isActive, scheduleSettings.isOnline)
        } else {
            productItemOptions.visibility = View.GONE
            productItemOptionsIcon.visibility = View.GONE
        }
    }

    /**
     * Null, zero or negative durations show the Set label and clear hasSchedule; positive ones
     * show an hours and minutes label and set it. partyModeEnabled is read when the label is
     * tapped, so its current value decides whether the picker opens.
     */
    private fun updateDurationInfo(duration: Duration?) {

        hasSchedule = if (duration == null || duration.millis <= 0) {
            productItemOptionsScheduleTime.text = getString(R.string.common_set)

            // set duration
            productItemOptionsScheduleTime.setOnClickListener {
                if (partyModeEnabled)
                    // With no schedule yet, the picker opens preset to two hours.
                    showTimePickerDialog(Duration(Duration.standardHours(2).millis))
            }
            false
        } else {
            // For 90 minutes, hours is 1 and minutes is 90 − 60 = 30, giving "1h 30m".
            val hours = duration.toStandardHours().hours
            val minutes = duration.toStandardMinutes().minutes - hours * 60

            productItemOptionsScheduleTime.text = ""
            if (hours > 0) {
                productItemOptionsScheduleTime.append("" + hours)
                productItemOptionsScheduleTime.append("h")
            }

            // Minutes are always appended with a leading space; 30 minutes alone shows " 30m".
            productItemOptionsScheduleTime.append(" " + minutes)
            productItemOptionsScheduleTime.append("m")

            // set duration
            productItemOptionsScheduleTime.setOnClickListener {
                if (partyModeEnabled)
                    showTimePickerDialog(duration)
            }

            true
        }
    }

    /**
     * Written by updatePartyOptions and read by the duration label's tap handler.
     */
    private var partyModeEnabled = false

    /**
     * Written by updateDurationInfo and read by the schedule info tap handler to choose between
     * disabling and creating a schedule.
     */
    private var hasSchedule = false

    /**
     * Enables the schedule and edge rows only when partyModeEnabled is true; disabled rows get
     * empty listeners that replace earlier ones, so taps do nothing. It ends by overwriting
     * mower_status_current with text chosen from app.connectionStatus and the online flag, so this
     * text replaces the one from updateMowerStatus whenever it runs later.
     */
    private fun updatePartyOptions(partyModeEnabled: Boolean, active: Boolean, online: Boolean) {
        this.partyModeEnabled = partyModeEnabled

        if (partyModeEnabled) {
            // actions for schedule info
            productItemOptionsScheduleInfo.setOnClickListener {
                when {
                    // When not active, an existing schedule is disabled and a missing one opens
                    // the picker preset to two hours; when active, the panel is toggled and the
                    // firmware dialog is shown.
                    !active -> if (hasSchedule) statusViewModel.disableOneTimeSchedule() else showTimePickerDialog(Duration(Duration.standardHours(2).millis))
                    else    -> {
                        toggleOptionsExpanded()
                        showFirmwareUpgradeDialog()
                    }
                }
            }
            // actions for edge info
            productItemOptionsEdgeInfo.setOnClickListener {
                when {
                    // When not active the one-time schedule is enabled; when active the panel is
                    // toggled and the firmware dialog is shown, as for the schedule row.
                    !active -> statusViewModel.enableOneTimeSchedule()
                    else    -> {
                        toggleOptionsExpanded()
                        showFirmwareUpgradeDialog()
                    }
                }
            }

            setOptionsColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
        } else {
            // actions for schedule info
            productItemOptionsScheduleInfo.setOnClickListener {}
            // actions for edge info
            productItemOptionsEdgeInfo.setOnClickListener {}

            setOptionsColor(ResourcesCompat.getColor(resources, R.color.action_disable, null))
        }

        mower_status_current.text = getString(MowerStatusResources.getDisplayTextRes(app.connectionStatus, online))
    }

    /**
     * Disables start, pause and home before setting the state image and text; callers re-enable
     * them afterwards where allowed.
     */
    private fun updateMowerStatus(state: MowerState) {
        mower_status_start_action.isEnabled = false
        mower_status_pause_action.isEnabled = false
        mower_status_home_action.isEnabled = false

        mowerStatusImage.setImageResource(MowerStatusResources.getSmallMowerImageRes(state))

        mower_status_current.text = getString(MowerStatusResources.getStatusTextRes(state))

        updateStatusImage(state)
    }

    /**
     * Tracks the panel's visible state; it flips on every toggle call, whatever triggered it.
     */
    private var isExpanded: Boolean = false

    /**
     * Expanding shows the edge, party and schedule rows and turns the arrow to 180 degrees with
     * deceleration; collapsing reverses this with acceleration, both over 240 ms.
     */
    private fun toggleOptionsExpanded() {
        if (isExpanded) {
            productItemOptionsEdge.hideWithAnimation(content)
            productItemOptionsParty.hideWithAnimation(content)
            productItemOptionsSchedule.hideWithAnimation(content)

            productItemOptionsIcon.animate()
                .rotation(0F)
                .setDuration(240)
                .setInterpolator(AccelerateInterpolator())
                .start()
        } else {
            productItemOptionsEdge.showWithAnimation(content)
            productItemOptionsParty.showWithAnimation(content)
            productItemOptionsSchedule.showWithAnimation(content)

            productItemOptionsIcon.animate()
                .rotation(180F)
                .setDuration(240)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }

        isExpanded = !isExpanded
    }

    /**
     * Tints the schedule and edge rows' text and the edge icon; the party row is not recoloured.
     */
    private fun setOptionsColor(color: Int) {
        productItemOptionsScheduleTitle.setTextColor(color)
        productItemOptionsScheduleInfo.setTextColor(color)
        productItemOptionsScheduleTime.setTextColor(color)
        productItemOptionsEdgeTitle.setTextColor(color)
        productItemOptionsEdgeInfo.setTextColor(color)
        productItemOptionsEdgeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Each accessory state type maps to a fixed text and connector pair; types outside the five
     * listed are skipped, and a later state of the same type rebinds the same views.
     */
    private fun manageAccessories(accessories: List<BaseState>?) {
        accessories?.forEach {
            val details = AccessoryDetails.factory.create(it)
            when (it) {
                is ReadyState -> bindAccessory(findMyProductItemText, topCenterConnector, it.isActive, details)
                is FailedState -> bindAccessory(offLimitsText, bottomRightConnector, it.isActive, details)
                is RunningState -> bindAccessory(radiolinkText, topLeftConnector, it.isActive, details)
                is IdleState -> bindAccessory(acsText, topRightConnector, it.isActive, details)
                is ErrorState -> bindAccessory(voiceControlText, bottomLeftConnector, it.isActive, details)
            }
        }
    }

    /**
     * Shows the row, colours it by active and sets a tap handler. An inactive accessory opens its
     * info screen with the serial number; an active one opens its status screen when isNotCellular
     * is true, and otherwise opens the find-my info screen.
     */
    private fun bindAccessory(productItemText: AppCompatTextView,
                              productItemIcon: AppCompatImageView,
                              active: Boolean,
                              details: AccessoryDetails) {
        productItemText.visibility = View.VISIBLE
        productItemIcon.visibility = View.VISIBLE

        // The same colour tints the text and, through SRC_IN, the connector icon, so both switch
        // together between the active and inactive palettes.
        val color = ResourcesCompat.getColor(resources, if (active) R.color.accessory_box_active else R.color.accessory_box, null)
        val background = ResourcesCompat.getDrawable(resources, if (active) R.drawable.accessory_box_active else R.drawable.accessory_box, null)

        productItemText.setTextColor(color)
        productItemText.background = background
        productItemIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        productItemText.setOnClickListener {
            when {
                // inactive accessory: open its info
                !active -> mNavigator.showMowerAccessoryInfo(
                    context = requireContext(),
                    sn = details.nameResId,
                    accessoryCode = details.typeKey,
                    serialNumber = requireArguments().getString(SERIAL_NUMBER_PARAM)!!
                )
                details.isNotCellular -> mNavigator.showMowerAccessoryStatus(
                    context = requireContext(),
                    sn = details.nameResId,
                    accessoryCode = details.typeKey)
                else                  -> mNavigator.showFindMyLandroidInfo(requireContext())
            }
        }
    }
    // endregion

    companion object Factory {
        /**
         * Argument keys shared by newInstance and the readers in onViewCreated and the click
         * handlers.
         */
        private const val SERIAL_NUMBER_PARAM = "serialNumber"
        private const val ARG_PRODUCT_CODE = "productCode"

        /**
         * Both arguments are non-null Strings, so every later
         * requireArguments().getString(SERIAL_NUMBER_PARAM)!! succeeds for fragments built here.
         */
        fun newInstance(serialNumber: String, productCode: String): MowerStatusFragment {
            val fragment = MowerStatusFragment()
            val args = Bundle()
            args.putString(SERIAL_NUMBER_PARAM, serialNumber)
            args.putString(ARG_PRODUCT_CODE, productCode)
            fragment.arguments = args
            return fragment
        }
    }
}

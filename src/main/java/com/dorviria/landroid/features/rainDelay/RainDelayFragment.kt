/*
 * Shows and edits the mower's rain delay through RainDelayViewModel. LiveData observers set up in
 * onCreate drive the screen: the loaded status fills the checkbox and pickers, a save result is
 * passed to RainDelayActivity.finishWithResult, the saving flag toggles progress, and failures go
 * to showFailure. The controls start disabled and are enabled only once a status arrives.
 * onViewsReady sends the current checkbox and picker choices back to the view model.
 */
package com.dorviria.landroid.features.rainDelay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import domain.mower.status.MowerStatus
import app.domain.mower.UpdateRainDelaySettings.RainDelay as RainDelayStatus
import app.result.AppError as Failure
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rain_delay.*

class RainDelayFragment :
    BaseFragment() {

    private lateinit var rainDelayViewModel: RainDelayViewModel
    @Inject lateinit var navigator: Navigator

    // The picker index equals the hour here (index 5 is "5"), which lets applyStatus write hours
    // straight into hours_picker.value.
    private val hourLabels = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    // onViewsReady maps a minutes picker index to minutes through this array, so index 1 becomes
    // 30.
    private val minuteLabels = arrayOf("0", "30")

    override fun layoutId() = R.layout.fragment_rain_delay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        rainDelayViewModel = ViewModelProvider(this, viewModelFactory)[RainDelayViewModel::class.java].also {
                observe(it.rainDelayState) { status ->
                    if (status != null) applyStatus(status)
                }
                observe(it.saveResult) { result ->
                    if (result != null) (requireActivity() as RainDelayActivity).finishWithResult(result)
                }

                observe(it.isSaving) { isSaving ->
                    if (isSaving == true) showProgress() else hideProgress()
                }

                observeFailure(it.failure, ::showFailure)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toggle row and info button stay disabled and the delay section stays hidden until
        // applyStatus runs.
        mow_when_raining_toggler.isEnabled = false
        why_rain_delay_info_btn.isEnabled = false
        delay_time_wrapper.visibility = View.INVISIBLE

        // Setup time pickers
        hours_picker.minValue = 0
        hours_picker.maxValue = hourLabels.size - 1
        hours_picker.displayedValues = hourLabels

        minutes_picker.minValue = 0
        minutes_picker.displayedValues = minuteLabels
        minutes_picker.maxValue = minuteLabels.size - 1

        // Setup clicks
        mow_when_raining_checkbox.setOnCheckedChangeListener { _, isChecked ->
            delay_time_wrapper.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }

        // Tapping the row flips the checkbox, and the checkbox listener then shows or hides the
        // delay section.
        mow_when_raining_toggler.setOnClickListener { mow_when_raining_checkbox.isChecked = !mow_when_raining_checkbox.isChecked }
        why_rain_delay_info_btn.setOnClickListener {
            showInfoDialog(
                title = R.string.rain_delay_rain_delay_why_rain_delay,
                icon = R.drawable.ic_rain_delay_info,
                msg = R.string.rain_delay_rain_delay_info_text
            )
        }

        // The label setup and the status check or load run only when isFirstCreation reports true
        // for the saved state.
        if (isFirstCreation(savedInstanceState)) {
            // Quantity 2 selects the plural form of the hour label, which is then lowercased for
            // the default locale.
            hours_label.text = resources.getQuantityString(R.plurals.common_hour, 2).toLowerCase(Locale.getDefault())

            // With an UNKNOWN connection status nothing is loaded, and confirming the dialog
            // finishes the activity.
            if (app.connectionStatus == MowerStatus.MowerState.UNKNOWN) {
                showOkDialog(R.string.error_no_status_available, R.string.common_ok) { requireActivity().finish() }
            } else {
                rainDelayViewModel.resetRainDelayState()
                rainDelayViewModel.loadRainDelay()
            }
        }
    }

    override fun onViewsReady() {
        // Each picker index goes through its label array and is parsed as an Int, so index 3 with
        // index 1 sends 3 hours and 30 minutes.
        rainDelayViewModel.updateRainDelay(
            mow_when_raining_checkbox.isChecked,
            hourLabels[hours_picker.value].toInt(),
            minuteLabels[minutes_picker.value].toInt()
        )
    }

    private fun applyStatus(rainDelayStatus: RainDelayStatus?) {
        // The checkbox is checked when disabled(status) is true, and a null status leaves it
        // unchecked with the delay section visible.
        mow_when_raining_checkbox.isChecked = rainDelayStatus?.let { RainDelayExtensionsKt.disabled(it) } ?: false
        delay_time_wrapper.visibility = if (rainDelayStatus?.let { RainDelayExtensionsKt.disabled(it) } == true) View.INVISIBLE else View.VISIBLE

        // Enable views
        mow_when_raining_toggler.isEnabled = true
        why_rain_delay_info_btn.isEnabled = true

        // The pickers change only when a status is present, so a null status keeps their current
        // values.
        rainDelayStatus?.let {
            hours_picker.value = it.hours
            minutes_picker.value = it.minutes
        }
    }

    override fun showFailure(error: Failure?) {
        when(error) {
            is Failure.ErrorStatus.MowerOfflineFailure -> {
                // An offline mower gets a retry or cancel prompt, where retry calls
                // rainDelayViewModel.retry(). Every other error goes to the base handling.
                askUserWithDismiss(
                    buttonConfirmMessageId = R.string.common_retry,
                    buttonCancelMessageId = R.string.common_cancel,
                    messageRes = R.string.error_mower_offline
                ) { rainDelayViewModel.retry() }
            }
            else -> super.showFailure(error)
        }
    }
}

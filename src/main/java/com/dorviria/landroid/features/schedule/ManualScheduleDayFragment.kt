/*
 * Shows one day's time slots as a list of ScheduleSlotView rows and lets the user edit them one at
 * a time. Arguments written by the Factory supply the day, all days, the checked position and an
 * increment. onCreate connects the view model's LiveData to four things: drawing the rows, setting
 * the every-day switch, finishing the host activity, and handling failures. Tapping a row stores
 * its index and opens the slot editor with request code 30. An OK result is passed back with that
 * index to onSlotEdited, and overlapping-slot failures offer an automatic merge through
 * updateProposedSlot.
 */
package com.dorviria.landroid.features.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import app.result.AppError as Failure
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.core.view.ScheduleSlotView
import it.positec.landroid.R
import javax.inject.Inject

class ManualScheduleDayFragment : BaseFragment() {

    @Inject lateinit var navigator: Navigator

    private lateinit var scheduleViewModel: ScheduleViewModel

    override fun layoutId(): Int = R.layout.fragment_manual_schedule_day

    private lateinit var schedule: ViewDaySchedule
    private lateinit var days: ArrayList<ViewDaySchedule>
    /**
     * Index of the checked day among days; it is forwarded unchanged to every view model call that
     * fetches or edits the schedule.
     */
    private var checkedPosition: Int = -1
    /**
     * Index of the row last tapped; it stays null until a row is tapped, and editor results are
     * ignored while it is null.
     */
    private var selectedSlotIndex: Int? = null
    /**
     * Request code shared by openSlotEditor and onActivityResult; a result is handled only when it
     * comes back with this value.
     */
    private val slotRequestCode = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        schedule = arguments?.getSerializable("SCHEDULE") as ViewDaySchedule
        days = arguments?.getSerializable("ALL_DAYS") as ArrayList<ViewDaySchedule>
        // Bundle.getInt yields 0 for a missing key, so -1 is used only when arguments is null.
        checkedPosition = arguments?.getInt("CHECKED_POSITION") ?: -1

        scheduleViewModel = ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel::class.java)
        observe(scheduleViewModel.slots) { initSlots(it) }
        observe(scheduleViewModel.savedFlag) {
            // A null flag leaves the every-day switch unchecked.
            requireView().findViewById<SwitchMaterial>(ViewIds.manual_schedule_every_day_switch)!!.isChecked =
                it ?: false
        }
        // A non-null schedule ends the flow: the host, which must be a ScheduleDaySlotActivity or
        // the cast throws, finishes with it and the current switch state.
        observe(scheduleViewModel.schedule) {
            it?.let {
                (requireActivity() as ScheduleDaySlotActivity).run {
                    finishWithSchedule(
                        it,
                        findViewById<SwitchMaterial>(ViewIds.manual_schedule_every_day_switch)!!.isChecked
                    )
                }
            }
        }
        observe(scheduleViewModel.failure) { handleFailure(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstCreation(savedInstanceState)) {
            // Results arrive through the LiveData observed in onCreate rather than as a return
            // value.
            scheduleViewModel.fetchSchedule(schedule, days, checkedPosition)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes fall through without touching the schedule.
        if (resultCode == Activity.RESULT_OK && requestCode == slotRequestCode) {
            selectedSlotIndex?.let {
                scheduleViewModel.onSlotEdited(
                    schedule,
                    days,
                    checkedPosition,
                    it,
                    data,
                    requireArguments().getInt("INCREMENT")
                )
            }
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        scheduleViewModel.saveSchedule(schedule)
    }

    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.ErrorStatus.OffensiveSlotsErrorLegacy -> {
                askUserWithDismiss(
                    R.string.error_overlapping_slots,
                    R.string.schedule_manual_schedule_merge_automatically,
                    R.string.schedule_manual_schedule_fix_manually
                ) {
                    // Hands the error's overlapping slots and proposed slot to the view model,
                    // with the same day context and increment that onSlotEdited receives.
                    scheduleViewModel.updateProposedSlot(
                        schedule,
                        failure.offensiveSlots,
                        failure.proposedSlot,
                        days,
                        checkedPosition,
                        requireArguments().getInt("INCREMENT")
                    )
                }
            }
            else -> {
                showFailure(failure)
            }
        }
    }

    private fun initSlots(slots: List<TimeSlot>?) {
        // The list is rebuilt on every slots emission, so clearing first keeps rows from being
        // duplicated.
        requireView().findViewById<LinearLayout>(ViewIds.manual_schedule_content)!!.removeAllViews()
        // A null list counts as having no incremented slot; the same flag goes to every row and to
        // the placeholder row.
        val hasIncrement = slots?.any { it.incremented } ?: false
        val headerIncrement = requireView().findViewById<AppCompatTextView>(ViewIds.manual_schedule_header_increment)!!
        if (hasIncrement) {
            headerIncrement.visibility = View.VISIBLE
        } else {
            headerIncrement.visibility = View.GONE
        }
        // forEachIndexed returns Unit, so the elvis branch below runs only when slots itself is
        // null.
        slots?.forEachIndexed { i, slot ->
            val view = ScheduleSlotView(requireActivity())
            view.setSlot(slot, hasIncrement)
            // Only the last row hides its separator line; with three slots that is index 2.
            if (i == slots.size - 1) {
                view.hideLine()
            }
            view.setOnClickListener {
                // The index is kept so onActivityResult knows which slot the editor's result
                // belongs to.
                selectedSlotIndex = i
                openSlotEditor(slot)
            }
            requireView().findViewById<LinearLayout>(ViewIds.manual_schedule_content)!!.addView(view)
        } ?: ScheduleSlotView(requireActivity()).apply {
            // No slots: show a single empty slot that opens the editor for a new one
            resetTimes(hasIncrement)
            hideLine()
            setOnClickListener {
                // Index 0 is what onSlotEdited receives for this placeholder row.
                selectedSlotIndex = 0
                openSlotEditor(null)
            }
            requireView().findViewById<LinearLayout>(ViewIds.manual_schedule_content)!!.addView(this)
        }
    }

    private fun openSlotEditor(slot: TimeSlot?) {
        val activity = requireActivity() as ScheduleDaySlotActivity
        // The second extra is true only for a non-null slot whose start and end times are both
        // non-empty; a null slot sends false, false and null times.
        activity.mNavigator.showDaySchedule(
            activity,
            Navigator.DayScheduleExtras(
                schedule.name,
                slot != null && slot.startTime.isNotEmpty() && slot.endTime.isNotEmpty(),
                slot?.enabled ?: false,
                slot?.startTime, slot?.endTime
            ),
            slotRequestCode
        )
    }

    companion object Factory {
        /**
         * Keys written here must match those read in onCreate and, for INCREMENT, in
         * onActivityResult and handleFailure.
         */
        fun newInstance(schedule: ViewDaySchedule, allDays: ArrayList<ViewDaySchedule>, checkedPosition: Int, increment: Int): ManualScheduleDayFragment =
            ManualScheduleDayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SCHEDULE", schedule)
                    putSerializable("ALL_DAYS", allDays)
                    putInt("CHECKED_POSITION", checkedPosition)
                    putInt("INCREMENT", increment)
                }
            }
    }
}

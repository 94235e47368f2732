/*
 * Shows and edits one day's no-working-time slots, in a mower list and an irrigation list, plus a
 * switch that turns exclusions on or off. The day schedule, the full exclusions object and an
 * irrigation flag arrive as arguments. They are handed to NoWorkingTimeViewModel, whose LiveData
 * streams rebuild the rows, toggle the add buttons and dim or enable sections. Tapping a row or an
 * add button records which list and which index is being edited, then opens the slot editor
 * through the host activity. The editor's result comes back in onActivityResult and goes to the
 * view model together with that recorded pair, so slotAction and slotIndex must be set before each
 * editor launch.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.core.view.IrrigationSlotView
import com.dorviria.landroid.core.view.MowerSlotView
import com.dorviria.landroid.extensions.DateExtensions
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import app.result.AppError as Failure
import app.mower.schedule.WeekSchedule as AutoScheduleExclusions
import it.positec.landroid.R
import javax.inject.Inject

class NoWorkingTimeSlotFragment : BaseFragment() {
    /**
     * Fixed at 30 by the init block; the same value is passed to showNoWorkingTimeDay and checked
     * in onActivityResult, so both must stay in step.
     */
    private val requestCode: Int
    // 1 = mower slot, 2 = irrigation slot
    private var slotAction: Int? = null
    /**
     * Row position of the slot being edited: the tapped row's index, 0 for the empty placeholder
     * row, or -1 when the editor is opened from an add button.
     */
    private var slotIndex: Int? = null
    private lateinit var viewModel: NoWorkingTimeViewModel
    private lateinit var schedule: AutoScheduleExclusions.DaySchedule
    private lateinit var exclusions: AutoScheduleExclusions
    /**
     * Read from the IRRIGATION argument; when false the irrigation section stays dimmed and its
     * add button stays invisible whatever the view model reports.
     */
    private var irrigation = false

    @Inject
    lateinit var router: Navigator

    /**
     * Overlap errors get a choice dialog whose action calls replaceSlot with the conflicting slots
     * and the proposed one; every other failure, including null, goes to showFailure.
     */
    private fun handleFailure3(h: Failure?) {
        if (h is Failure.ErrorStatus.OffensiveSlotsError) {
            askUserWithDismiss(R.string.error_overlapping_slots, R.string.schedule_manual_schedule_merge_automatically, R.string.schedule_manual_schedule_fix_manually, { viewModel.replaceSlot(h.offensiveSlots, h.proposedSlot) })
        } else {
            showFailure(h)
        }
    }

    /**
     * Sets the four irrigation header views to 0.2 alpha and disables every row currently in the
     * irrigation container. Each child is cast to IrrigationSlotView, so the container must hold
     * only such rows.
     */
    private fun dimIrrigationSection() {
        requireView().findViewById<View>(ViewIds.no_working_time_header_irrigation_from)!!.setAlpha(0.2f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_irrigation_to)!!.setAlpha(0.2f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_top_irrigation_line)!!.setAlpha(0.2f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_bottom_irrigation_line)!!.setAlpha(0.2f)
        // The child count is read once, before the loop starts.
        val i2 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.getChildCount()
        var i3 = 0
        while (true) {
            if (i3 < i2) {
                val childAt = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.getChildAt(i3)
                (childAt as IrrigationSlotView).disable()
                i3++
            } else {
                return
            }
        }
    }

    /**
     * Mirrors the exclusions state onto the switch and the sections; a null value is treated like
     * false. It only affects rows present when it runs, and rows added later by the populate
     * methods are not touched.
     */
    private fun updateExcludeSwitch(b1: Boolean?) {
        var z = true
        var i: Int
        // When this changes the switch state it also fires the checked-change listener set in
        // onViewCreated, which calls setExclusionsEnabled again.
        requireView().findViewById<SwitchMaterial>(ViewIds.no_working_time_exclude_switch)!!.setChecked(b1 == true)
        if (b1 == true) {
            i = 0
        } else {
            i = 1
        }
        // When exclusions are on, both the mower and irrigation sections are dimmed to 0.2 alpha
        // and their rows disabled.
        if (i == 0) {
            requireView().findViewById<View>(ViewIds.no_working_time_header_bottom_line)!!.setAlpha(0.2f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_top_line)!!.setAlpha(0.2f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_from)!!.setAlpha(0.2f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_to)!!.setAlpha(0.2f)
            val i2 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.getChildCount()
            for (i3 in 0 until i2) {
                val childAt = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.getChildAt(i3)
                (childAt as MowerSlotView).disable()
            }
            dimIrrigationSection()
            return
        }
        // Exclusions off: mower headers return to full opacity and mower rows are enabled below.
        requireView().findViewById<View>(ViewIds.no_working_time_header_bottom_line)!!.setAlpha(1.0f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_top_line)!!.setAlpha(1.0f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_from)!!.setAlpha(1.0f)
        requireView().findViewById<View>(ViewIds.no_working_time_header_to)!!.setAlpha(1.0f)
        // The irrigation section is restored only when irrigation is allowed; otherwise it keeps
        // whatever dimming it already has.
        if (!this.irrigation) {
            z = false
        }
        if (z) {
            requireView().findViewById<View>(ViewIds.no_working_time_header_irrigation_from)!!.setAlpha(1.0f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_irrigation_to)!!.setAlpha(1.0f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_top_irrigation_line)!!.setAlpha(1.0f)
            requireView().findViewById<View>(ViewIds.no_working_time_header_bottom_irrigation_line)!!.setAlpha(1.0f)
            val i4 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.getChildCount()
            for (i5 in 0 until i4) {
                val childAt2 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.getChildAt(i5)
                (childAt2 as IrrigationSlotView).enable()
            }
        }
        val i6 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.getChildCount()
        for (i7 in 0 until i6) {
            val childAt3 = requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.getChildAt(i7)
            (childAt3 as MowerSlotView).enable()
        }
    }

    /**
     * Rebuilds the irrigation rows from scratch on each emission, clearing old rows first so they
     * are not duplicated. A null list yields one blank placeholder row, while an empty list yields
     * no rows at all.
     */
    private fun populateIrrigationSlots(list: List<AutoScheduleExclusions.TimeSlot>?) {
        requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.removeAllViews()
        if (list != null) {
            for ((i1, slot) in list.withIndex()) {
                val slotView = IrrigationSlotView(requireActivity())
                slotView.setSlot(slot)
                // Only the last row hides its separator line; for three slots, rows 0 and 1 keep
                // it and row 2 hides it.
                if (i1 == list.size - 1) {
                    slotView.hideLine()
                }
                // The listener captures this row's index and slot, so a tap on the third row
                // records action 2 and index 2 and opens the editor prefilled with that slot's
                // times.
                slotView.setOnClickListener(View.OnClickListener {
                    slotAction = 2
                    slotIndex = i1
                    this@NoWorkingTimeSlotFragment.openSlotEditor(slot)
                })
                requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.addView(slotView)
            }
        } else {
            val slotView2 = IrrigationSlotView(requireActivity())
            slotView2.resetTimes()
            slotView2.hideLine()
            slotView2.setOnClickListener(View.OnClickListener {
                slotAction = 2
                slotIndex = 0
                openSlotEditor(null)
            })
            requireView().findViewById<LinearLayout>(ViewIds.no_working_time_irrigation_content)!!.addView(slotView2)
        }
        // Dimming is applied after the rows are added, so new rows are also disabled when
        // irrigation is off.
        if (irrigation) {
            return
        }
        dimIrrigationSection()
    }

    /**
     * Same rebuild as for irrigation, but with MowerSlotView and action 1. The mower section is
     * never dimmed here; only updateExcludeSwitch dims it.
     */
    private fun populateMowerSlots(list: List<AutoScheduleExclusions.TimeSlot>?) {
        requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.removeAllViews()
        if (list != null) {
            for ((i1, slot) in list.withIndex()) {
                val slotView = MowerSlotView(requireActivity())
                slotView.setSlot(slot)
                if (i1 == list.size - 1) {
                    slotView.hideLine()
                }
                slotView.setOnClickListener(View.OnClickListener {
                    slotAction = 1
                    slotIndex = i1
                    this@NoWorkingTimeSlotFragment.openSlotEditor(slot)
                })
                requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.addView(slotView)
            }
        } else {
            val slotView2: MowerSlotView = MowerSlotView(requireActivity())
            slotView2.resetTimes()
            slotView2.hideLine()
            slotView2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@NoWorkingTimeSlotFragment.slotAction = 1
                    this@NoWorkingTimeSlotFragment.slotIndex = 0
                    this@NoWorkingTimeSlotFragment.openSlotEditor(null)
                }
            })
            requireView().findViewById<LinearLayout>(ViewIds.no_working_time_mower_content)!!.addView(slotView2)
        }
    }

    /**
     * Requires the host to be NoWorkingTimeSlotActivity. It passes the day name of the current
     * schedule, plus the slot's start and end times or nulls for a new or blank slot.
     */
    private fun openSlotEditor(slot: AutoScheduleExclusions.TimeSlot?) {
        (requireActivity() as NoWorkingTimeSlotActivity).getNavigator().showNoWorkingTimeDay(requireActivity() as NoWorkingTimeSlotActivity, Navigator.NoWorkingTimeDayExtras(DateExtensions.dayName(this.schedule.day), slot?.startTime, slot?.endTime), requestCode)
    }

    /**
     * Result code -1 is Activity.RESULT_OK. The result is forwarded only when both the action and
     * the index were recorded before launch; otherwise it is dropped silently.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        if (i2 == -1 && i == requestCode) {
            slotAction?.let { action ->
                slotIndex?.let { index ->
                    viewModel.onSlotActivityResult(action, index, intent, schedule, exclusions)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        appComponent.inject(this)
        // These keys must match the ones written in newInstance; a missing or wrong-typed argument
        // fails at this cast.
        this.schedule = requireArguments().getSerializable("NO_WORKING_TIME") as AutoScheduleExclusions.DaySchedule
        this.exclusions = requireArguments().getSerializable("EXCLUSIONS") as AutoScheduleExclusions
        this.irrigation = requireArguments().getBoolean("IRRIGATION", false)
        // Injection runs first, so injected members are set before the view model is built from
        // viewModelFactory.
        this.viewModel = ViewModelProvider(this, viewModelFactory).get(NoWorkingTimeViewModel::class.java)
        // All observers use the fragment as owner but look up views with requireView, so their
        // handlers depend on the view existing when values arrive.
        observe(this, this.viewModel.getMowerSlots()) { list: List<AutoScheduleExclusions.TimeSlot>? ->
            this@NoWorkingTimeSlotFragment.populateMowerSlots(list)
        }
        observe(this, this.viewModel.getIrrigationSlots()) { list: List<AutoScheduleExclusions.TimeSlot>? ->
            this@NoWorkingTimeSlotFragment.populateIrrigationSlots(list)
        }
        observe(this, this.viewModel.getMowerAddEnabled()) { bool: Boolean? ->
            var i: Int
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the header keeps its space
            // when hidden.
            val view = this@NoWorkingTimeSlotFragment.requireView().findViewById<ImageView>(ViewIds.no_working_time_header_add)!!
            if (bool == true) {
                i = 0
            } else {
                i = 4
            }
            view.setVisibility(i)
        }
        observe(this, this.viewModel.getIrrigationAddEnabled()) { bool: Boolean? ->
            var i: Int
            val view = this@NoWorkingTimeSlotFragment.requireView().findViewById<ImageView>(ViewIds.no_working_time_header_irrigation_add)!!
            // Both the view model flag and the irrigation argument must be true to show the
            // irrigation add button.
            if (bool == true && this@NoWorkingTimeSlotFragment.irrigation) {
                i = 0
            } else {
                i = 4
            }
            view.setVisibility(i)
        }
        // An add button selects a tab, and the emitted number becomes slotAction, 1 or 2, with
        // slotIndex -1. The editor then opens empty.
        observe(this, this.viewModel.getSelectedTab()) { num: Int? ->
            if (num != null) {
                this@NoWorkingTimeSlotFragment.slotAction = num
                this@NoWorkingTimeSlotFragment.slotIndex = -1
                this@NoWorkingTimeSlotFragment.openSlotEditor(null)
            }
        }
        observe(this, this.viewModel.getScheduleResult()) { item: AutoScheduleExclusions.DaySchedule? ->
            if (item != null) {
                // The every-day switch is looked up through the activity, not the fragment view,
                // and its state goes back with the resulting day schedule.
                val activity = this@NoWorkingTimeSlotFragment.requireActivity() as NoWorkingTimeSlotActivity
                activity.returnResult(item, activity.findViewById<SwitchMaterial>(ViewIds.no_working_time_every_day_switch)!!.isChecked())
            }
        }
        observe(this, this.viewModel.getExclusionsEnabled()) { bool: Boolean? ->
            this@NoWorkingTimeSlotFragment.updateExcludeSwitch(bool)
        }
        observe(this, this.viewModel.getSaveResult()) { bool: Boolean? ->
            val view = this@NoWorkingTimeSlotFragment.requireView().findViewById<SwitchMaterial>(ViewIds.no_working_time_every_day_switch)!!
            // A null save result leaves the every-day switch unchecked.
            view.setChecked(bool ?: false)
        }
        observeFailure(this, this.viewModel.getFailure()) { k: Failure? ->
            this@NoWorkingTimeSlotFragment.handleFailure3(k)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // loadSchedule runs only on the first creation, so a recreated view keeps the state
        // already held in the view model.
        if (isFirstCreation(bundle)) {
            this.viewModel.loadSchedule(this.schedule, this.exclusions)
        }
        requireView().findViewById<ImageView>(ViewIds.no_working_time_header_add)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NoWorkingTimeSlotFragment.viewModel.selectMowerTab()
            }
        })
        requireView().findViewById<ImageView>(ViewIds.no_working_time_header_irrigation_add)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@NoWorkingTimeSlotFragment.viewModel.selectIrrigationTab()
            }
        })
        // Each user toggle sends the new state with the current schedule and exclusions;
        // updateExcludeSwitch later reflects the view model's answer.
        requireView().findViewById<SwitchMaterial>(ViewIds.no_working_time_exclude_switch)!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, z -> this@NoWorkingTimeSlotFragment.viewModel.setExclusionsEnabled(z, this@NoWorkingTimeSlotFragment.schedule, this@NoWorkingTimeSlotFragment.exclusions) })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_no_working_time_slot
    }

    override fun onViewsReady() {
        super.onViewsReady()
        // Submits the schedule with the exclude switch's state as it is at this moment.
        this.viewModel.submitSchedule(this.schedule, requireView().findViewById<SwitchMaterial>(ViewIds.no_working_time_exclude_switch)!!.isChecked())
    }

    companion object {
        /**
         * Packs the arguments that onCreate reads back. The flag is stored as a boxed Boolean
         * through putSerializable and read with getBoolean, which defaults to false when it is
         * absent.
         */
        fun newInstance(schedule: AutoScheduleExclusions.DaySchedule, exclusion: AutoScheduleExclusions, z: Boolean): NoWorkingTimeSlotFragment {
            val noWorkingTimeSlotFragment: NoWorkingTimeSlotFragment = NoWorkingTimeSlotFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("NO_WORKING_TIME", schedule)
            bundle.putSerializable("EXCLUSIONS", exclusion)
            bundle.putSerializable("IRRIGATION", java.lang.Boolean.valueOf(z))
            noWorkingTimeSlotFragment.setArguments(bundle)
            return noWorkingTimeSlotFragment
        }
    }

    init {
        this.requestCode = 30
    }
}

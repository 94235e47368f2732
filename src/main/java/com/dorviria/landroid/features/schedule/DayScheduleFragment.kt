/*
 * Lets the user edit one day's schedule slot (start and end hour, minute and AM/PM, an enabled
 * flag and an edge-routine flag) and returns the result to DayScheduleActivity. onCreate builds
 * the view model and observes it, moving each time value into a picker as its index in the view
 * model's hours, minutes or ampm list. onViewCreated gives the pickers those same lists as ranges,
 * wires the checkboxes and, on first creation, seeds the view model from the fragment arguments.
 * onViewsReady sends the chosen indexes and flags to updateSlot, and an active slotState then
 * closes the activity with the result.
 */
package com.dorviria.landroid.features.schedule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import it.positec.landroid.R
import kotlinx.android.synthetic.main.fragment_day_schedule.*

class DayScheduleFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_day_schedule

    // Set at the end of onCreate after every observer is registered; the observer lambdas and
    // onViewCreated read it, so it must be assigned before any of them runs.
    private lateinit var dayScheduleViewModel: ScheduleDaySlotFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The factory comes from the injection on the line above, so inject must run first.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ScheduleDaySlotFormViewModel::class.java]
        with(viewModel) {
            observe(startHour, {
                it?.let {
                    // Pickers hold positions, not labels, so the hour string is turned into its
                    // index; a string missing from hours gives -1.
                    day_schedule_start_hours_picker.value = dayScheduleViewModel.hours.indexOf(it)
                }
            })
            // AM/PM pickers are hidden when the 24-hour format is used
            observe(is24Hour) {
                // A null value fails the == true test, so the AM/PM pickers stay visible until
                // is24Hour is explicitly true.
                val visibility = if (it == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                day_schedule_start_meridian_picker.visibility = visibility
                day_schedule_end_meridian_picker.visibility = visibility

            }
            observe(startMinute, {
                it?.let {
                    day_schedule_start_minutes_picker.value = dayScheduleViewModel.minutes.indexOf(it)
                }
            })
            observe(startAmPm, {
                it?.let {
                    day_schedule_start_meridian_picker.value = dayScheduleViewModel.ampm.indexOf(it)
                }
            })
            observe(endHour, {
                it?.let {
                    day_schedule_end_hours_picker.value = dayScheduleViewModel.hours.indexOf(it)
                }
            })
            observe(endMinute, {
                it?.let {
                    day_schedule_end_minutes_picker.value = dayScheduleViewModel.minutes.indexOf(it)
                }
            })
            observe(endAmPm, {
                it?.let {
                    day_schedule_end_meridian_picker.value = dayScheduleViewModel.ampm.indexOf(it)
                }
            })
            // Setting isChecked fires the checked-change listener added in onViewCreated, which
            // also shows or hides the edge-routine controls.
            observe(startEnabled) {
                it?.let{
                    day_schedule_enabled_checkbox.isChecked = it
                }
            }
            observe(endEnabled) {
                it?.let{
                    day_schedule_edge_routine_checkbox.isChecked = it
                }
            }
            observe(slotState) {
                // Inactive states are ignored; only an active one ends the activity, passing the
                // lock, editability, label and subtitle on.
                it?.takeIf { it.isActive }?.let {
                    (requireActivity() as DayScheduleActivity).finishWithResult(
                            it.isLocked,
                            it.isEditable,
                            it.label,
                            it.subtitle)
                }
            }

            observeFailure(failure, this@DayScheduleFragment::showFailure)
        }
        dayScheduleViewModel = viewModel
    }

    // INVISIBLE keeps the hidden views' space in the layout, so the screen does not shift when the
    // slot is toggled.
    private fun updateEdgeRoutineVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            day_schedule_edge_routine_checkbox.visibility = View.VISIBLE
            day_schedule_edge_routine_label.visibility = View.VISIBLE
            day_schedule_edge_routine_info.visibility = View.VISIBLE
            day_schedule_start_end_wrapper.visibility = View.VISIBLE
        } else {
            day_schedule_edge_routine_checkbox.visibility = View.INVISIBLE
            day_schedule_edge_routine_label.visibility = View.INVISIBLE
            day_schedule_edge_routine_info.visibility = View.INVISIBLE
            // Clears the edge-routine box whenever the slot is disabled, so a hidden box is never
            // read as checked in onViewsReady.
            day_schedule_edge_routine_checkbox.isChecked = isEnabled
            day_schedule_start_end_wrapper.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Reads positions rather than display text, so each value passed to updateSlot is an index
    // into the view model's hours, minutes or ampm list.
    override fun onViewsReady() {
        super.onViewsReady()
        showProgress()
        val isEnabled = day_schedule_enabled_checkbox.isChecked
        val isItEdgeRoutine = day_schedule_edge_routine_checkbox.isChecked
        val startHoursIndex = day_schedule_start_hours_picker.value
        val startMinutesIndex = day_schedule_start_minutes_picker.value
        val startMeridianIndex = day_schedule_start_meridian_picker.value
        val endHoursIndex = day_schedule_end_hours_picker.value
        val endMinutesIndex = day_schedule_end_minutes_picker.value
        val endMeridianIndex = day_schedule_end_meridian_picker.value
        dayScheduleViewModel.updateSlot(isEnabled, isItEdgeRoutine, startHoursIndex, startMinutesIndex, startMeridianIndex,
                endHoursIndex, endMinutesIndex, endMeridianIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole toggler row flips the checkbox, and that change goes through the same listener
        // as a direct tap.
        day_schedule_is_enabled_toggler.setOnClickListener { day_schedule_enabled_checkbox.isChecked = !day_schedule_enabled_checkbox.isChecked }
        day_schedule_enabled_checkbox.setOnCheckedChangeListener { _, isChecked ->
            updateEdgeRoutineVisibility(isChecked)
        }
        day_schedule_edge_routine_info.setOnClickListener {
            showInfoDialog(title = R.string.schedule_manual_schedule_day_edge_routine,
                    icon = R.drawable.ic_edge_routine,
                    msg = R.string.schedule_edge_routine_info_text)
        }


        // Each picker runs from 0 to size - 1 and shows the matching label, so a list of 12
        // entries gives values 0 to 11 and the picker value equals the list index.
        day_schedule_start_hours_picker.minValue = 0
        day_schedule_start_hours_picker.maxValue = dayScheduleViewModel.hours.size - 1
        day_schedule_start_hours_picker.displayedValues = dayScheduleViewModel.hours

        day_schedule_start_minutes_picker.minValue = 0
        day_schedule_start_minutes_picker.maxValue = dayScheduleViewModel.minutes.size - 1
        day_schedule_start_minutes_picker.displayedValues = dayScheduleViewModel.minutes

        day_schedule_start_meridian_picker.minValue = 0
        day_schedule_start_meridian_picker.maxValue = dayScheduleViewModel.ampm.size - 1
        day_schedule_start_meridian_picker.displayedValues = dayScheduleViewModel.ampm

        day_schedule_end_hours_picker.minValue = 0
        day_schedule_end_hours_picker.maxValue = dayScheduleViewModel.hours.size - 1
        day_schedule_end_hours_picker.displayedValues = dayScheduleViewModel.hours

        day_schedule_end_minutes_picker.minValue = 0
        day_schedule_end_minutes_picker.maxValue = dayScheduleViewModel.minutes.size - 1
        day_schedule_end_minutes_picker.displayedValues = dayScheduleViewModel.minutes

        day_schedule_end_meridian_picker.minValue = 0
        day_schedule_end_meridian_picker.maxValue = dayScheduleViewModel.ampm.size - 1
        day_schedule_end_meridian_picker.displayedValues = dayScheduleViewModel.ampm

        // Called directly because setting an unchecked box to false fires no change, so the
        // listener alone would leave the edge-routine views visible at start.
        updateEdgeRoutineVisibility(false)

        // Seeding happens only when isFirstCreation is true for the saved state; otherwise the
        // values already held by the view model are kept.
        if(isFirstCreation(savedInstanceState)) {
            // A missing flag counts as false, and the times may be null.
            val isEnabled : Boolean = arguments?.getBoolean(IS_ENABLED_PARAM) ?: false
            val isEdgeRoutine : Boolean = arguments?.getBoolean(IS_EDGE_ROUTINE_PARAM) ?: false
            val startTime : String? = arguments?.getString(START_TIME_PARAM)
            val endTime : String? = arguments?.getString(END_TIME_PARAM)
            dayScheduleViewModel.setTimes(
                    startEnabled = isEnabled,
                    endEnabled = isEdgeRoutine,
                    startTime = startTime,
                    endTime = endTime
            )
        }
    }


    companion object {
        /**
         * Packs the four values under the same keys that onViewCreated reads back.
         */
        fun newInstance(
                isEnabled: Boolean,
                isEdgeRoutine: Boolean,
                startTime:String?,
                endTime:String?
        ): DayScheduleFragment {
            val fragment = DayScheduleFragment()

            val args = Bundle()
            args.putBoolean(IS_EDGE_ROUTINE_PARAM, isEdgeRoutine)
            args.putBoolean(IS_ENABLED_PARAM, isEnabled)
            args.putString(START_TIME_PARAM, startTime)
            args.putString(END_TIME_PARAM, endTime)

            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance and onViewCreated; renaming one side alone would
         * silently give the default values.
         */
        const val IS_EDGE_ROUTINE_PARAM = "IS_EDGE_ROUTINE_PARAM"
        const val IS_ENABLED_PARAM = "IS_ENABLED_PARAM"
        const val START_TIME_PARAM = "START_TIME_PARAM"
        const val END_TIME_PARAM = "END_TIME_PARAM"
    }
}

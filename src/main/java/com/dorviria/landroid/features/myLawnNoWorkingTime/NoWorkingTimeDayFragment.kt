/*
 * Edits one time range (a start and an end) with six number pickers, for hours, minutes and AM/PM,
 * backed by NoWorkingTimeEditorViewModel. onViewCreated gives each picker the index range and
 * labels of the view model's hours, minutes or amPmMarkers list, and the observers set up in
 * onCreate move a picker to the index of each emitted value in that list. On first creation the
 * start and end strings from the arguments seed the view model through showDateRange. onViewsReady
 * passes the six picker indexes to updateSelection, and a valid result or the delete button
 * finishes the host NoWorkingTimeDayActivity.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import it.positec.landroid.R
import kotlinx.android.synthetic.main.fragment_no_working_time_day.*

class NoWorkingTimeDayFragment: BaseFragment() {

    private lateinit var dayScheduleViewModel: NoWorkingTimeEditorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The provider is owned by this fragment, so the view model lives as long as the fragment
        // and is not shared with the activity.
        dayScheduleViewModel = ViewModelProvider(this, viewModelFactory).get(NoWorkingTimeEditorViewModel::class.java)

        observe(dayScheduleViewModel.startDate) { date ->
            date?.let {
                // Picker values are positions in hours, not hour values: a date equal to hours[2]
                // puts the picker at value 2.
                day_schedule_start_hours_picker.value =dayScheduleViewModel.hours.indexOf(date)
            }
        }

        observe(dayScheduleViewModel.is24Hour) { show ->
            // The meridian pickers are only needed for the 12-hour format
            val visibility = if (show == true) View.GONE else View.VISIBLE
            day_schedule_start_meridian_picker.visibility = visibility
            day_schedule_end_meridian_picker.visibility = visibility
        }

        // startHour drives the start minutes picker, and its value is looked up in minutes rather
        // than hours.
        observe(dayScheduleViewModel.startHour) { time ->
            time?.let {
                day_schedule_start_minutes_picker.value = dayScheduleViewModel.minutes.indexOf(time)
            }
        }

        observe(dayScheduleViewModel.startAmPm) { amPm ->
            amPm?.let {
                day_schedule_start_meridian_picker.value = dayScheduleViewModel.amPmMarkers.indexOf(amPm)
            }
        }
        observe(dayScheduleViewModel.endDate) { date ->
            date?.let {
                day_schedule_end_hours_picker.value = dayScheduleViewModel.hours.indexOf(date)
            }
        }

        observe(dayScheduleViewModel.endHour) { time ->
            time?.let {
                day_schedule_end_minutes_picker.value = dayScheduleViewModel.minutes.indexOf(time)
            }
        }

        observe(dayScheduleViewModel.endAmPm) { amPm ->
            amPm?.let {
                day_schedule_end_meridian_picker.value = dayScheduleViewModel.amPmMarkers.indexOf(amPm)
            }
        }

        // Only a result whose isValid() is true closes the screen, while an invalid one leaves the
        // pickers open; the cast requires NoWorkingTimeDayActivity to be the host.
        observe(dayScheduleViewModel.result){
            it?.let {
                if (it.isValid())
                    (requireActivity() as NoWorkingTimeDayActivity).finishWithTimes(it.startTime,it.endTime)
            }
        }


        // Failures reported by the view model go to showFailure from BaseFragment.
        observeFailure(dayScheduleViewModel.failure, ::showFailure)

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun layoutId(): Int = R.layout.fragment_no_working_time_day

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every picker spans 0 to size-1 of its list, with one label for each position, so each
        // list needs at least one entry for the range to hold.
        day_schedule_start_hours_picker.minValue = 0
        day_schedule_start_hours_picker.maxValue = dayScheduleViewModel.hours.size-1
        day_schedule_start_hours_picker.displayedValues = dayScheduleViewModel.hours

        day_schedule_start_minutes_picker.minValue = 0
        day_schedule_start_minutes_picker.maxValue = dayScheduleViewModel.minutes.size-1
        day_schedule_start_minutes_picker.displayedValues = dayScheduleViewModel.minutes

        day_schedule_start_meridian_picker.minValue = 0
        day_schedule_start_meridian_picker.maxValue = dayScheduleViewModel.amPmMarkers.size-1
        day_schedule_start_meridian_picker.displayedValues = dayScheduleViewModel.amPmMarkers

        day_schedule_end_hours_picker.minValue = 0
        day_schedule_end_hours_picker.maxValue = dayScheduleViewModel.hours.size-1
        day_schedule_end_hours_picker.displayedValues = dayScheduleViewModel.hours

        day_schedule_end_minutes_picker.minValue = 0
        day_schedule_end_minutes_picker.maxValue = dayScheduleViewModel.minutes.size-1
        day_schedule_end_minutes_picker.displayedValues = dayScheduleViewModel.minutes

        day_schedule_end_meridian_picker.minValue = 0
        day_schedule_end_meridian_picker.maxValue = dayScheduleViewModel.amPmMarkers.size-1
        day_schedule_end_meridian_picker.displayedValues = dayScheduleViewModel.amPmMarkers

        // Delete skips the view model and ends the activity directly.
        delete_btn.setOnClickListener{
            (requireActivity() as NoWorkingTimeDayActivity).finishWithDelete()
        }

        // Seeding runs only when isFirstCreation(savedInstanceState) holds, so a recreated view
        // does not reset the view model to the argument times.
        if(isFirstCreation(savedInstanceState)){
            val startTime = arguments?.getString(START_TIME_PARAM)
            val endTime = arguments?.getString(END_TIME_PARAM)
            dayScheduleViewModel.showDateRange(startTime, endTime)
        }

        // Deleting only makes sense for an existing time range
        delete_btn.isVisible = !arguments?.getString(START_TIME_PARAM).isNullOrEmpty()
    }

    companion object {

        private const val TITLE_PARAM = "TITLE_PARAM"
        private const val START_TIME_PARAM = "START_TIME_PARAM"
        private const val END_TIME_PARAM = "END_TIME_PARAM"

        /**
         * Any argument may be null, and a null or empty startTime hides the delete button.
         */
        fun newInstance(title: String?, startTime: String?, endTime: String?) =
            NoWorkingTimeDayFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_PARAM, title)
                    putString(START_TIME_PARAM, startTime)
                    putString(END_TIME_PARAM, endTime)

                }
            }
    }

    // The six indexes go in a fixed order (start hours, minutes, meridian, then end), which must
    // match the parameter order of updateSelection.
    override fun onViewsReady() {
        super.onViewsReady()
        showProgress()

        dayScheduleViewModel.updateSelection(
            day_schedule_start_hours_picker.value,
            day_schedule_start_minutes_picker.value,
            day_schedule_start_meridian_picker.value,
            day_schedule_end_hours_picker.value,
            day_schedule_end_minutes_picker.value,
            day_schedule_end_meridian_picker.value
        )
    }
}

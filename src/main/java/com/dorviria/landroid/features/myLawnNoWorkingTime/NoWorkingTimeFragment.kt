/*
 * Shows a week of no-working-time slots in a two-column grid and returns the edited schedule to
 * the host activity. The fragment reads its exclusions, night flag and irrigation flag from
 * arguments built by newInstance. It loads them into NoWorkingTimeWeekViewModel on first creation
 * and renders whatever scheduleItems emits. Tapping a slot records its index in pendingIndex and
 * opens the slot screen with requestCode, and a matching OK result is passed back to the view
 * model with that index. When scheduleWithFlag emits a schedule, the activity is finished with it.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mower.schedule.WeekSchedule
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorviria.landroid.extensions.DateExtensions.dayName
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.core.view.SpacingItemDecoration
import it.positec.landroid.R
import javax.inject.Inject

class NoWorkingTimeFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.fragment_no_working_time

    /**
     * Index of the slot last opened from the grid; it stays null until a slot is tapped, and
     * results that arrive while it is null are ignored.
     */
    private var pendingIndex: Int? = null

    companion object Factory {
        /**
         * The keys written here are the ones read back in onCreate and onViewCreated.
         */
        fun newInstance(
            exclusions: WeekSchedule?,
            excludeNights: Boolean?,
            irrigation: Boolean
        ): NoWorkingTimeFragment {
            val fragment = NoWorkingTimeFragment()

            val args = Bundle()
            args.putSerializable("EXCLUSIONS", exclusions)
            args.putSerializable("EXCLUDE_NIGHTS", excludeNights)
            args.putBoolean("IRRIGATION", irrigation)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Hands the result of the slot screen opened from the week grid to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results carrying this fragment's own requestCode are forwarded, and data may
        // still be null.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            this.pendingIndex?.let {
                noWorkingTimeViewModel.onScheduleEdited(it, data)
            }
        }
    }

    /**
     * The scheduleLiveData observer fills this and the slot click handler reads it, so a schedule
     * must be delivered before any slot is tapped.
     */
    private lateinit var autoScheduleExclusions: WeekSchedule

    @Inject
    lateinit var mNavigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        val irrigation = requireArguments().getBoolean("IRRIGATION", false)

        noWorkingTimeViewModel = ViewModelProvider(this, viewModelFactory)[NoWorkingTimeWeekViewModel::class.java]
            .apply {
                observe(this.scheduleLiveData) {
                    it?.also { schedule ->

                        autoScheduleExclusions = schedule
                    }
                }

                observe(this.scheduleItems) { displayItems ->
                    displayItems?.also { schedule ->
                        requireView().findViewById<RecyclerView>(R.id.week)!!.setHasFixedSize(true)
                        // Each emission replaces the layout manager and adapter, so the grid is
                        // rebuilt from the new list.
                        val layoutManager = GridLayoutManager(this@NoWorkingTimeFragment.context, 2)
                        requireView().findViewById<RecyclerView>(R.id.week)!!.layoutManager =
                            layoutManager
                        requireView().findViewById<RecyclerView>(R.id.week)!!.adapter =
                            NoWorkingTimeAdapter(schedule, irrigation) { index ->
                                schedule[index].also { slot ->
                                    this@NoWorkingTimeFragment.pendingIndex = index

                                    // Passes the slot, its day name, the whole exclusions
                                    // schedule, the irrigation flag and requestCode, and
                                    // onActivityResult accepts only results with that same code.
                                    requireActivity().run {
                                        mNavigator.showNoWorkingTimeSlot(
                                            this,
                                            dayName(slot.day),
                                            slot,
                                            autoScheduleExclusions,
                                            irrigation,
                                            requestCode
                                        )
                                    }
                                }
                            }
                    }
                }

                observe(this.toggleState) {
                    if (it == true) showProgress()
                    else hideProgress()
                }

                // The host must be a NoWorkingTimeActivity, because the cast runs on every
                // emission before the null check.
                observe(this.scheduleWithFlag) { schedule ->
                    val activity = requireActivity() as NoWorkingTimeActivity
                    schedule?.also {
                        activity.finishWithExclusions(schedule)
                    }
                }

                observeFailure(this.failure, ::showFailure)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both spacing sizes come from dimension resources and are applied through one item
        // decoration added each time the view is created.
        val spaceSize = resources.getDimensionPixelSize(R.dimen.no_working_time_box_grid_space)
        val spaceSizeSmall =
            resources.getDimensionPixelSize(R.dimen.no_working_time_box_grid_small_space)

        requireView().findViewById<RecyclerView>(R.id.week)!!
            .addItemDecoration(SpacingItemDecoration(spaceSize, spaceSizeSmall))

        if (isFirstCreation(savedInstanceState)) {
            // Load the schedule passed in the arguments only on first creation
            noWorkingTimeViewModel.loadSchedule(
                requireArguments().getSerializable("EXCLUSIONS") as WeekSchedule?,
                requireArguments().getBoolean("EXCLUDE_NIGHTS", false)
            )
        }

        // The checked state is set before the listener is attached, so restoring it does not call
        // updateConfirmed, and a null confirmed shows as off.
        requireView().findViewById<SwitchMaterial>(R.id.no_working_time_exclude_nights_switch)!!.isChecked =
            noWorkingTimeViewModel.confirmed ?: false
        requireView().findViewById<SwitchMaterial>(R.id.no_working_time_exclude_nights_switch)!!
            .setOnCheckedChangeListener { _, isChecked ->
                noWorkingTimeViewModel.updateConfirmed(isChecked)
            }
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // The observers set up in onCreate call requireView, so the schedule is asked for here,
        // once the views exist.
        noWorkingTimeViewModel.emitSchedule()
    }

    /**
     * Shared by the navigation call in the slot click handler and the check in onActivityResult.
     */
    private val requestCode = 20

    private lateinit var noWorkingTimeViewModel: NoWorkingTimeWeekViewModel
}

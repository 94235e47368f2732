/*
 * Lets the user pick how many zones to train, using switches for zones 1 to 4 backed by a
 * MultiZoneViewModel shared with the hosting MultiZoneManagementActivity. The arguments describe
 * the mower's current state: whether multi-zone is on and the zero-based index of its highest
 * zone. The switches start from the model's value when it has one, and from those arguments
 * otherwise. Each tap sends a new highest index to the model. The fragment observes the model to
 * redraw the switches, to show an error dialog, or to pass a zone to the activity's
 * showZoneFragment.
 */
package com.dorviria.landroid.features.multiZone

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/**
 * First step of the zone definition: the user switches on zones 1 to 4 (a zone needs all the
 * ones before it), then Define starts the training of that many zones at the mower.
 */
class MultiZoneManagementFragment : BaseFragment() {

    private lateinit var viewModel: MultiZoneViewModel
    private lateinit var zoneSwitches: List<CompoundButton>
    private lateinit var zoneLabels: List<TextView>

    /**
     * The ENABLED flag decides whether the HIGHER_ZONE argument is used at all. When it is false,
     * -1 is used in its place.
     */
    private val enabled by lazy { arguments?.getBoolean(ENABLED) ?: false }
    /**
     * This is a zero-based index. MultiZoneFragment passes its zone count minus one, so three
     * zones arrive as 2.
     */
    private val higherZone by lazy { arguments?.getInt(HIGHER_ZONE) ?: -1 }

    override fun layoutId() = R.layout.fragment_multi_zone_management

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        val activity = requireActivity() as MultiZoneManagementActivity
        // The model is scoped to the activity, not to this fragment, so the activity and a
        // recreated fragment get the same instance.
        viewModel = ViewModelProvider(activity, viewModelFactory)[MultiZoneViewModel::class.java]
        activity.multiZoneManagementViewModel = viewModel
        observe(this, viewModel.loading) { if (it == true) showProgress() else hideProgress() }
        observeFailure(this, viewModel.failure) { showFailure(it) }
        observe(this, viewModel.higherEnabledZone) { showZones(it) }
        observe(this, viewModel.noHigherZone) { if (it == true) createDialogFromResource(R.string.error_min_zone_count) }
        // The activity receives each value of uiHigherEnabledZone, which lets the model move the
        // flow on to the next step.
        observe(this, viewModel.uiHigherEnabledZone) { activity.showZoneFragment(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zoneSwitches = listOf(R.id.multi_zone_1_switch, R.id.multi_zone_2_switch, R.id.multi_zone_3_switch, R.id.multi_zone_4_switch)
            .map { view.findViewById<CompoundButton>(it)!! }
        zoneLabels = listOf(R.id.multi_zone_1_label, R.id.multi_zone_2_label, R.id.multi_zone_3_label, R.id.multi_zone_4_label)
            .map { view.findViewById<TextView>(it)!! }
        // The label string is formatted with one-based numbers, so index 0 reads as zone 1.
        zoneLabels.forEachIndexed { index, label ->
            label.text = getString(R.string.multi_zone_multi_zone_zone).format(index + 1)
        }
        // The mower's zones show first; the user's choice replaces them once made.
        showZones(viewModel.higherEnabledZone.value ?: if (enabled) higherZone else -1)
        // The index is zero-based. Switching zone 3 on sends 2, and switching it off sends 1.
        zoneSwitches.forEachIndexed { index, zoneSwitch ->
            zoneSwitch.setOnClickListener {
                // Switching a zone on keeps every zone before it; switching it off drops the ones
                // after it too. Zone 1 stays on (the model keeps at least one zone).
                viewModel.setHigherEnabledZone(if (zoneSwitch.isChecked) index else index - 1)
            }
        }
        view.findViewById<View>(R.id.multi_zone_btn_define)!!.setOnClickListener {
            // This argument is the stored highest zone, or -1 when multi-zone was off. The user's
            // current choice reaches the model through setHigherEnabledZone instead.
            viewModel.enableHigherZone(if (enabled) higherZone else -1)
        }
        view.findViewById<View>(R.id.multi_zone_show_tutorial)!!.setOnClickListener {
            (requireActivity() as MultiZoneManagementActivity).getNavigator().showMultiZoneTutorial(requireActivity(), true)
        }
    }

    private fun showZones(higher: Int) {
        // Skips the redraw when a value arrives before onViewCreated has found the switches.
        if (!::zoneSwitches.isInitialized) return
        // A switch is on when its index is at or below higher. For example, 1 checks zones 1 and 2
        // and clears 3 and 4, while -1 clears them all.
        zoneSwitches.forEachIndexed { index, zoneSwitch -> zoneSwitch.isChecked = index <= higher }
    }

    companion object {

        private const val ENABLED = "ENABLED"
        private const val HIGHER_ZONE = "HIGHER_ZONE"

        /**
         * The values are stored as arguments so they survive the fragment being recreated by the
         * framework.
         */
        fun newInstance(enabled: Boolean, higherZone: Int): MultiZoneManagementFragment =
            MultiZoneManagementFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ENABLED, enabled)
                    putInt(HIGHER_ZONE, higherZone)
                }
            }
    }
}

/*
 * Shows four training zones, each with a label, a mark button and a check image, and reflects a
 * TrainingStatus onto them. On view creation it gathers these widgets into index-aligned lists and
 * hands itself to the hosting MultiZoneManagementActivity, whose observers then call updateZones.
 * It then asks the shared define view model to select the zone passed in its arguments. Tapping a
 * mark button starts training through that view model, and a successful result from a launched
 * activity closes the host.
 */
package com.dorviria.landroid.features.multiZone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.features.multiZone.training.TrainingStatus
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R
import kotlinx.android.synthetic.main.fragment_multi_zone_define.*

class MultiZoneDefineFragment : BaseFragment() {

    lateinit var multiZonePresenter: Navigator
    private lateinit var zoneLabels: List<TextView>
    private lateinit var zoneMarkButtons: List<MaterialButton>
    private lateinit var zoneCheckImages: List<View>
    // Read from the arguments set by newInstance; it falls back to -1 when there are no arguments,
    // and that value reaches selectZone unchanged.
    private val higherEnabledZone by lazy { arguments?.getInt(HIGHER_ENABLED_ZONE) ?: -1 }

    override fun layoutId() = R.layout.fragment_multi_zone_define

    // The mark button shows only on a zone that is both current and available. INVISIBLE keeps the
    // button's layout space, while the check image uses GONE. Labels of unavailable zones are
    // dimmed to 20% opacity.
    private fun updateZoneMark(zone: Int, passed: Boolean, current: Boolean, available: Boolean) {
        val markButton = zoneMarkButtons[zone]
        markButton.visibility = if (current && available) View.VISIBLE else View.INVISIBLE
        zoneCheckImages[zone].visibility = if (passed) View.VISIBLE else View.GONE
        zoneLabels[zone].alpha = if (available) 1f else .2f
    }

    // A null status leaves the views as they are. For example, with current 1 and higher enabled
    // zone 2, zone 0 is checked, zone 1 shows its mark button, zone 2 is fully opaque with no
    // mark, and zone 3 is dimmed. This relies on the lists set in onViewCreated.
    fun updateZones(status: TrainingStatus?) {
        status?.run {
            for (zone in 0 until 4) {
                val isPassed = zone < getCurrent()
                val isCurrent = zone == getCurrent()
                val isAvailable = zone <= getHigherEnabledZone()
                updateZoneMark(zone, isPassed, isCurrent, isAvailable)
            }
        }
    }

    // Only RESULT_OK is forwarded: the same code and data become the host activity's result, and
    // the host finishes. Other results leave the screen open.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(resultCode, data)
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three lists share indices 0 to 3, and updateZoneMark and updateZones both rely on
        // that.
        zoneLabels = listOf(btnZone1, btnZone2, btnZone3, btnZone4)
        zoneMarkButtons = listOf(zoneOneMarkButton, zoneTwoMarkButton, zoneThreeMarkButton, zoneFourMarkButton)
        zoneCheckImages = listOf(zoneOneCheckImg, zoneTwoCheckImg, zoneThreeCheckImg, zoneFourCheckImg)

        // Labels are numbered from 1 by formatting the string resource with index + 1.
        zoneLabels.forEachIndexed { index, button ->
            button.text = getString(R.string.multi_zone_multi_zone_zone).format(index + 1)
        }

        zoneMarkButtons.forEach { button ->
            button.setOnClickListener {
                // Disabled so repeated taps cannot start training again; nothing in this class
                // re-enables it.
                it.isEnabled = false
                (requireActivity() as MultiZoneManagementActivity).multiZoneDefineViewModel.train()
            }
        }

        // The switch is display-only on this screen.
        multi_zone_enable_switch.run {
            isEnabled = false
            isClickable = false
        }

        val activity = activity as MultiZoneManagementActivity
        // This must run before selectZone, because bindFragment assigns the activity's
        // multiZoneDefineViewModel and attaches the observers that drive updateZones.
        activity.bindFragment(this)
        activity.multiZoneDefineViewModel.selectZone(higherEnabledZone)
    }

    companion object {

        internal const val HIGHER_ENABLED_ZONE = "HIGHER_ENABLED_ZONE"

        /**
         * Keeps the zone in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(higherEnabledZone: Int): MultiZoneDefineFragment {
            return MultiZoneDefineFragment().apply {
                arguments = bundleOf(HIGHER_ENABLED_ZONE to higherEnabledZone) }
        }
    }
}

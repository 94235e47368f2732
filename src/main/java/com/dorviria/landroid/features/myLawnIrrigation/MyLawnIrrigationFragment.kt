/*
 * Lets the user switch an irrigation option on or off and reports the final choice to its host
 * MyLawnIrrigationActivity. The starting value travels in the fragment arguments from newInstance
 * and is read in onCreate into irrigationEnabled. Once the view exists, that value is shown on the
 * switch, and each toggle updates the field. An info button opens an explanatory dialog, and
 * onViewsReady ends the host activity with the switch state.
 */
package com.dorviria.landroid.features.myLawnIrrigation

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R
import javax.inject.Inject

class MyLawnIrrigationFragment : BaseFragment() {
    companion object {
        const val INTENT_EXTRA_ENABLED = "com.dorviria.INTENT_EXTRA_ENABLED"

        /**
         * Arguments are used so the flag survives system re-creation of the fragment; onCreate
         * calls requireArguments, so creating the fragment without this factory throws.
         */
        fun newInstance(enabled: Boolean): MyLawnIrrigationFragment {
            val returnedFragment = MyLawnIrrigationFragment()

            val args = Bundle()
            args.putBoolean(INTENT_EXTRA_ENABLED, enabled)

            returnedFragment.arguments = args

            return returnedFragment
        }
    }

    @Inject
    lateinit var presenter: Navigator

    private var irrigationEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        irrigationEnabled = requireArguments().getBoolean(INTENT_EXTRA_ENABLED, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(ViewIds.irrigation_info)!!.let {
            it.setOnClickListener {
                showInfoDialog(
                    R.string.my_lawn_why_need_setting,
                    R.string.my_lawn_irrigation_info_text,
                    R.drawable.ic_irrigation_info,
                    true
                )
            }
        }

        requireView().findViewById<SwitchMaterial>(ViewIds.irrigation_switch)!!.let {
            // Seeds the switch from the argument value, and the listener below mirrors every later
            // toggle into irrigationEnabled.
            it.isChecked = irrigationEnabled

            requireView().findViewById<SwitchMaterial>(ViewIds.irrigation_switch)!!.setOnCheckedChangeListener { _, isChecked ->
                irrigationEnabled = isChecked
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_my_lawn_irrigation
    }

    // Passes the current switch state back to the host activity.
    override fun onViewsReady() {
        super.onViewsReady()
        // The switch is looked up through the activity's view hierarchy, and the cast below
        // requires the host to be MyLawnIrrigationActivity or it throws.
        val irrigationSwitch = requireActivity().findViewById<SwitchMaterial>(ViewIds.irrigation_switch)!!
        (requireActivity() as MyLawnIrrigationActivity).let {
            it.finishWithResult(irrigationSwitch.isChecked)
        }
    }
}

/*
 * Shows four soil-type switches backed by SoilTypeViewModel. Row clicks go to selectSoil, and each
 * selection LiveData sets its switch, with null treated as unchecked. The starting selection comes
 * from the TYPE argument and is restored only on first creation, so a recreated view keeps the
 * view model's state. A help button opens the soil tutorial for a result, and a type returned with
 * RESULT_OK goes back through setSoilSelection. onViewsReady calls saveSoilType, and any value the
 * soilType LiveData emits closes the host SoilTypeActivity with that name.
 */
package com.dorviria.landroid.features.myLawnSoilType

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_soil_type.*
import app.mower.schedule.AutoScheduleSettings.SoilType

class SoilTypeFragment : BaseFragment() {

    companion object {

        /**
         * Stores the given type, possibly null, under TYPE; onViewCreated reads it back only on
         * first creation.
         */
        fun newInstance(type: String?) = SoilTypeFragment().apply {
            arguments = Bundle().apply {
                putString("TYPE", type)
            }
        }
    }

    @Inject lateinit var component: Navigator

    private lateinit var soilTypeViewModel: SoilTypeViewModel

    /**
     * Tags the tutorial launch so that onActivityResult reacts only to that result.
     */
    private val requestCode = 20

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // A missing intent or extra falls back to the IGNORE name, so an OK result without a
            // type still selects disregard.
            val soilType = data?.getStringExtra("com.dorviria.INTENT_EXTRA_SOIL_TYPE") ?: SoilType.IGNORE.name
            soilTypeViewModel.setSoilSelection(soilType)
        }
    }

    override fun layoutId() = R.layout.fragment_soil_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Scoped to this fragment, so the selection outlives view recreation as long as the
        // fragment does.
        soilTypeViewModel = ViewModelProvider(this, viewModelFactory).get(SoilTypeViewModel::class.java)
        with(soilTypeViewModel) {
            observe(loading) { if (it == true) showProgress() else hideProgress() }
            observe(claySelected) { soil_clay_switch.isChecked = it ?: false }
            observe(siltSelected) { soil_silt_switch.isChecked = it ?: false }
            observe(sandSelected) { soil_sand_switch.isChecked = it ?: false }
            observe(ignoreSelected) { soil_disregard_switch.isChecked = it ?: false }
            // Requires the host to be a SoilTypeActivity; the cast throws otherwise.
            observe(soilType) { (requireActivity() as SoilTypeActivity).finishWithSoilName(it) }
            observeFailure(failure, ::showFailure)
        }
    }

    override fun onViewsReady() {
        super.onViewsReady()
        soilTypeViewModel.saveSoilType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soil_type_button.setOnClickListener {
            (requireActivity() as SoilTypeActivity).apply { navigator().showSoilTypeTutorial(this, requestCode) }
        }
        soil_clay_content.setOnClickListener { soilTypeViewModel.selectSoil(SoilType.CLAY) }
        soil_silt_content.setOnClickListener { soilTypeViewModel.selectSoil(SoilType.SILT) }
        soil_sand_content.setOnClickListener { soilTypeViewModel.selectSoil(SoilType.SAND) }
        soil_disregard_content.setOnClickListener {
            soilTypeViewModel.selectSoil(SoilType.IGNORE)
        }
        if (isFirstCreation(savedInstanceState)) {
            soilTypeViewModel.restoreSoilSelection(requireArguments().getString("TYPE"))
        }
    }
}

/*
 * Lets the user enter nitrogen, phosphorus and potassium amounts, with a switch that turns the
 * inputs on or off, and -1 standing for an unset value. onCreate injects dependencies, reads the
 * three values from the arguments and subscribes to the view model's validity and failure.
 * onViewCreated fills and enables the inputs when any value is set, then attaches a switch
 * listener and text watchers that keep the three fields in step with the UI. onViewsReady sends
 * the current state to the view model. A valid result makes the host activity finish with the
 * three values; an invalid one shows an error dialog.
 */
package com.dorviria.landroid.features.myLawnNutrition

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R
import kotlinx.android.synthetic.main.fragment_my_lawn_nutrition.*

class MyLawnNutritionFragment : BaseFragment() {

    // Assigned at the end of onCreate and read in onViewsReady.
    private lateinit var nutritionViewModel: NutritionViewModel

    // -1 marks a nutrient as unset; the switch and the empty-text watchers both write it.
    private var nitrogen = -1
    private var phosphorus = -1
    private var potassium = -1

    companion object {

        /**
         * Packs the three values under the keys that onCreate reads back.
         */
        fun newInstance(nitrogen: Int, phosphorus: Int, potassium: Int): MyLawnNutritionFragment {
            val myLawnNutritionFragment = MyLawnNutritionFragment()
            val bundle = Bundle()
            bundle.putInt("NITROGEN", nitrogen)
            bundle.putInt("PHOSPHORUS", phosphorus)
            bundle.putInt("POTASSIUM", potassium)
            myLawnNutritionFragment.arguments = bundle
            return myLawnNutritionFragment
        }
    }

    lateinit var settings: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModelFactory is used below.
        appComponent.inject(this)
        // Bundle.getInt falls back to 0 when a key is absent, not -1.
        nitrogen = requireArguments().getInt("NITROGEN")
        phosphorus = requireArguments().getInt("PHOSPHORUS")
        potassium = requireArguments().getInt("POTASSIUM")

        val nutritionViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[NutritionViewModel::class.java]

        observe(nutritionViewModel.validity) {
            // The host must be a MyLawnNutritionActivity, or this cast throws.
            if (it == true) {
                (requireActivity() as MyLawnNutritionActivity).finishWithResult(
                    nitrogen,
                    phosphorus,
                    potassium
                )
            } else {
                showOkDialog(R.string.error_nutrition_proportion, R.string.common_ok) {}
            }
        }
        observeFailure(nutritionViewModel.failure, ::showFailure)

        // The local is kept in the field so that onViewsReady can reach it.
        this.nutritionViewModel = nutritionViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One set value is enough to switch the inputs on; for example 10, -1, -1 fills the fields
        // with "10", "-1" and "-1".
        if (nitrogen != -1 || phosphorus != -1 || potassium != -1) {
            nutrition_input_nitrogen.setText(nitrogen.toString())
            nutrition_input_phosphorus.setText(phosphorus.toString())
            nutrition_input_potassium.setText(potassium.toString())
            enableNutritionInputs()
        } else {
            disableNutritionInputs()
        }
        // Attached after the initial enable or disable, so setting isChecked above does not fire
        // this listener.
        nutrition_switch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                nitrogen = -1
                phosphorus = -1
                potassium = -1
                disableNutritionInputs()
            } else {
                // Switching back on re-reads the visible text; for example an empty field or "abc"
                // gives -1, and "20" gives 20.
                nitrogen = nutrition_input_nitrogen.text.toString().toIntOrNull() ?: -1
                phosphorus = nutrition_input_phosphorus.text.toString().toIntOrNull() ?: -1
                potassium = nutrition_input_potassium.text.toString().toIntOrNull() ?: -1
                enableNutritionInputs()
            }
        }
        // Attached after the setText calls above, so the initial fill does not pass through these
        // watchers.
        nutrition_input_nitrogen.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Typing "12" stores 12, and clearing the field stores -1.
                    nitrogen = when {
                        s.isEmpty() -> {
                            -1
                        }
                        else -> {
                            s.toString().toInt()
                        }
                    }
                }
            }

            // Only afterTextChanged is used; the other TextWatcher callbacks are required but
            // empty.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        nutrition_input_phosphorus.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    phosphorus = when {
                        s.isEmpty() -> {
                            -1
                        }
                        else -> {
                            s.toString().toInt()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        nutrition_input_potassium.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    potassium = when {
                        s.isEmpty() -> {
                            -1
                        }
                        else -> {
                            s.toString().toInt()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun layoutId() = R.layout.fragment_my_lawn_nutrition

    // Sends the switch state and the three current values to the view model; its answer comes back
    // through the validity observer set up in onCreate.
    override fun onViewsReady() {
        super.onViewsReady()
        nutritionViewModel.updateValidity(nutrition_switch.isChecked, nitrogen, phosphorus, potassium)
    }

    // Forces the switch off, then dims every related view to 0.4 alpha and disables the three
    // inputs while keeping their text.
    private fun disableNutritionInputs() {
        nutrition_switch.isChecked = false
        nutrition_image.alpha = 0.4f
        nutrition_image_description.alpha = 0.4f
        nutrition_input_title.alpha = 0.4f
        nutrition_input_nitrogen.alpha = 0.4f
        nutrition_input_nitrogen.isEnabled = false
        nutrition_input_nitrogen_title.alpha = 0.4f
        nutrition_input_nitrogen_description.alpha = 0.4f
        nutrition_input_phosphorus.alpha = 0.4f
        nutrition_input_phosphorus.isEnabled = false
        nutrition_input_phosphorus_title.alpha = 0.4f
        nutrition_input_phosphorus_description.alpha = 0.4f
        nutrition_input_potassium.alpha = 0.4f
        nutrition_input_potassium.isEnabled = false
        nutrition_input_potassium_title.alpha = 0.4f
        nutrition_input_potassium_description.alpha = 0.4f
    }

    // Mirrors disableNutritionInputs, restoring full opacity and enabling the inputs.
    private fun enableNutritionInputs() {
        nutrition_switch.isChecked = true
        nutrition_image.alpha = 1f
        nutrition_image_description.alpha = 1f
        nutrition_input_title.alpha = 1f
        nutrition_input_nitrogen.alpha = 1f
        nutrition_input_nitrogen.isEnabled = true
        nutrition_input_nitrogen_title.alpha = 1f
        nutrition_input_nitrogen_description.alpha = 1f
        nutrition_input_phosphorus.alpha = 1f
        nutrition_input_phosphorus.isEnabled = true
        nutrition_input_phosphorus_title.alpha = 1f
        nutrition_input_phosphorus_description.alpha = 1f
        nutrition_input_potassium.alpha = 1f
        nutrition_input_potassium.isEnabled = true
        nutrition_input_potassium_title.alpha = 1f
        nutrition_input_potassium_description.alpha = 1f
    }
}

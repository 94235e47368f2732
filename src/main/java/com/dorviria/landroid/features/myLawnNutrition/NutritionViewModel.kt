package com.dorviria.landroid.features.myLawnNutrition

import androidx.lifecycle.MutableLiveData
import com.dorviria.landroid.core.platform.BaseViewModel

/**
 * Checks the fertiliser proportions before the nutrition screen closes: with nutrition on, the
 * nitrogen, phosphorus and potassium shares must all be given (-1 means not given) and add up to
 * at most 100 %. With nutrition off there is nothing to check.
 */
class NutritionViewModel : BaseViewModel() {

    val validity = MutableLiveData<Boolean>()

    fun updateValidity(enabled: Boolean, nitrogen: Int, phosphorus: Int, potassium: Int) {
        validity.value = !enabled ||
            (nitrogen >= 0 && phosphorus >= 0 && potassium >= 0 && nitrogen + phosphorus + potassium <= 100)
    }
}

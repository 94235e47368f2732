package com.dorviria.landroid.features.myLawnSoilType

import androidx.lifecycle.MutableLiveData
import app.mower.schedule.AutoScheduleSettings.SoilType
import com.dorviria.landroid.core.platform.BaseViewModel

/**
 * The soil type choice: clay, silt, sand or "disregard" (IGNORE), one at a time. The choice is
 * published as a SoilType name when the user is done; null when none was chosen.
 */
class SoilTypeViewModel : BaseViewModel() {

    val claySelected = MutableLiveData<Boolean>()
    val siltSelected = MutableLiveData<Boolean>()
    val sandSelected = MutableLiveData<Boolean>()
    val ignoreSelected = MutableLiveData<Boolean>()

    val soilType = MutableLiveData<String?>()

    private var selected: SoilType? = null

    fun selectSoil(type: SoilType?) {
        selected = type
        claySelected.value = type == SoilType.CLAY
        siltSelected.value = type == SoilType.SILT
        sandSelected.value = type == SoilType.SAND
        ignoreSelected.value = type == SoilType.IGNORE
    }

    /** The tutorial's result: a SoilType name. */
    fun setSoilSelection(name: String) {
        selectSoil(SoilType.valueOf(name))
    }

    /** The soil the screen was opened with (a SoilType name, or null for none). */
    fun restoreSoilSelection(name: String?) {
        selectSoil(SoilType.values().firstOrNull { it.name == name })
    }

    fun saveSoilType() {
        soilType.value = selected?.name
    }
}

package com.dorviria.landroid.features.myLawnGrassSpecies

import androidx.lifecycle.MutableLiveData
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.myLawnGrassSpecies.model.GrassSpecie
import com.dorviria.landroid.features.myLawnGrassSpecies.model.GrassSpecieCatalog

/**
 * The grass species list of the my-lawn screen: at most one species is switched on at a time.
 * Each change publishes a new list of copies (the catalog's own entries are shared and never
 * changed), so the adapter's diff sees the switched rows.
 */
class GrassSpeciesViewModel : BaseViewModel() {

    val speciesList = MutableLiveData<List<GrassSpecie>>()

    /** The chosen species' GrassType name (null when none is on), sent when the user is done. */
    val selectedName = MutableLiveData<String?>()

    private fun publish(selectedIndex: Int?) {
        speciesList.value = GrassSpecieCatalog.getSpecies().mapIndexed { i, it ->
            it.copy(it.id, it.name, it.tutorialOrder, i == selectedIndex, it.icon, it.slides, it.grass)
        }
    }

    /**
     * A tap on a row switches that species on (and every other one off), or off when it is on;
     * [on] switches it on in any case (the species the tutorial found).
     */
    fun selectSpecies(index: Int, on: Boolean = false) {
        val list = speciesList.value ?: return
        if (index !in list.indices) return
        publish(if (on || !list[index].isPresent) index else null)
    }

    /** Shows [name] (a GrassType name, or null for none) as the switched-on species. */
    fun selectSpeciesByName(name: String?) {
        publish(GrassSpecieCatalog.getSpecies().indexOfFirst { it.grass.name == name }.takeIf { it >= 0 })
    }

    fun updateSelectedName() {
        selectedName.value = speciesList.value?.firstOrNull { it.isPresent }?.grass?.name
    }
}

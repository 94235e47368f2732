/*
 * Drives a step-by-step tutorial that narrows down grass species: each step shows one slide for
 * every species that still has a slide at the current position. The user moves with next and
 * previous, naming the species on screen. When no species has a slide at the step, or the named
 * one has run out of slides, that species' final slide is published alone as the result. Observers
 * read slides, currentIndex and loading.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.foldable.list.ListFoldables.exists
import com.dorviria.landroid.features.myLawnGrassSpecies.model.GrassSpecieCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GrassSpeciesTutorialViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val slides = MutableLiveData<GrassSpeciesTutorial>()
    val currentIndex = MutableLiveData<Int?>()

    /**
     * Only species with a tutorialOrder take part, in that order, and each loses its last slide,
     * which is held back as the result screen that createSlide builds from the full catalog.
     */
    private val allSpecies = GrassSpecieCatalog.getSpecies()
            .filter { it.tutorialOrder != null }
            .sortedBy { it.tutorialOrder }
            .map { it.copy(it.id, it.name, it.tutorialOrder, it.isPresent, it.icon, it.slides.subList(0, it.slides.size-1), it.grass) }

    /**
     * Step index shared by previous, next and reloadSlide; next advances it even when the result
     * screen is shown.
     */
    var position: Int = 0
        private set

    private fun createSlide (index: Int, slideId: Int? = null) : Boolean {
        loading.value = true

        val tutorial = GrassSpeciesTutorial()
        allSpecies.forEach { specie ->
            if (index in specie.slides.indices) {
                tutorial.images.add(specie.slides[index].imageRes)
                tutorial.species.add(GrassSpeciesHeader(specie.icon, specie.name, specie.id))
                tutorial.questions.add(specie.slides[index].textRes)
            }
        }

        // Example: A keeps 2 slides and B keeps 3, so at index 2 only B is listed. Asking for A at
        // that step publishes A's final slide and returns false.
        if (tutorial.images.isEmpty() || slideId?.let { !exists(tutorial.species) {x -> x.subtitle == it} } == true) {
            // No further slide for the chosen species: show its last slide as the result
            val s = GrassSpecieCatalog.getSpecies().first { it.id == slideId!! }
            GlobalScope.launch(Dispatchers.Main) {
                slides.value = GrassSpeciesTutorial(
                        mutableListOf(GrassSpeciesHeader(s.icon, s.name, s.id)),
                        mutableListOf(s.slides.last().imageRes),
                        mutableListOf(s.slides.last().textRes),
                        true
                )
                currentIndex.value = 0
                loading.value = false
            }
            return false
        }

        slides.value = tutorial
        loading.value = false
        return true
    }

    fun previous(index: Int) {
        val slideId = slides.value!!.species[index]
        createSlide(if (position > 0) --position else position)
        // Keeps the same species highlighted after the rebuild, matched by subtitle; this gives -1
        // if that species no longer appears.
        currentIndex.value = slides.value?.species?.indexOfFirst { it.subtitle == slideId.subtitle }
    }

    fun next(index: Int) {
        val slideId = slides.value!!.species[index]
        // On false, createSlide sets currentIndex itself inside its coroutine, so the index is set
        // here only for a normal slide.
        val shown = createSlide(position + 1, slideId.subtitle)
        position++
        if (shown) currentIndex.value = slides.value?.species?.indexOfFirst { it.subtitle == slideId.subtitle }
    }

    fun reloadSlide() {
        // When exactly one header is shown, its subtitle is passed, so if that species has no
        // slide at this step the result screen is built for it again.
        createSlide(position, slides.value?.species?.singleOrNull()?.subtitle)
    }
}

/*
 * Shows the grass species as a divided list and lets the user pick one, either by tapping a row or
 * through a tutorial screen started for a result. Each pick goes to GrassSpeciesViewModel, and
 * once it publishes a selected name, the hosting GrassSpeciesActivity finishes with that name. The
 * view model must exist, which onCreate ensures, before the view is built, because onViewCreated
 * preselects a species from the TYPE argument.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.features.myLawnGrassSpecies.adapters.SpecieListAdapter
import it.positec.landroid.R
import javax.inject.Inject

/**
 * Key of the tutorial result extra that carries the picked species id; a missing extra reads back
 * as -1.
 */
const val SPECIE_ID_EXTRA = "com.dorviria.INTENT_EXTRA_SPECIE_ID"

private const val TYPE = "TYPE"

private const val REQ_CODE_TUTORIAL = 10

class GrassSpeciesFragment : BaseFragment() {
    @Inject
    lateinit var navigator: Navigator

    private lateinit var grassSpeciesViewModel: GrassSpeciesViewModel

    /**
     * The click lambda reads the lateinit view model only when a row is tapped, which happens
     * after onCreate has set it.
     */
    private val adapter: SpecieListAdapter = SpecieListAdapter(mutableListOf(),
            { grassSpeciesViewModel.selectSpecies(it) }
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_CODE_TUTORIAL -> if (resultCode == Activity.RESULT_OK && data != null) {
                // The tutorial returns a species id, but selectSpecies takes a list position, so
                // the id is looked up in the currently loaded list; if no list has been loaded
                // yet, nothing is selected.
                val id = data.getIntExtra(SPECIE_ID_EXTRA, -1)
                if (id != -1) {
                    val index = grassSpeciesViewModel.speciesList.value?.indexOfFirst { it.id == id }
                    if (index != null) {
                        grassSpeciesViewModel.selectSpecies(index, true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        grassSpeciesViewModel =
                ViewModelProvider(this, viewModelFactory)[GrassSpeciesViewModel::class.java]
                        .apply {
                            observe(loading) { if (it == true) showProgress() else hideProgress() }
                            observe(speciesList) { adapter.updateItems(it ?: emptyList()) }
                            // A published selected name ends the flow, and the cast throws if the
                            // host activity is not a GrassSpeciesActivity.
                            observe(selectedName) { (requireActivity() as GrassSpeciesActivity).finishWithResult(it) }
                            observeFailure(failure) { showFailure(it) }
                        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tutorial is started with REQ_CODE_TUTORIAL so that onActivityResult can recognise
        // its answer.
        requireView().findViewById<Button>(ViewIds.i_dont_know_btn)!!
                .setOnClickListener { navigator.showGrassSpeciesTutorial(requireActivity(), REQ_CODE_TUTORIAL) }
        run {
            with(requireView().findViewById<RecyclerView>(ViewIds.grass_species_list)!!) {
                val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.my_lawn_divider)!!)
                addItemDecoration(dividerItemDecoration)
                layoutManager = LinearLayoutManager(this@GrassSpeciesFragment.context)
                this.adapter = this@GrassSpeciesFragment.adapter
            }
        }

        // Preselects whatever type string newInstance stored; a null type is passed on unchanged.
        grassSpeciesViewModel.selectSpeciesByName(requireArguments().getString(TYPE))
    }

    override fun layoutId() = R.layout.fragment_grass_species

    override fun onViewsReady() {
        super.onViewsReady()
        grassSpeciesViewModel.updateSelectedName()
    }

    companion object {
        /**
         * The type may be null; it is stored under TYPE and read back in onViewCreated.
         */
        fun newInstance(type: String?) =
                GrassSpeciesFragment().apply {
                    arguments = Bundle().apply { putString(TYPE, type) }
                }
    }
}

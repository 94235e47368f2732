/*
 * Opens the grass species screen with an optional starting species name, passes it to the fragment
 * through an intent extra, and closes with RESULT_OK and the picked name once finishWithResult is
 * called. A null name travels through unchanged, so the fragment starts with no species chosen.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/** Hosts [GrassSpeciesFragment]; Done hands the chosen GrassType name back as RESULT_VALUE. */
class GrassSpeciesActivity : BaseActivity() {

    companion object {
        private const val INTENT_EXTRA_TYPE = "com.dorviria.INTENT_EXTRA_GRASS_TYPE"

        fun createIntent(context: Context, grassName: String?): Intent =
            Intent(context, GrassSpeciesActivity::class.java).putExtra(INTENT_EXTRA_TYPE, grassName)
    }

    override fun createFragment(): BaseFragment = GrassSpeciesFragment.newInstance(intent.getStringExtra(INTENT_EXTRA_TYPE))

    override fun getMenuResId(): Int? = R.menu.done_menu

    override fun getTitleResId(): Int? = R.string.my_lawn_my_lawn_grass_species

    fun finishWithResult(name: String?) {
        // The result key is the literal "RESULT_VALUE", not INTENT_EXTRA_TYPE, so callers read
        // that key. A null name is still stored as an extra and sent with RESULT_OK.
        setResult(RESULT_OK, Intent().putExtra("RESULT_VALUE", name))
        finish()
    }
}

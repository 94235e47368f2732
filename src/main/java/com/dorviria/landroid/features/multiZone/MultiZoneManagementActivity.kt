/*
 * Hosts the multi-zone management flow and connects MultiZoneDefineFragment to a
 * MultiZoneDefineViewModel. The first fragment is built from the enabled flag and the higher
 * enabled zone carried in the launch intent. showZoneFragment adds a define fragment for a given
 * zone, and that fragment then calls bindFragment with itself. When the view model reports the
 * configuration done, training is marked ended, the options menu is rebuilt with the save menu,
 * and a MultiZoneFragment is added.
 */
package com.dorviria.landroid.features.multiZone

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.extensions.observe
import it.positec.landroid.R

class MultiZoneManagementActivity : BaseActivity() {

    /**
     * Only ever changes from false to true, in onEndTraining; getMenuResId reads it.
     */
    private var trainingEnded = false
    lateinit var multiZoneManagementViewModel: MultiZoneViewModel
    lateinit var multiZoneDefineViewModel: MultiZoneDefineViewModel

    private fun onEndTraining() {
        trainingEnded = true
        // Makes getMenuResId be read again so the save menu appears.
        invalidateOptionsMenu()

        val root = MultiZoneFragment.newInstance(true)
        // The new fragment is given the same view model the define fragment used.
        root.setDefineViewModel(multiZoneDefineViewModel)
        addFragment(null, root)
    }

    override fun getMenuResId() = if (trainingEnded) R.menu.save_menu else null
    override fun getTitleResId() = R.string.common_multi_zone
    override fun createFragment(): MultiZoneManagementFragment = MultiZoneManagementFragment.newInstance(
            intent.getBooleanExtra(INTENT_EXTRA_MULTI_ZONE_ENABLED, false),
            intent.getIntExtra(INTENT_EXTRA_HIGHER_ENABLED_ZONE, -1))

    fun bindFragment(fragment: MultiZoneDefineFragment) {
        // Fetched with the activity as owner, so repeated bindings get the same instance for as
        // long as the activity lives.
        val viewModel = ViewModelProvider(this, viewModelFactory)[MultiZoneDefineViewModel::class.java]

        // Only an explicit true shows progress; false or null hides it.
        observe(this, viewModel.loading) { isLoading -> if (isLoading == true) fragment.showProgress() else fragment.hideProgress() }
        observe(this, viewModel.failure) { error -> fragment.hideProgress(); fragment.createDialogFromMessage(fragment.messageUtils.getErrorMessage(error)) }
        observe(this, viewModel.zoneLiveData) { zone -> fragment.updateZones(zone) }

        // Any emission ends training; the emitted value is ignored.
        observe(this, viewModel.configuredLiveData) { onEndTraining() }

        multiZoneDefineViewModel = viewModel
    }

    fun showZoneFragment(zone: Int) {
        addFragment(null, MultiZoneDefineFragment.newInstance(zone))
    }

    companion object {

        internal const val INTENT_EXTRA_MULTI_ZONE_ENABLED = "com.dorviria.INTENT_EXTRA_MULTI_ZONE_ENABLED"
        internal const val INTENT_EXTRA_HIGHER_ENABLED_ZONE = "com.dorviria.INTENT_EXTRA_HIGHER_ENABLED_ZONE"

        /**
         * Both values go into the intent as given, and createFragment reads them back with
         * defaults of false and -1.
         */
        fun createIntent(context: Context, enabled: Boolean?, higherEnabledZone: Int?): Intent {
            val intent = Intent(context, MultiZoneManagementActivity::class.java)
            intent.putExtra(INTENT_EXTRA_MULTI_ZONE_ENABLED, enabled)
            intent.putExtra(INTENT_EXTRA_HIGHER_ENABLED_ZONE, higherEnabledZone)
            return intent
        }
    }

}

package com.dorviria.landroid.features.multiZone

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/**
 * Edits the multi-zone configuration of a mower that has it: the switch, each zone's share and
 * start point. Saving reports RESULT_OK with RESULT_VALUE, the new enabled state.
 */
class MultiZoneLevelActivity : BaseActivity() {

    override fun getMenuResId() = R.menu.save_menu

    override fun getTitleResId() = R.string.common_multi_zone

    // With isTraining the shares are applied to the zones just trained rather than the mower's.
    override fun createFragment(): BaseFragment =
        MultiZoneFragment.newInstance(intent.getBooleanExtra(INTENT_EXTRA_IS_TRAINING, false))

    companion object {

        internal const val INTENT_EXTRA_IS_TRAINING = "com.dorviria.INTENT_EXTRA_IS_TRAINING"

        fun createIntent(context: Context, isTraining: Boolean?): Intent =
            Intent(context, MultiZoneLevelActivity::class.java).putExtra(INTENT_EXTRA_IS_TRAINING, isTraining ?: false)
    }
}

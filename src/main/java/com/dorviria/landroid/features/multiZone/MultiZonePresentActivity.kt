package com.dorviria.landroid.features.multiZone

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/**
 * Introduces multi-zone to a user whose mower has it off. RESULT_OK (with an empty intent) means
 * the user wants to go on and define the zones.
 */
class MultiZonePresentActivity : BaseActivity() {

    override fun getTitleResId() = R.string.common_multi_zone

    override fun createFragment(): BaseFragment = MultiZonePresentFragment()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MultiZonePresentActivity::class.java)
    }
}

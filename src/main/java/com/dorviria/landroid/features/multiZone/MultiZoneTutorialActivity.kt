package com.dorviria.landroid.features.multiZone

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment

/**
 * Hosts the multi-zone tutorial slides. Opened from the intro (isEditing false) it reports
 * RESULT_OK once the last slide is passed; opened while editing zones it only shows the slides.
 */
class MultiZoneTutorialActivity : BaseActivity() {

    override fun createFragment(): BaseFragment =
        MultiZoneTutorialFragment.newInstance(!intent.getBooleanExtra(INTENT_EXTRA_IS_EDITING, false))

    // The slides carry their own close button.
    override fun shouldHideAppBar() = true

    companion object {

        internal const val INTENT_EXTRA_IS_EDITING = "com.dorviria.INTENT_EXTRA_IS_EDITING"

        fun createIntent(context: Context, isEditing: Boolean): Intent =
            Intent(context, MultiZoneTutorialActivity::class.java).putExtra(INTENT_EXTRA_IS_EDITING, isEditing)
    }
}

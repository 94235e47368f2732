package com.dorviria.landroid.features.multiZone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/**
 * The multi-zone intro: Start goes on to the zone definition, the tutorial goes there too once
 * its last slide is passed.
 */
class MultiZonePresentFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_multi_zone_present

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.multi_zone_start)!!.setOnClickListener { proceed() }
        view.findViewById<View>(R.id.multi_zone_show_tutorial)!!.setOnClickListener {
            (requireActivity() as BaseActivity).getNavigator()
                .showMultiZoneTutorial(requireActivity(), false, TUTORIAL_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TUTORIAL_REQUEST && resultCode == Activity.RESULT_OK) proceed()
    }

    // The caller opens the zone definition only for a result with data.
    private fun proceed() {
        requireActivity().setResult(Activity.RESULT_OK, Intent())
        requireActivity().finish()
    }

    companion object {
        private const val TUTORIAL_REQUEST = 1
    }
}

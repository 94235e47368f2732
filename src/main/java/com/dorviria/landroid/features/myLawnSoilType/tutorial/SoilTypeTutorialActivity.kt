/*
 * Shows the soil type tutorial under a cancel menu. Once finishWithSoilType is called, it closes
 * with RESULT_OK and the found type's enum name.
 */
package com.dorviria.landroid.features.myLawnSoilType.tutorial

import android.content.Context
import android.content.Intent
import app.mower.schedule.AutoScheduleSettings.SoilType
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

/** Hosts [SoilTypeTutorialFragment]; "Set" hands the soil type found back to the soil type screen. */
class SoilTypeTutorialActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SoilTypeTutorialActivity::class.java)
    }

    override fun createFragment(): BaseFragment = SoilTypeTutorialFragment()

    override fun getMenuResId(): Int? = R.menu.cancel_menu

    override fun getTitleResId(): Int? = R.string.my_lawn_my_lawn_soil_type

    fun finishWithSoilType(soilType: SoilType) {
        // Because the enum's own name is sent, SoilType.valueOf can turn it back into the type, as
        // SoilTypeViewModel.setSoilSelection does.
        setResult(RESULT_OK, Intent().putExtra("com.dorviria.INTENT_EXTRA_SOIL_TYPE", soilType.name))
        finish()
    }
}

/*
 * Opens the soil type screen with an optional starting SoilType name, hands it to the fragment,
 * and closes with the chosen name once finishWithSoilName runs. A null starting name reaches the
 * fragment as null.
 */
package com.dorviria.landroid.features.myLawnSoilType

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R

/** Hosts [SoilTypeFragment]; Done hands the chosen SoilType name back as RESULT_VALUE. */
class SoilTypeActivity : BaseActivity() {

    companion object {
        private const val INTENT_EXTRA_TYPE = "com.dorviria.INTENT_EXTRA_SOIL_TYPE_NAME"

        fun createIntent(context: Context, soilName: String?): Intent =
            Intent(context, SoilTypeActivity::class.java).putExtra(INTENT_EXTRA_TYPE, soilName)
    }

    override fun createFragment(): BaseFragment = SoilTypeFragment.newInstance(intent.getStringExtra(INTENT_EXTRA_TYPE))

    override fun getMenuResId(): Int? = R.menu.done_menu

    override fun getTitleResId(): Int? = R.string.my_lawn_my_lawn_soil_type

    /**
     * Gives code that holds this activity access to its inherited navigator.
     */
    fun navigator(): Navigator = mNavigator

    fun finishWithSoilName(name: String?) {
        // A null name is still sent with RESULT_OK, so the caller sees success with a null
        // RESULT_VALUE.
        setResult(RESULT_OK, Intent().putExtra("RESULT_VALUE", name))
        finish()
    }
}

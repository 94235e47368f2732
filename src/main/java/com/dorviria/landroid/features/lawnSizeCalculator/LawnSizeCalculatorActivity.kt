/*
 * Hosts LawnSizeCalculatorFragment under the lawn size calculator title and shows the restart menu
 * only after tracking has started.
 */
package com.dorviria.landroid.features.lawnSizeCalculator

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import it.positec.landroid.R

class LawnSizeCalculatorActivity : BaseActivity() {
    private var tracking = false

    override fun getMenuResId(): Int? {
        return if (tracking) R.menu.restart_menu else null
    }

    override fun getTitleResId(): Int {
        return R.string.common_lawn_size_calculator
    }

    override fun createFragment(): LawnSizeCalculatorFragment {
        return LawnSizeCalculatorFragment()
    }

    /**
     * Sets the flag before invalidateOptionsMenu so that the rebuilt menu reads tracking as true;
     * nothing in this class resets the flag.
     */
    fun onStartTracking() {
        tracking = true
        invalidateOptionsMenu()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LawnSizeCalculatorActivity::class.java)
        }
    }
}

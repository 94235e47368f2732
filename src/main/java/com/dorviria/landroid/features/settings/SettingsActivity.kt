/*
 * Hosts SettingsFragment inside the BaseActivity shell, giving it the settings navigation item,
 * title and save menu, and passing each resume on to the fragment in the container.
 */
package com.dorviria.landroid.features.settings

import android.content.Context
import android.content.Intent
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R

class SettingsActivity : BaseActivity() {
    override fun getHomeMenuItemId() = R.id.nav_settings

    override fun getTitleResId() = R.string.common_settings

    override fun createFragment() = SettingsFragment()

    override fun getMenuResId() = R.menu.save_menu

    /**
     * The fragment in fragmentContainer gets its onResume called once more after the activity
     * resumes; the cast fails if that container holds anything other than a BaseFragment.
     */
    override fun onResume() {
        super.onResume()
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment).onResume()
    }

    companion object {
        fun createIntent(context: Context, isRoot: Boolean): Intent {
            return Intent(context, SettingsActivity::class.java).apply {
                // The root flag travels under this fixed key, so the reader must use the same
                // string.
                putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot)
            }
        }
    }
}

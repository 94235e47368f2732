/*
 * Splash screen host that shows SplashLoadingFragment without an app bar. On every creation it
 * clears all of the app's notifications.
 */
package com.dorviria.landroid.features.splash

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorviria.landroid.core.platform.BaseActivity

class SplashActivity : BaseActivity() {

    override fun shouldHideAppBar(): Boolean {
        return true
    }

    override fun createFragment() = SplashLoadingFragment()

    override

    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on each onCreate, including recreation, so any notification still showing is
        // removed.
        notificationManager.cancelAll()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK removes the current task's activities, leaving
                // the splash as the only screen.
                val afterSignUpIntentFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                flags = afterSignUpIntentFlags
            }
        }
    }
}

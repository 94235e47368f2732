/*
 * Drives the splash screen. It starts content loading once, then chooses where to go from the
 * ViewModel's result. Terms-of-use and consent failures open those screens and come back through
 * onActivityResult, and every other failure proceeds as if loading had succeeded. A logged-in user
 * goes straight to the main screen. Otherwise a timer waits two seconds before showing the home
 * fragment, deferring to onResume if the activity's state is already saved.
 */
package com.dorviria.landroid.features.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.result.AppError as Failure
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class SplashLoadingFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.fragment_splash
    }

    @Inject lateinit var mNavigator: Navigator

    private lateinit var splashViewModel: SplashViewModel
    /**
     * Written on the timer thread and read on the main thread in onResume, hence volatile.
     */
    @Volatile private var shouldNavigate = false
    private var splashTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        splashViewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)

        observe(splashViewModel.contentsRefreshed) { handleRefreshSuccess() }
        observeFailure(splashViewModel.failure, ::handleRefreshFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only on a first creation, so a recreated view does not start it again.
        if (isFirstCreation(savedInstanceState)) {
            requireView().findViewById<ProgressBar>(ViewIds.splash_progress)!!.visibility = View.VISIBLE
            splashViewModel.loadContents()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3 is the terms of use screen started on Verification; cancelling it closes the app instead of
        // staying on the splash screen.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                splashViewModel.acceptTermsOfUse()
            } else {
                requireActivity().finish()
            }
        } else if (requestCode == 4) {
            splashViewModel.loadContents()
        }
    }

    private fun handleRefreshSuccess() = navigateNext()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps a pending two-second task from firing after the view is gone.
        splashTimer?.cancel()
        splashTimer = null
    }

    override fun onResume() {
        super.onResume()
        if (shouldNavigate) {
            shouldNavigate = false
            openHomeScreen()
        }
    }

    /**
     * Verification opens the terms of use (code 3), and ConsentsRequired opens the consents screen
     * (code 4). Any other failure continues as if loading had succeeded.
     */
    private fun handleRefreshFailure(failure: Failure) {
        when (failure) {
            is Failure.ErrorStatus.Verification -> {
                mNavigator.showTermsOfUse(requireActivity(), true, requestCode = 3)
            }
            is Failure.ErrorStatus.ConsentsRequired -> {
                mNavigator.showUserConsents(requireActivity(), 4, false)
            }
            else -> navigateNext()
        }
    }

    private fun navigateNext() {
        // A logged-in user goes to the main screen at once, with the brand logo as a shared
        // transition element.
        if (mNavigator.isLoggedIn()) {
            requireView().findViewById<ProgressBar>(ViewIds.splash_progress)!!.visibility = View.GONE
            mNavigator.showMain(
                requireActivity(),
                Navigator.TransitionElement(requireView().findViewById<ImageView>(ViewIds.brand_logo)!!)
            )
        } else {
            // Cancels any earlier timer so two delayed navigations cannot both fire.
            splashTimer?.cancel()
            val timer = Timer().also { splashTimer = it }
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The task runs only once, so the timer is cancelled to release its thread.
                    timer.cancel()
                    // Stops quietly if the fragment has been detached during the delay.
                    val host = activity ?: return
                    host.runOnUiThread {
                        view?.findViewById<ProgressBar>(ViewIds.splash_progress)?.visibility = View.GONE
                    }
                    // When the state is already saved, navigation waits for onResume
                    if (!host.isFinishing && !(host as BaseActivity).isStateSaved()) {
                        openHomeScreen()
                    } else {
                        shouldNavigate = true
                    }
                }
            }, 2000)
        }
    }

    /**
     * Requires the host to be SplashActivity, otherwise the cast throws.
     */
    private fun openHomeScreen() {
        (requireActivity() as SplashActivity).addFragment(null, SplashFragment())
    }
}

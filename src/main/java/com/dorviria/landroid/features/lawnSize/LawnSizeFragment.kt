/*
 * Offers two ways to size a lawn: an AR calculator and manual entry. Tapping the calculator tile
 * subscribes to the ViewModel's createDialog. On success, the lazily built permission manager asks
 * for camera and fine location and, once both are granted, the navigator opens the calculator.
 * Manual entry is started for a result with code 35, and its return reloads the current user; any
 * other result while arLaunched is still set restarts the AR flow. When back is checked, the
 * displayed area and whether it parsed as a positive number go to LawnSizeActivity.
 */
package com.dorviria.landroid.features.lawnSize

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ar.error.AnchorException
import app.ar.error.ArCoreInstallRequestedException
import app.ar.error.HitTestException
import app.ar.error.PlaneException
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.common.permissions.PermissionDialogManager
import com.dorviria.landroid.common.permissions.PermissionDialogSpec
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import it.positec.landroid.R
import javax.inject.Inject

class LawnSizeFragment : BaseFragment() {

    /**
     * Holds the createDialog subscription so onDestroy can dispose it and its callbacks stop
     * touching a destroyed fragment.
     */
    private var disposable: Disposable? = null

    private lateinit var lawnSizeViewModel: LawnSizeViewModel

    /**
     * Navigator
     */
    @Inject
    lateinit var mNavigator: Navigator

    /**
     * Lazy, so requireActivity runs on first use, after attachment, rather than at construction,
     * when it would throw.
     */
    private val permissionRequester: PermissionDialogManager by lazy {
        PermissionDialogManager.Builder().apply {
            setPermissions(
                listOf(
                    PermissionDialogSpec(
                        listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION

                        ),
                        R.string.location_camera_access_location_camera_access,
                        R.drawable.ic_ar_permission,
                        R.string.location_camera_access_lawn_size_calculator_text
                    )
                )
            )
            // Runs only when every listed permission has been granted.
            setAllGrantedHandler {
                mNavigator.showLawnSizeCalculator(requireContext())
            }
            setRationaleHandler {
                // The rationale and denied cases show the same message; OK dismisses the manager's
                // dialog and the negative button only logs.
                showOkDialog(
                        R.string.location_camera_access_permission,
                        R.string.location_camera_access_permission_location_camera
                    ) {
                        permissionRequester.dismissDialog()
                    }
                    .negativeButton {
                        Log.d(LawnSizeFragment::class.java.simpleName, "a negative")

                    }
            }
            setDeniedHandler {
                showOkDialog(
                        R.string.location_camera_access_permission,
                        R.string.location_camera_access_permission_location_camera
                    ) {
                        permissionRequester.dismissDialog()
                    }
                    .negativeButton {
                        Log.d(LawnSizeFragment::class.java.simpleName, "a negative")
                    }
            }
            setActivity(requireActivity())
        }.build()


    }
    /**
     * Set only by the areaText observer: true when the area parses to a number above zero, false
     * for zero or below, unchanged when it does not parse.
     */
    private var hasValidSize = false
    /**
     * True from the start of startArCalculator until createDialog succeeds; an error leaves it
     * true, so a later activity result retries.
     */
    private var arLaunched = false
    /**
     * Although named for AR, this request code is used for the manual-entry screen.
     */
    private val arRequestCode = 35

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        appComponent.inject(this)


        lawnSizeViewModel = ViewModelProvider(this, viewModelFactory)[LawnSizeViewModel::class.java]
        observeFailure(this, lawnSizeViewModel.failure) {
            showFailure(it)
        }



        observe(this, lawnSizeViewModel.loading) {
            when (it) {
                true -> showProgress()
                else -> hideProgress()
            }
        }

        observe(this, lawnSizeViewModel.areaText) {
            // Pair of number and unit. For example, ("120", "m²") shows "120 m²" and sets
            // hasValidSize to true, while ("-", "m²") shows "- m²" and leaves the flag as it was.
            it?.let { sizeResult ->
                requireView().findViewById<AppCompatTextView>(ViewIds.size_value)!!.apply {
                    text = sizeResult.first
                    append(" " + sizeResult.second)
                }
                if (sizeResult.first.toDoubleOrNull() != null)
                    hasValidSize = sizeResult.first.toDouble() > 0.0
            }

        }


        observe(this, lawnSizeViewModel.dimensionText) {
            it?.let { sizeResult ->
                requireView().findViewById<AppCompatTextView>(ViewIds.perimeter_value)!!.apply {
                    text = sizeResult.first
                    append(" " + sizeResult.second)
                }

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposable that is already disposed is skipped.
        disposable?.run {
            if (!isDisposed) dispose()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads every time the fragment resumes, on top of the load in onViewCreated.
        lawnSizeViewModel.loadCurrentUser()
    }

    private fun startArCalculator() {
        showProgress()
        arLaunched = true
        disposable = lawnSizeViewModel.createDialog(requireActivity())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    arLaunched = false
                    hideProgress()

                    // The permission request starts only after createDialog has completed
                    // successfully.
                    permissionRequester.start()

                },
                {throwable ->

                    hideProgress()

                    // HitTest failures mean AR is unsupported here. Anchor, plane, illegal-state
                    // and any other failures get the generic error.
                    when (throwable) {

                        is HitTestException -> createDialogFromResource(R.string.lawn_map_ar_lawn_map_ar_not_supported)

                        is AnchorException -> createDialogFromResource(R.string.error_error)

                        is IllegalStateException -> createDialogFromResource(R.string.error_error)

                        is PlaneException -> createDialogFromResource(R.string.error_error)

                        // ARCore's install prompt is up: the spinner waits for it and the reload on
                        // resume ends it.
                        is ArCoreInstallRequestedException -> showProgress()

                        else -> createDialogFromResource(R.string.error_error)
                    }
                }
            )
    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(ViewIds.lawn_size_calculator_wrapper)!!.setOnClickListener {
            startArCalculator()
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.lawn_size_set_manually_wrapper)!!.setOnClickListener {
            // Started for a result with arRequestCode, so onActivityResult can tell this return
            // apart and reload the user.
            mNavigator.showLawnSizeManual(activity = requireActivity(),requestCode =arRequestCode)

        }

        // LinkMovementMethod makes the links in the disclaimer text tappable.
        requireView().findViewById<TextView>(ViewIds.ar_disclaimer)!!.movementMethod = LinkMovementMethod.getInstance()
        lawnSizeViewModel.loadCurrentUser()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any returning result clears a spinner that may have been left by showProgress.
        hideProgress()

        // With code 35 the user is reloaded; with any other code the AR flow restarts only while
        // arLaunched is still true.
        if (requestCode == arRequestCode)
            lawnSizeViewModel.loadCurrentUser()
        else if (arLaunched)
            startArCalculator()

    }

    /**
     * Check if the fragment view is a back enabled view
     */
    override fun isBackEnabled(): Boolean {
        (activity as LawnSizeActivity).apply {

            // The shown text is number, space, unit, so a "-" value with an empty unit reads "- "
            // and is returned as an empty string.
            findViewById<TextView>(ViewIds.size_value)!!.text.toString().let { value ->

                returnResult(when (value) {
                    "- " -> ""
                    else -> value
                }, hasValidSize)
            }
        }

        // Always reports false, and the area is delivered to the activity through returnResult
        // above instead.
        return false
    }

    override fun layoutId() = R.layout.fragment_lawn_size

}

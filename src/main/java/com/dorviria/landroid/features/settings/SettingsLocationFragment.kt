/*
 * Lets the user set a mower's name from the device's current location. Tapping the use-location
 * button runs a fine-location permission flow. On grant, it shows a progress message and asks
 * MowerNameViewModel to fetch the position and update the name. The ViewModel's success or failure
 * then clears that message, and success ends the hosting SettingsLocationActivity with the result.
 * Refusing the permission leads to a dialog whose OK button closes the activity.
 */
package com.dorviria.landroid.features.settings

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import app.result.AppError as Failure
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.common.permissions.PermissionDialogManager
import com.dorviria.landroid.common.permissions.PermissionDialogSpec
import it.positec.landroid.R

class SettingsLocationFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_settings_location

    /**
     * Assigned in onCreate; the permission handlers read it, so the flow must not run before
     * onCreate.
     */
    private lateinit var settingsLocationViewModel: MowerNameViewModel

    /**
     * Built lazily on the first button tap, because requireActivity only works once the fragment
     * is attached.
     */
    private val permissions: PermissionDialogManager by lazy {
        PermissionDialogManager.Builder().run {
            setPermissions(
                listOf(
                    PermissionDialogSpec(
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        R.string.location_access_location_access,
                        R.drawable.ic_location_permission,
                        R.string.location_access_mower_position_text
                    )
                )
            )
            // The name comes from the arguments; if newInstance was not used, an empty string is
            // passed instead.
            setAllGrantedHandler {
                showProgressMessage(getString(R.string.lawn_map_ar_lawn_map_acquiring_location))
                settingsLocationViewModel.fetchPositionAndUpdateName(
                    requireActivity(),
                    arguments?.getString(PARAM_NAME)?:"")
            }
            // The rationale and denied cases show the same dialog: OK finishes the activity, and
            // the negative button only logs.
            setRationaleHandler {
                showOkDialog(R.string.gps_position_action_required, R.string.gps_position_not_available_description) {
                    requireActivity().finish()
                }.negativeButton {
                    Log.d(this@SettingsLocationFragment.javaClass.simpleName, "a negative")
                }
            }
            setDeniedHandler {
                showOkDialog(R.string.gps_position_action_required, R.string.gps_position_not_available_description) {
                    requireActivity().finish()
                }.negativeButton {
                    Log.d(this@SettingsLocationFragment.javaClass.simpleName, "a negative")
                }
            }
            setActivity(requireActivity())
            build()
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the name that the grant handler later reads back.
         */
        const val PARAM_NAME = "param_name"
        fun newInstance(name: String) =
            SettingsLocationFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_NAME, name)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        settingsLocationViewModel = ViewModelProvider(this, viewModelFactory).get(MowerNameViewModel::class.java)

        // Null values only dismiss the progress dialog. A non-null value is handed to the host,
        // which must be a SettingsLocationActivity, or the cast throws.
        observe(settingsLocationViewModel.updateSuccess) {
            dismissDialog()
            if (it != null) (requireActivity() as SettingsLocationActivity).finishWithResult(it)
        }
        observeFailure(settingsLocationViewModel.failure, ::handleFailure)
    }

    /**
     * Clears the progress dialog first so the failure is not shown behind it.
     */
    private fun handleFailure(failure: Failure) {
        dismissDialog()
        showFailure(failure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(ViewIds.location_use_btn)!!.setOnClickListener {
            permissions.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

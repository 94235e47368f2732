/*
 * Runs an AR lawn-measuring screen by passing lifecycle and button events to LawnSizeViewModel and
 * reacting to its observed values. The observers toggle the progress, location-wait and tracking
 * views and open the exclusion or finish dialogs. The view model is created in onCreate, which
 * runs before the view callbacks that use it. The start/stop button only gets its click handler
 * after the AR session initializes, and GPS setup begins at that same point. A finished
 * measurement leaves through finishWithResult, which opens the preview and closes the activity.
 */
package com.dorviria.landroid.features.lawnSizeCalculator

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.ar.sceneform.ux.ArFragment
import app.ar.ArPerimeterTracker
import app.ar.ZoneShape
import com.dorviria.landroid.common.extensions.noop
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import it.positec.landroid.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lawn_size_calculator.*

class LawnSizeCalculatorFragment : BaseFragment() {

    // Set by appComponent.inject in onCreate and read only when finishWithResult runs.
    @Inject
    lateinit var mNavigator: Navigator

    //region Private Properties
    private lateinit var lawnSizeCalculatorViewModel: LawnSizeViewModel
    //endregion

    override fun layoutId() = R.layout.fragment_lawn_size_calculator

    // The lawnReady observer registered in onCreate handles whatever completeLawn publishes.
    override fun onViewsReady() {
        super.onViewsReady()
        lawnSizeCalculatorViewModel.completeLawn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the observers are attached, so mNavigator is set before any dialog
        // can call finishWithResult.
        appComponent.inject(this)
        // Scoped to this fragment, so the provider hands back the same view model across
        // configuration changes; all observers are attached inside apply.
        lawnSizeCalculatorViewModel = ViewModelProvider(this, viewModelFactory)[LawnSizeViewModel::class.java].apply {
            observeFailure(failure, ::showFailure)
            observe(loading) {
                // A null value counts as false, so the spinner is hidden.
                main_progress.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            observe(gpsReady) {
                // True swaps the waiting message for the AR view and tracking icon; false or null
                // reverses all three.
                acquiring_location_message.visibility = if (it == true) View.GONE else View.VISIBLE
                childFragmentManager.findFragmentById(R.id.ux_fragment)?.view?.visibility =
                    if (it == true) View.VISIBLE else View.GONE
                tracking_status.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            observe(lawnReady) {
                // True leads to publishPolygonState, whose output reaches the polygonSelection
                // observer; false or null shows the minimum-points error instead.
                when (it) {
                    true -> lawnSizeCalculatorViewModel.publishPolygonState()
                    else -> createDialogFromResource(R.string.error_min_path_points)
                }
            }
            observe(polygonSelection) {
                // first is the stage and second is the zone shape passed on when finishing. Both
                // stages offer the same buttons and differ only in the question text.
                when (it?.first) {
                    // Resetting the label to Start makes the next toggle click begin a new
                    // measurement for the excluded area.
                    LawnSizeViewModel.PolygonStage.FIRST -> showConfirmDialogWithCancel(
                        R.string.lawn_map_ar_lawn_map_ask_excluded_areas_first,
                        R.string.lawn_map_ar_lawn_map_exclude_area,
                        R.string.common_finish,
                        onPositiveAction = {
                            start_stop_toggle.setText(R.string.common_start)
                            lawnSizeCalculatorViewModel.enableExclusion()
                        },
                        onNegativeAction = { finishWithResult(it.second) }
                    )

                    LawnSizeViewModel.PolygonStage.MORE -> showConfirmDialogWithCancel(
                        R.string.lawn_map_ar_lawn_map_ask_excluded_areas_more,
                        R.string.lawn_map_ar_lawn_map_exclude_area,
                        R.string.common_finish,
                        onPositiveAction = {
                            start_stop_toggle.setText(R.string.common_start)
                            lawnSizeCalculatorViewModel.enableExclusion()
                        },
                        onNegativeAction = { finishWithResult(it.second) }
                    )

                    null -> noop()
                }
            }

            // Green only while TRACKING; every other status, including null, uses the danger
            // colour.
            observe(trackingState) {
                ImageViewCompat.setImageTintList(
                    tracking_status,
                    when (it) {
                        ArPerimeterTracker.TrackingStatus.TRACKING -> ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.calculator_cross_green_color)
                        )
                        else -> ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.colorDanger)
                        )
                    }
                )
            }
        }
    }

    // The preview is started from this activity's context before the activity closes.
    private fun finishWithResult(zone: ZoneShape) {
        mNavigator.showLawnMapPreview(requireContext(), zone)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the calculation paused for as long as the fragment is not in the foreground.
        lawnSizeCalculatorViewModel.pauseCalculation()
    }

    override fun onResume() {
        super.onResume()
        lawnSizeCalculatorViewModel.resumeCalculation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until gpsReady reports true.
        childFragmentManager.findFragmentById(R.id.ux_fragment)?.view?.visibility = View.GONE
        // Dimmed until the AR session is ready
        start_stop_toggle.alpha = 0.7f
        // Until this listener fires, the toggle stays dimmed and has no click handler.
        childFragmentManager.findFragmentById(R.id.ux_fragment).let {
            (it as ArFragment).setOnSessionInitializationListener {
                setupStartStopToggle()
            }
        }
    }

    private fun setupStartStopToggle() {
        start_stop_toggle.alpha = 1.0f
        start_stop_toggle.setOnClickListener {
            // The mode is read from the current label. Start begins a measurement, switches to
            // Finish and notifies the host activity when it is LawnSizeCalculatorActivity; Finish
            // calls observeCloseability and restores Start.
            if (start_stop_toggle.text.toString() == getString(R.string.common_start)) {
                lawnSizeCalculatorViewModel.beginMeasurement()
                start_stop_toggle.setText(R.string.common_finish)
                (requireActivity() as? LawnSizeCalculatorActivity)?.onStartTracking()
            } else {
                lawnSizeCalculatorViewModel.observeCloseability()
                start_stop_toggle.setText(R.string.common_start)
            }
        }
        // GPS setup waits for an initialized AR session and receives the colour used for drawn
        // shapes.
        lawnSizeCalculatorViewModel.initGps(
            childFragmentManager.findFragmentById(R.id.ux_fragment) as ArFragment,
            ContextCompat.getColor(requireContext(), R.color.calculator_shapes_color)
        )
    }

}

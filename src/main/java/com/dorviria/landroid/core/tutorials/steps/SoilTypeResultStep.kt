/*
 * Builds one result page of the soil type tutorial by inflating a layout and filling its image,
 * description, step number and four optional info lines from constructor values. It then styles
 * the three stacked info lines by soil type. IGNORE makes them bold and leaves their position
 * alone. CLAY, SILT and SAND use normal weight and move each line with a ConstraintLayout vertical
 * bias.
 */
package com.dorviria.landroid.core.tutorials.steps

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorviria.landroid.ViewIds
import app.mower.schedule.AutoScheduleSettings.SoilType
import it.positec.landroid.R

internal open class SoilTypeResultStep(
    private val imageResId: Int,
    private val textResId: Int,
    private val stepNumber: Int,
    private val soilType: SoilType,
    private val infoText: String?,
    private val infoTopText: String?,
    private val infoMiddleText: String?,
    private val infoBottomText: String?
) : TutorialStep() {
    /**
     * Holds the image view of the latest createView call, which overwrites it; it is null until
     * the first call.
     */
    private var imageView: AppCompatImageView? = null

    override fun createView(container: ViewGroup): View {
        // Inflated with attachToRoot false, so the returned view is not yet added to the
        // container.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.fragment_soil_type_tutorial_step_result, container, false)

        imageView = view.findViewById(R.id.soil_type_image)
        // The info strings may be null, and a null text leaves that text view empty.
        imageView?.setImageDrawable(container.context.getDrawable(imageResId))

        (view.findViewById<View>(ViewIds.soil_type_description) as AppCompatTextView).text =
            container.context.getString(textResId)

        (view.findViewById<View>(ViewIds.soil_type_step) as AppCompatTextView).text =
            stepNumber.toString()

        (view.findViewById<View>(ViewIds.soil_type_info) as AppCompatTextView).text =
            infoText

        (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).text =
            infoTopText
        (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).text =
            infoMiddleText
        (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).text =
            infoBottomText

        // IGNORE keeps the inflated positions of the info lines, and any other soil type falls to
        // the empty else branch, keeping the layout's own typeface and position.
        when (soilType) {
            SoilType.IGNORE -> {
                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).typeface = Typeface.DEFAULT_BOLD
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).typeface = Typeface.DEFAULT_BOLD
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).typeface = Typeface.DEFAULT_BOLD
            }
            // Vertical bias places a view between its top and bottom constraints, from 0 at the
            // top to 1 at the bottom. CLAY centres the top line at 0.5 and pulls the other two
            // lines up to 0.25.
            SoilType.CLAY -> {
                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).typeface = Typeface.DEFAULT

                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).applyVerticalBias(0.5f)
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).applyVerticalBias(0.25f)
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).applyVerticalBias(0.25f)
            }
            SoilType.SILT -> {
                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).typeface = Typeface.DEFAULT

                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).applyVerticalBias(0.3f)
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).applyVerticalBias(0.4f)
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).applyVerticalBias(0.3f)
            }
            // SAND mirrors CLAY: the top and middle lines sit at 0.25, and the bottom line is
            // centred at 0.5.
            SoilType.SAND -> {
                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).typeface = Typeface.DEFAULT
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).typeface = Typeface.DEFAULT

                (view.findViewById<View>(ViewIds.soil_type_info_top) as AppCompatTextView).applyVerticalBias(0.25f)
                (view.findViewById<View>(ViewIds.soil_type_info_middle) as AppCompatTextView).applyVerticalBias(0.25f)
                (view.findViewById<View>(ViewIds.soil_type_info_bottom) as AppCompatTextView).applyVerticalBias(0.5f)
            }
            else -> {
            }
        }

        return view
    }

    private fun AppCompatTextView.applyVerticalBias(bias: Float) {
        val view = this
        // The cast requires the text view's direct parent to be a ConstraintLayout; with any other
        // parent it throws ClassCastException.
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.verticalBias = bias
        // Assigning the params back makes the view request a layout, so the new bias is applied.
        view.layoutParams = lp
    }

    override fun getSkipPolicy() = soilType
}

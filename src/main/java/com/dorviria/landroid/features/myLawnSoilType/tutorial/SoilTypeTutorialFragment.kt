/*
 * Runs the soil-type tutorial as a slide pager with a tab indicator inside a
 * SoilTypeTutorialActivity. The next button advances the slides, and on the last slide it calls
 * onViewsReady, which finishes the activity. Once the pager is beyond index 4, a set button
 * appears. That button finishes the activity with selectedType, the latest type reported by the
 * step listener, which starts at IGNORE.
 */
package com.dorviria.landroid.features.myLawnSoilType.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.core.tutorials.TutorialType
import com.dorviria.landroid.core.tutorials.TutorialSteps
import it.positec.landroid.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_soil_type_tutorial.*
import app.mower.schedule.AutoScheduleSettings.SoilType

class SoilTypeTutorialFragment : BaseFragment() {

    @Inject lateinit var component: Navigator

    private lateinit var fadeOutAndSlideDown: AnimationSet
    private lateinit var fadeInAndSlideUp: AnimationSet

    /**
     * Used as is if set is tapped before the step listener has reported any type.
     */
    private var selectedType = SoilType.IGNORE
    override fun layoutId(): Int = R.layout.fragment_soil_type_tutorial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Each set plays a fade and a slide together under one accelerating interpolator, and
        // fillAfter keeps the final state once the animation ends.
        with(AnimationUtils.loadAnimation(context, R.anim.fade_in)) {
            val slide = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            fadeInAndSlideUp = AnimationSet(true)
            fadeInAndSlideUp.interpolator = AccelerateInterpolator()
            fadeInAndSlideUp.addAnimation(this)
            fadeInAndSlideUp.addAnimation(slide)
            fadeInAndSlideUp.fillAfter = true
        }
        with(AnimationUtils.loadAnimation(context, R.anim.fade_out)) {
            val slide = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            fadeOutAndSlideDown = AnimationSet(true)
            fadeOutAndSlideDown.interpolator = AccelerateInterpolator()
            fadeOutAndSlideDown.addAnimation(this)
            fadeOutAndSlideDown.addAnimation(slide)
            fadeOutAndSlideDown.fillAfter = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.soil_type_tutorial_view)
        // Slides come from the SOIL_TYPE tutorial steps, built with the activity as context.
        soil_type_tutorial_view
            .setSlides(TutorialSteps.Companion.forTutorialType(TutorialType.SOIL_TYPE).getSteps(requireActivity()))
        TabLayoutMediator(
            soil_type_tutorial_indicator,
            soil_type_tutorial_view.pager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    soil_type_tutorial_view.pager.setCurrentItem(tab.position, true)
                }
            }).attach()
        soil_type_tutorial_next.setOnClickListener {
            if (soil_type_tutorial_view.isLastSlide()) {
                onViewsReady()
            } else {
                soil_type_tutorial_view.nextSlide()
            }
        }
        soil_type_tutorial_set.setOnClickListener {
            (requireActivity() as SoilTypeTutorialActivity).finishWithSoilType(selectedType)
        }
        soil_type_tutorial_view.setPageListener { position, _ ->
            // Past the fifth slide a soil type can be set
            if (position > 4) {
                // On the last slide the next button reads cancel, because tapping it there
                // finishes the activity through onViewsReady. For example, with seven slides,
                // position 5 shows next and position 6 shows cancel, and set is visible on both.
                soil_type_tutorial_next.text =
                        if (soil_type_tutorial_view.isLastSlide()) {
                            getString(R.string.common_cancel)
                        } else {
                            getString(R.string.common_next)
                        }
                with(soil_type_tutorial_set) {
                    visibility = View.VISIBLE
                }
            } else {
                // Positions 0 to 4 hide set and restore the next text, which matters when paging
                // back from later slides.
                soil_type_tutorial_next.text = getString(R.string.common_next)
                with(soil_type_tutorial_set) {
                    visibility = View.GONE
                }
            }
        }

        // Keeps only the most recent type; the set button reads it when clicked.
        soil_type_tutorial_view.setStepListener { soilType ->
            selectedType = soilType
        }
    }

    /**
     * Returning false consumes the back press after stepping back one slide. On the first slide,
     * the base class decides instead.
     */
    override fun isBackEnabled() =
        if (soil_type_tutorial_view.isFirstSlide()) {
            super.isBackEnabled()
        } else {
            soil_type_tutorial_view.previousSlide()
            false
        }

    /**
     * This path finishes the activity without the soil type that the set button passes to
     * finishWithSoilType.
     */
    override fun onViewsReady() {
        super.onViewsReady()
        (requireActivity() as SoilTypeTutorialActivity).finish()
    }
}

/*
 * Shows a swipeable multi-zone tutorial inside MultiZoneTutorialActivity and closes that activity
 * when the user leaves it. newInstance stores a FROM_INTRO flag, which onCreate reads back and
 * keeps, and onCreate also builds two fade-and-slide animation sets. onViewCreated loads the
 * multi-zone steps into the TutorialView and wires the close and next buttons. Either exit reports
 * RESULT_OK to the caller only when the tutorial was opened from the intro and the last slide is
 * showing. Back presses step to the previous slide until the first slide is reached.
 */
package com.dorviria.landroid.features.multiZone

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.button.MaterialButton
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.core.tutorials.TutorialType
import com.dorviria.landroid.core.tutorials.TutorialSteps
import com.dorviria.landroid.core.tutorials.TutorialView
import it.positec.landroid.R

class MultiZoneTutorialFragment : BaseFragment() {

  /**
   * Set only in onCreate; together with the last-slide check it decides whether leaving reports
   * RESULT_OK.
   */
  private var fromIntro = false
  private lateinit var fadeInAndSlideUp: AnimationSet
  private lateinit var fadeOutAndSlideDown: AnimationSet

  lateinit var navigator: Navigator

  override fun layoutId(): Int = R.layout.fragment_multi_zone_tutorial

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent.inject(this)
    fromIntro = arguments?.getBoolean("FROM_INTRO") ?: false

    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)

    // The true argument makes the fade and the slide share this set's accelerate interpolator, and
    // fillAfter keeps their end state once they finish.
    fadeInAndSlideUp = AnimationSet(true)
    fadeInAndSlideUp.interpolator = AccelerateInterpolator()
    fadeInAndSlideUp.addAnimation(fadeIn)
    fadeInAndSlideUp.addAnimation(slideUp)
    fadeInAndSlideUp.fillAfter = true

    val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
    val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)

    fadeOutAndSlideDown = AnimationSet(true)
    fadeOutAndSlideDown.interpolator = AccelerateInterpolator()
    fadeOutAndSlideDown.addAnimation(fadeOut)
    fadeOutAndSlideDown.addAnimation(slideDown)
    fadeOutAndSlideDown.fillAfter = true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<AppCompatImageButton>(ViewIds.multi_zone_tutorial_close)!!.setOnClickListener {
      // This cast requires the host to be MultiZoneTutorialActivity. Closing before the last slide
      // finishes without calling setResult.
      val activity = requireActivity() as MultiZoneTutorialActivity
      if (activity.findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!
              .isLastSlide() && fromIntro) {
        activity.setResult(Activity.RESULT_OK)
      }
      activity.finish()
    }
    requireView().findViewById<MaterialButton>(
        ViewIds.multi_zone_invisible_next
    )!!.setOnClickListener {
      // On the last slide this button finishes the activity instead of advancing; on any other
      // slide it moves forward one slide.
      if (requireView().findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!.isLastSlide()) {
        val activity = requireActivity() as MultiZoneTutorialActivity
        if (fromIntro) {
          activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
      } else {
        requireView().findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!.nextSlide()
      }
    }

    requireView().findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!.apply {
      enableSwiping()
      setSlides(
          TutorialSteps.Companion.forTutorialType(TutorialType.MULTI_ZONE).getSteps(requireContext())
      )
    }
  }

  /**
   * On the first slide the base class decides; on any other slide the tutorial steps back one
   * slide and false is returned.
   */
  override fun isBackEnabled(): Boolean =
    if (requireView().findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!.isFirstSlide()) {
      super.isBackEnabled()
    } else {
      requireView().findViewById<TutorialView>(ViewIds.multi_zone_tutorial)!!.previousSlide()
      false
    }

  companion object {

    /**
     * Uses the same FROM_INTRO key that onCreate reads, so the flag travels in the fragment's
     * arguments bundle.
     */
    fun newInstance(fromIntro: Boolean) = MultiZoneTutorialFragment().apply {
      arguments = Bundle().apply {
        putBoolean("FROM_INTRO", fromIntro)
      }
    }
  }
}

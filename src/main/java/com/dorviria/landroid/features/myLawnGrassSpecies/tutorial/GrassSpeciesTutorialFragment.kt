/*
 * Runs a tutorial screen built from three pagers. The user swipes the middle image pager, and the
 * top name pager and bottom question pager follow it. Slides from the view model fill all three
 * adapters and decide whether the screen is in confirm mode. Index changes from the view model
 * jump all three pagers together. The arrow buttons step the middle pager and bring the others
 * into line after a short delay, while PagerSyncListener mirrors drag scrolling and refreshes the
 * arrow states. The confirm button either hands the first species subtitle back to the calling
 * activity or asks the view model to advance.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Interpolator
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dorviria.landroid.ViewIds.bottom_view_pager
import com.dorviria.landroid.ViewIds.bottom_view_pager_wrap
import com.dorviria.landroid.ViewIds.confirm_btn
import com.dorviria.landroid.ViewIds.middle_view_pager
import com.dorviria.landroid.ViewIds.middle_view_pager_wrap
import com.dorviria.landroid.ViewIds.show_next_btn
import com.dorviria.landroid.ViewIds.show_prev_btn
import com.dorviria.landroid.ViewIds.top_view_pager
import com.dorviria.landroid.ViewIds.top_view_pager_wrap
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.common.extensions.disable
import com.dorviria.landroid.common.extensions.enable
import com.dorviria.landroid.common.extensions.hideInvisible
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.show
import com.dorviria.landroid.features.myLawnGrassSpecies.adapters.TutorialImageAdapter
import com.dorviria.landroid.features.myLawnGrassSpecies.adapters.TutorialNameAdapter
import com.dorviria.landroid.features.myLawnGrassSpecies.adapters.TutorialQuestionAdapter
import com.dorviria.landroid.navigation.Navigator
import it.positec.landroid.R
import javax.inject.Inject

class GrassSpeciesTutorialFragment : BaseFragment() {
  private lateinit var viewModel: GrassSpeciesTutorialViewModel

  /**
   * Ease-in-out cubic bezier shared by every pulse animator built in the slides observer.
   */
  private val interpolator: Interpolator = PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f)

  @Inject
  lateinit var model: Navigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to run first, because the next line reads viewModelFactory.
    this.appComponent.inject(this)

    viewModel = ViewModelProvider(this, viewModelFactory).get(GrassSpeciesTutorialViewModel::class.java)

    // A null loading value counts as not loading and hides the progress indicator.
    observe(this, viewModel.loading) {
      if (it == true) {
        showProgress()
      } else {
        hideProgress()
      }
    }

    // Every slides emission replaces all three adapters from the same state, and every navigation
    // path below sets the same position on all three pagers.
    observe(this, viewModel.slides) { state ->
      @Suppress("NAME_SHADOWING")
      state?.let {
        requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
          adapter = TutorialImageAdapter(it.images)
        }
        requireView().findViewById<ViewPager2>(top_view_pager)!!.apply {
          adapter = TutorialNameAdapter(it.species)
        }
        requireView().findViewById<ViewPager2>(bottom_view_pager)!!.apply {
          adapter = TutorialQuestionAdapter(it.questions)
        }

        // The next arrow was disabled in onViewCreated and is only re-enabled once slides exist.
        requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
          enable()
        }
        // The three pager wrappers are always pulsed; the confirm button is added only in confirm
        // mode.
        val views = mutableListOf<View>(
          requireView().findViewById<ConstraintLayout>(middle_view_pager_wrap)!!,
          requireView().findViewById<ConstraintLayout>(top_view_pager_wrap)!!,
          requireView().findViewById<ConstraintLayout>(bottom_view_pager_wrap)!!)

        // Confirm mode hides both arrows and labels the button with common_set; otherwise the
        // arrows are shown and the button reads common_yes.
        if (it.isConfirm) {
          requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
            hideInvisible()
          }

          requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
            hideInvisible()
          }
          views.add(requireView().findViewById<Button>(confirm_btn)!!)

          requireView().findViewById<Button>(confirm_btn)!!.text = resources.getString(R.string.common_set)
        } else {
          requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
            show()
          }
          requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
            show()
          }

          requireView().findViewById<Button>(confirm_btn)!!.text = resources.getString(R.string.common_yes)
        }

        // Pulse each view: grow and fade, then return to normal
        views.forEach { view ->
          val grow = ObjectAnimator.ofFloat(view, "scaleY", 1.05f)
          val shrink = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
          val growX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f)
          val shrinkX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
          val opacityHigh = ObjectAnimator.ofFloat(view, "alpha", 0.5f)
          val opacityLow = ObjectAnimator.ofFloat(view, "alpha", 1.0f)
          // Each animator runs for 500 ms with the shared interpolator, so each grow or fade
          // followed by its return takes 1000 ms.
          val animators = listOf(grow, shrink, growX, shrinkX, opacityLow, opacityHigh)
          animators.forEach {
            it.duration = 500
            it.interpolator = interpolator
          }
          // Each pair is chained: the scale goes from its current value to 1.05 and back to 1.0,
          // and the alpha drops to 0.5 and back to 1.0.
          AnimatorSet().apply {
            play(shrink).after(grow)
            play(shrinkX).after(growX)
            play(opacityLow).after(opacityHigh)
          }.start()
        }
      }
    }

    // The index is handled by a named observer class rather than an inline lambda.
    observe(this, viewModel.currentIndex,
      SpeciesIndexObserver(
        this
      )
    )
  }

  /**
   * Moves all three pagers to the view model's index without animation and updates the arrows when
   * that index is the last page.
   */
  private class SpeciesIndexObserver(
    private val fragment: GrassSpeciesTutorialFragment
  ) : Function1<Int?, Unit> {
    override fun invoke(index: Int?) {
      if (index == null)
        return
      run {
        fragment.requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
          // With no adapter, last is -2, so no index passes the check. With 4 images, last is 3
          // and index 3 is accepted, while index 5 is ignored.
          val last = (this.adapter?.itemCount ?: -1) - 1

          if (last >= index) {
            setCurrentItem(index, false)
            // Only the last-page case touches the arrows; other indices leave their enabled state
            // as it was.
            if (index == last) {
              fragment.requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
                disable()
              }

              fragment.requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
                enable()
              }
            }

            fragment.requireView().findViewById<ViewPager2>(top_view_pager)!!.apply {
              this.setCurrentItem(index, false)
            }
            fragment.requireView().findViewById<ViewPager2>(bottom_view_pager)!!.apply {
              this.setCurrentItem(index, false)
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {

    super.onDestroyView()
  }

  /**
   * Both arrows start disabled and only become usable after slides load or the user navigates.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
      disable()
    }

    requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.setOnClickListener {
      requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
        enable()
      }
      requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
        // Stepping back never goes below page 0.
        if (this.currentItem - 1 >= 0) {
          this.currentItem = this.currentItem - 1
          // Let the middle pager settle before syncing the other pagers
          view.postDelayed({
            view.findViewById<ViewPager2>(top_view_pager)!!.apply {
              // The middle pager's position is read when the delayed block runs, so the followers
              // match wherever it ended up.
              this.currentItem = view.findViewById<ViewPager2>(middle_view_pager)!!.currentItem
            }
            view.findViewById<ViewPager2>(bottom_view_pager)!!.apply {
              this.currentItem = view.findViewById<ViewPager2>(middle_view_pager)!!.currentItem
            }
          }, 100)

          // Landing on page 0 disables the previous arrow again.
          if (requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem == 0) {
            requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
              disable()
            }
          }
        }
      }
    }

    requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
      disable()
    }

    requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.setOnClickListener {
      requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
        enable()
      }
      // The upper bound is the image count of the current slides. With no slides it is 0, so
      // nothing moves. With 4 images and the pager on page 2, the check 3 < 4 passes and the pager
      // moves to 3.
      if (requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem + 1 < (viewModel.slides.value?.images?.size
          ?: 0)
      ) {
        requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
          this.currentItem = requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem + 1
        }
        // Let the middle pager settle before syncing the other pagers
        view.postDelayed({
          view.findViewById<ViewPager2>(top_view_pager)!!.apply {
            this.currentItem = view.findViewById<ViewPager2>(middle_view_pager)!!.currentItem
          }
          view.findViewById<ViewPager2>(bottom_view_pager)!!.apply {
            this.currentItem = view.findViewById<ViewPager2>(middle_view_pager)!!.currentItem
          }
        }, 100)

        // Continuing that example, the new position plus one is 3 + 1 = 4, which equals the image
        // count, so the next arrow is disabled on the last page.
        if (requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem + 1 == (viewModel.slides.value?.images?.size
            ?: 0)
        ) {
          requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
            disable()
          }
        }
      }
    }

    requireView().findViewById<Button>(confirm_btn)!!.setOnClickListener {
      // In confirm mode the species list must be non-empty, because first() throws on an empty
      // list.
      if (viewModel.slides.value?.isConfirm == true) {
        requireActivity().apply {
          val resultIntent = Intent()
          resultIntent.putExtra(
            "com.dorviria.INTENT_EXTRA_SPECIE_ID",
            viewModel.slides.value!!.species.first().subtitle
          )
          // Sets RESULT_OK with the subtitle extra and finishes, returning control to the activity
          // that started this one.
          this.setResult(Activity.RESULT_OK, resultIntent)
          this.finish()
        }
      } else {
        // Outside confirm mode the middle pager's current position is passed to the view model,
        // which decides the next state.
        viewModel.next(requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem)
      }
    }
    requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
      // Turning off clipping and adding side padding lets the neighbouring pages show at the
      // edges. offscreenPageLimit 2 keeps two pages on each side laid out.
      clipToPadding = false
      clipChildren = false
      offscreenPageLimit = 2
      // Converts 50 dp to pixels. At density 2.0 this gives 100 px of side padding and a 40 px
      // page margin.
      var px = (50 * this.resources.displayMetrics.density).toInt()
      setPadding(px, 0, px, 0)
      px = (20 * this.resources.displayMetrics.density).toInt()
      setPageTransformer(MarginPageTransformer(px))
      // The callback recomputes both arrow states on every mirrored scroll frame.
      this.registerOnPageChangeCallback(
        PagerSyncListener(
          requireView().findViewById(middle_view_pager)!!,
          listOf(
            requireView().findViewById<ViewPager2>(top_view_pager)!!,
            requireView().findViewById<ViewPager2>(bottom_view_pager)!!
          ),
          fun() {
            if (requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem == 0) {
              requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
                disable()
              }
            } else {
              requireView().findViewById<AppCompatImageButton>(show_prev_btn)!!.apply {
                enable()
              }
            }
            // With no slides the size is 0, so this check never matches and the next arrow stays
            // enabled.
            if (requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem + 1 == (viewModel.slides.value?.images?.size ?: 0)) {
              requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
                disable()
              }
            } else {
              requireView().findViewById<AppCompatImageButton>(show_next_btn)!!.apply {
                enable()
              }
            }
          }
        )
      )

      // The top and bottom pagers ignore touch and move only when this code sets their position.
      requireView().findViewById<ViewPager2>(top_view_pager)!!.apply {
        this.isUserInputEnabled = false
      }
      requireView().findViewById<ViewPager2>(bottom_view_pager)!!.apply {
        this.isUserInputEnabled = false
      }
    }

    // Slides are requested only after every listener and observer is in place.
    viewModel.reloadSlide()
  }

  override fun layoutId() = R.layout.fragment_grass_species_tutorial

  /**
   * Returns true when the view model's position is 0 or there is no current index. Otherwise it
   * asks the view model to step back from the middle pager's current item and returns false.
   */
  override fun isBackEnabled(): Boolean {
    return if (viewModel.position == 0) {
      true
    } else if (viewModel.currentIndex.value != null) {
      requireView().findViewById<ViewPager2>(middle_view_pager)!!.apply {
        viewModel.previous(requireView().findViewById<ViewPager2>(middle_view_pager)!!.currentItem)
      }

      false
    } else true
  }

  override fun onViewsReady() {
    super.onViewsReady()
    // Reaching views-ready closes the hosting activity.
    requireActivity().finish()
  }

  // Mirrors the subject pager's scrolling onto the other pagers
  class PagerSyncListener(
    private val subject: ViewPager2,
    private val toSync: List<ViewPager2>,
    private val onChange: () -> Unit
  ) : ViewPager2.OnPageChangeCallback() {

    /**
     * Holds the last scroll state reported by ViewPager2, where 0 is SCROLL_STATE_IDLE.
     */
    private var scrollState = 0

    override fun onPageScrollStateChanged(state: Int) {
      scrollState = state

      // When scrolling stops, each follower is snapped to the subject's page so no follower is
      // left between pages.
      if (state == 0) {
        toSync.forEach { viewPager2 -> viewPager2.currentItem = subject.currentItem }
      }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      super.onPageScrolled(position, positionOffset, positionOffsetPixels)

      // Calls that arrive while idle are ignored, so only drag and settle frames are mirrored.
      if (scrollState == 0)
        return

      // Scales the subject's offset by the width ratio using integer arithmetic. A scrollX of 500
      // on a 1000 px subject moves an 800 px follower to 400.
      this.toSync.forEach { toSync ->
        toSync.scrollTo(subject.scrollX * toSync.width / subject.width, 0)
      }
      // onChange runs after the followers move, on every non-idle frame.
      this.onChange()
    }
  }
}

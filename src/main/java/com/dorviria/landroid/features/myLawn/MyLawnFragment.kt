/*
 * Shows the lawn screen as a grid of MyLawnBox tiles from the view model, sized to fill the
 * available height. onCreate gets MyLawnViewModel and observes its loading, finish, boxes and
 * failure streams before any view exists. onViewCreated starts load, onResume reloads mowers and
 * onViewsReady refreshes the auto schedule. onSections places half-width tiles two per row and
 * full-width tiles on their own rows, and it stretches both base heights by one ratio when the
 * screen is taller than their sum. Activity results are passed to the view model only when they
 * succeed and carry data.
 */
package com.dorviria.landroid.features.myLawn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.extensions.ViewExtKt.hideInvisible
import com.dorviria.landroid.common.extensions.observe
import com.dorviria.landroid.common.extensions.observeFailure
import com.dorviria.landroid.extensions.ViewExtKt.removeFromParent
import com.dorviria.landroid.extensions.ViewExtKt.show
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox
import it.positec.landroid.R
import kotlin.math.ceil

class MyLawnFragment : BaseFragment() {

  override fun layoutId(): Int = R.layout.fragment_my_lawn
  private lateinit var viewModel: MyLawnViewModel

  lateinit var navigator: Navigator

  override fun onViewsReady() {
    super.onViewsReady()
    viewModel.updateAutoSchedule()
  }

  override fun onResume() {
    super.onResume()
    viewModel.loadMowers(navigator, requireActivity())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    appComponent.inject(this)

    // The lateinit field is set only at the end of onCreate, and the later callbacks depend on it.
    val viewModel = ViewModelProvider(this, viewModelFactory).get(MyLawnViewModel::class.java)

    observe(viewModel.loading) {
      if (it == true) {
        showProgress()
      } else {
        hideProgress()
      }
    }
    // Any value on this stream finishes MyLawnActivity, whatever that value is.
    observe(viewModel.loadingLiveData) {
      (requireActivity() as MyLawnActivity).finish()
    }

    observe(viewModel.boxesLiveData, ::onSections)

    observeFailure(viewModel.failure, ::showFailure)

    this.viewModel = viewModel
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun onSections(boxes: List<MyLawnBox>?) {
    boxes ?: return
    // A recreated grid is zero wide until its first layout pass, so the tiles are placed once it
    // is laid out.
    if (requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.width == 0) {
      requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.doOnNextLayout { onSections(boxes) }
      return
    }

    hideInvisible(requireView().findViewById(ViewIds.grid), true)
    // Converts 12dp to pixels: at densityDpi 480 that is 12 * 3 = 36 px, so on a 1080 px grid each
    // half tile is 540 - 36 = 504 px wide.
    val gapPixels = 12 * (resources.displayMetrics.densityDpi / 160f)
    val spanSize = requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.width / 2 - gapPixels.toInt()

    // Rows
    val singleRowCount = boxes.filter {
      !it.isFullWidth()
    }.chunked(2).size
    // Half-width tiles pair up, so five of them take 3 rows, while each full-width tile takes a
    // row of its own.
    val fullRowCount = boxes.filter {
      it.isFullWidth()
    }.size

    // Requires at least one half-width and one full-width box; the first box of each kind gives
    // the base height for its row type.
    var defaultOneRowHeight = boxes.first {
      !it.isFullWidth()
    }.declaredHeight
    var defaultTwoRowHeight = boxes.first {
      it.isFullWidth()
    }.declaredHeight
    val screenHeight = requireActivity().findViewById<View>(R.id.fragmentContainer)!!.height
    val divider =
      resources.getDimension(R.dimen.view_default_small_spacing)
    // Takes the container height and subtracts one divider between each pair of rows and the
    // grid's vertical padding. For example, 2000 px with 4 rows, a 16 px divider and 40 px of
    // padding leaves 2000 - 48 - 40 = 1912.
    val totalHeight = screenHeight - ((fullRowCount + singleRowCount - 1) * divider) - (
        requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.paddingTop + requireView().findViewById<FlexboxLayout>(
            ViewIds.grid
        )!!.paddingBottom
        )
    val defaultHeight = singleRowCount * defaultOneRowHeight + fullRowCount * defaultTwoRowHeight

    // If screen is larger than default measurements, change height
    if (totalHeight - defaultHeight > 0) {
      // Both base heights scale by the same ratio and are rounded up: with 1912 available and 1600
      // declared, 1.195 turns 400 into 478. The heights never shrink.
      val percentGrow = totalHeight / defaultHeight.toFloat()
      defaultOneRowHeight = ceil(defaultOneRowHeight * percentGrow).toInt()
      defaultTwoRowHeight = ceil(defaultTwoRowHeight * percentGrow).toInt()
    }
    requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.apply {
      // Without a layout transition, the rebuild below does not animate each removal and addition.
      layoutTransition = null
    }
    requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.removeAllViews()
    var singleTiles = 0
    boxes.forEachIndexed { index, box ->
      removeFromParent(box)
      val layoutParams = FlexboxLayout.LayoutParams(
          FlexboxLayout.LayoutParams.WRAP_CONTENT,
          FlexboxLayout.LayoutParams.WRAP_CONTENT
      )
      // A tile wraps when an even number of half tiles come before it, or when the tile before it
      // is full-width. For example, half, half, full wraps at indices 0 and 2 but not at 1.
      if (singleTiles % 2 == 0) {
        layoutParams.setWrapBefore(true)
      } else if (index > 0) {
        if (boxes[index - 1].isFullWidth()) {
          layoutParams.setWrapBefore(true)
        }
      }

      if (!box.isFullWidth()) {
        singleTiles += 1
        // Equal min and max widths pin half tiles to spanSize, and their height is at least the
        // base single-row height.
        layoutParams.minWidth = spanSize
        layoutParams.maxWidth = spanSize
        layoutParams.height = if (box.declaredHeight < defaultOneRowHeight) {
          defaultOneRowHeight
        } else {
          box.declaredHeight
        }
      }
      layoutParams.setFlexGrow(1f)

      // Full-width tiles keep WRAP_CONTENT width and grow through flex. Their height becomes the
      // base two-row height only when the declared height is smaller; otherwise it stays
      // WRAP_CONTENT.
      if (box.isFullWidth() && box.declaredHeight < defaultTwoRowHeight) {
        layoutParams.height = defaultTwoRowHeight
      }
      box.layoutParams = layoutParams
      requireView().findViewById<FlexboxLayout>(ViewIds.grid)!!.addView(box)
    }
    show(requireView().findViewById(ViewIds.grid))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.load(requireActivity(), navigator)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled results and results without a data intent are ignored.
    if (resultCode == Activity.RESULT_OK && data != null) {
      this.viewModel.onActivityResult(
          requestCode,
          data,
          navigator,
          requireActivity()
      )
    }
  }
}

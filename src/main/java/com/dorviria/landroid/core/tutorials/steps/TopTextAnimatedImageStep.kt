/*
 * Animates a top-image tutorial step by swapping in each image of the list on the main thread, one
 * every delayMillis, stopping on the last one. Hiding the step stops this and shows the first
 * image again.
 */
package com.dorviria.landroid.core.tutorials.steps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * imageResIds must not be empty, because first() throws on an empty list.
 */
internal class TopTextAnimatedImageStep(
    private val imageResIds: List<Int>,
    textResId: Int,
    centerControllerVertically: Boolean = false
) : TopImageTextStep(imageResIds.first(), textResId, null, centerControllerVertically) {
    private var animationJob: Job? = null
    private var currentIndex = 0

    var delayMillis: Long = 100L
        private set

    // Shows the images one after another, each after the delay, then stops at the end of the list
    private fun startAnimation() {
        // Each coroutine launches the next from inside itself, so animationJob is replaced by the
        // newest job. With 3 images and 100 ms, images 0, 1 and 2 appear at 100, 200 and 300 ms.
        animationJob =
            GlobalScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                imageView?.setImageDrawable(container?.context?.getDrawable(imageResIds[currentIndex]))
                currentIndex++
                if (currentIndex < imageResIds.size) {
                    startAnimation()
                } else {
                    currentIndex = 0
                }
            }
    }

    private fun resetAnimation() {
        currentIndex = 0
        animationJob?.cancel()
        imageView?.setImageDrawable(container?.context?.getDrawable(imageResIds[currentIndex]))
    }

    override fun onShow() {
        super.onShow()
        resetAnimation()
        startAnimation()
    }

    override fun onHide() {
        super.onHide()
        resetAnimation()
    }
}

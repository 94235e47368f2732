/*
 * Scores camera preview sizes for a centre-crop fit and computes the matching crop rectangle, as
 * one strategy for p. c favours sizes that need little scaling and overshoot the wanted size by
 * little; d centres the scaleCrop result over the wanted area.
 */
package com.journeyapps.barcodescanner.x;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class k_2 extends p {
    private static final String b = "k";

    @Override
    protected float c(Size size, Size want) {
        if (size.width > 0 && size.height > 0) {
            Size scaledSize = size.scaleCrop(want);
            float scaleRatio = scaledSize.width * 1.0F / size.width;
            // Upscaling is penalised slightly more than downscaling.
            if (scaleRatio > 1.0F) {
                scaleRatio = (float)Math.pow(1.0F / scaleRatio, 1.1);
            }

            // If scaledSize equals want, this is 1 + 1 = 2, which gives a factor of 0.125.
            float croppedRatio = scaledSize.width * 1.0F / want.width + scaledSize.height * 1.0F / want.height;
            return scaleRatio * (1.0F / croppedRatio / croppedRatio / croppedRatio);
        } else {
            // Zero-sized previews score 0, below every positive size, so they sort last.
            return 0.0F;
        }
    }

    @Override
    public Rect d(Size size, Size want) {
        Size scaledSize = size.scaleCrop(want);
        Log.i(b, "Preview: " + size + "; Scaled: " + scaledSize + "; Want: " + want);
        // dx and dy are half the overshoot; a scaled 1000x600 for want 800x600 gives dx 100 and a
        // rectangle from -100 to 900, extending equally past both sides.
        int dx = (scaledSize.width - want.width) / 2;
        int dy = (scaledSize.height - want.height) / 2;
        return new Rect(-dx, -dy, scaledSize.width - dx, scaledSize.height - dy);
    }
}

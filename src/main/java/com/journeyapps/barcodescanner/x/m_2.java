/*
 * Applies the same scoring and cropping scheme to a fit-inside strategy: previews are scaled with
 * scaleFit, and the score drops with the cube of how much wanted area the scaled preview leaves
 * uncovered.
 */
package com.journeyapps.barcodescanner.x;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class m_2 extends p {
    private static final String b = "m";

    @Override
    protected float c(Size size, Size want) {
        if (size.width > 0 && size.height > 0) {
            Size scaledSize = size.scaleFit(want);
            float scaleRatio = scaledSize.width * 1.0F / size.width;
            // Upscaling is penalised slightly more than downscaling.
            if (scaleRatio > 1.0F) {
                scaleRatio = (float)Math.pow(1.0F / scaleRatio, 1.1);
            }

            // If scaledSize equals want the ratio is 1 and the factor is 1; a scaled 800x450
            // inside 800x600 gives 1.333, so the factor is about 0.42.
            float croppedRatio = want.width * 1.0F / scaledSize.width * (want.height * 1.0F / scaledSize.height);
            return scaleRatio * (1.0F / croppedRatio / croppedRatio / croppedRatio);
        } else {
            return 0.0F;
        }
    }

    @Override
    public Rect d(Size size, Size want) {
        Size scaledSize = size.scaleFit(want);
        Log.i(b, "Preview: " + size + "; Scaled: " + scaledSize + "; Want: " + want);
        // When the scaled size is smaller than want, dx and dy are negative, so the rectangle
        // starts inside the wanted area with equal margins.
        int dx = (scaledSize.width - want.width) / 2;
        int dy = (scaledSize.height - want.height) / 2;
        return new Rect(-dx, -dy, scaledSize.width - dx, scaledSize.height - dy);
    }
}

/*
 * Scores previews without scaling: d always returns the wanted rectangle at the origin, and c
 * multiplies how close each dimension is to the wanted one by a cubic penalty on aspect-ratio
 * mismatch.
 */
package com.journeyapps.barcodescanner.x;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class n_2 extends p {
    // Inverts ratios below one so that the result is always at least one.
    private static float e(float n) {
        return n < 1.0F ? 1.0F / n : n;
    }

    @Override
    protected float c(Size size, Size want) {
        if (size.width > 0 && size.height > 0) {
            // For a 1280x720 preview and 1920x1080 want, both ratios invert to 1.5, so distortion
            // is 1/2.25, about 0.44; the aspect ratios match, so the score is that value.
            float distortion = 1.0F / e(size.width * 1.0F / want.width) / e(size.height * 1.0F / want.height);
            float originalRatio = size.width * 1.0F / size.height;
            float wantRatio = want.width * 1.0F / want.height;
            float distortRatio = e(originalRatio / wantRatio);
            return (1.0F / distortRatio / distortRatio / distortRatio) * distortion;
        } else {
            return 0.0F;
        }
    }

    @Override
    public Rect d(Size size, Size want) {
        return new Rect(0, 0, want.width, want.height);
    }
}

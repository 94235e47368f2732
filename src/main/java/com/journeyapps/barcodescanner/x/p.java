/*
 * Base for preview-size strategies: subclasses supply a score c and a crop rectangle d, a sorts
 * the list in place by descending score, and b takes the head of that list as the best size.
 */
package com.journeyapps.barcodescanner.x;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class p {
    private static final String a = "p";

    protected abstract float c(Size size, Size want);

    public abstract Rect d(Size size, Size want);

    // Sorts the previews so that the best-scoring size comes first.
    public List<Size> a(List<Size> previews, final Size want) {
        // A null want skips sorting and returns the list in its given order.
        if (want == null) {
            return previews;
        } else {
            Collections.sort(previews, new Comparator<Size>() {
                @Override
                public int compare(Size first, Size second) {
                    float firstScore = p.this.c(first, want);
                    float secondScore = p.this.c(second, want);
                    // The arguments are swapped so the higher score sorts first; scores are
                    // recomputed on every comparison.
                    return Float.compare(secondScore, firstScore);
                }
            });
            return previews;
        }
    }

    public Size b(List<Size> previews, Size want) {
        List<Size> ordered = this.a(previews, want);
        Log.i(a, "Viewfinder size: " + want);
        // previews and ordered are the same list because a sorts in place, so this logs the sorted
        // order.
        Log.i(a, "Preview in order of preference: " + previews);
        // Requires at least one preview; get(0) on an empty list throws IndexOutOfBoundsException.
        return ordered.get(0);
    }
}

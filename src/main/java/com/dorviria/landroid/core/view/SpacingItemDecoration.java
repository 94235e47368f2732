package com.dorviria.landroid.core.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.k0.d.Intrinsics;

/**
 * Item decoration to be used in recycler views with grid layout in order
 * to set proper spacing between items.
 *
 * <p>
 *  The decoration assumes columns are two: items at even positions are
 *  treated as the left column, the others as the right column.
 * </p>
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int sideSpacing;
    private final int bottomSpacing;

    public SpacingItemDecoration(final int sideSpacing, final int bottomSpacing) {
        this.sideSpacing = sideSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.c(outRect, "outRect");
        Intrinsics.c(view, "view");
        Intrinsics.c(parent, "parent");
        Intrinsics.c(state, "state");

        // Example with sideSpacing 16 and bottomSpacing 8: even positions get left 16 and right 4,
        // and odd positions get left 4 and right 16. Adjacent items are then bottomSpacing apart.
        outRect.bottom = this.bottomSpacing;
        int left = this.sideSpacing;
        int right = this.bottomSpacing / 2 ;
        // Java's % keeps the sign, so a negative position counts as the right column.
        if (parent.getChildLayoutPosition(view) % 2 != 0) {
            left = this.bottomSpacing / 2;
            right = this.sideSpacing;
        }
        outRect.left = left;
        outRect.right = right;
    }
}

/*
 * View helpers for showing, hiding, inflating, detaching and styling views. The two animated
 * methods share one sequence: start a 120 ms AutoTransition on the ConstraintLayout, clone its
 * current constraints, change the target's visibility, then apply the set so the transition
 * animates the change.
 */
package com.dorviria.landroid.extensions;

import android.graphics.drawable.GradientDrawable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import it.positec.landroid.R;

public final class ViewExtKt {
    /**
     * 4 is View.INVISIBLE, which keeps the view's layout space, and 8 is View.GONE, which frees
     * it.
     */
    public static final void hideInvisible(View view, boolean invisible) {
        int visibility;
        if (invisible) {
            visibility = 4;
        } else {
            visibility = 8;
        }
        view.setVisibility(visibility);
    }

    // Default-argument variant: bit 0 of the mask selects invisible = false.
    public static void hideInvisibleDefault(View view, boolean invisible, int mask, Object marker) {
        if ((mask & 1) != 0) {
            invisible = false;
        }
        hideInvisible(view, invisible);
    }

    public static final void hideWithAnimation(View view, ConstraintLayout constraintLayout) {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(120L);
        // The delayed transition has to begin before applyTo so it can capture the layout both
        // before and after the change.
        TransitionManager.beginDelayedTransition(constraintLayout, autoTransition);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The constraint set is keyed by the view's id, so the view is expected to be a child of
        // this layout that has an id.
        constraintSet.setVisibility(view.getId(), 8);
        constraintSet.applyTo(constraintLayout);
    }

    public static final View inflateView(ViewGroup viewGroup, int layoutRes) {
        // attachToRoot is false: the parent supplies layout params for the inflated root, but the
        // view is not added to it, so the caller has to add it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        return view;
    }

    public static final void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // A null view, a detached view, or a view whose parent is not a ViewGroup is left as
            // it is.
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
    }

    public static final void setBlackTopRadius(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float dimension = view.getResources().getDimension(R.dimen.info_dialog_radius);
        // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded. With a 16 px dimension the top corners curve by 16 px
        // and the bottom edge stays square.
        gradientDrawable.setCornerRadii(new float[]{dimension, dimension, dimension, dimension, 0.0f, 0.0f, 0.0f, 0.0f});
        gradientDrawable.setColor(androidx.core.content.res.ResourcesCompat.getColor(view.getResources(), R.color.colorPrimary, null));
        view.setBackground(gradientDrawable);
    }

    public static final void setTopRadius(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float dimension = view.getResources().getDimension(R.dimen.info_dialog_radius);
        gradientDrawable.setCornerRadii(new float[]{dimension, dimension, dimension, dimension, 0.0f, 0.0f, 0.0f, 0.0f});
        // Same rounded shape as setBlackTopRadius, filled with the accent color instead of the
        // primary color.
        gradientDrawable.setColor(androidx.core.content.res.ResourcesCompat.getColor(view.getResources(), R.color.colorAccent, null));
        view.setBackground(gradientDrawable);
    }

    public static final void show(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void showWithAnimation(View view, ConstraintLayout constraintLayout) {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(120L);
        TransitionManager.beginDelayedTransition(constraintLayout, autoTransition);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setVisibility(view.getId(), 0);
        constraintSet.applyTo(constraintLayout);
    }
}

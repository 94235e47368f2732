/*
 * Builds a tutorial page that pairs two drawables with two strings, inflating
 * tutorial_top_bottom_text_two_image_view and filling its four views in createView. The four
 * resource ids are set once at construction. Each call resolves them against the parent's context,
 * so a slide instance can build its view again whenever the pager needs a new holder.
 */
package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

/**
 * A Slide with a top image and text and a bottom image and text
 */
public class TwoImageSlide extends TutorialStep {

    /**
     * The top pair fills the views whose ids start with top_, and the bottom pair fills those
     * starting with bottom_.
     */
    private final int topImageRes;
    private final int topTextRes;
    private final int bottomImageRes;
    private final int bottomTextRes;

    public TwoImageSlide(@androidx.annotation.DrawableRes final int topImageRes, @androidx.annotation.StringRes final int topTextRes,
                         @androidx.annotation.DrawableRes final int bottomImageRes, @androidx.annotation.StringRes final int bottomTextRes) {
        this.topImageRes = topImageRes;
        this.topTextRes = topTextRes;
        this.bottomImageRes = bottomImageRes;
        this.bottomTextRes = bottomTextRes;
    }

    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        // attachToRoot is false because the pager's RecyclerView adds the view to its hierarchy
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tutorial_top_bottom_text_two_image_view, viewGroup, false);

        ((AppCompatImageView) view.findViewById(ViewIds.top_text_one_image_image))
                .setImageDrawable(viewGroup.getContext().getDrawable(topImageRes));
        ((AppCompatTextView) view.findViewById(ViewIds.top_text_one_image_text)).setText(viewGroup.getContext().getString(topTextRes));
        ((AppCompatImageView) view.findViewById(ViewIds.bottom_text_one_image_image))
                .setImageDrawable(viewGroup.getContext().getDrawable(bottomImageRes));
        ((AppCompatTextView) view.findViewById(ViewIds.bottom_text_one_image_text)).setText(viewGroup.getContext().getString(bottomTextRes));
        return view;
    }
}

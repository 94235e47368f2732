/*
 * Builds one tutorial page from a drawable and a string resource by inflating
 * firmware_tutorial_view and filling its text and image views.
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
 * A Slide with a text and an image
 */
 public class ImageTextSlide extends TutorialStep {

    /**
     * Resource ids fixed at construction; they are resolved against the parent's context each time
     * createView runs.
     */
    private final int imageRes;
    private final int textRes;

    public ImageTextSlide(@androidx.annotation.DrawableRes final int imageRes, @androidx.annotation.StringRes final int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }

    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        // Inflated with attachToRoot false because the pager's RecyclerView attaches the returned
        // view itself. The string is appended, so it follows any text the layout already holds.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.firmware_tutorial_view, viewGroup, false);

        ((AppCompatTextView) view.findViewById(ViewIds.text)).append(viewGroup.getContext().getString(textRes));
        ((AppCompatImageView) view.findViewById(ViewIds.image)).setImageResource(imageRes);
        return view;
    }
}

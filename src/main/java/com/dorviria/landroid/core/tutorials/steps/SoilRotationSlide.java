/*
 * Builds a numbered soil-type tutorial page from an image, a description string and a step number,
 * inflating the rotation step layout on each createView call.
 */
package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

public class SoilRotationSlide extends TutorialStep {
    /**
     * Holds the image view of the most recently created view; each createView call overwrites it.
     */
    private AppCompatImageView soilImage;
    private final int imageRes;
    private final int textRes;
    private final int step;

    public SoilRotationSlide(int imageRes, int textRes, int step) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.step = step;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_soil_type_tutorial_step_rotation, viewGroup, false);
        soilImage = view.findViewById(R.id.soil_type_image);
        // The image view is looked up by id and filled only when found. The step number is shown
        // as plain decimal text, so 3 appears as "3".
        if (soilImage != null) {
            soilImage.setImageDrawable(viewGroup.getContext().getDrawable(imageRes));
        }
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_description)).setText(viewGroup.getContext().getString(textRes));
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_step)).setText(String.valueOf(step));
        return view;
    }
}

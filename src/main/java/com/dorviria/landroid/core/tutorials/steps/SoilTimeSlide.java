/*
 * Builds a numbered soil-type tutorial page that also shows a time string, inflating
 * fragment_soil_type_tutorial_time and filling the image, description, step and time views on each
 * createView call.
 */
package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

 public class SoilTimeSlide extends TutorialStep {
    private final int imageRes;
    private final int textRes;
    private final int step;
    /**
     * Stores the constructor's hours argument unchanged; it is set as the time view's text with no
     * formatting.
     */
    private final String time;
    /**
     * Refers to the image view of the latest created view and is replaced on every createView
     * call.
     */
    private AppCompatImageView soilImage;

    public SoilTimeSlide(int imageRes, int textRes, int step, String hours) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.step = step;
        this.time = hours;
    }

    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_soil_type_tutorial_time, viewGroup, false);
        soilImage = view.findViewById(R.id.soil_type_image);
        // The drawable is only applied when the layout provides the image view.
        if (soilImage != null) {
            soilImage.setImageDrawable(viewGroup.getContext().getDrawable(imageRes));
        }
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_description)).setText(viewGroup.getContext().getString(textRes));
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_step)).setText(String.valueOf(step));
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_time)).setText(time);
        return view;
    }
};

/*
 * Builds a numbered soil-type tutorial page with up to two percentage labels. percent1 and
 * percent2 are each optional. When one is null, its label keeps the text the layout gives it, and
 * the guide lines tied to it are made invisible instead.
 */
package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

 public class SoilTypeSlide extends TutorialStep {
    private final int imageRes;
    private final int textRes;
    private final int step;
    /**
     * Both percent strings may be null; null selects the hiding branches in createView.
     */
    private final String percent1;
    private final String percent2;
    private AppCompatImageView soilImage;

    public SoilTypeSlide( int imageRes,   int textRes,   int step,  String percent1,  String percent2) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.step = step;
        this.percent1 = percent1;
        this.percent2 = percent2;
    }

    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_soil_type_tutorial_step, viewGroup, false);
        soilImage = (AppCompatImageView) view.findViewById(R.id.soil_type_image);
        if (soilImage != null) {
            soilImage.setImageDrawable(viewGroup.getContext().getDrawable(imageRes));
        }
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_description)).setText(viewGroup.getContext().getString(textRes));
        ((AppCompatTextView) view.findViewById(ViewIds.soil_type_step)).setText(String.valueOf(step));
        // With percent1 = "40%" and percent2 = null, the first label shows 40% and only the top
        // line is hidden. With both null, all three lines are hidden.
        if (percent1 != null) {
            ((AppCompatTextView) view.findViewById(ViewIds.soil_type_percent_1)).setText(percent1);
        }
        else {
            View topLine = view.findViewById(ViewIds.soil_type_percent_bottom_line);
            // INVISIBLE rather than GONE keeps the lines' space, so the surrounding layout does
            // not shift.
            topLine.setVisibility(View.INVISIBLE);

            topLine = view.findViewById(ViewIds.soil_type_percent_middle_line);
            topLine.setVisibility(View.INVISIBLE);
        }
        if (percent2 != null) {
            ((AppCompatTextView) view.findViewById(ViewIds.soil_type_percent_2)).setText(percent2);
        }
        else {
            View topLine = view.findViewById(ViewIds.soil_type_percent_top_line);
            topLine.setVisibility(View.INVISIBLE);
        }
        return view;
    }
};

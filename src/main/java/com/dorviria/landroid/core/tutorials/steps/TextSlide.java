/*
 * Builds a tutorial page that holds only a string resource, inflating
 * firmware_tutorial_only_text_view and appending the text to its text view.
 */
package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

 public class TextSlide extends TutorialStep {
    private final int textRes;

    public TextSlide(@StringRes int textRes) {
        this.textRes = textRes;
    }

    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        // attachToRoot is false because the pager attaches the returned view; appending keeps any
        // text already in the layout ahead of the string.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.firmware_tutorial_only_text_view, viewGroup, false);

        ((AppCompatTextView) view.findViewById(ViewIds.text)).append(viewGroup.getContext().getString(textRes));
        return view;
    }
}

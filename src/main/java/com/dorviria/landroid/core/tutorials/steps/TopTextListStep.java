package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import java.util.List;

/**
 * Tutorial step consisting in one or more text paragraphs, rendered
 * at the top of the step interface.
 */
public class TopTextListStep extends TutorialStep {
    private final List<Integer> textResIds;

    /**
     * Constructor.
     * @param textResIds List of string resources.
     */
    public TopTextListStep(final List<Integer> textResIds)
    {
        this.textResIds = textResIds;
    }

    @Override
    public View createView(ViewGroup viewGroup)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.tutorial_top_text_view,
                viewGroup,
                false);
        // Each string is followed by a newline, so the text always ends with one. An empty list
        // leaves the layout's own text unchanged, and a null list throws NullPointerException
        // here.
        for (int textResId : this.textResIds) {
            // The same view is looked up on every pass, so all paragraphs collect in one text
            // view.
            AppCompatTextView topTextView = view.findViewById(ViewIds.top_text);
            topTextView.append(viewGroup.getContext().getString(textResId));
            topTextView.append("\n");
        }
        return view;
    }

}

package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.positec.landroid.R;

/**
 * Step of tutorial. It contains a single image and a caption text.
 */
public class TopImageTextStep extends TutorialStep {
    private final int imageResId;
    private final int textResId;
    private final Integer extraTextResId;
    private ImageView imageView;
    private ViewGroup container;
    private final boolean useAltLayout;

    /**
     * Constructor.
     * @param imageResId Identifier of drawable resource to display.
     * @param textResId Identifier of string resource to display in the caption.
     * @param extraTextResId Optional second text to be displayed in the caption.
     * @param useAltLayout Determines whether alternate layout of the step must be used.
     */
    public TopImageTextStep(int imageResId, int textResId, Integer extraTextResId, boolean useAltLayout) {
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.extraTextResId = extraTextResId;
        this.useAltLayout = useAltLayout;
    }

    /**
     * Secondary constructor allowing for missing second text.
     *
     * @param imageResId Identifier of drawable resource to display.
     * @param textResId Identifier of string resource to display in the caption.
     */
    public TopImageTextStep(int imageResId, int textResId) {
        // No second caption line, and the default layout tutorial_top_text_one_image_view is used.
        this(imageResId, textResId, null, false);
    }

    @Override
    public View createView(ViewGroup viewGroup)
    {
        int layoutId = this.useAltLayout ?
                R.layout.tutorial_top_image_tex_view :
                R.layout.tutorial_top_text_one_image_view;
        // Passing false for attach keeps the view out of viewGroup. The parent only supplies
        // layout params, and the caller adds the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                layoutId,
                viewGroup,
                false);
        imageView = view.findViewById(R.id.top_text_one_image_image);
        TextView textView = view.findViewById(R.id.top_text_one_image_text);
        if (imageView != null) {
            imageView.setImageDrawable(viewGroup.getContext().getDrawable(imageResId));
        }
        textView.setText(viewGroup.getContext().getString(textResId));
        if (extraTextResId != null) {
            // The extra text goes on a new line below the main caption.
            textView.append("\n");
            textView.append(viewGroup.getContext().getString(extraTextResId));
        }

        // Set only here, so getContainer() returns null until createView runs.
        container = viewGroup;
        return view;
    }

    /**
     * Get reference to image view representing the step.
     *
     * @return Reference to tutorial step image view that was created, or
     * null if view has not been created yet.
     */
    public final ImageView getImageView()
    {
        // This is also null when the inflated layout has no top_text_one_image_image view.
        return imageView;
    }

    /**
     * Get reference to tutorial step view container
     * @return View container containing the tutorial step, or null
     * if view has not been created yet.
     */
    public final ViewGroup getContainer() { return this.container; }
}

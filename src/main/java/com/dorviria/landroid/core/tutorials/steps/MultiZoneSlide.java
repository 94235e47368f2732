package com.dorviria.landroid.core.tutorials.steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;

 /**
  * A full-page image-and-text slide with an optional black background and top-pinned image.
  */
 public class MultiZoneSlide extends TutorialStep {
    private final int imageRes;
    private final int textRes;
    private final boolean darkBackground;
    private final boolean alignImage;
    /**
     * Replaced on each createView call, so it refers to the most recently created view.
     */
    private android.widget.ImageView imageView;

    /**
     *
     * @param imageRes - Image resource shown in the slide's image view.
     * @param textRes - Description text.
     * @param darkBackground - Whether to paint the background pure black.
     * @param alignImage - Whether to pin the top of the image to the top of the background.
     *
     */
    public MultiZoneSlide( @DrawableRes int imageRes,  @StringRes int textRes,  boolean darkBackground,  boolean alignImage) {
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.darkBackground = darkBackground;
        this.alignImage = alignImage;
    }

    /**
     * {@link MultiZoneSlide#MultiZoneSlide(int, int, boolean, boolean)} with default arguments:
     * bit 4 of the mask turns darkBackground off, bit 8 turns alignImage off.
     */
    public MultiZoneSlide( @DrawableRes int imageRes,  @StringRes int textRes,  boolean darkBackground,  boolean alignImage, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 12 forces both flags to false whatever values were passed; mask 0
        // keeps both.
        this(imageRes, textRes, (defaultsMask & 4) == 0 && darkBackground, (defaultsMask & 8) == 0 && alignImage);
    }


    /**
     * @param viewGroup The ViewGroup to inflate the new View in
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        android.content.Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.tutorial_multi_zone, viewGroup, false);
        ConstraintLayout rootView = (ConstraintLayout) view.findViewById(R.id.multi_zone_tutorial_background);
        if (darkBackground) {
            android.content.res.Resources resources = context.getResources();
            rootView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.pureBlack, null));
        }
        imageView = ((android.widget.ImageView)view.findViewById(R.id.multi_zone_tutorial_image));
        if(alignImage) {
            // Pin the top of the image to the top of the background
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootView);
            // 3 is ConstraintSet.TOP, so this joins the image's top to the background's top with
            // zero margin.
            constraintSet.connect(R.id.multi_zone_tutorial_image, 3, R.id.multi_zone_tutorial_background, 3, 0);
            constraintSet.applyTo(rootView);
        }
        TextView textView = (TextView)view.findViewById(R.id.multi_zone_tutorial_description);

        // The image is set only if the layout has that view, but the description view below is
        // used without a check.
        if (imageView != null) {
            imageView.setImageDrawable(viewGroup.getContext().getDrawable(imageRes));
        }
        textView.setText(viewGroup.getContext().getString(textRes));
        return view;
    }
};

/*
 * Tutorial list of images. Each item is a drawable resource id, shown in the grass_image view of
 * the grass_specie_tutorial_image_item layout. BaseTutorialAdapter inflates that layout, and
 * createHolder wraps the view in an ImageHolder.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import j.k0.d.Intrinsics;

import java.util.List;

public final class TutorialImageAdapter
        extends BaseTutorialAdapter<Integer, TutorialImageAdapter.ImageHolder> {


    public TutorialImageAdapter(List<Integer> items) {
        super(items, R.layout.grass_specie_tutorial_image_item);
        Intrinsics.c(items, "items");
    }

    @Override
    public ImageHolder createHolder(View view) {
        Intrinsics.c(view, "view");
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Intrinsics.c(holder, "holder");
        // The Integer entry is unboxed to a drawable resource id, so a null entry throws
        // NullPointerException here.
        holder.getImageView().setImageResource(this.getItems().get(position));
    }

    /**
     * Holds the ImageView found once per inflated row, so binds skip the lookup.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            Intrinsics.c(view, "view");
            ImageView imageView = (ImageView) view.findViewById(ViewIds.grass_image);
            Intrinsics.b(imageView, "view.grass_image");
            this.imageView = imageView;
        }

        /**
         * Return the imageView
         */
        public final ImageView getImageView() {
            return imageView;
        }
    }
}

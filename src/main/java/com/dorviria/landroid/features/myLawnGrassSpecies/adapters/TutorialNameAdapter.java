/*
 * Tutorial list of species headers. Each GrassSpeciesHeader supplies an icon drawable resource and
 * a title string resource, which are bound into the specie_icon and specie_name views of the
 * grass_specie_tutorial_name_item layout. Inflation comes from BaseTutorialAdapter; this class
 * only creates NameHolder instances and fills them.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesHeader;

import it.positec.landroid.R;

import j.k0.d.Intrinsics;

import java.util.List;

public final class TutorialNameAdapter
        extends BaseTutorialAdapter<GrassSpeciesHeader, TutorialNameAdapter.NameHolder> {


    public TutorialNameAdapter(List<GrassSpeciesHeader> items) {
        super(items, R.layout.grass_specie_tutorial_name_item);
        Intrinsics.c(items, "items");
    }

    @Override
    public NameHolder createHolder(View view) {
        Intrinsics.c(view, "view");
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(NameHolder holder, int position) {
        Intrinsics.c(holder, "holder");
        // getItems() returns the list passed to the constructor, so the position indexes straight
        // into it.
        GrassSpeciesHeader specie = this.getItems().get(position);
        holder.getIcon().setImageResource(specie.getIcon());
        // getTitle() is used as a string resource id and resolved through the row's context. The
        // text therefore follows that context's resources, and an id with no matching string
        // throws Resources.NotFoundException.
        holder.getName().setText(holder.getName().getContext().getString(specie.getTitle()));
    }

    /**
     * Finds the icon and name views once per inflated row. The species list rows use the same view
     * ids.
     */
    public static final class NameHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final TextView name;

        public NameHolder(View view) {
            super(view);
            Intrinsics.c(view, "view");
            ImageView imageView = (ImageView) view.findViewById(ViewIds.specie_icon);
            Intrinsics.b(imageView, "view.specie_icon");
            this.icon = imageView;
            TextView textView = (TextView) view.findViewById(ViewIds.specie_name);
            Intrinsics.b(textView, "view.specie_name");
            this.name = textView;
        }

        /**
         * Return the icon
         */
        public final ImageView getIcon() {
            return icon;
        }

        /**
         * Return the name
         */
        public final TextView getName() {
            return name;
        }
    }
}

/*
 * Shows grass species as rows with an icon, a localized name and a switch, and reports each row
 * tap to onItemToggle as an adapter position. Nothing here changes an entry's present flag. A new
 * list reaches the rows only through updateItems. It diffs the new list against a snapshot of the
 * current one using SpecieDiffCallback, swaps the new list in, and dispatches the changes so that
 * only affected rows rebind. SpecieHolder finds its four child views once per inflated row.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.ViewExtKt;
import com.dorviria.landroid.features.myLawnGrassSpecies.model.GrassSpecie;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import j.e0.p;

import java.util.ArrayList;
import java.util.List;

public final class SpecieListAdapter extends RecyclerView.Adapter<SpecieListAdapter.SpecieHolder> {

    /**
     * Replaced as a whole by updateItems; getItemCount and onBindViewHolder always read whichever
     * list is current.
     */
    private List<GrassSpecie> items;
    /**
     * Receives the adapter position of a tapped row; the switch's checked state comes only from
     * item.isPresent() at bind time.
     */
    private final Function1<Integer, Unit> onItemToggle;


    public SpecieListAdapter(List<GrassSpecie> items, Function1<? super Integer, Unit> onItemToggle) {
        Intrinsics.c(items, "items");
        Intrinsics.c(onItemToggle, "onItemToggle");
        this.items = items;
        this.onItemToggle = (Function1<Integer, Unit>) onItemToggle;
    }

    @Override
    public void onBindViewHolder(final SpecieHolder holder, final int position) {
        Intrinsics.c(holder, "holder");
        GrassSpecie item = items.get(position);
        // getName() is a string resource id, resolved through the row's own context; getIcon() on
        // the next line is a drawable resource id.
        holder.getName().setText(holder.getName().getContext().getString(item.getName()));
        holder.getIcon().setImageResource(item.getIcon());
        // Set on every bind, so state left on a recycled row is always overwritten.
        holder.getSwitch().setChecked(item.isPresent());
        // Each bind replaces the previous listener. The new one reports the holder's current
        // adapter position at click time.
        holder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The bind-time position parameter goes stale once updateItems moves rows without
                // rebinding them. NO_POSITION means the holder is detached or its position is not
                // yet known, and such taps are dropped.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onItemToggle.invoke(current);
                }
            }
        });
    }

    @Override
    public SpecieHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.c(parent, "parent");
        return new SpecieHolder(ViewExtKt.inflateView(parent, R.layout.specie_list_item));
    }


    /**
     * Replace the items and dispatch the differences to the adapter
     */
    public final void updateItems(List<GrassSpecie> freshItems) {
        Intrinsics.c(freshItems, "freshItems");
        // The diff compares against this copy of the list as it stood before the swap. Only the
        // list is copied; the entries are shared. A toggle therefore shows as a change only if
        // freshItems holds a different GrassSpecie object whose present differs, such as one made
        // with copy.
        List<GrassSpecie> oldList = new ArrayList();
        oldList.addAll(this.items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SpecieDiffCallback(freshItems, oldList));
        Intrinsics.b(result, "DiffUtil.calculateDiff(o\u2026\n            }\n        })");
        // The swap must come before dispatching, because the notifications make RecyclerView call
        // getItemCount and onBindViewHolder, which must already see the new list. Example: old
        // [A(id 1, present false)] and new [B(id 1, present true)] give same item but different
        // contents, so only row 0 is rebound.
        this.items = p.A0(freshItems);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Finds the row's content container, icon, name and switch once by view id, at creation; every
     * later bind reuses them.
     */
    public static final class SpecieHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final ImageView icon;
        private final TextView name;
        private final SwitchMaterial switchView;

        public SpecieHolder(View view) {
            super(view);
            Intrinsics.c(view, "view");
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(ViewIds.specie_content);
            Intrinsics.b(constraintLayout, "view.specie_content");
            this.layout = constraintLayout;
            AppCompatImageView imageView = (AppCompatImageView) view.findViewById(ViewIds.specie_icon);
            Intrinsics.b(imageView, "view.specie_icon");
            this.icon = imageView;
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(ViewIds.specie_name);
            Intrinsics.b(textView, "view.specie_name");
            this.name = textView;
            SwitchMaterial switchMaterial = (SwitchMaterial) view.findViewById(ViewIds.specie_switch);
            Intrinsics.b(switchMaterial, "view.specie_switch");
            this.switchView = switchMaterial;
        }

        /**
         * Return the layout
         */
        public final ConstraintLayout getLayout() {
            return layout;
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

        /**
         * Return the switchView
         */
        public final SwitchMaterial getSwitch() {
            return switchView;
        }
    }
}

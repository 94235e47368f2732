/*
 * Generic RecyclerView adapter base for lists that use a single row layout. The constructor stores
 * the item list and one layout resource id. onCreateViewHolder inflates that layout for every view
 * type and hands the view to the subclass's createHolder. Subclasses also bind rows in their own
 * onBindViewHolder, reading entries through getItems().
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.extensions.ViewExtKt;

import j.k0.d.Intrinsics;

import java.util.List;

public abstract class BaseTutorialAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final int layoutId;
    private List<T> items;

    public BaseTutorialAdapter(List<T> items, int layoutId) {
        Intrinsics.c(items, "items");
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Return the items
     */
    public final List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.c(parent, "parent");
        return createHolder(ViewExtKt.inflateView(parent, layoutId));
    }

    /**
     * Called once per inflated row with the view built from layoutId. Subclasses look up their
     * child views here so each bind can reuse them.
     */
    public abstract V createHolder(View view);
}

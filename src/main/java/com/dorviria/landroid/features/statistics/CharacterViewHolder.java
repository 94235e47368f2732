/*
 * Holds one row view and on bind writes the Character's value into the TextView with id text,
 * searching the row for it on every bind.
 */
package com.dorviria.landroid.features.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;

public final class CharacterViewHolder extends RecyclerView.ViewHolder {
    public CharacterViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(Character item) {
        View itemView = this.itemView;
        TextView view = (TextView) itemView.findViewById(ViewIds.text);
        view.setText(item.getValue());
    }
}

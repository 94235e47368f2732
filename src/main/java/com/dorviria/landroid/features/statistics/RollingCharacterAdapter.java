/*
 * RecyclerView adapter that shows a string one character per row, using ListAdapter's diffing over
 * Character items.
 */
package com.dorviria.landroid.features.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import it.positec.landroid.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RollingCharacterAdapter extends ListAdapter<Character, CharacterViewHolder> {
    public RollingCharacterAdapter() {
        // areContentsTheSame compares whole items (value and index); areItemsTheSame compares only the index.
        super(new DiffUtil.ItemCallback<Character>() {
            @Override
            public boolean areContentsTheSame(Character oldItem, Character newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Character oldItem, Character newItem) {
                return oldItem.getIndex() == newItem.getIndex();
            }
        });
    }

    @Override
    public void onBindViewHolder(CharacterViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind((Character) item);
    }

    @Override
    public CharacterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rolling_character, parent, false);
        return new CharacterViewHolder(view);
    }

    /**
     * Builds one Character per char, with index equal to its position: "120" becomes ("1",0),
     * ("2",1), ("0",2), and an empty string submits an empty list. Replacing "120" with "121"
     * keeps all three items by index and rebinds only position 2, whose contents changed.
     */
    public final void setTextItems(String text) {
        ArrayList<Character> list = new ArrayList<>(text.length());
        int i = 0;
        int index = 0;
        while (i < text.length()) {
            char charAt = text.charAt(i);
            list.add(new Character(String.valueOf(charAt), index));
            i++;
            index++;
        }
        submitList(list);
    }
}

/*
 * Diff rules applied when the species list is replaced. Two entries are the same row when their
 * ids match, and their contents count as equal when their present flags match, so a change to any
 * other field produces no rebind. Both lists are raw, and each entry is cast to GrassSpecie when
 * compared.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dorviria.landroid.features.myLawnGrassSpecies.model.GrassSpecie;

import java.util.List;

final class SpecieDiffCallback extends DiffUtil.Callback {
    final List newItems;
    final List oldItems;

    SpecieDiffCallback(List newList, List oldList) {
        this.newItems = newList;
        this.oldItems = oldList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((GrassSpecie) this.newItems.get(newItemPosition)).getId() == ((GrassSpecie) this.oldItems.get(oldItemPosition)).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return ((GrassSpecie) this.newItems.get(newItemPosition)).isPresent() == ((GrassSpecie) this.oldItems.get(oldItemPosition)).isPresent();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }
}

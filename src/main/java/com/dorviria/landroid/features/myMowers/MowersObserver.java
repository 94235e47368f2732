/*
 * Reacts to each mower list published by the view model. It hides the fragment's progress
 * indicator and, for a non-null list, installs a vertical LinearLayoutManager and a new
 * MowersAdapter on the mowers list. The same list goes to both the adapter and the
 * ItemClickHandler, so a tapped position indexes the mower shown in that row.
 */
package com.dorviria.landroid.features.myMowers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class MowersObserver extends Lambda implements Function1 {
    final MyMowersFragment fragment;

    MowersObserver(MyMowersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void showMowers(List<ViewMower> mowers) {
        // Progress is hidden before the null check, so even a null value ends the loading state.
        fragment.hideProgress();
        if (mowers != null) {
            RecyclerView mowersList = (RecyclerView) fragment.findCachedViewById(ViewIds.mowers_list);
            mowersList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            RecyclerView mowersListView = (RecyclerView) fragment.findCachedViewById(ViewIds.mowers_list);
            mowersListView.setAdapter(new MowersAdapter(mowers, new ItemClickHandler(mowers, this)));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object o) {
        showMowers((List<ViewMower>) o);
        return Unit.INSTANCE;
    }
}

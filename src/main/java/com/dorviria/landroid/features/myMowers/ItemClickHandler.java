/*
 * Turns a tapped row position into a mower selection. The adapter invokes this function with a
 * position, and it looks the mower up in the same list the adapter displays. It then shows the
 * fragment's progress indicator and asks the fragment's view model to make that mower current,
 * passing the navigator and activity used to move on afterwards.
 */
package com.dorviria.landroid.features.myMowers;

import androidx.fragment.app.FragmentActivity;

import com.dorviria.landroid.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ItemClickHandler extends Lambda implements Function1 {
    final List<ViewMower> mowers;
    final MowersObserver observer;

    ItemClickHandler(List<ViewMower> mowers, MowersObserver observer) {
        super(1);
        this.mowers = mowers;
        this.observer = observer;
    }

    public final void onItemClick(int position) {
        ViewMower mower = mowers.get(position);
        observer.fragment.showProgress();
        MyLandroidViewModel viewModel = MyMowersFragment.getViewModel(observer.fragment);
        String serialNumber = mower.getSerialNumber();
        Navigator navigator = observer.fragment.getMNavigator();
        FragmentActivity activity = observer.fragment.requireActivity();
        viewModel.selectMower(serialNumber, navigator, activity);
    }

    @Override
    public Object invoke(Object o) {
        // Callers pass the position boxed as an Integer, so it is unboxed through Number before
        // dispatch.
        onItemClick(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}

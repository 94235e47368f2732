/*
 * Shows the user's mowers and lets them pick one or add another. onCreate injects dependencies,
 * gets MyLandroidViewModel from the view model factory and subscribes a MowersObserver to its
 * mower list. The view model therefore exists before onViewCreated calls refresh. Progress is
 * shown when the view is created and on each row tap, and MowersObserver hides it when a list
 * arrives.
 */
package com.dorviria.landroid.features.myMowers;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;

import java.util.HashMap;

public final class MyMowersFragment extends BaseFragment {
    /**
     * Set through MyMowersFragmentInjector.setNavigator and read by both click paths via
     * getMNavigator.
     */
    public Navigator mNavigator;
    private MyLandroidViewModel myLandroidViewModel;
    private HashMap<Integer, View> findViewCache;

    public static final MyLandroidViewModel getViewModel(MyMowersFragment fragment) {
        return fragment.myLandroidViewModel;
    }

    /**
     * Caches views by id for the current view hierarchy, and returns null without caching anything
     * before a view exists. onDestroyView clears the map, so a recreated view is never served
     * children of the old one.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = this.findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }
        return view;
    }

    public final Navigator getMNavigator() {
        return this.mNavigator;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view model factory is read and before any click can use the
        // navigator.
        getAppComponent().inject(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so the observer attaches to the LiveData that survived.
        ViewModel model = new ViewModelProvider(this, factory).get(MyLandroidViewModel.class);
        MyLandroidViewModel viewModel = (MyLandroidViewModel) model;
        LiveDataExtKt.observe(this, viewModel.getMowersLiveData(), new MowersObserver(this));
        myLandroidViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress indicator stays visible until MowersObserver receives a list.
        showProgress();
        MyLandroidViewModel myLandroidViewModel = this.myLandroidViewModel;
        myLandroidViewModel.refresh();
        ((ConstraintLayout) findCachedViewById(ViewIds.add_mower_button_wrap))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigator navigator = MyMowersFragment.this.getMNavigator();
                FragmentActivity activity = MyMowersFragment.this.requireActivity();
                navigator.openMowerStatusOrAddMower(activity, false);
            }
        });
    }

    @Override
    public int layoutId() {
        return it.positec.landroid.R.layout.fragment_list_mowers;
    }
}

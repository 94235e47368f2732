/*
 * Shows the activity log as a swipe-to-refresh list driven by ActivityLogViewModel. onCreate
 * injects dependencies, obtains the view model and subscribes to four streams: the loading flag
 * drives the refresh spinner, each log list installs a fresh adapter, the empty flag toggles the
 * empty message, and failures stop the spinner before the base failure handling. onViewCreated
 * starts the first load and wires pull-to-refresh to reload. Views are found through a per-id
 * cache that must be cleared when the view is destroyed.
 */
package com.dorviria.landroid.features.activityLog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import domain.mower.status.StatusRecord;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import kotlin.Unit;
import j.k0.d.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class ActivityLogFragment extends BaseFragment {

    // ========================================
    // variables
    // ========================================

    public Navigator component;
    private ActivityLogViewModel viewModel;
    private HashMap<Integer, View> viewCache;

    /**
     * Returns null before the view exists or after it is gone, so callers may cast and use the
     * result only while the view is alive. A found view is reused for every later lookup of the
     * same id.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Clearing drops references into the destroyed hierarchy, so the next view's lookups find its
     * new widgets instead of stale ones.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // ========================================
    // Overridden methods
    // ========================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ActivityLogViewModel.class);

        LiveDataExtKt.observe(
                this, viewModel.getLoading(), (Boolean isLoading) -> {
                    if (Intrinsics.a(isLoading, Boolean.TRUE)) {
                        showProgress();
                    } else {
                        hideProgress();
                    }
                    return Unit.INSTANCE;
                }
        );

        LiveDataExtKt.observe(
                this, viewModel.getLogs(), (List<StatusRecord> items) -> {
                    // A null list is ignored. Each non-null list replaces the layout manager and
                    // the adapter outright rather than updating the existing adapter.
                    if (items != null) {
                        ((RecyclerView) findViewCached(ViewIds.activity_log_grid)).setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        RecyclerView gridView = (RecyclerView) findViewCached(ViewIds.activity_log_grid);
                        gridView.setLayoutManager(layoutManager);
                        RecyclerView gridView2 = (RecyclerView) findViewCached(ViewIds.activity_log_grid);
                        gridView2.setAdapter(new ActivityLogAdapter(items));
                    }
                    return Unit.INSTANCE;
                }
        );

        LiveDataExtKt.observe(
                this, viewModel.getLoading2(), (Boolean isLoading) -> {
                    // The flag here is true only after a successful load returned no records, so
                    // the empty message appears then and stays hidden otherwise.
                    TextView emptyView = (AppCompatTextView) findViewCached(ViewIds.activity_log_empty);
                    emptyView.setVisibility(Intrinsics.a(isLoading, true) ? View.VISIBLE : View.GONE);
                    return Unit.INSTANCE;
                }
        );

        LiveDataExtKt.observeFailure(
                this, viewModel.getFailure(), (AppError failure) -> {
                    showFailure(failure);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The cache is cleared after the base teardown so views from this hierarchy are not reused
     * once it is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading only on first creation avoids refetching when the fragment is recreated from
        // saved state, while pull-to-refresh always reloads.
        if (isFirstCreation(savedInstanceState)) {
            viewModel.loadLogs();
        }
        ((SwipeRefreshLayout) findViewCached(ViewIds.swipe_container)).setOnRefreshListener(
                () -> viewModel.loadLogs()
        );

    }

    /**
     * Progress is shown solely by the swipe layout's refresh indicator, for both the initial load
     * and manual refreshes.
     */
    @Override
    public void showProgress() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.swipe_container);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.swipe_container);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showFailure(@Nullable AppError failure) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(ViewIds.swipe_container);
        swipeRefreshLayout.setRefreshing(false);
        super.showFailure(failure);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_activity_log;
    }

}

/*
 * Shows four counters as rolling character lists: distance with its unit, mower hours, blade hours
 * and recharge cycles. Each is fed by a stream of StatisticsViewModel. onCreate injects
 * dependencies, gets the view model and registers one observer per stream, which writes the unit
 * or plural label and passes the number to showValue on the matching RecyclerView. onViewCreated
 * attaches the four lists and asks the view model to refresh. It also binds two reset buttons that
 * open a confirmation dialog before resetting blade time or the recharge count. Views are found
 * through an id cache cleared in onDestroyView.
 */
package com.dorviria.landroid.features.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class StatisticsFragment extends BaseFragment {
    public Navigator navigator;
    private StatisticsViewModel statisticsViewModel;
    private HashMap _$_findViewCache;

    /**
     * Static accessor the reset actions use to reach the view model, which stays null until
     * onCreate finishes.
     */
    public static final StatisticsViewModel access$getStatisticsViewModel$p(StatisticsFragment fragment) {
        return fragment.statisticsViewModel;
    }

    /**
     * Finds a view by id under the fragment's root and keeps it; it returns null without caching
     * while no view exists. A cached null is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Called from onDestroyView so views from a destroyed hierarchy are never served to the next
     * one.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getAppComponent().inject(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // A ViewModelProvider scoped to this fragment returns the same StatisticsViewModel across
        // configuration changes, so its counters survive them.
        ViewModel model = new ViewModelProvider(this, factory).get(StatisticsViewModel.class);
        StatisticsViewModel viewModel = (StatisticsViewModel) model;
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void invoke(Boolean isLoading) {
                // A null loading value counts as not loading, since areEqual is null-safe.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    StatisticsFragment.this.showProgress();
                } else {
                    StatisticsFragment.this.hideProgress();
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getLoading(), new LoadingObserver());
        final class DistanceObserver extends Lambda implements Function1 {
            DistanceObserver() {
                super(1);
            }

            public final void invoke(Pair<Integer, ? extends com.dorviria.landroid.features.units.Unit> convertedValue) {
                TextView view = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.distance_unit);
                Integer integer = null;
                com.dorviria.landroid.features.units.Unit unit;
                String symbol;
                // With a null Pair, or a Pair whose unit is null, symbol stays null and
                // setText(null) leaves the unit label empty.
                if (convertedValue != null && (unit = convertedValue.component2()) != null) {
                    symbol = unit.getSymbol();
                } else {
                    symbol = null;
                }
                view.setText(symbol);
                RecyclerView recycler = (RecyclerView) StatisticsFragment.this._$_findCachedViewById(ViewIds.rolling_distance);
                // The Pair's first component is the number shown; with no Pair, null is passed to
                // showValue.
                RollingCharacterExtKt.showValue(recycler, convertedValue != null ? convertedValue.component1() : integer);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Pair) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getConvertedValue(), new DistanceObserver());
        final class MowerWorkTimeObserver extends Lambda implements Function1 {
            MowerWorkTimeObserver() {
                super(1);
            }

            public final void invoke(Integer hours) {
                TextView view = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.mower_work_time_unit);
                TextView chargesUnit = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.charges_unit);
                Context context = chargesUnit.getContext();
                // The plural form follows the hour count, with null treated as 0: in English, 1
                // selects the singular form and 0 or 5 the plural.
                view.setText(context.getResources()
                        .getQuantityString(it.positec.landroid.R.plurals.common_hour,
                        hours != null ? hours.intValue() : 0));
                RecyclerView recycler = (RecyclerView) StatisticsFragment.this._$_findCachedViewById(ViewIds.rolling_mower_work_time);
                // showValue gets the raw hours, so a null reaches it unchanged while the label
                // above used 0.
                RollingCharacterExtKt.showValue(recycler, hours);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getMowerWorkingTime(), new MowerWorkTimeObserver());
        final class BladeWorkTimeObserver extends Lambda implements Function1 {
            BladeWorkTimeObserver() {
                super(1);
            }

            public final void invoke(Integer hours) {
                TextView view = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.blade_work_time_unit);
                TextView chargesUnit = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.charges_unit);
                Context context = chargesUnit.getContext();
                // Blade hours use the same plural resource and the same null-as-0 rule as the
                // mower hours.
                view.setText(context.getResources()
                        .getQuantityString(it.positec.landroid.R.plurals.common_hour,
                        hours != null ? hours.intValue() : 0));
                RecyclerView recycler = (RecyclerView) StatisticsFragment.this._$_findCachedViewById(ViewIds.rolling_blade_work_time);
                RollingCharacterExtKt.showValue(recycler, hours);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getBladeWorkingTime(), new BladeWorkTimeObserver());
        final class ChargesObserver extends Lambda implements Function1 {
            ChargesObserver() {
                super(1);
            }

            public final void invoke(Integer cycles) {
                TextView view = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.charges_unit);
                TextView chargesUnit = (TextView) StatisticsFragment.this._$_findCachedViewById(ViewIds.charges_unit);
                Context context = chargesUnit.getContext();
                // Recharge cycles choose a form of the cycle plural, again counting null as 0.
                view.setText(context.getResources()
                        .getQuantityString(it.positec.landroid.R.plurals.common_cycle,
                        cycles != null ? cycles.intValue() : 0));
                RecyclerView recycler = (RecyclerView) StatisticsFragment.this._$_findCachedViewById(ViewIds.rolling_charges);
                RollingCharacterExtKt.showValue(recycler, cycles);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getNumberOfRecharges(), new ChargesObserver());
        // Assigned after every observer is registered; onViewCreated and the reset actions rely on
        // it being set.
        statisticsViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the next view hierarchy starts with no stale lookups.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each of the four rolling lists gets attach applied, and only after that is refresh
        // requested.
        for (RecyclerView recycler : CollectionsKt.listOf(new RecyclerView[]{(RecyclerView) _$_findCachedViewById(ViewIds.rolling_distance),
                (RecyclerView) _$_findCachedViewById(ViewIds.rolling_mower_work_time),
                (RecyclerView) _$_findCachedViewById(ViewIds.rolling_blade_work_time),
                (RecyclerView) _$_findCachedViewById(ViewIds.rolling_charges)})) {
            RollingCharacterExtKt.attach(recycler);
        }
        StatisticsViewModel viewModel = this.statisticsViewModel;
        // Runs each time the view is created, for example after returning from the back stack, and
        // not just once per fragment.
        viewModel.refresh();
        ((Button) _$_findCachedViewById(ViewIds.reset_blade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Wraps the reset in a Function0 for showConfirmDialog, which decides when to
                // invoke it; the view model is read only when the action runs.
                final class ResetBladeAction extends Lambda implements Function0 {
                    ResetBladeAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        reset();
                        return Unit.INSTANCE;
                    }

                    public final void reset() {
                        StatisticsFragment.access$getStatisticsViewModel$p(StatisticsFragment.this).resetBladeWorkingTime();
                    }
                }
                // Passes the reset confirmation message, the yes and cancel labels, then the
                // action to run.
                StatisticsFragment.this.showConfirmDialog(it.positec.landroid.R.string.statistics_counter_reset_confirmation,
                        it.positec.landroid.R.string.common_yes, it.positec.landroid.R.string.common_cancel, new ResetBladeAction());
            }
        });
        ((Button) _$_findCachedViewById(ViewIds.reset_charges)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Same pattern as the blade reset, calling resetNumberOfRecharges behind the same
                // confirmation text.
                final class ResetChargesAction extends Lambda implements Function0 {
                    ResetChargesAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        reset();
                        return Unit.INSTANCE;
                    }

                    public final void reset() {
                        StatisticsFragment.access$getStatisticsViewModel$p(StatisticsFragment.this).resetNumberOfRecharges();
                    }
                }
                StatisticsFragment.this.showConfirmDialog(it.positec.landroid.R.string.statistics_counter_reset_confirmation,
                        it.positec.landroid.R.string.common_yes, it.positec.landroid.R.string.common_cancel, new ResetChargesAction());
            }
        });
    }

    @Override
    public int layoutId() {
        return it.positec.landroid.R.layout.fragment_statistics;
    }

    @Override
    public void onViewsReady() {}
}

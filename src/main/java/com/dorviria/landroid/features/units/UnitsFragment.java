/*
 * Shows a metric/imperial switch and saves the user's choice. onCreate obtains the UnitsViewModel
 * and observes its loading flag, unitsSaved flag and unitSystem LiveData. onViewCreated asks the
 * view model to refresh and wires the two labels to selectMetric and selectImperial. Each
 * unit-system change slides a background under the chosen label. onViewsReady starts the save, and
 * a successful save navigates to the main screen. Views are looked up through an id cache that is
 * emptied when the view is destroyed.
 */
package com.dorviria.landroid.features.units;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.extensions.TextViewExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class UnitsFragment extends BaseFragment {
    /**
     * Assigned at the end of onCreate. The static accessor and the lifecycle hooks throw if it is
     * read while still unset.
     */
    private UnitsViewModel unitsViewModel;
    /**
     * A cubic Bézier curve with control points (0.77, 0) and (0.175, 1), which starts and ends
     * slowly. Both switch animations share it.
     */
    private final Interpolator interpolator = PathInterpolatorCompat.create(0.77F, 0.0F, 0.175F, 1.0F);
    private HashMap viewCache;
    /**
     * Public so UnitsFragmentInjector can assign it. getNavigator throws until that has happened.
     */
    public Navigator navigator;

    public static final Interpolator getInterpolator(UnitsFragment fragment) {
        return fragment.interpolator;
    }

    /**
     * Lets the inner listeners reach the private field. It throws instead of returning null when
     * onCreate has not yet stored the view model.
     */
    public static final UnitsViewModel getUnitsViewModel(UnitsFragment fragment) {
        UnitsViewModel viewModel = fragment.unitsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
        }
        return viewModel;
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // getView() is null before the view exists or after it is destroyed. The lookup then
            // returns null and caches nothing.
            if(root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so injected members, such as the navigator used on a successful
        // save, are in place before anything reads them.
        this.getAppComponent().inject(this);
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        // The provider is scoped to this fragment's ViewModelStore, so the same UnitsViewModel and
        // its LiveData values survive configuration changes.
        ViewModel model = (new ViewModelProvider(this, factory)).get(UnitsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, factory)[T::class.java]");
        UnitsViewModel viewModel = (UnitsViewModel)model;
        // The loading flag drives the progress indicator, unitsSaved drives navigation, and
        // unitSystem drives the switch animation.
        LiveDataExtKt.observe(this, viewModel.getLoading(), new MetricLabelSelectedObserver());
        LiveDataExtKt.observe(this, viewModel.getUnitsSaved(), new NavigateObserver());
        LiveDataExtKt.observe(this, viewModel.getUnitSystem(), new UnitSystemObserver());
        this.unitsViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops views of the destroyed hierarchy from being returned after
        // a new view is created.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        UnitsViewModel viewModel = this.unitsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
        }

        // refresh raises loading and fetches the stored unit system. Its arrival positions the
        // switch through UnitSystemObserver.
        viewModel.refresh();
        ((AppCompatTextView)this.findCachedView(ViewIds.metric_label)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A tap only changes the LiveData value. The choice is persisted later, when
                // onViewsReady calls saveUnitSystem.
                UnitsFragment.getUnitsViewModel(UnitsFragment.this).selectMetric();
            }
        });
        ((AppCompatTextView)this.findCachedView(ViewIds.imperial_label)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UnitsFragment.getUnitsViewModel(UnitsFragment.this).selectImperial();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_units;
    }

    @Override
    public void onViewsReady() {
        UnitsViewModel viewModel = this.unitsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
        }

        // saveUnitSystem does nothing while unitSystem has no value, for example when no fetch has
        // succeeded and no label was tapped.
        viewModel.saveUnitSystem();
    }

    // Slides the switch background under the selected unit system and recolors the labels
    private final class UnitSystemObserver extends Lambda implements Function1 {
        UnitSystemObserver() {
            super(1);
        }

        public final void onChanged(UnitSystem unitSystem) {
            // A null value shows both labels in the accent color and hides the sliding background,
            // so no system appears selected.
            if (unitSystem == null) {
                AppCompatTextView metricView = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.metric_label);
                Intrinsics.checkExpressionValueIsNotNull(metricView, "metric_label");
                TextViewExtKt.setTextColorFromResource(metricView, R.color.colorAccent);
                AppCompatTextView imperialView = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.imperial_label);
                Intrinsics.checkExpressionValueIsNotNull(imperialView, "imperial_label");
                TextViewExtKt.setTextColorFromResource(imperialView, R.color.colorAccent);
                View switchBackground = UnitsFragment.this.findCachedView(ViewIds.switch_background);
                Intrinsics.checkExpressionValueIsNotNull(switchBackground, "switch_background");
                switchBackground.setVisibility(View.INVISIBLE);
            } else {
                switch (unitSystem) {
                    case METRIC: {
                        View switch_background1 = UnitsFragment.this.findCachedView(ViewIds.switch_background);
                        Intrinsics.checkExpressionValueIsNotNull(switch_background1, "switch_background");
                        switch_background1.setVisibility(View.VISIBLE);
                        // Slides the background back to translationX 0 from wherever it currently
                        // sits, over 500 ms.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(UnitsFragment.this.findCachedView(ViewIds.switch_background), "translationX", new float[]{0.0F});
                        objectAnimator.setDuration(500L);
                        objectAnimator.setInterpolator(UnitsFragment.getInterpolator(UnitsFragment.this));
                        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public final void onAnimationUpdate(ValueAnimator it) {
                                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                // The listener runs on every frame. Past fraction 0.2 the
                                // left-hand drawable is applied, and past 0.5 metric turns black
                                // and imperial accent. Both are re-applied on each later frame.
                                if (it.getAnimatedFraction() > 0.5) {
                                    AppCompatTextView metric_label2 = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.metric_label);
                                    Intrinsics.checkExpressionValueIsNotNull(metric_label2, "metric_label");
                                    TextViewExtKt.setTextColorFromResource(metric_label2, R.color.colorBlack);
                                    AppCompatTextView imperial_label2 = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.imperial_label);
                                    Intrinsics.checkExpressionValueIsNotNull(imperial_label2, "imperial_label");
                                    TextViewExtKt.setTextColorFromResource(imperial_label2, R.color.colorAccent);
                                }

                                if (it.getAnimatedFraction() > 0.2) {
                                    UnitsFragment.this.findCachedView(ViewIds.switch_background).setBackgroundResource(R.drawable.units_active_left_background);
                                }

                            }
                        });
                        objectAnimator.start();
                        break;
                    }
                    case IMPERIAL: {
                        View switch_background2 = UnitsFragment.this.findCachedView(ViewIds.switch_background);
                        Intrinsics.checkExpressionValueIsNotNull(switch_background2, "switch_background");
                        switch_background2.setVisibility(View.VISIBLE);
                        View target = UnitsFragment.this.findCachedView(ViewIds.switch_background);
                        ViewGroup switchUnits = (ConstraintLayout)UnitsFragment.this.findCachedView(ViewIds.switch_units);
                        Intrinsics.checkExpressionValueIsNotNull(switchUnits, "switch_units");
                        // Before the switch is laid out its width is zero, so the value is applied
                        // again after the next layout pass.
                        if (switchUnits.getWidth() == 0) {
                            // Removing the listener first makes it one-shot. The retry re-checks
                            // the width, so another zero width just registers a new one-shot
                            // listener.
                            switchUnits.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    v.removeOnLayoutChangeListener(this);
                                    // This calls UnitSystemObserver's onChanged with the same
                                    // captured value, so the whole IMPERIAL branch runs again.
                                    onChanged(unitSystem);
                                }
                            });
                            // The background stays visible but unmoved until the layout pass
                            // triggers the retry.
                            break;
                        }
                        // Half the switch width moves the background under the right half. For
                        // example, a 600 px wide switch gives translationX 300.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationX", new float[]{(float)switchUnits.getWidth() / 2});
                        objectAnimator.setDuration(500L);
                        objectAnimator.setInterpolator(UnitsFragment.getInterpolator(UnitsFragment.this));
                        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public final void onAnimationUpdate(ValueAnimator it) {
                                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                // This mirrors the metric case: imperial turns black, metric turns
                                // accent, and the right-hand drawable is applied past 0.2.
                                if (it.getAnimatedFraction() > 0.5) {
                                    AppCompatTextView metric_label2 = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.metric_label);
                                    Intrinsics.checkExpressionValueIsNotNull(metric_label2, "metric_label");
                                    TextViewExtKt.setTextColorFromResource(metric_label2, R.color.colorAccent);
                                    AppCompatTextView imperial_label2 = (AppCompatTextView)UnitsFragment.this.findCachedView(ViewIds.imperial_label);
                                    Intrinsics.checkExpressionValueIsNotNull(imperial_label2, "imperial_label");
                                    TextViewExtKt.setTextColorFromResource(imperial_label2, R.color.colorBlack);
                                }

                                if (it.getAnimatedFraction() > 0.2) {
                                    UnitsFragment.this.findCachedView(ViewIds.switch_background).setBackgroundResource(R.drawable.units_active_right_background);
                                }

                            }
                        });
                        objectAnimator.start();
                        break;
                    }
                    // Both UnitSystem constants are handled above, so this branch is not taken for
                    // the current constants.
                    default:
                        return;
                }
            }

        }

        @Override
        public Object invoke(Object o) {
            // invoke is the Function1 entry point. It casts the raw value to the typed handler and
            // returns Unit.INSTANCE as a Kotlin function must.
            onChanged((UnitSystem) o);
            return Unit.INSTANCE;
        }
    }

    private final class MetricLabelSelectedObserver extends Lambda implements Function1 {
        MetricLabelSelectedObserver() {
            super(1);
        }

        public final void onChanged(Boolean aBoolean) {
            // Comparing with areEqual against TRUE treats null like false, so a null loading value
            // hides the progress indicator.
            if (Intrinsics.areEqual(aBoolean, Boolean.TRUE)) {
                UnitsFragment.this.showProgress();
            } else {
                UnitsFragment.this.hideProgress();
            }

        }

        @Override
        public Object invoke(Object o) {
            onChanged((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    private final class NavigateObserver extends Lambda implements Function1 {
        NavigateObserver() {
            super(1);
        }

        public final void onChanged(Boolean aBoolean) {
            // Only TRUE navigates. FALSE or null leave the screen as it is.
            if (Intrinsics.areEqual(aBoolean, Boolean.TRUE)) {
                Navigator navigator = UnitsFragment.this.getNavigator();
                FragmentActivity activity = UnitsFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                // No transition element: showMain's own default.
                navigator.showMain(activity, null);
            }

        }

        @Override
        public Object invoke(Object o) {
            onChanged((Boolean) o);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Runs the entry screen: onCreate injects dependencies, gets a SplashViewModel and observes its
 * loading, demo-mode and failure streams, and onViewCreated wires three buttons. Sign-up and login
 * clicks go straight to the injected Navigator. The guest click instead calls startDemoMode on the
 * view model, and the demo-mode observer then opens the main screen. Observers are registered in
 * onCreate, before any view exists, and the view model field is set there, so it is ready when the
 * guest button reads it. View lookups go through an id-keyed cache that onDestroyView empties.
 */
package com.dorviria.landroid.features.splash;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

public final class SplashFragment extends BaseFragment {
    /**
     * Public so the members injectors in this package can assign it; the observers and click
     * handlers read it through getMNavigator.
     */
    public Navigator mNavigator;
    private SplashViewModel splashViewModel;
    private HashMap _$_findViewCache;

    /**
     * Static accessor the guest button's listener uses to reach the view model; it returns null
     * until onCreate has finished.
     */
    public static final SplashViewModel access$getSplashViewModel$p(SplashFragment fragment) {
        return fragment.splashViewModel;
    }

    /**
     * Finds a view by id inside the fragment's root and keeps it in a HashMap created on first
     * use. While getView is null, before the view is created or after it is destroyed, it returns
     * null and caches nothing. A lookup that finds no view stores null, so the next call searches
     * again.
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

    public final Navigator getMNavigator() {
        return this.mNavigator;
    }

    /**
     * Emptied from onDestroyView so a later view hierarchy never gets views cached from the
     * destroyed one.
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
        // Injection comes first so getMNavigator returns the injected navigator by the time any
        // observer or click handler runs.
        getAppComponent().inject(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // A ViewModelProvider scoped to this fragment returns the same SplashViewModel across
        // configuration changes, built by the base class's factory on first request.
        ViewModel model = new ViewModelProvider(this, factory).get(SplashViewModel.class);
        SplashViewModel viewModel = (SplashViewModel) model;
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void invoke(Boolean isLoading) {
                // areEqual is null-safe, so a null loading value hides progress just as FALSE
                // does.
                if (Intrinsics.areEqual(isLoading, Boolean.TRUE)) {
                    SplashFragment.this.showProgress();
                } else {
                    SplashFragment.this.hideProgress();
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getLoading(), new LoadingObserver());
        final class DemoModeObserver extends Lambda implements Function1 {
            DemoModeObserver() {
                super(1);
            }

            public final void invoke(Boolean demoModeStarted) {
                // Any non-null value, TRUE or FALSE, opens the main screen.
                if (demoModeStarted != null) {
                    demoModeStarted.booleanValue();
                    Navigator navigator = SplashFragment.this.getMNavigator();
                    FragmentActivity activity = SplashFragment.this.requireActivity();
                    // No transition element: the next screen opens with the default animation.
                    navigator.showMain(activity, null);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getDemoModeStarted(), new DemoModeObserver());
        // Adapts showFailure into a Function1 for observeFailure; the receiver passed to super is
        // the fragment, and getName, getOwner and getSignature describe the referenced method for
        // Kotlin reflection.
        final class ShowFailureReference extends FunctionReference implements Function1 {
            ShowFailureReference(SplashFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SplashFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lapp/result/AppError;)V";
            }

            public final void invoke(AppError failure) {
                ((SplashFragment) receiver).showFailure(failure);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppError) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new ShowFailureReference(this));
        // Assigned last in onCreate, yet still before onViewCreated binds the guest button that
        // reads it.
        splashViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops the references to views of the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MaterialButton) _$_findCachedViewById(ViewIds.entry_sign_up))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigator navigator = SplashFragment.this.getMNavigator();
                FragmentActivity activity = SplashFragment.this.requireActivity();
                navigator.showSignUp(activity);
            }
        });
        ((MaterialButton) _$_findCachedViewById(ViewIds.entry_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigator navigator = SplashFragment.this.getMNavigator();
                FragmentActivity activity = SplashFragment.this.requireActivity();
                navigator.showLogin(activity);
            }
        });
        ((MaterialButton) _$_findCachedViewById(ViewIds.entry_guest)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Guest access does not navigate here: startDemoMode runs the use case, and
                // DemoModeObserver opens the main screen once demoModeStarted gets a value.
                SplashFragment.access$getSplashViewModel$p(SplashFragment.this).startDemoMode();
            }
        });
    }

    @Override
    public int layoutId() {
        return it.positec.landroid.R.layout.fragment_entry;
    }
}

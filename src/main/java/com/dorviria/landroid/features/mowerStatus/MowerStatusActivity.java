/*
 * Root screen that shows a loading fragment, loads the current mower on each resume and swaps in a
 * status fragment for it. onCreate runs injection, gets MowerStatusViewModel through the view
 * model factory and subscribes two function references. Mower values go to onMower; failures go to
 * handleFailure, which shows a dialog text built by the injected ErrorMessageFormatter. The view
 * model field is assigned in onCreate and read in onResume, so onResume depends on onCreate having
 * completed. messageUtils must be set by injection before any failure is delivered.
 */
package com.dorviria.landroid.features.mowerStatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import domain.mower.status.MowerInfo;
import app.result.AppError;
import com.dorviria.landroid.extensions.BrandNameKt;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.common.error.ErrorMessageFormatter;
import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MowerStatusActivity extends BaseActivity {

    /**
     * Shared launcher. Passing null to the marker constructor only delegates to the private
     * no-argument constructor.
     */
    public static final MowerStatusLauncher Companion = new MowerStatusLauncher(null);

    /**
     * Written by MowerStatusActivityInjector.injectMessageUtils; handleFailure throws an
     * uninitialized-property exception if it is still null when a failure arrives.
     */
    public ErrorMessageFormatter messageUtils;

    /**
     * Assigned at the end of onCreate, after both observers are attached; onResume throws if it is
     * still null.
     */
    private MowerStatusViewModel mowerStatusViewModel;

    /**
     * Map from view id to found view, created lazily and filled only by findCachedView.
     */
    private HashMap viewCache;

    public static final class MowerStatusLauncher {
        private MowerStatusLauncher() {
        }

        public MowerStatusLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // NEW_TASK together with CLEAR_TASK starts this activity as the root of a fresh task
            // and finishes any activities already in it, in line with isRootActivity returning
            // true.
            Intent intent = new Intent(context, MowerStatusActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
    }

    @Override
    public LoadingStateFragment createFragment() {
        return new LoadingStateFragment();
    }

    @Override
    public int getHomeMenuItemId() {
        return R.id.nav_home;
    }

    @Override
    public boolean isRootActivity() {
        return true;
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before the observers are attached, so messageUtils is already set when
        // the first failure can be delivered.
        getAppComponent().inject(this);
        ViewModelProvider.Factory compositeViewModelFactory = getViewModelFactory();
        // ViewModelProvider scoped to this activity returns the same MowerStatusViewModel across
        // configuration changes and calls the factory only when none exists yet.
        ViewModel model = new ViewModelProvider(this, compositeViewModelFactory).get(MowerStatusViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, factory)[T::class.java]");
        MowerStatusViewModel viewModel = (MowerStatusViewModel) model;

        // Function reference that lets the observer call the private onMower through
        // access$onMower. getName, getOwner and getSignature only describe the target.
        final class MowerReference extends FunctionReference implements Function1 {
            @Override
            public final String getName() {
                return "onMower";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MowerStatusActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onMower(Lcom/positecgroup/domain/features/mower/entity/Mower;)V";
            }

            MowerReference(MowerStatusActivity mowerStatusActivity) {
                super(1, mowerStatusActivity);
            }

            /**
             * receiver is the activity passed to the constructor; each value the observer hands
             * over is forwarded unchanged to onMower.
             */
            public final void invoke(MowerInfo mower) {
                MowerStatusActivity.access$onMower((MowerStatusActivity) receiver, mower);
            }

            @Override
            public Object invoke(Object obj) {
                // Generic Function1 entry point; the cast throws ClassCastException if the
                // argument is anything other than a MowerInfo.
                invoke((MowerInfo) obj);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getMower(), new MowerReference(this));

        // Same pattern as MowerReference, routing AppError values from the failure LiveData to
        // handleFailure.
        final class FailureReference extends FunctionReference implements Function1 {
            @Override
            public final String getName() {
                return "handleFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MowerStatusActivity.class);
            }

            @Override
            public final String getSignature() {
                return "handleFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            FailureReference(MowerStatusActivity mowerStatusActivity) {
                super(1, mowerStatusActivity);
            }

            public final void invoke(AppError failure) {
                MowerStatusActivity.access$handleFailure((MowerStatusActivity) receiver, failure);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((AppError) obj);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new FailureReference(this));
        this.mowerStatusViewModel = viewModel;
        // Generic title that stays until onMower replaces it with the mower's name.
        setTitle(R.string.common_my_mowers);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MowerStatusViewModel viewModel = this.mowerStatusViewModel;
        if (viewModel != null) {
            // The load runs on every resume, not only on creation, so returning to this screen
            // fetches the mower again and replaces the status fragment once more.
            viewModel.loadMower();
        } else {
            // Reached only if onResume runs before onCreate has set the view model; this call
            // always throws, so the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mowerStatusViewModel");
            throw null;
        }
    }

    // Static bridges used by the function references created in onCreate.
    public static final void access$handleFailure(MowerStatusActivity activity, AppError failure) {
        activity.handleFailure(failure);
    }

    public static final void access$onMower(MowerStatusActivity activity, MowerInfo mower) {
        activity.onMower(mower);
    }

    /**
     * A null mower is ignored, leaving the current title and fragment in place. Otherwise the
     * title becomes the mower's name passed through prefixWithBrandName, and a status fragment is
     * built from its serial number and model.
     */
    private final void onMower(MowerInfo mower) {
        if (mower != null) {
            setTitle(BrandNameKt.prefixWithBrandName(mower.getName()));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
            // A replace, so each published mower swaps in one status fragment in place of the
            // loading fragment or the previous status fragment.
            transaction.replace(R.id.fragmentContainer, MowerStatusFragment.Factory.newInstance(mower.getSerialNumber(), mower.getModel()));
            // commit schedules the transaction on the main thread rather than running it
            // immediately.
            transaction.commit();
        }
    }

    /**
     * Converts the failure into text with the injected formatter and shows it in a dialog; the
     * title and fragment are left unchanged.
     */
    private final void handleFailure(AppError failure) {
        ErrorMessageFormatter errorMessageFormatter = this.messageUtils;
        if (errorMessageFormatter != null) {
            showMessageDialogText(errorMessageFormatter.getErrorMessage(failure));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageUtils");
            throw null;
        }
    }

    /**
     * Checks the cache first and falls back to findViewById, storing whatever it finds. For
     * example, a first call for an id misses, finds view V and stores it, and a second call
     * returns V without searching. A null result is stored too, but a null hit counts as a miss,
     * so the next call searches again.
     */
    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}

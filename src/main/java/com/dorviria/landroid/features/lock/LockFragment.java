/*
 * Lets the user switch the lock on or off and save the choice. The initial state travels from
 * newInstance's arguments into LockViewModel.setLocked in onViewCreated, and the view model's
 * lockedState then drives the switch through an observer registered in onCreate. onViewsReady
 * sends the switch's current position to updateLock. The view model's loading flag toggles the
 * progress indicator, its close event finishes the host activity, and its failures go to
 * showFailure. An info button opens a bottom-sheet dialog.
 */
package com.dorviria.landroid.features.lock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.extensions.ViewExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import f.a.a.q.DialogCustomViewExtKt;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.result.AppError;

import java.util.HashMap;

/**
 * Change lock state
 */
public final class LockFragment extends BaseFragment {
    public static final LockFragment.Companion Companion = new LockFragment.Companion(null);

    /**
     * Argument key shared by newInstance, which writes it, and onViewCreated, which reads it.
     */
    private static final String LOCKED = "LOCKED";

    /**
     * Written by LockFragmentInjector.injectNavigator.
     */
    public Navigator navigator;
    /**
     * Assigned at the end of onCreate; onViewCreated and onViewsReady throw an
     * uninitialized-property exception if they run before that.
     */
    private LockViewModel lockViewModel;
    /**
     * Views under the current fragment view, keyed by id; cleared in onDestroyView so lookups
     * after the view is recreated do not return views from the old hierarchy.
     */
    private HashMap viewCache;

    /**
     * Static bridge through which the info button's anonymous click listener calls the private
     * showInfoDialog.
     */
    public static final void access$showInfoDialog(LockFragment fragment) {
        fragment.showInfoDialog();
    }

    /**
     * Builds and shows the info content as a bottom sheet that wraps its content, with a close
     * button that dismisses it.
     */
    private final void showInfoDialog() {
        // Inflated with no parent, so the dialog is the view's only container once customView
        // attaches it.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_lock_info, null);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
        MaterialDialog dialog = new MaterialDialog(context, bottomSheet);
        DialogCustomViewExtKt.customView$default(dialog, null, view, false, false, false, false, 61, null);
        dialog.cornerRadius(null, R.dimen.info_dialog_radius);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ViewExtKt.setTopRadius(view);
        ((ImageButton) DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.dialog_info_close))
                .setOnClickListener(new DismissClickListener(dialog));
        // The peek height is set on show rather than here because getMeasuredHeight is 0 until the
        // view has been measured inside the shown dialog.
        DialogCallbackExtKt.onShow(dialog, new MeasureHeightAction(view));
        dialog.show();
    }

    /**
     * Returns the view with the given id under this fragment's view, caching each lookup; while
     * getView() is null, before the view is created or after it is destroyed, it returns null and
     * caches nothing.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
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

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjector().injectLockFragment(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // Scoped to this fragment through ViewModelProvider, so a recreated fragment reuses the
        // same LockViewModel and its LiveData values across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(LockViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        LockViewModel model = (LockViewModel) viewModel;
        // Shows progress only for an explicit TRUE; FALSE and null both hide it.
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void invoke(Boolean loading) {
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    LockFragment.this.showProgress();
                } else {
                    LockFragment.this.hideProgress();
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, model.getLoading(), new LoadingObserver());
        final class LockedStateObserver extends Lambda implements Function1 {
            LockedStateObserver() {
                super(1);
            }

            /**
             * Copies lockedState onto the switch; a null value unchecks it.
             */
            public final void invoke(Boolean locked) {
                SwitchCompat lockSwitch = (SwitchMaterial) LockFragment.this.findCachedViewById(ViewIds.lock_switch);
                Intrinsics.checkExpressionValueIsNotNull(lockSwitch, "lock_switch");
                lockSwitch.setChecked(locked != null ? locked.booleanValue() : false);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, model.getLockedState(), new LockedStateObserver());
        final class CloseObserver extends Lambda implements Function1 {
            CloseObserver() {
                super(1);
            }

            /**
             * Finishes the host activity on each close event, which LockViewModel emits after a
             * successful update.
             */
            public final void invoke(Unit unit) {
                LockFragment.this.requireActivity().finish();
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, model.getCloseEvent(), new CloseObserver());
        // Function reference to showFailure used as the failure observer; getName, getOwner and
        // getSignature only supply reflection metadata, and invoke forwards to the fragment held
        // as receiver.
        final class ShowFailureReference extends FunctionReference implements Function1 {
            ShowFailureReference(LockFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LockFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void invoke(AppError failure) {
                ((LockFragment) receiver).showFailure(failure);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppError) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, model.getFailure(), new ShowFailureReference(this));
        lockViewModel = model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so the next view created for this fragment is looked up afresh.
        clearViewCache();
    }

    /** Fill views and prepare actions on them */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) findCachedViewById(ViewIds.lock_info)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LockFragment.access$showInfoDialog(LockFragment.this);
            }
        });
        LockViewModel lockViewModel = this.lockViewModel;
        if (lockViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockViewModel");
            throw null;
        }
        // Pushes the initial lock state from the arguments into lockedState, which the observer
        // copies onto the switch. A missing LOCKED key reads as false, and arguments that are
        // missing altogether make requireArguments throw.
        lockViewModel.setLocked(requireArguments().getBoolean(LOCKED));
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_lock;
    }

    /**
     * Sends the switch's current position, not the original argument, to updateLock; the screen
     * closes only once the view model reports success.
     */
    @Override
    public void onViewsReady() {
        super.onViewsReady();
        LockViewModel lockViewModel = this.lockViewModel;
        if (lockViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockViewModel");
            throw null;
        }
        CompoundButton lockSwitch = (SwitchMaterial) findCachedViewById(ViewIds.lock_switch);
        Intrinsics.checkExpressionValueIsNotNull(lockSwitch, "lock_switch");
        lockViewModel.updateLock(lockSwitch.isChecked());
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the lock state under LOCKED in the fragment's arguments, which are kept when the
         * fragment is recreated.
         */
        public final LockFragment newInstance(boolean locked) {
            LockFragment lockFragment = new LockFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(LOCKED, locked);
            lockFragment.setArguments(bundle);
            return lockFragment;
        }
    }
}

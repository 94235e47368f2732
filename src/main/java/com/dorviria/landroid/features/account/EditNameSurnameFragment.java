/*
 * Lets the user edit a name and surname. newInstance stores both starting values in the fragment
 * arguments. onCreate injects dependencies, gets EditNameSurnameViewModel from the factory and
 * subscribes to its result and failure streams. onViewCreated prefills the two fields
 * independently, and onViewsReady shows progress and submits both fields' text. Any result
 * finishes the host activity, and a failure is passed to showFailure.
 */
package com.dorviria.landroid.features.account;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;

import it.positec.landroid.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class EditNameSurnameFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned at the very end of onCreate. onViewsReady throws an uninitialized-property error if
     * it is still null.
     */
    private EditNameSurnameViewModel accountEditNameSurnameViewModel;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only the name must be non-null. A null surname is stored as a null entry, and
         * onViewCreated then skips the surname field.
         */
        public final EditNameSurnameFragment newInstance(String name, String surname) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            EditNameSurnameFragment accountEditNameSurnameFragment = new EditNameSurnameFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param_name", name);
            bundle.putString("param_surname", surname);
            accountEditNameSurnameFragment.setArguments(bundle);
            return accountEditNameSurnameFragment;
        }
    }

    /**
     * When the fragment has no view, it returns null without caching anything, so a later call
     * once the view exists still resolves the id.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // The map is emptied on onDestroyView so views from a destroyed layout are never returned
        // for a new one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the factory is requested, so whatever the component supplies to
        // this fragment is in place when getViewModelFactory is called.
        getAppComponent().injectAccountEditNameSurname(this);
        // ViewModelProvider returns the existing instance for this owner if one exists, so a
        // recreated fragment keeps the same view model.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(EditNameSurnameViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        EditNameSurnameViewModel editNameSurnameViewModel = (EditNameSurnameViewModel) viewModel;
        // Closes the screen as soon as a result arrives
        final class FinishOnResult extends Lambda implements Function1 {
            FinishOnResult() {
                super(1);
            }

            /**
             * The Boolean is not inspected: any posted value finishes the activity.
             */
            public final void onResult(Boolean changed) {
                EditNameSurnameFragment.this.requireActivity().finish();
            }

            @Override
            public Object invoke(Object value) {
                onResult((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, editNameSurnameViewModel.getResult(), new FinishOnResult());
        // Bound reference to showFailure on this fragment
        final class ShowFailureReference extends FunctionReference implements Function1 {
            ShowFailureReference(EditNameSurnameFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditNameSurnameFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            /**
             * receiver is the fragment given to the constructor, so failures reach the fragment
             * that subscribed.
             */
            public final void onFailure(AppError failure) {
                ((EditNameSurnameFragment) receiver).showFailure(failure);
            }

            @Override
            public Object invoke(Object value) {
                onFailure((AppError) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, editNameSurnameViewModel.getFailure(), new ShowFailureReference(this));
        this.accountEditNameSurnameViewModel = editNameSurnameViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Each field is prefilled on its own. For example, arguments with name "Ann" and no
        // surname set only the name field, and the surname field keeps its inflated text.
        String name = arguments != null ? arguments.getString("param_name") : null;
        if (name != null) {
            ((AppCompatEditText) findCachedViewById(ViewIds.change_name_edit_text)).setText(name);
        }
        // The arguments are read a second time here. It returns the same bundle, so the result
        // matches a single read.
        Bundle surnameArguments = getArguments();
        String surname = surnameArguments != null ? surnameArguments.getString("param_surname") : null;
        if (surname != null) {
            ((AppCompatEditText) findCachedViewById(ViewIds.change_surname_edit_text)).setText(surname);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account_edit_name_surname;
    }

    @Override
    public void onViewsReady() {
        // Progress is shown before the request is sent, since the result and failure arrive later
        // through the observers set up in onCreate.
        showProgress();
        EditNameSurnameViewModel viewModel = this.accountEditNameSurnameViewModel;
        if (viewModel != null) {
            AppCompatEditText nameEditText = (AppCompatEditText) findCachedViewById(ViewIds.change_name_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(nameEditText, "change_name_edit_text");
            // Both fields are read at submit time. An empty surname field is sent as "", not null.
            String name = String.valueOf(nameEditText.getText());
            AppCompatEditText surnameEditText = (AppCompatEditText) findCachedViewById(ViewIds.change_surname_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(surnameEditText, "change_surname_edit_text");
            viewModel.submitNameSurname(name, String.valueOf(surnameEditText.getText()));
            return;
        }
        // Reached only when onCreate has not assigned the view model. The helper throws, so the
        // throw null line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("accountEditNameSurnameViewModel");
        throw null;
    }
}

/*
 * Lets the user edit an email address. newInstance stores the starting value in the fragment
 * arguments. onCreate injects dependencies, gets EditEmailViewModel from the factory and
 * subscribes to its result and failure streams. onViewCreated prefills the text field, and
 * onViewsReady shows progress and submits the field's text. Any result finishes the host activity,
 * and a failure is passed to showFailure.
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

public final class EditEmailFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned at the very end of onCreate. onViewsReady throws an uninitialized-property error if
     * it is still null.
     */
    private EditEmailViewModel accountEditEmailViewModel;
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EditEmailFragment newInstance(String email) {
            Intrinsics.checkParameterIsNotNull(email, "email");
            EditEmailFragment accountEditEmailFragment = new EditEmailFragment();
            Bundle bundle = new Bundle();
            // Uses the key "param_email", the same key onViewCreated reads back.
            bundle.putString("param_email", email);
            accountEditEmailFragment.setArguments(bundle);
            return accountEditEmailFragment;
        }
    }

    /**
     * When the fragment has no view (before creation or after destruction), it returns null
     * without caching anything, so a later call once the view exists still finds the view.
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
        // The map is emptied rather than dropped. onDestroyView calls this so views from a
        // destroyed layout are never returned for a new one.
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
        getAppComponent().injectAccountEditEmail(this);
        // ViewModelProvider returns the existing instance for this owner if one was already
        // created, so a recreated fragment reuses the same view model and its pending state.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(EditEmailViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        EditEmailViewModel editEmailViewModel = (EditEmailViewModel) viewModel;
        // Closes the screen as soon as a result arrives
        final class FinishOnResult extends Lambda implements Function1 {
            FinishOnResult() {
                super(1);
            }

            /**
             * The Boolean is not inspected: any posted value, true or false, finishes the
             * activity.
             */
            public final void onResult(Boolean changed) {
                EditEmailFragment.this.requireActivity().finish();
            }

            @Override
            public Object invoke(Object value) {
                onResult((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, editEmailViewModel.getResult(), new FinishOnResult());
        // Bound reference to showFailure on this fragment
        final class ShowFailureReference extends FunctionReference implements Function1 {
            ShowFailureReference(EditEmailFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditEmailFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            /**
             * receiver is the fragment given to the constructor, so failures always reach the
             * fragment that subscribed.
             */
            public final void onFailure(AppError failure) {
                ((EditEmailFragment) receiver).showFailure(failure);
            }

            @Override
            public Object invoke(Object value) {
                onFailure((AppError) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, editEmailViewModel.getFailure(), new ShowFailureReference(this));
        this.accountEditEmailViewModel = editEmailViewModel;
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
        // With no arguments or no "param_email" entry, the field keeps the text it was inflated
        // with.
        String email = arguments != null ? arguments.getString("param_email") : null;
        if (email != null) {
            ((AppCompatEditText) findCachedViewById(ViewIds.change_email_edit_text)).setText(email);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account_edit_email;
    }

    @Override
    public void onViewsReady() {
        // Progress is shown before the request is sent, since the result and failure arrive later
        // through the observers set up in onCreate.
        showProgress();
        EditEmailViewModel viewModel = this.accountEditEmailViewModel;
        if (viewModel != null) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(ViewIds.change_email_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "change_email_edit_text");
            // The field's text at this moment is what gets submitted.
            viewModel.submitEmail(String.valueOf(appCompatEditText.getText()));
            return;
        }
        // Reached only when onCreate has not assigned the view model. The helper throws, so the
        // throw null line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("accountEditEmailViewModel");
        throw null;
    }
}

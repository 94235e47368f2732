/*
 * Drives the login form. The login button or Enter in the password field hides the keyboard, swaps
 * the button for a progress bar and passes the typed username and password to
 * LoginViewModel.login. Outcomes arrive through two observers registered in onCreate: agreedTerms
 * leads to onSuccess, which restores the button and opens the main screen, and failures go to
 * handleFailure. Failures needing terms verification or consents open those screens with request
 * codes that onActivityResult checks. The forgot-password link opens its screen pre-filled with
 * the current username.
 */
package com.dorviria.landroid.features.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.EditTextExtensions;
import com.dorviria.landroid.extensions.FragmentExtensions;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.result.AppError;

import java.util.HashMap;

public final class LoginFragment extends BaseFragment {
    /**
     * Request code for the terms-of-use screen opened on a Verification failure; RESULT_OK leads
     * to agreeToTerms, any other result finishes the activity.
     */
    private static final int REQUEST_VERIFICATION = 3;
    /**
     * Request code for the consents screen; its result triggers refreshContent whatever the result
     * code.
     */
    private static final int REQUEST_CONSENT = 4;
    /**
     * LoginActivity.onActivityResult checks the literal 45, so both values must change together.
     */
    private static final int REQUEST_FORGOT_PASSWORD = 45;

    /**
     * Assigned at the end of onCreate; methods that use it throw an uninitialized-property
     * exception if called earlier.
     */
    private LoginViewModel loginViewModel;
    /**
     * Written by LoginFragmentInjector.injectNavigator; getNavigator and the failure and success
     * paths throw if it was never set.
     */
    public Navigator navigator;
    /**
     * Views under the current fragment view keyed by id; emptied in onDestroyView so a recreated
     * view does not reuse old entries.
     */
    private HashMap viewCache;

    /**
     * Static bridges that let the inner listener and observer classes call this fragment's private
     * methods.
     */
    public static final void access$submitLogin(LoginFragment fragment) {
        fragment.submitLogin();
    }

    public static final void access$handleFailure(LoginFragment fragment, AppError failure) {
        fragment.handleFailure(failure);
    }

    public static final void access$onSuccess(LoginFragment fragment) {
        fragment.onSuccess();
    }

    /**
     * The busy state is shown before login is called; the button is made invisible, so it takes no
     * clicks until handleFailure or onSuccess makes it visible again.
     */
    private final void submitLogin() {
        FragmentExtensions.hideKeyboard(this);
        Button loginButton = (MaterialButton) findCachedViewById(ViewIds.login_button);
        Intrinsics.checkExpressionValueIsNotNull(loginButton, "login_button");
        loginButton.setVisibility(View.INVISIBLE);
        ProgressBar loginProgress = (ProgressBar) findCachedViewById(ViewIds.login_progress);
        Intrinsics.checkExpressionValueIsNotNull(loginProgress, "login_progress");
        loginProgress.setVisibility(View.VISIBLE);
        showProgress();
        LoginViewModel loginViewModel = this.loginViewModel;
        if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            throw null;
        }
        AppCompatEditText usernameEditText = (AppCompatEditText) findCachedViewById(ViewIds.username_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(usernameEditText, "username_edit_text");
        // String.valueOf turns the Editable into plain text; the values are sent as typed, with no
        // trimming or validation here.
        String username = String.valueOf(usernameEditText.getText());
        AppCompatEditText passwordEditText = (AppCompatEditText) findCachedViewById(ViewIds.password_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "password_edit_text");
        loginViewModel.login(username, String.valueOf(passwordEditText.getText()));
    }

    /**
     * On login failure: asks for verification or consents where needed, otherwise shows the failure
     */
    private final void handleFailure(AppError failure) {
        // The form is restored first for every failure, so the button reappears even when another
        // screen is opened next.
        hideProgress();
        Button loginButton = (MaterialButton) findCachedViewById(ViewIds.login_button);
        Intrinsics.checkExpressionValueIsNotNull(loginButton, "login_button");
        loginButton.setVisibility(View.VISIBLE);
        ProgressBar loginProgress = (ProgressBar) findCachedViewById(ViewIds.login_progress);
        Intrinsics.checkExpressionValueIsNotNull(loginProgress, "login_progress");
        loginProgress.setVisibility(View.INVISIBLE);
        FragmentExtensions.hideKeyboard(this);
        // A verification failure opens the terms-of-use screen with REQUEST_VERIFICATION, the code
        // onActivityResult checks.
        if (failure instanceof AppError.ErrorStatus.Verification) {
            FragmentActivity activity = requireActivity();
            Navigator navigator = this.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "this");
            navigator.showTermsOfUse(activity, true, true, false, REQUEST_VERIFICATION);
        } else if (failure instanceof AppError.ErrorStatus.ConsentsRequired) {
            FragmentActivity activity = requireActivity();
            Navigator navigator = this.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "this");
            navigator.showUserConsents(activity, REQUEST_CONSENT, false);
        } else {
            // Any other failure is shown by the base class.
            super.showFailure(failure);
        }
    }

    /**
     * Successful login, restore the views and navigate on
     */
    private final void onSuccess() {
        Button loginButton = (MaterialButton) findCachedViewById(ViewIds.login_button);
        Intrinsics.checkExpressionValueIsNotNull(loginButton, "login_button");
        loginButton.setVisibility(View.VISIBLE);
        ProgressBar loginProgress = (ProgressBar) findCachedViewById(ViewIds.login_progress);
        Intrinsics.checkExpressionValueIsNotNull(loginProgress, "login_progress");
        loginProgress.setVisibility(View.INVISIBLE);
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
            throw null;
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // Opens the main screen from the host activity; this fragment does not finish the activity
        // itself.
        navigator.showMain(activity, null);
    }

    /**
     * Returns the view with this id under the fragment's view, caching each lookup; while
     * getView() is null, before the view exists or after it is destroyed, it returns null without
     * caching.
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

    /**
     * Public accessor used by the forgot-password click listener; throws an uninitialized-property
     * exception instead of returning null when nothing was injected.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
            throw null;
        }
        return navigator;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK calls agreeToTerms; any other result, such as RESULT_CANCELED, finishes the
        // login activity.
        if (requestCode == REQUEST_VERIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                LoginViewModel loginViewModel = this.loginViewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                loginViewModel.agreeToTerms();
            } else {
                requireActivity().finish();
            }
        } else if (requestCode == REQUEST_CONSENT) {
            LoginViewModel loginViewModel = this.loginViewModel;
            if (loginViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }
            loginViewModel.refreshContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjector().injectLoginFragment(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        // Scoped to this fragment, so the same LoginViewModel and its LiveData survive
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        LoginViewModel model = (LoginViewModel) viewModel;
        final class LoginSuccessObserver extends Lambda implements Function1 {
            LoginSuccessObserver() {
                super(1);
            }

            /**
             * The Boolean is not inspected: each value on agreedTerms, true or false, runs
             * onSuccess and opens the main screen.
             */
            public final void invoke(Boolean success) {
                LoginFragment.access$onSuccess(LoginFragment.this);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, model.getAgreedTerms(), new LoginSuccessObserver());
        // Function reference to handleFailure used as the failure observer; getName, getOwner and
        // getSignature only supply reflection metadata, while invoke goes through the static
        // bridge because handleFailure is private.
        final class HandleFailureReference extends FunctionReference implements Function1 {
            HandleFailureReference(LoginFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "handleFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LoginFragment.class);
            }

            @Override
            public final String getSignature() {
                return "handleFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void invoke(AppError failure) {
                LoginFragment.access$handleFailure((LoginFragment) receiver, failure);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppError) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observeFailure(this, model.getFailure(), new HandleFailureReference(this));
        loginViewModel = model;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forgets cached views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) findCachedViewById(ViewIds.login_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginFragment.access$submitLogin(LoginFragment.this);
            }
        });
        AppCompatEditText passwordEditText = (AppCompatEditText) findCachedViewById(ViewIds.password_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "password_edit_text");
        // Enter in the password field submits exactly as the login button does.
        final class SubmitOnEnter extends Lambda implements Function0 {
            SubmitOnEnter() {
                super(0);
            }

            @Override
            public Object invoke() {
                submit();
                return Unit.INSTANCE;
            }

            public final void submit() {
                LoginFragment.access$submitLogin(LoginFragment.this);
            }
        }
        EditTextExtensions.onEnter(passwordEditText, new SubmitOnEnter());
        ((AppCompatTextView) findCachedViewById(ViewIds.login_forgot_password_text)).append("?");
        ((AppCompatTextView) findCachedViewById(ViewIds.login_forgot_password_text))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Passes the username typed so far and REQUEST_FORGOT_PASSWORD, the code
                // LoginActivity.onActivityResult tests before showing its reset message.
                Navigator navigator = LoginFragment.this.getNavigator();
                FragmentActivity activity = LoginFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AppCompatEditText usernameEditText = (AppCompatEditText) LoginFragment.this.findCachedViewById(ViewIds.username_edit_text);
                Intrinsics.checkExpressionValueIsNotNull(usernameEditText, "username_edit_text");
                navigator.showForgotPassword(activity, String.valueOf(usernameEditText.getText()), REQUEST_FORGOT_PASSWORD);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_login;
    }
}

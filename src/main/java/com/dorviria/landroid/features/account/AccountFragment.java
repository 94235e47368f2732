/*
 * Shows the signed-in user's account screen and connects its buttons to navigation or to the view
 * model. onCreate runs injection, obtains an AccountViewModel and subscribes four observers to its
 * logged-out, loading, current-user and failure streams. onViewCreated attaches the click
 * listeners, and onResume asks the view model to reload the user each time the screen comes back.
 * The user observer stores the name and surname in fields that the name button later passes to its
 * editor. Views are found through findCachedView, whose id-to-view map is emptied in onDestroyView
 * so that a recreated view hierarchy is looked up afresh.
 */
package com.dorviria.landroid.features.account;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.core.view.OpacityButton;

import domain.mower.status.MowerStatus;
import app.user.profile.UserProfile;
import app.result.AppError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import it.positec.landroid.R;

public final class AccountFragment extends BaseFragment {
    /**
     * Maps view ids to views found under the fragment's root view. findCachedView creates it
     * lazily, and it is emptied when the view is destroyed.
     */
    private HashMap viewCache;
    @NotNull
    public Navigator navigator;
    /**
     * Assigned at the end of onCreate. getAccountViewModel and onResume throw if they use it
     * before then.
     */
    private AccountViewModel accountViewModel;
    /**
     * Name and surname from the last profile the user observer received. Either one is null before
     * the first load or when the profile lacks it.
     */
    private String userName;
    private String userSurname;

    @Override
    public int layoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) this.findCachedView(ViewIds.logout_btn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                // The log-out call is wrapped in a callback and handed to showConfirmDialog, along
                // with the confirmation text and the logout label, rather than being run directly
                // on click.
                Function0 logOut = (Function0)(new Function0() {
                    public Object invoke() {
                        this.runLogOut();
                        return Unit.INSTANCE;
                    }

                    public final void runLogOut() {
                        // Starts the demo-mode check and log-out chain. Its outcome comes back
                        // through the logged-out, loading and failure observers, not as a return
                        // value.
                        AccountFragment.getAccountViewModel(AccountFragment.this).checkDemoModeAndLogOut();
                    }
                });
                AccountFragment.this.showConfirmDialog(R.string.account_logout_confirmation_text, R.string.common_logout, null, logOut);
            }
        }));
        ((OpacityButton) this.findCachedView(ViewIds.change_password_btn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                Navigator navigator = AccountFragment.this.getNavigator();
                FragmentActivity activity = AccountFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                navigator.showChangePassword(activity);
            }
        }));
        ((OpacityButton) this.findCachedView(ViewIds.change_user_email)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                Navigator navigator = AccountFragment.this.getNavigator();
                FragmentActivity activity = AccountFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                // Passes the email button's current text, which the user observer set from the
                // profile, as the value to edit.
                navigator.showAccountEditEmail(activity, ((OpacityButton)AccountFragment.this.findCachedView(ViewIds.change_user_email)).getText());
            }
        }));
        ((OpacityButton) this.findCachedView(ViewIds.change_user_name)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                Navigator navigator = AccountFragment.this.getNavigator();
                FragmentActivity activity = AccountFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                String name = AccountFragment.this.userName;
                // A null name becomes an empty string before navigating, while the surname is
                // passed as it is and may be null. Both come from the last profile observed, so
                // both are null before the first load completes.
                navigator.showAccountEditNameSurname(activity, name != null ? name : "", AccountFragment.this.userSurname);
            }
        }));
        ((OpacityButton) this.findCachedView(ViewIds.user_consents_btn)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                Navigator navigator = AccountFragment.this.getNavigator();
                FragmentActivity activity = AccountFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                navigator.showUserConsents(activity, -1, true);
            }
        }));
    }

    /**
     * Returns the injected navigator, or throws an uninitialized-property exception instead of
     * returning null when it was never set.
     */
    @NotNull
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        }

        return navigator;
    }

    @Override
    public void clearViewCache() {
        // Guards against being called before findCachedView has ever created the map.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, before anything else in this method reads injected members.
        this.getAppComponent().inject(this);

        ViewModelProvider.Factory factory = this.getViewModelFactory();
        // A ViewModelProvider scoped to this fragment returns the same AccountViewModel across
        // configuration changes, and the factory creates it only the first time.
        ViewModel model = (new ViewModelProvider(this, factory)).get(AccountViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(this, factory)[T::class.java]");
        AccountViewModel viewModel = (AccountViewModel)model;

        // Reacts to every logged-out emission without looking at its Boolean value. It sets the
        // app's mower connection status to UNKNOWN and then opens the main screen.
        final class LogOutObserver extends Lambda implements Function1 {
            LogOutObserver() {
                super(1);
            }

            public final void onLoggedOut(Boolean loggedOut) {
                AccountFragment.this.getApp().setConnectionStatus(MowerStatus.MowerState.UNKNOWN);
                Navigator navigator = AccountFragment.this.getNavigator();
                FragmentActivity activity = AccountFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                navigator.showMain(activity, null);
            }

            @Override
            public Object invoke(Object value) {
                onLoggedOut((Boolean) value);
                return Unit.INSTANCE;
            }
        }

        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void onLoading(Boolean loading) {
                // areEqual treats null like false, so a null loading value hides the indicator.
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    AccountFragment.this.showLoading();
                } else {
                    AccountFragment.this.hideLoading();
                }
            }

            @Override
            public Object invoke(Object value) {
                onLoading((Boolean) value);
                return Unit.INSTANCE;
            }
        }

        final class UserObserver extends Lambda implements Function1 {
            UserObserver() {
                super(1);
            }

            /**
             * A null profile sets null text on both buttons and clears both stored fields.
             */
            public final void onUser(UserProfile user) {
                String surname = null;
                String email = user != null ? user.getEmail() : null;
                ((OpacityButton) AccountFragment.this.findCachedView(ViewIds.change_user_email)).setText(email);
                String name;
                if (user != null) {
                    name = user.getName();
                } else {
                    name = null;
                }
                ((OpacityButton) AccountFragment.this.findCachedView(ViewIds.change_user_name)).setText(name);
                // The stored name holds only the first name, unlike the button text that later
                // gains the surname. This lets the name editor receive the two parts separately.
                AccountFragment.setUserName(AccountFragment.this, name);
                if (user != null) {
                    surname = user.getSurname();
                }
                AccountFragment.setUserSurname(AccountFragment.this, surname);
                // The name button shows "name surname"
                ((OpacityButton) AccountFragment.this.findCachedView(ViewIds.change_user_name)).appendText(" ");
                ((OpacityButton) AccountFragment.this.findCachedView(ViewIds.change_user_name)).appendText(surname);
            }

            @Override
            public Object invoke(Object value) {
                onUser((UserProfile) value);
                return Unit.INSTANCE;
            }
        }

        // Kotlin function reference to showFailure, with this fragment as its receiver. invoke
        // casts the value to AppError and forwards it.
        final class ShowFailureFunction extends FunctionReference implements Function1 {
            ShowFailureFunction(AccountFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(AccountFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void invokeShowFailure(AppError failure) {
                ((AccountFragment) receiver).showFailure(failure);
            }

            @Override
            public Object invoke(Object value) {
                invokeShowFailure((AppError) value);
                return Unit.INSTANCE;
            }
        }

        // All four subscriptions are made in onCreate, once per fragment instance, not each time
        // the view is created.
        LiveDataExtKt.observe(this, viewModel.getLoggedOutLiveData(), new LogOutObserver());
        LiveDataExtKt.observe(this, viewModel.getLoading(), new LoadingObserver());
        LiveDataExtKt.observe(this, viewModel.getCurrentUserLiveData(), new UserObserver());
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new ShowFailureFunction(this));
        // Stored last, so code that reads it through getAccountViewModel or onResume throws if
        // onCreate never reached this point.
        this.accountViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops the map from holding views of the destroyed hierarchy. The
        // next lookup reads from the new root view.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        AccountViewModel viewModel = this.accountViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
        }

        // Runs on every resume, not only the first, so the buttons show the profile as it is when
        // the screen returns to view.
        viewModel.loadCurrentUser();
    }

    /**
     * Static accessor that the log-out callback uses. Like getNavigator, it throws when the view
     * model has not been set yet.
     */
    public static final AccountViewModel getAccountViewModel(AccountFragment fragment) {
        AccountViewModel viewModel = fragment.accountViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
        }

        return viewModel;
    }

    /**
     * Written only by the user observer, each time a profile arrives.
     */
    public static final void setUserName(AccountFragment fragment, String userName) {
        fragment.userName = userName;
    }

    public static final void setUserSurname(AccountFragment fragment, String userSurname) {
        fragment.userSurname = userSurname;
    }

    /**
     * Returns the view with this id and caches it. When the fragment has no view yet, it returns
     * null and caches nothing. A findViewById miss is stored as null, but get then yields null
     * again, so the lookup is repeated on the next call.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Static readers of the stored name fields, which mirror the static setters above.
     */
    public static final String getUserName(AccountFragment fragment) {
        return fragment.userName;
    }

    public static final String getUserSurname(AccountFragment fragment) {
        return fragment.userSurname;
    }
}

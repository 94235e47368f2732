/*
 * Holds the account screen's state and runs the use cases for loading the current user and for
 * logging out. Each use case reports back through a callback passed to execute, and results are
 * published through LiveData. currentUserLiveData carries the profile, loggedOutLiveData becomes
 * true after a successful log-out or demo stop, the inherited loading flag tracks the chain, and
 * errors go to handleFailure. Logging out first reads the app mode. In demo mode only the demo is
 * stopped; otherwise the push token is reset and then the log-out use case runs.
 */
package com.dorviria.landroid.features.account;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase.Marker;
import app.domain.user.GetCurrentUser;
import app.domain.user.LogOut;
import app.domain.user.ResetPushNotificationToken;
import app.user.profile.UserProfile;
import app.weed.WeedFactory.Mode;
import app.weed.GetAppModeUseCase;
import app.weed.StopDemoMode;
import app.result.AppError;
import com.dorviria.landroid.core.platform.BaseViewModel;
import app.result.Result;
import app.result.Result.Failure;
import app.result.Result.Success;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AccountViewModel extends BaseViewModel {
    /**
     * Only ever set to true, after a successful log-out or demo stop. The fragment navigates on
     * any value it receives.
     */
    private MutableLiveData<Boolean> loggedOutLiveData;
    /**
     * Set from a successful GetCurrentUser result and never cleared on failure, so the last loaded
     * profile stays on screen.
     */
    private MutableLiveData<UserProfile> currentUserLiveData;
    private final LogOut logOutUseCase;
    private final GetCurrentUser getCurrentUserUseCase;
    private final ResetPushNotificationToken resetPushTokenUseCase;
    private final GetAppModeUseCase getAppModeUseCase;
    private final StopDemoMode stopDemoModeUseCase;

    @NotNull
    public final MutableLiveData<Boolean> getLoggedOutLiveData() {
        return this.loggedOutLiveData;
    }

    @NotNull
    public final MutableLiveData<UserProfile> getCurrentUserLiveData() {
        return this.currentUserLiveData;
    }

    /**
     * Success replaces the profile, failure goes to handleFailure, and any other Result subtype is
     * ignored. The loading flag is not touched here.
     */
    public final void loadCurrentUser() {
        GetCurrentUser getCurrentUser = this.getCurrentUserUseCase;
        Marker params = new Marker();
        getCurrentUser.execute(params, (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.onResult((Result)value);
                return Unit.INSTANCE;
            }

            public final void onResult(@NotNull Result result) {
                Intrinsics.checkParameterIsNotNull(result, "it");
                if(result instanceof Success) {
                    ((MutableLiveData) AccountViewModel.this.getCurrentUserLiveData()).setValue(((Success)result).getValue());
                } else if(result instanceof Failure) {
                    AccountViewModel.postFailure(AccountViewModel.this, (AppError)((Failure)result).getError());
                }

            }
        }));
    }

    public final void checkDemoModeAndLogOut() {
        // Loading is switched on before the chain starts and switched off only in the last
        // callback of either branch.
        this.getLoading().setValue(Boolean.TRUE);
        GetAppModeUseCase getAppMode = this.getAppModeUseCase;
        Marker params = new Marker();
        getAppMode.execute(params, (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.onResult((Result)value);
                return Unit.INSTANCE;
            }

            public final void onResult(@NotNull Result demo) {
                Intrinsics.checkParameterIsNotNull(demo, "demo");
                // A failed mode query takes the same path as a non-demo mode: control skips down
                // to the push-token reset and log-out. A result that is neither Success nor
                // Failure returns here.
                if(!(demo instanceof Failure)) {
                    if(!(demo instanceof Success)) {
                        return;
                    }

                    // In demo mode only the demo is stopped; otherwise the push token is reset and the user logged out
                    if(((Mode)((Success)demo).getValue()) == Mode.DEMO) {
                        StopDemoMode stopDemoModeUseCase = AccountViewModel.this.stopDemoModeUseCase;
                        Marker stopParams = new Marker();
                        stopDemoModeUseCase.execute(stopParams, (Function1)(new Function1() {
                            public Object invoke(Object value) {
                                this.onResult((Result)value);
                                return Unit.INSTANCE;
                            }

                            public final void onResult(@NotNull Result result) {
                                Intrinsics.checkParameterIsNotNull(result, "it");
                                AccountViewModel.this.getLoading().setValue(Boolean.FALSE);
                                if(result instanceof Failure) {
                                    AccountViewModel.postFailure(AccountViewModel.this, (AppError)((Failure)result).getError());
                                } else if(result instanceof Success) {
                                    // A successful demo stop is published as logged out, so the
                                    // fragment navigates exactly as it does after a real log-out.
                                    AccountViewModel.this.getLoggedOutLiveData().setValue(Boolean.TRUE);
                                }

                            }
                        }));
                        return;
                    }
                }

                // Reached both for a non-demo mode and for a failed mode query.
                AccountViewModel.this.resetPushTokenAndLogOut();
            }
        }));
    }

    /**
     * Chains two use cases: log-out starts once the token reset reports back, whatever that result
     * was, so a failed reset does not block logging out. Loading is cleared and the outcome
     * published only after log-out finishes.
     */
    private final void resetPushTokenAndLogOut() {
        ResetPushNotificationToken resetPushToken = this.resetPushTokenUseCase;
        Marker params = new Marker();
        resetPushToken.execute(params, (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.onResult((Result)value);
                return Unit.INSTANCE;
            }

            public final void onResult(@NotNull Result result) {
                Intrinsics.checkParameterIsNotNull(result, "it");
                LogOut logOut = AccountViewModel.this.logOutUseCase;
                Marker logOutParams = new Marker();
                logOut.execute(logOutParams, (Function1)(new Function1() {
                    public Object invoke(Object value) {
                        this.onResult((Result)value);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(@NotNull Result result) {
                        Intrinsics.checkParameterIsNotNull(result, "it");
                        AccountViewModel.this.getLoading().setValue(Boolean.FALSE);
                        if(result instanceof Success) {
                            AccountViewModel.this.getLoggedOutLiveData().setValue(Boolean.TRUE);
                        } else if(result instanceof Failure) {
                            AccountViewModel.postFailure(AccountViewModel.this, (AppError)((Failure)result).getError());
                        }

                    }
                }));
            }
        }));
    }

    /**
     * All five use cases must be non-null. Both LiveData holders start with no value, so observers
     * receive nothing until the first load or log-out.
     */
    public AccountViewModel(@NotNull LogOut logOut, @NotNull GetCurrentUser getCurrentUser, @NotNull ResetPushNotificationToken resetPushNotificationToken, @NotNull GetAppModeUseCase getAppMode, @NotNull StopDemoMode stopDemoMode) {
        Intrinsics.checkParameterIsNotNull(logOut, "logOut");
        Intrinsics.checkParameterIsNotNull(getCurrentUser, "getCurrentUser");
        Intrinsics.checkParameterIsNotNull(resetPushNotificationToken, "resetPushNotificationToken");
        Intrinsics.checkParameterIsNotNull(getAppMode, "getAppMode");
        Intrinsics.checkParameterIsNotNull(stopDemoMode, "stopDemoMode");
        this.logOutUseCase = logOut;
        this.getCurrentUserUseCase = getCurrentUser;
        this.resetPushTokenUseCase = resetPushNotificationToken;
        this.getAppModeUseCase = getAppMode;
        this.stopDemoModeUseCase = stopDemoMode;
        this.loggedOutLiveData = new MutableLiveData<>();
        this.currentUserLiveData = new MutableLiveData<>();
    }

    /**
     * Static accessors that read private use cases from outside instance code.
     */
    public static final LogOut getLogOutUseCase(AccountViewModel viewModel) {
        return viewModel.logOutUseCase;
    }

    public static final StopDemoMode getStopDemoModeUseCase(AccountViewModel viewModel) {
        return viewModel.stopDemoModeUseCase;
    }

    /**
     * Sends a use-case error to the inherited handleFailure, which the fragment observes through
     * getFailure.
     */
    public static final void postFailure(AccountViewModel viewModel, AppError failure) { viewModel.handleFailure(failure);}

    public static final void resetPushTokenAndLogOut(AccountViewModel viewModel) { viewModel.resetPushTokenAndLogOut();}
}

/*
 * Dagger factory that builds an AccountViewModel from five providers, one for each use case. Each
 * get call asks every provider for a value and passes the results to newInstance, so a provider
 * that returns new objects gives each view model fresh use cases. create and the constructor only
 * store the providers and never call them.
 */
package com.dorviria.landroid.features.account;

import app.domain.user.GetCurrentUser;
import app.domain.user.LogOut;
import app.domain.user.ResetPushNotificationToken;
import app.weed.GetAppModeUseCase;
import app.weed.StopDemoMode;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<LogOut> logOutProvider;
    private final Provider<GetCurrentUser> getCurrentUserProvider;
    private final Provider<ResetPushNotificationToken> resetPushTokenProvider;
    private final Provider<GetAppModeUseCase> appModeProvider;
    private final Provider<StopDemoMode> stopDemoModeProvider;

    /**
     * Providers are read in constructor-parameter order: log-out, current user, push-token reset,
     * app mode, then demo stop.
     */
    @Override
    public AccountViewModel get() {
        return newInstance(this.logOutProvider.get(), this.getCurrentUserProvider.get(), this.resetPushTokenProvider.get(), this.appModeProvider.get(), this.stopDemoModeProvider.get());
    }

    public AccountViewModelFactory(@NotNull Provider<LogOut> logOutProvider, @NotNull Provider<GetCurrentUser> getCurrentUserProvider, @NotNull Provider<ResetPushNotificationToken> resetPushTokenProvider, @NotNull Provider<GetAppModeUseCase> appModeProvider, @NotNull Provider<StopDemoMode> stopDemoModeProvider) {
        this.logOutProvider = logOutProvider;
        this.getCurrentUserProvider = getCurrentUserProvider;
        this.resetPushTokenProvider = resetPushTokenProvider;
        this.appModeProvider = appModeProvider;
        this.stopDemoModeProvider = stopDemoModeProvider;
    }

    /**
     * Static entry point that does the same as the constructor: it stores the providers without
     * calling them.
     */
    @NotNull
    public static final AccountViewModelFactory create(@NotNull Provider<LogOut> logOutProvider, @NotNull Provider<GetCurrentUser> getCurrentUserProvider, @NotNull Provider<ResetPushNotificationToken> resetPushTokenProvider, @NotNull Provider<GetAppModeUseCase> appModeProvider, @NotNull Provider<StopDemoMode> stopDemoModeProvider) {
        return new AccountViewModelFactory(logOutProvider, getCurrentUserProvider, resetPushTokenProvider, appModeProvider, stopDemoModeProvider);
    }

    /**
     * Builds the view model directly from use cases that are already resolved, without going
     * through providers. get also builds through this method.
     */
    @NotNull
    public static final AccountViewModel newInstance(@NotNull LogOut logOut, @NotNull GetCurrentUser getCurrentUser, @NotNull ResetPushNotificationToken resetPushNotificationToken, @NotNull GetAppModeUseCase getAppMode, @NotNull StopDemoMode stopDemoMode) {
        return new AccountViewModel(logOut, getCurrentUser, resetPushNotificationToken, getAppMode, stopDemoMode);
    }
}

/*
 * Dagger wiring for the lawn size view model. The four providers are kept as given, and get()
 * resolves them in constructor order (context, current user, current mower, lawn update) and hands
 * the results to newInstance. The context is what the model uses to look up the invalid-size
 * message string.
 */
package com.dorviria.landroid.features.lawnSize;

import android.content.Context;

import app.domain.mower.GetCurrentMower;
import app.domain.mower.UpdateLawn;
import app.domain.user.GetCurrentUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh lawn size view model on every get(), resolving each provider each time.
 */
public final class LawnSizeViewModel_Factory implements Factory<LawnSizeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<GetCurrentUser> getCurrentUserProvider;
    private final Provider<GetCurrentMower> getCurrentMowerProvider;
    private final Provider<UpdateLawn> updateLawnProvider;

    /**
     * The order of these providers must match newInstance and the view model's constructor,
     * because get() passes them on by position.
     */
    public LawnSizeViewModel_Factory(Provider<Context> contextProvider, Provider<GetCurrentUser> getCurrentUserProvider,
            Provider<GetCurrentMower> getCurrentMowerProvider, Provider<UpdateLawn> updateLawnProvider) {
        this.contextProvider = contextProvider;
        this.getCurrentUserProvider = getCurrentUserProvider;
        this.getCurrentMowerProvider = getCurrentMowerProvider;
        this.updateLawnProvider = updateLawnProvider;
    }

    public static LawnSizeViewModel_Factory create(Provider<Context> contextProvider, Provider<GetCurrentUser> getCurrentUserProvider,
            Provider<GetCurrentMower> getCurrentMowerProvider, Provider<UpdateLawn> updateLawnProvider) {
        return new LawnSizeViewModel_Factory(contextProvider, getCurrentUserProvider, getCurrentMowerProvider, updateLawnProvider);
    }

    /**
     * newInstance takes ready-made dependencies, so it can build the model without any provider,
     * and it adds nothing beyond the constructor call.
     */
    public static LawnSizeViewModel newInstance(Context context, GetCurrentUser getCurrentUser, GetCurrentMower getCurrentMower,
            UpdateLawn updateLawn) {
        return new LawnSizeViewModel(context, getCurrentUser, getCurrentMower, updateLawn);
    }

    @Override
    public LawnSizeViewModel get() {
        // The providers are resolved again on each call, so any scoping of these dependencies is
        // decided by the providers and not by this factory.
        return newInstance(contextProvider.get(), getCurrentUserProvider.get(), getCurrentMowerProvider.get(), updateLawnProvider.get());
    }
}

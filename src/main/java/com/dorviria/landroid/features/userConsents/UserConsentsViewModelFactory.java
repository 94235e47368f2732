/*
 * Dagger factory for UserConsentsViewModel: create stores the two use-case providers, and get
 * resolves one GetUserConsents and one UpdateUserConsents from them and passes both to
 * newInstance, the only place here the view model's constructor is called.
 */
package com.dorviria.landroid.features.userConsents;

import app.domain.user.GetUserConsents;
import app.domain.user.UpdateUserConsents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UserConsentsViewModel from the two providers.
 */
public final class UserConsentsViewModelFactory implements Factory<UserConsentsViewModel> {
    private final Provider<GetUserConsents> getUserConsentsProvider;
    private final Provider<UpdateUserConsents> updateUserConsentsProvider;

    public UserConsentsViewModelFactory(Provider<GetUserConsents> getUserConsentsProvider,
                                        Provider<UpdateUserConsents> updateUserConsentsProvider) {
        this.getUserConsentsProvider = getUserConsentsProvider;
        this.updateUserConsentsProvider = updateUserConsentsProvider;
    }

    public static UserConsentsViewModelFactory create(Provider<GetUserConsents> getUserConsentsProvider,
                                                      Provider<UpdateUserConsents> updateUserConsentsProvider) {
        return new UserConsentsViewModelFactory(getUserConsentsProvider, updateUserConsentsProvider);
    }

    /**
     * Takes already-resolved use cases, so code that holds the objects can build the view model
     * without going through providers.
     */
    public static UserConsentsViewModel newInstance(GetUserConsents getUserConsents, UpdateUserConsents updateUserConsents) {
        return new UserConsentsViewModel(getUserConsents, updateUserConsents);
    }

    @Override
    public UserConsentsViewModel get() {
        // Each call asks both providers again; whether they hand back the same objects every time
        // is up to the providers' scope.
        return newInstance(getUserConsentsProvider.get(), updateUserConsentsProvider.get());
    }
}

/*
 * Dagger factory for LockViewModel. get asks the provider for an UpdateMowerLock on each call and
 * builds a new view model with it; the static create and newInstance helpers perform those two
 * steps separately.
 */
package com.dorviria.landroid.features.lock;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.mower.UpdateMowerLock;

public final class LockViewModelFactory implements Factory<LockViewModel> {
    private final Provider<UpdateMowerLock> updateMowerLockProvider;

    public LockViewModelFactory(Provider<UpdateMowerLock> updateMowerLockProvider) {
        this.updateMowerLockProvider = updateMowerLockProvider;
    }

    public static LockViewModelFactory create(Provider<UpdateMowerLock> updateMowerLockProvider) {
        return new LockViewModelFactory(updateMowerLockProvider);
    }

    public static LockViewModel newInstance(UpdateMowerLock updateMowerLock) {
        return new LockViewModel(updateMowerLock);
    }

    @Override
    public LockViewModel get() {
        return newInstance(updateMowerLockProvider.get());
    }
}

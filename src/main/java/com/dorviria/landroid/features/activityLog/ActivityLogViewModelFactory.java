/*
 * Dagger factory that builds ActivityLogViewModel from a provider of the use case.
 */
package com.dorviria.landroid.features.activityLog;

import app.domain.mower.GetMowerActivityLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLogViewModelFactory implements Factory<ActivityLogViewModel>
{
    private final Provider<GetMowerActivityLog> provider;

    public ActivityLogViewModelFactory(Provider<GetMowerActivityLog> getMowerActivityLogProvider)
    {
        provider = getMowerActivityLogProvider;

    }

    public static ActivityLogViewModelFactory create(Provider<GetMowerActivityLog> getMowerActivityLogProvider)
    {
        return new ActivityLogViewModelFactory(getMowerActivityLogProvider);
    }

    public static ActivityLogViewModel newInstance(GetMowerActivityLog getMowerActivityLog)
    {
        return new ActivityLogViewModel(getMowerActivityLog);
    }

    /**
     * Each call asks the provider for a use case and returns a new view model, so nothing is
     * cached here.
     */
    @Override
    public ActivityLogViewModel get()
    {
        return newInstance(provider.get());
    }
}

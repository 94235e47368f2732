/*
 * Dagger factory that builds a new NoWorkingTimeWeekViewModel on every get call, using whatever
 * the stored provider yields for GetAutoScheduleExclusions at that moment. create is equivalent to
 * the constructor, and newInstance skips the provider when a use case is already at hand.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import app.domain.schedule.GetAutoScheduleExclusions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NoWorkingTimeWeekViewModel, not NoWorkingTimeViewModel, from a single
 * GetAutoScheduleExclusions provider.
 */
public final class ExclusionSourceFactory implements Factory<NoWorkingTimeWeekViewModel> {
    private final Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider;

    public ExclusionSourceFactory(Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider) {
        super();
        this.exclusionRepositoryProvider = exclusionRepositoryProvider;
    }

    public static ExclusionSourceFactory create(Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider) {
        return new ExclusionSourceFactory(exclusionRepositoryProvider);
    }

    public static NoWorkingTimeWeekViewModel newInstance(GetAutoScheduleExclusions getAutoScheduleExclusions) {
        return new NoWorkingTimeWeekViewModel(getAutoScheduleExclusions);
    }

    @Override
    public NoWorkingTimeWeekViewModel get() {
        // The provider is asked on each call rather than once at construction, so every view model
        // gets the provider's current value.
        NoWorkingTimeWeekViewModel instance = newInstance(this.exclusionRepositoryProvider.get());
        return instance;
    }
}

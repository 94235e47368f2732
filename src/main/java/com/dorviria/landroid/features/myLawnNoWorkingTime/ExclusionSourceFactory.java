package com.dorviria.landroid.features.myLawnNoWorkingTime;

import app.domain.schedule.GetAutoScheduleExclusions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NoWorkingTimeViewModel2, not NoWorkingTimeViewModel, from a single
 * GetAutoScheduleExclusions provider.
 */
public final class ExclusionSourceFactory implements Factory<NoWorkingTimeViewModel2> {
    private final Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider;

    public ExclusionSourceFactory(Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider) {
        super();
        this.exclusionRepositoryProvider = exclusionRepositoryProvider;
    }

    public static ExclusionSourceFactory create(Provider<GetAutoScheduleExclusions> exclusionRepositoryProvider) {
        return new ExclusionSourceFactory(exclusionRepositoryProvider);
    }

    public static NoWorkingTimeViewModel2 newInstance(GetAutoScheduleExclusions getAutoScheduleExclusions) {
        return new NoWorkingTimeViewModel2(getAutoScheduleExclusions);
    }

    @Override
    public NoWorkingTimeViewModel2 get() {
        // The provider is asked on each call, so each get() returns a new instance.
        NoWorkingTimeViewModel2 instance = newInstance(this.exclusionRepositoryProvider.get());
        return instance;
    }
}

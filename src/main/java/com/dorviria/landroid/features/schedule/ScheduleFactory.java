/*
 * Dagger factory that builds ScheduleDaySlotFormViewModel from a TimeRangeValidator and a Context.
 * get asks both providers on every call and hands the values to newInstance, so each call yields a
 * new view model.
 */
package com.dorviria.landroid.features.schedule;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.domain.schedule.TimeRangeValidator;

public final class ScheduleFactory implements Factory<ScheduleDaySlotFormViewModel> {
    private final Provider<TimeRangeValidator> useCaseProvider;
    private final Provider<Context> contextProvider;

    public ScheduleFactory(Provider<TimeRangeValidator> useCaseProvider, Provider<Context> contextProvider) {
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static ScheduleFactory create(Provider<TimeRangeValidator> useCaseProvider,
            Provider<Context> contextProvider) {
        return new ScheduleFactory(useCaseProvider, contextProvider);
    }

    /**
     * Whatever the parameter names say, the first argument is the validator and the second the
     * Context, passed to the constructor in that order.
     */
    public static ScheduleDaySlotFormViewModel newInstance(TimeRangeValidator createScheduleSlotViewUseCase,
            Context contextUseCase) {
        return new ScheduleDaySlotFormViewModel(createScheduleSlotViewUseCase, contextUseCase);
    }

    @Override
    public ScheduleDaySlotFormViewModel get() {
        return newInstance(useCaseProvider.get(), contextProvider.get());
    }
}

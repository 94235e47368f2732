/*
 * Creates ScheduleWeekViewModel instances for dependency injection. It keeps one provider per use
 * case the view model needs and pulls a value from each one whenever get is called.
 */
package com.dorviria.landroid.features.schedule;

import app.domain.schedule.GetCurrentScheduleMultiSlot;
import app.domain.schedule.UpdateAutoSchedule;
import app.domain.schedule.UpdateMowerScheduleMultiSlot;
import app.domain.schedule.WeekScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ScheduleWeekViewModel from fresh provider values. The arguments are
 * positional, so their order must match the ScheduleWeekViewModel constructor. The parameter types,
 * not the field names, tell which argument is which.
 */
public final class ScheduleViewModelFactory implements Factory<ScheduleWeekViewModel> {
    private final Provider<GetCurrentScheduleMultiSlot> repositoryProvider;
    private final Provider<UpdateMowerScheduleMultiSlot> slotStoreProvider;
    private final Provider<WeekScheduleUseCase> useCasesProvider;
    private final Provider<UpdateAutoSchedule> schedulerProvider;

    public ScheduleViewModelFactory(
            Provider<GetCurrentScheduleMultiSlot> repositoryProvider,
            Provider<UpdateMowerScheduleMultiSlot> slotStoreProvider,
            Provider<WeekScheduleUseCase> useCasesProvider,
            Provider<UpdateAutoSchedule> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.slotStoreProvider = slotStoreProvider;
        this.useCasesProvider = useCasesProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ScheduleViewModelFactory create(
            Provider<GetCurrentScheduleMultiSlot> repositoryProvider,
            Provider<UpdateMowerScheduleMultiSlot> slotStoreProvider,
            Provider<WeekScheduleUseCase> useCasesProvider,
            Provider<UpdateAutoSchedule> schedulerProvider) {
        return new ScheduleViewModelFactory(repositoryProvider, slotStoreProvider, useCasesProvider,
                schedulerProvider);
    }

    /**
     * Builds a view model straight from ready-made values, with no providers involved.
     */
    public static ScheduleWeekViewModel newInstance(
            GetCurrentScheduleMultiSlot getCurrentScheduleMultiSlot,
            UpdateMowerScheduleMultiSlot updateMowerScheduleMultiSlot,
            WeekScheduleUseCase weekScheduleUseCase,
            UpdateAutoSchedule updateAutoSchedule) {
        return new ScheduleWeekViewModel(getCurrentScheduleMultiSlot, updateMowerScheduleMultiSlot,
                weekScheduleUseCase, updateAutoSchedule);
    }

    @Override
    public ScheduleWeekViewModel get() {
        // Every provider is asked again on each call. Whether two view models share an instance
        // therefore depends on how each provider is bound.
        return newInstance(
                repositoryProvider.get(),
                slotStoreProvider.get(),
                useCasesProvider.get(),
                schedulerProvider.get());
    }
}

package com.dorviria.landroid.features.schedule;

import app.domain.schedule.GetCurrentScheduleMultiSlot;
import app.domain.schedule.UpdateAutoSchedule;
import app.domain.schedule.UpdateMowerScheduleMultiSlot;
import app.domain.schedule.WeekScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ScheduleViewModel2 from fresh provider values. The arguments are
 * positional, so their order must match the ScheduleViewModel2 constructor. The parameter types,
 * not the field names, tell which argument is which.
 */
public final class ScheduleViewModelFactory implements Factory<ScheduleViewModel2> {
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

    public static ScheduleViewModelFactory create(
            Provider<GetCurrentScheduleMultiSlot> repositoryProvider,
            Provider<UpdateMowerScheduleMultiSlot> slotStoreProvider,
            Provider<WeekScheduleUseCase> useCasesProvider,
            Provider<UpdateAutoSchedule> schedulerProvider) {
        return new ScheduleViewModelFactory(repositoryProvider, slotStoreProvider, useCasesProvider,
                schedulerProvider);
    }

    /**
     * Builds the view model from ready instances without going through any provider.
     */
    public static ScheduleViewModel2 newInstance(
            GetCurrentScheduleMultiSlot getCurrentScheduleMultiSlot,
            UpdateMowerScheduleMultiSlot updateMowerScheduleMultiSlot,
            WeekScheduleUseCase weekScheduleUseCase,
            UpdateAutoSchedule updateAutoSchedule) {
        return new ScheduleViewModel2(getCurrentScheduleMultiSlot, updateMowerScheduleMultiSlot,
                weekScheduleUseCase, updateAutoSchedule);
    }

    @Override
    public ScheduleViewModel2 get() {
        return newInstance(
                repositoryProvider.get(),
                slotStoreProvider.get(),
                useCasesProvider.get(),
                schedulerProvider.get());
    }
}

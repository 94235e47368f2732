package com.dorviria.landroid.features.schedule;

import f.i.a.e.b.schedule.GetCurrentScheduleMultiSlot;
import f.i.a.e.b.schedule.UpdateAutoSchedule;
import f.i.a.e.b.schedule.UpdateMowerScheduleMultiSlot;
import f.i.a.e.b.schedule.WeekScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ScheduleViewModel from fresh provider values. The arguments are
 * positional, so their order must match the ScheduleViewModel constructor. The parameter types,
 * not the field names, tell which argument is which.
 */
public final class ScheduleViewModelFactory implements Factory<ScheduleViewModel> {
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
    public static ScheduleViewModel newInstance(
            GetCurrentScheduleMultiSlot getCurrentScheduleMultiSlot,
            UpdateMowerScheduleMultiSlot updateMowerScheduleMultiSlot,
            WeekScheduleUseCase weekScheduleUseCase,
            UpdateAutoSchedule updateAutoSchedule) {
        return new ScheduleViewModel(getCurrentScheduleMultiSlot, updateMowerScheduleMultiSlot,
                weekScheduleUseCase, updateAutoSchedule);
    }

    @Override
    public ScheduleViewModel get() {
        return newInstance(
                repositoryProvider.get(),
                slotStoreProvider.get(),
                useCasesProvider.get(),
                schedulerProvider.get());
    }
}

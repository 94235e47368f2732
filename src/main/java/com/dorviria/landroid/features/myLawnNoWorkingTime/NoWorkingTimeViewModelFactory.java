/*
 * Dagger factory that supplies NoWorkingTimeViewModel with its two use cases. create wraps the
 * constructor, and every get call asks both providers for a value and builds a new view model
 * through newInstance. newInstance can also be called directly with use cases already at hand,
 * skipping the providers.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import app.domain.schedule.AutoScheduleExclusionCheck;
import app.domain.schedule.ValidateAutoScheduleExclusionSlot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoWorkingTimeViewModelFactory implements Factory<NoWorkingTimeViewModel> {
    private final Provider<ValidateAutoScheduleExclusionSlot> validateSlotProvider;
    private final Provider<AutoScheduleExclusionCheck> isSameExclusionProvider;

    public NoWorkingTimeViewModelFactory(Provider<ValidateAutoScheduleExclusionSlot> validateSlotProvider, Provider<AutoScheduleExclusionCheck> isSameExclusionProvider) {
        super();
        this.validateSlotProvider = validateSlotProvider;
        this.isSameExclusionProvider = isSameExclusionProvider;
    }

    public static NoWorkingTimeViewModelFactory create(Provider<ValidateAutoScheduleExclusionSlot> validateSlotProvider, Provider<AutoScheduleExclusionCheck> isSameExclusionProvider) {
        return new NoWorkingTimeViewModelFactory(validateSlotProvider, isSameExclusionProvider);
    }

    public static NoWorkingTimeViewModel newInstance(ValidateAutoScheduleExclusionSlot validateSlot, AutoScheduleExclusionCheck isSameExclusion) {
        return new NoWorkingTimeViewModel(validateSlot, isSameExclusion);
    }

    @Override
    public NoWorkingTimeViewModel get() {
        // Both providers are asked on every call, the validation use case first, so each view
        // model gets whatever they yield at that moment.
        NoWorkingTimeViewModel instance = newInstance(this.validateSlotProvider.get(), this.isSameExclusionProvider.get());
        return instance;
    }
}

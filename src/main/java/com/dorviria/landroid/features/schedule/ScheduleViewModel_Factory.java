/*
 * Dagger factory that builds ScheduleViewModel from four providers. get pulls one value from each
 * provider on every call and passes them to newInstance in constructor order, and create is the
 * static way to build the factory itself.
 */
package com.dorviria.landroid.features.schedule;

import app.domain.schedule.GetCurrentScheduleAvailableSlot;
import app.domain.schedule.ScheduleConflictChecker;
import app.domain.schedule.ValidateScheduleSlot;
import app.domain.schedule.WeekScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory
  implements Factory<ScheduleViewModel>
{
  /**
   * The providers are stored in the same order as the view model's constructor parameters, and get
   * relies on that order.
   */
  private final Provider<GetCurrentScheduleAvailableSlot> currentSlotProvider;
  private final Provider<ScheduleConflictChecker> repeatEveryDayProvider;
  private final Provider<ValidateScheduleSlot> validateSlotProvider;
  private final Provider<WeekScheduleUseCase> previewSlotProvider;
  
  public ScheduleViewModel_Factory(Provider<GetCurrentScheduleAvailableSlot> currentSlotProvider, Provider<ScheduleConflictChecker> repeatEveryDayProvider, Provider<ValidateScheduleSlot> validateSlotProvider, Provider<WeekScheduleUseCase> previewSlotProvider)
  {
    this.currentSlotProvider = currentSlotProvider;
    this.repeatEveryDayProvider = repeatEveryDayProvider;
    this.validateSlotProvider = validateSlotProvider;
    this.previewSlotProvider = previewSlotProvider;
  }
  
  public static ScheduleViewModel_Factory create(Provider<GetCurrentScheduleAvailableSlot> currentSlotProvider, Provider<ScheduleConflictChecker> repeatEveryDayProvider, Provider<ValidateScheduleSlot> validateSlotProvider, Provider<WeekScheduleUseCase> previewSlotProvider)
  {
    return new ScheduleViewModel_Factory(currentSlotProvider, repeatEveryDayProvider, validateSlotProvider, previewSlotProvider);
  }
  
  /**
   * Builds the view model straight from ready dependencies, without going through providers.
   */
  public static ScheduleViewModel newInstance(GetCurrentScheduleAvailableSlot getCurrentScheduleAvailableSlot, ScheduleConflictChecker getCurrentScheduleRepeatEveryDay, ValidateScheduleSlot validateScheduleSlot, WeekScheduleUseCase previewMowerScheduleMultiSlot)
  {
    return new ScheduleViewModel(getCurrentScheduleAvailableSlot, getCurrentScheduleRepeatEveryDay, validateScheduleSlot, previewMowerScheduleMultiSlot);
  }
  
  @Override
  public ScheduleViewModel get()
  {
    // Each call asks all four providers again, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(this.currentSlotProvider.get(), this.repeatEveryDayProvider.get(), this.validateSlotProvider.get(), this.previewSlotProvider.get());
  }
}

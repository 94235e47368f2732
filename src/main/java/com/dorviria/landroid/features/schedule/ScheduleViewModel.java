/*
 * Keeps the slot list for one day of a weekly mowing schedule and publishes it, the saved flag and
 * the validated day through LiveData. fetchSchedule sizes the list to the slot count a use case
 * reports. updateProposedSlot and onSlotEdited rewrite and re-sort the list, then run the
 * repeat-every-day check and a week preview that can replace the list again. saveSchedule
 * validates the day and publishes it on success. Each path writes the current slots into the
 * caller's days list at dayIndex before grouping the week, so callers must pass the same list and
 * index for the day being edited.
 */
package com.dorviria.landroid.features.schedule;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.mower.MowerScheduler;
import app.constants.UseCase;
import app.calendar.WeekDay;
import app.result.AppError;
import app.result.Result;
import app.domain.schedule.GetCurrentScheduleAvailableSlot;
import app.domain.schedule.ScheduleConflictChecker;
import app.domain.schedule.ValidateScheduleSlot;
import app.domain.schedule.WeekScheduleUseCase;
import app.mower.schedule.DaySchedule;

import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public final class ScheduleViewModel
  extends BaseViewModel
{
  public static final Companion Companion = new Companion();
  private final GetCurrentScheduleAvailableSlot getCurrentScheduleAvailableSlot;
  /**
   * Its Boolean result is what applyRepeatEveryDay posts to the saved flag.
   */
  private final ScheduleConflictChecker getCurrentScheduleRepeatEveryDay;
  /**
   * Set only by saveSchedule, after validation succeeds.
   */
  private final MutableLiveData<Day> schedule;
  private final MutableLiveData<Boolean> saved;
  /**
   * Working list for the day. Every method reads it and writes it back, and several read it again
   * inside their callbacks.
   */
  private final MutableLiveData<List<TimeSlot>> slots;
  private final WeekScheduleUseCase previewMowerScheduleMultiSlot;
  private final ValidateScheduleSlot validateSlot;
  
  public ScheduleViewModel(GetCurrentScheduleAvailableSlot getCurrentScheduleAvailableSlot, ScheduleConflictChecker getCurrentScheduleRepeatEveryDay, ValidateScheduleSlot validateScheduleSlot, WeekScheduleUseCase previewMowerScheduleMultiSlot)
  {
    this.getCurrentScheduleAvailableSlot = getCurrentScheduleAvailableSlot;
    this.getCurrentScheduleRepeatEveryDay = getCurrentScheduleRepeatEveryDay;
    this.validateSlot = validateScheduleSlot;
    this.previewMowerScheduleMultiSlot = previewMowerScheduleMultiSlot;
    this.slots = new MutableLiveData();
    this.schedule = new MutableLiveData();
    this.saved = new MutableLiveData();
  }
  
  /**
   * Uses the same 24-hour pattern that parseTime tries first, so 9:05 becomes "09:05" and parses
   * back to the same time.
   */
  private final String formatTimeString(LocalTime time)
  {
    return time.toString("HH:mm");
  }
  
  /**
   * Sends the whole week and previewMode to the use case. On success, only the first element of
   * the result pair is passed to onPreview. A failure goes to handleFailure, and any other result
   * type throws NoWhenBranchMatchedException.
   */
  private final void previewSchedules(HashMap<WeekDay, List<DaySchedule>> schedules, int previewMode, Function1<? super HashMap<WeekDay, List<DaySchedule>>, Unit> onPreview)
  {
    this.previewMowerScheduleMultiSlot.execute(new WeekScheduleUseCase.ScheduleInput(schedules, previewMode), result -> {
      if (result instanceof Result.Success)
      {
        HashMap<WeekDay, List<DaySchedule>> preview = (HashMap<WeekDay, List<DaySchedule>>)((Pair)((Result.Success)result).getValue()).getFirst();
        onPreview.invoke(preview);
      }
      else
      {
        if (!(result instanceof Result.Failure)) {
          throw new NoWhenBranchMatchedException();
        }
        handleFailure((AppError)((Result.Failure)result).getError());
      }
      return Unit.INSTANCE;
    });
  }
  
  /**
   * Tries 24-hour text such as "14:30". If that throws, it retries with a 12-hour pattern such as
   * "02 30 PM". When both fail, the second IllegalArgumentException reaches the caller.
   */
  private final LocalTime parseTime(String time)
  {
    LocalTime parsed;
    try
    {
      parsed = LocalTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
    }
    catch (IllegalArgumentException exception)
    {
      parsed = LocalTime.parse(time, DateTimeFormat.forPattern("hh mm a"));
    }
    return parsed;
  }
  
  /**
   * Stores the current slots into days, previews the whole week, then replaces the slot list with
   * the preview's entries for this day only.
   */
  private final void reloadDayEntries(Day schedule, ArrayList<Day> days, int dayIndex, int previewMode)
  {
    Day updated = Companion.withSlots(schedule, this.slots.getValue());
    days.set(dayIndex, updated);
    previewSchedules(ScheduleWeekViewModel.DayScheduleMapper.groupByDay(days), previewMode, schedules -> {
      // If the preview has no entry for this day, the slot list is left as it is.
      List<DaySchedule> daySchedules = schedules.get(ScheduleWeekViewModel.DayScheduleMapper.toDayKey(updated.getName()));
      if (daySchedules != null)
      {
        Collection<TimeSlot> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySchedules, 10));
        for (DaySchedule daySchedule : daySchedules)
        {
          String startTime = daySchedule.getStartTime();
          String endTime = daySchedule.getEndTime();
          String label = daySchedule.getEndTimeWithIncrement();
          // Null times become empty strings, so later string sorting and length checks never see
          // null.
          entries.add(new TimeSlot(updated.getName(), daySchedule.isEdge(), startTime != null ? startTime : "", endTime != null ? endTime : "", daySchedule.getHasIncrement(), label != null ? label : ""));
        }
        // An empty preview keeps the existing slots instead of clearing the list.
        if (!entries.isEmpty()) {
          getSlots().setValue(CollectionsKt.toMutableList(entries));
        }
      }
      return Unit.INSTANCE;
    });
  }
  
  /**
   * Unlike the other use case callbacks, a failure here posts false to the saved flag rather than
   * going through handleFailure.
   */
  private final void applyRepeatEveryDay(Day schedule, ArrayList<Day> days, int dayIndex)
  {
    days.set(dayIndex, Companion.withSlots(schedule, this.slots.getValue()));
    this.getCurrentScheduleRepeatEveryDay.execute(new ScheduleConflictChecker.ScheduleParams(ScheduleWeekViewModel.DayScheduleMapper.groupByDay(days)), result -> {
      if (result instanceof Result.Success) {
        getSavedFlag().setValue((Boolean)((Result.Success)result).getValue());
      } else if (result instanceof Result.Failure) {
        getSavedFlag().setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
    });
  }
  
  public final MutableLiveData<Boolean> getSavedFlag()
  {
    return this.saved;
  }
  
  public final MutableLiveData<Day> getSchedule()
  {
    return this.schedule;
  }
  
  public final MutableLiveData<List<TimeSlot>> getSlots()
  {
    return this.slots;
  }
  
  /**
   * Asks for the number of available slots, fits the day's slots to that count, then runs the
   * repeat-every-day check with the fitted list.
   */
  public final void fetchSchedule(Day schedule, ArrayList<Day> days, int dayIndex)
  {
    this.getCurrentScheduleAvailableSlot.execute(new UseCase.Marker(), result -> {
      if (result instanceof Result.Success)
      {
        List<TimeSlot> list = CollectionsKt.toMutableList(schedule.getSlots());
        int size = list.size();
        int available = ((Number)((Result.Success)result).getValue()).intValue();
        // Pads the list with empty slots before cutting it to the available count
        if (size <= available)
        {
          // Adds one more blank than needed, and the subList cut removes the extra. For example, 2
          // slots with 4 available gives blanks at sizes 2, 3 and 4, so the list holds 5 and keeps
          // the first 4. With 5 slots and 3 available nothing is added and the last 2 are cut.
          while (true)
          {
            list.add(new TimeSlot(schedule.getName(), false, null, null, false, null, 60, null));
            if (size == available) {
              break;
            }
            size++;
          }
        }
        getSlots().setValue(list.subList(0, available));
      }
      else
      {
        // A result that is neither Success nor Failure returns here and skips the repeat check.
        if (!(result instanceof Result.Failure)) {
          return Unit.INSTANCE;
        }
        handleFailure((AppError)((Result.Failure)result).getError());
        List<TimeSlot> list = CollectionsKt.toMutableList(schedule.getSlots());
        // On failure the day is cut to exactly one slot. An empty list gets blanks at sizes 0 and
        // 1 and keeps the first. A list of 3 gets no blanks and keeps its first slot.
        for (int size = list.size(); size <= 1; size++) {
          list.add(new TimeSlot(schedule.getName(), false, null, null, false, null, 60, null));
        }
        getSlots().setValue(list.subList(0, 1));
      }
      // Runs only after the slot list has been set, because applyRepeatEveryDay reads it.
      applyRepeatEveryDay(schedule, days, dayIndex);
      return Unit.INSTANCE;
    });
  }
  
  /**
   * Replaces the two conflicting slots with the proposed one, keeps the slot count, and then runs
   * both the repeat check and the week preview.
   */
  public final void updateProposedSlot(Day schedule, Pair<MowerScheduler.Slot, MowerScheduler.Slot> offensiveSlots, MowerScheduler.Slot proposedSlot, ArrayList<Day> days, int dayIndex, int previewMode)
  {
    List<TimeSlot> list = new ArrayList<>();
    List<TimeSlot> current = this.slots.getValue();
    if (current != null)
    {
      // Stored start and end strings are parsed back into LocalTime so they can be compared with
      // the offensive slots. A slot is dropped only when both its start and its end match the same
      // offensive slot.
      for (TimeSlot slot : current)
      {
        // Slots matching one of the offensive slots are dropped
        if ((Intrinsics.areEqual(offensiveSlots.getFirst().getStartTime(), parseTime(slot.getStartTime())) && Intrinsics.areEqual(offensiveSlots.getFirst().getEndTime(), parseTime(slot.getEndTime())))
            || (Intrinsics.areEqual(offensiveSlots.getSecond().getStartTime(), parseTime(slot.getStartTime())) && Intrinsics.areEqual(offensiveSlots.getSecond().getEndTime(), parseTime(slot.getEndTime())))) {
          continue;
        }
        list.add(slot);
      }
    }
    String name = schedule.getName();
    boolean borderCut = proposedSlot.getBorderCut();
    String startTime = formatTimeString(proposedSlot.getStartTime());
    String endTime = formatTimeString(proposedSlot.getEndTime());
    list.add(new TimeSlot(name, borderCut, startTime, endTime, false, null, 48, null));
    // Sorts by start-time string. Zero-padded HH:mm text sorts in time order, so "09:00" comes
    // before "14:30".
    if (list.size() > 1) {
      CollectionsKt.sortWith(list, new DaySlotComparatorAlt<>());
    }
    List<TimeSlot> currentSlots = this.slots.getValue();
    // The old size is read before the list is replaced. For example, 3 slots with two dropped and
    // one added gives 2, and one blank brings the list back to 3.
    int count = currentSlots != null ? currentSlots.size() : 0;
    for (int size = list.size(); size < count; size++) {
      list.add(new TimeSlot(schedule.getName(), false, null, null, false, null, 60, null));
    }
    // Must be set before the next two calls, because both read the slot list.
    this.slots.setValue(list);
    applyRepeatEveryDay(schedule, days, dayIndex);
    reloadDayEntries(schedule, days, dayIndex, previewMode);
  }
  
  /**
   * Applies the result of a slot edit screen, read from intent extras, to the slot at slotIndex.
   */
  public final void onSlotEdited(Day schedule, ArrayList<Day> days, int dayIndex, int slotIndex, Intent intent, int previewMode)
  {
    List<TimeSlot> list = this.slots.getValue();
    TimeSlot slot;
    if (list != null) {
      slot = list.get(slotIndex);
    } else {
      slot = null;
    }
    // Nothing happens when the list or the intent is null.
    if ((slot != null) && (intent != null))
    {
      boolean isEdgeRoutine = intent.getBooleanExtra("com.dorviria.OUT_EXTRA_DAY_IS_EDGE_ROUTINE", false);
      String startTime = intent.getStringExtra("com.dorviria.OUT_EXTRA_DAY_START_TIME");
      String endTime = intent.getStringExtra("com.dorviria.OUT_EXTRA_DAY_END_TIME");
      // The edge-routine extra is stored through setEnabled.
      slot.setEnabled(isEdgeRoutine);
      slot.setStartTime(startTime != null ? startTime : "");
      slot.setEndTime(endTime != null ? endTime : "");
      list.remove(slotIndex);
      list.add(slotIndex, slot);
      if (list.size() > 1) {
        // Since "" sorts before any non-empty string, the slots with empty start times end up at
        // the front of the list.
        CollectionsKt.sortWith(list, new DaySlotComparator<>());
      }
      // Slots with a start time come first, the empty ones are moved behind them
      Collection<TimeSlot> filled = new ArrayList<>();
      Iterator<TimeSlot> iterator = list.iterator();
      while (iterator.hasNext())
      {
        TimeSlot item = iterator.next();
        if (item.getStartTime().length() > 0) {
          filled.add(item);
        }
      }
      List<TimeSlot> ordered = CollectionsKt.toMutableList(filled);
      int emptyCount = list.size() - ordered.size();
      // After the sort the empty slots are exactly the first emptyCount entries. For example, ["",
      // "08:00", "13:00"] becomes ["08:00", "13:00", ""].
      for (int index = 0; index < emptyCount; index++) {
        ordered.add(list.get(index));
      }
      this.slots.setValue(ordered);
      applyRepeatEveryDay(schedule, days, dayIndex);
      reloadDayEntries(schedule, days, dayIndex, previewMode);
    }
  }
  
  /**
   * Validates a day built from the current slots. On success it publishes the day, building it
   * again from the slots as they are when the callback runs.
   */
  public final void saveSchedule(Day schedule)
  {
    Pair<WeekDay, List<DaySchedule>> weekSchedule = ScheduleWeekViewModel.DayScheduleMapper.toDayEntry(Companion.withSlots(schedule, this.slots.getValue()));
    this.validateSlot.execute(new ValidateScheduleSlot.DaySlots(weekSchedule.getFirst(), weekSchedule.getSecond()), result -> {
      if (result instanceof Result.Success) {
        getSchedule().setValue(Companion.withSlots(schedule, getSlots().getValue()));
      } else if (result instanceof Result.Failure) {
        handleFailure((AppError)((Result.Failure)result).getError());
      }
      return Unit.INSTANCE;
    });
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    /**
     * Builds a Day with the same name and a copy of the slots taken with toList, so later changes
     * to the working list don't reach the Day. A null slot list becomes an empty list.
     */
    public final Day withSlots(Day schedule, List<TimeSlot> slots)
    {
      String name = schedule.getName();
      List<TimeSlot> list;
      if (slots == null || (list = CollectionsKt.toList(slots)) == null) {
        list = CollectionsKt.emptyList();
      }
      return new Day(name, list);
    }
  }
}

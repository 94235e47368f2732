/*
 * Holds the editing state for one day's no-working-time exclusions as LiveData, split into a mower
 * list of GENERIC slots and an irrigation list. loadSchedule fills both lists from a DaySchedule,
 * onSlotActivityResult and replaceSlot edit them, and setExclusionsEnabled toggles the day.
 * loadSchedule, onSlotActivityResult and setExclusionsEnabled then hand the day to
 * persistSchedule, which rebuilds the week and posts the exclusion check's Boolean to saveResult.
 * submitSchedule validates the day, posting it to scheduleResult on success or sending the error
 * to handleFailure. The add flags are recomputed from list sizes after edits and forced false
 * while exclusions are enabled.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.domain.schedule.AutoScheduleExclusionCheck;
import app.domain.schedule.ValidateAutoScheduleExclusionSlot;
import app.mower.schedule.WeekSchedule;
import app.mower.schedule.WeekSchedule.DaySchedule;
import app.mower.schedule.WeekSchedule.TimeSlot;

import com.dorviria.landroid.core.platform.BaseViewModel;

import app.result.Result;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class NoWorkingTimeViewModel extends BaseViewModel {
    /**
     * Both add flags start true; every other LiveData has no value until a load or an action sets
     * it.
     */
    public NoWorkingTimeViewModel(ValidateAutoScheduleExclusionSlot validateAutoScheduleExclusionSlot, AutoScheduleExclusionCheck isSameExclusionForWeek) {
        super();
        this.validateSlotUseCase = validateAutoScheduleExclusionSlot;
        this.isSameExclusionUseCase = isSameExclusionForWeek;
        this.mowerSlots = new MutableLiveData<>();
        this.irrigationSlots = new MutableLiveData<>();
        this.selectedTab = new MutableLiveData<>();
        this.mowerAddEnabled = new MutableLiveData<>(Boolean.valueOf(true));
        this.irrigationAddEnabled = new MutableLiveData<>(Boolean.valueOf(true));
        this.scheduleResult = new MutableLiveData<>();
        this.exclusionsEnabled = new MutableLiveData<>();
        this.saveResult = new MutableLiveData<>();
    }

    
    private final ValidateAutoScheduleExclusionSlot validateSlotUseCase;
    
    private final AutoScheduleExclusionCheck isSameExclusionUseCase;
    
    /**
     * Sorted by start time after loadSchedule or onSlotActivityResult, and null rather than empty
     * when there are no slots; replaceSlot appends without sorting.
     */
    private final MutableLiveData<List<TimeSlot>> mowerSlots;
    
    private final MutableLiveData<List<TimeSlot>> irrigationSlots;
    
    /**
     * 1 means the mower tab and 2 the irrigation tab, matching the request codes in
     * onSlotActivityResult.
     */
    private final MutableLiveData<Integer> selectedTab;
    
    private final MutableLiveData<Boolean> mowerAddEnabled;
    
    private final MutableLiveData<Boolean> irrigationAddEnabled;
    
    /**
     * Receives the submitted day only after validation succeeds.
     */
    private final MutableLiveData<DaySchedule> scheduleResult;
    
    private final MutableLiveData<Boolean> exclusionsEnabled;
    
    /**
     * Holds the exclusion check's answer, or false when the check fails.
     */
    private final MutableLiveData<Boolean> saveResult;

    
    public final MutableLiveData<DaySchedule> getScheduleResult() {
        return this.scheduleResult;
    }

    
    public final MutableLiveData<Boolean> getExclusionsEnabled() {
        return this.exclusionsEnabled;
    }

    
    public final MutableLiveData<Boolean> getSaveResult() {
        return this.saveResult;
    }

    
    // Adding is allowed while a list holds fewer than two slots.
    private final void updateAddEnabled(boolean isEnabled) {
        int visibleSlots;
        // A true argument changes nothing, so callers that must clear the flags set them directly.
        // When it is false, a null list counts as 0: a mower list of 2 slots gives 2 < 2, false,
        // and an empty irrigation list gives true.
        if (!isEnabled) {
            MutableLiveData mutableLiveData = this.mowerAddEnabled;
            List<TimeSlot> value = (List<TimeSlot>) this.mowerSlots.getValue();
            if (value != null) {
                visibleSlots = value.size();
            } else visibleSlots = 0;
            mutableLiveData.setValue(Boolean.valueOf(visibleSlots < 2));
            MutableLiveData mutableLiveData2 = this.irrigationAddEnabled;
            List<TimeSlot> value2 = (List<TimeSlot>) this.irrigationSlots.getValue();
            if (value2 != null) {
                visibleSlots = value2.size();
            } else visibleSlots = 0;
            mutableLiveData2.setValue(Boolean.valueOf(visibleSlots < 2));
        }
    }

    
    // Puts this day into the week's exclusions and posts the use case's answer to saveResult.
    private final void persistSchedule(final DaySchedule schedule, WeekSchedule exclusions) {
        // Copies every day except the one matching schedule's day, then appends schedule, so that
        // day appears exactly once and last. Example: days Mon, Tue, Wed with schedule Tue become
        // Mon, Wed, Tue.
        List newExclusions = new ArrayList();
        for (DaySchedule dailyWeek : exclusions.getDays()) {
            if (dailyWeek.getDay() != schedule.getDay()) {
                newExclusions.add(dailyWeek);
            }
        }
        newExclusions.add(schedule);
        // The week is rebuilt from the new list, so the exclusions list is not altered here; the
        // answer may arrive later through the callback.
        this.isSameExclusionUseCase.execute(new AutoScheduleExclusionCheck.ExclusionParams(new WeekSchedule(newExclusions)), new Function1<Result<? extends AppError, ? extends Boolean>, Unit>() {
            @Override
            public Unit invoke(Result<? extends AppError, ? extends Boolean> result) {
                if (result instanceof Result.Success) {
                    ((MutableLiveData) NoWorkingTimeViewModel.this.getSaveResult()).setValue(((Result.Success) result).getValue());
                } else if (result instanceof Result.Failure) {
                    NoWorkingTimeViewModel.this.getSaveResult().setValue(false);
                }
                return Unit.INSTANCE;
            }
        });
    }

    
    /**
     * Static bridge so the anonymous validation callback can route an error to handleFailure.
     */
    public static void reportError(NoWorkingTimeViewModel $this, AppError failError) {
        $this.handleFailure(failError);
    }

    
    // Returns null when there is no result or the slot was deleted.
    private final TimeSlot slotFromIntent(TimeSlot.SlotReason reason, Intent data) {
        String startTime;
        String endTime;
        TimeSlot slot = null;
        // Null data, as when no result came back, leaves slot null.
        if (data != null) {
            // A missing start or end extra becomes an empty string, so a slot can still be built
            // with empty times.
            String stringExtra = data.getStringExtra("com.dorviria.OUT_EXTRA_DAY_START_TIME");
            if (stringExtra == null) {
                stringExtra = "";
            }
            startTime = stringExtra;
            String stringExtra2 = data.getStringExtra("com.dorviria.OUT_EXTRA_DAY_END_TIME");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            endTime = stringExtra2;
            // The delete flag defaults to false when absent.
            if (!data.getBooleanExtra("com.dorviria.OUT_EXTRA_DELETE", false)) {
                slot = new TimeSlot(reason, startTime, endTime);
            }
        }
        return slot;
    }

    
    public final void submitSchedule(final DaySchedule schedule, boolean exclusionsEnabled) {
        List mowerList = new ArrayList();
        List irrigationList = new ArrayList();
        // Slots are gathered only when exclusions are disabled; an enabled day is submitted with
        // an empty slot list.
        if (!exclusionsEnabled) {
            MutableLiveData mutableLiveData = this.mowerSlots;
            List<TimeSlot> value = (List<TimeSlot>) mutableLiveData.getValue();
            if (value != null) {
                mowerList.addAll(value);
            }
            MutableLiveData mutableLiveData2 = this.irrigationSlots;
            List<TimeSlot> value2 = (List<TimeSlot>) mutableLiveData2.getValue();
            if (value2 != null) {
                irrigationList.addAll(value2);
            }
        }
        List daySlots = new ArrayList();
        daySlots.addAll(mowerList);
        daySlots.addAll(irrigationList);
        // schedule is changed in place before validation, so the caller's object keeps the new
        // slots and flag even if validation fails.
        schedule.setSlots(daySlots);
        schedule.setEnabled(exclusionsEnabled);
        // On success the same changed schedule object is posted to scheduleResult; a failure goes
        // through reportError.
        this.validateSlotUseCase.execute(new ValidateAutoScheduleExclusionSlot.ExclusionSlotInput(schedule), new Function1<Result<? extends AppError, ? extends Unit>, Unit>() {
            @Override
            public Unit invoke(Result<? extends AppError, ? extends Unit> result) {
                if (result instanceof Result.Failure) {
                    NoWorkingTimeViewModel.reportError(NoWorkingTimeViewModel.this, (AppError) ((Result.Failure) result).getError());
                } else if (result instanceof Result.Success) {
                    NoWorkingTimeViewModel.this.getScheduleResult().setValue(schedule);
                }
                return Unit.INSTANCE;
            }
        });
    }

    
    public final void selectIrrigationTab() {
        this.selectedTab.setValue(2);
    }

    
    public final void selectMowerTab() {
        this.selectedTab.setValue(1);
    }

    
    public final MutableLiveData<Boolean> getIrrigationAddEnabled() {
        return this.irrigationAddEnabled;
    }

    
    public final MutableLiveData<Boolean> getMowerAddEnabled() {
        return this.mowerAddEnabled;
    }

    
    public final MutableLiveData<Integer> getSelectedTab() {
        return this.selectedTab;
    }

    
    public final MutableLiveData<List<TimeSlot>> getIrrigationSlots() {
        return this.irrigationSlots;
    }

    
    public final MutableLiveData<List<TimeSlot>> getMowerSlots() {
        return this.mowerSlots;
    }

    
    public final void loadSchedule(DaySchedule schedule, WeekSchedule exclusions) {
        // Sorts only lists of two or more, and stores an empty generic list as null, the same as a
        // day without generic slots.
        if (schedule.getHasGenericSlots()) {
            List mowerSlotsList = new ArrayList(schedule.getGenericSlots());
            if (mowerSlotsList.size() > 1) {
                Collections.sort(mowerSlotsList, new NoWorkingTimeSlotComparatorA());
            }
            this.mowerSlots.setValue(mowerSlotsList.isEmpty() ? null : mowerSlotsList);
        } else {
            this.mowerSlots.setValue(null);
        }
        if (schedule.getHasIrrigation()) {
            List irrigationSlotsList = new ArrayList(schedule.getIrrigationSlots());
            if (irrigationSlotsList.size() > 1) {
                Collections.sort(irrigationSlotsList, new NoWorkingTimeSlotComparatorB());
            }
            // Same rule as the mower list: a non-empty list is stored, otherwise null.
            this.irrigationSlots.setValue(irrigationSlotsList.isEmpty() ^ true ? irrigationSlotsList : null);
        } else {
            this.irrigationSlots.setValue(null);
        }
        // Recomputes the add flags only for a disabled day; for an enabled day the block below
        // forces both false.
        updateAddEnabled(schedule.getEnabled());
        // Persisting on load posts an initial saveResult for the day as loaded.
        persistSchedule(schedule, exclusions);
        // exclusionsEnabled is written only when the day is enabled; a disabled day leaves its
        // earlier value.
        if (schedule.getEnabled()) {
            this.exclusionsEnabled.setValue(true);
            this.mowerAddEnabled.setValue(false);
            this.irrigationAddEnabled.setValue(false);
        }
    }

    
    // Drops the two conflicting slots (matched by start and end time) and adds the proposed one.
    public final void replaceSlot(Pair<TimeSlot, TimeSlot> offensiveSlots, TimeSlot proposedSlot) {
        // The list is chosen by the proposed slot's reason; any other reason edits no list but
        // still recomputes the flags.
        if (proposedSlot.getReason() == TimeSlot.SlotReason.GENERIC) {
            List newList = new ArrayList();
            List<TimeSlot> value = (List<TimeSlot>) this.mowerSlots.getValue();
            if (value != null) {
                for (TimeSlot slot : value) {
                    // A slot is dropped when its start and end both equal either member of the
                    // pair, so every duplicate of a conflicting slot goes too. Example: [A, B, C]
                    // with pair (A, B) and proposed D becomes [C, D].
                    if (Objects.equals(offensiveSlots.getFirst().getStartTime(), slot.getStartTime()) && Objects.equals(offensiveSlots.getFirst().getEndTime(), slot.getEndTime())
                            || Objects.equals(offensiveSlots.getSecond().getStartTime(), slot.getStartTime()) && Objects.equals(offensiveSlots.getSecond().getEndTime(), slot.getEndTime())) {
                        continue;
                    }
                    newList.add(slot);
                }
            }
            // Appended without sorting and never stored as null, since the list holds at least the
            // proposed slot.
            newList.add(proposedSlot);
            this.mowerSlots.setValue(newList);
        } else if (proposedSlot.getReason() == TimeSlot.SlotReason.IRRIGATION) {
            List newList2 = new ArrayList();
            List<TimeSlot> value2 = (List<TimeSlot>) this.irrigationSlots.getValue();
            if (value2 != null) {
                for (TimeSlot slot2 : value2) {
                    if (Objects.equals(offensiveSlots.getFirst().getStartTime(), slot2.getStartTime()) && Objects.equals(offensiveSlots.getFirst().getEndTime(), slot2.getEndTime())
                            || Objects.equals(offensiveSlots.getSecond().getStartTime(), slot2.getStartTime()) && Objects.equals(offensiveSlots.getSecond().getEndTime(), slot2.getEndTime())) {
                        continue;
                    }
                    newList2.add(slot2);
                }
            }
            newList2.add(proposedSlot);
            this.irrigationSlots.setValue(newList2);
        }
        // Nothing is persisted here, unlike the other edits.
        updateAddEnabled(false);
    }

    
    // requestCode 1 edits mower slots, 2 irrigation slots; position -1 appends a new slot.
    public final void onSlotActivityResult(int requestCode, int position, Intent data, DaySchedule schedule, WeekSchedule exclusions) {
        // Works on a copy of the current list, so the LiveData changes only through the setValue
        // calls below.
        List slots = new ArrayList();
        TimeSlot slot = null;
        // Any other request code leaves the copy empty and the slot null, so neither list is
        // replaced, yet the day is still rebuilt and persisted.
        if (requestCode == 1) {
            List value = (List<TimeSlot>) this.mowerSlots.getValue();
            if (value == null) {
                value = new ArrayList();
            }
            slots.addAll(value);
            slot = slotFromIntent(TimeSlot.SlotReason.GENERIC, data);
        } else if (requestCode == 2) {
            List value2 = (List<TimeSlot>) this.irrigationSlots.getValue();
            if (value2 == null) {
                value2 = new ArrayList();
            }
            slots.addAll(value2);
            slot = slotFromIntent(TimeSlot.SlotReason.IRRIGATION, data);
        }
        // On append, a deletion result (null slot) adds nothing.
        if (position == -1) {
            if (slot != null) {
                slots.add(slot);
            }
        } else {
            // Otherwise the slot at position is replaced, or just removed on deletion; position
            // must lie within the list. Example: [A, B] at position 0 with edited A2 becomes [A2,
            // B], then sorting may reorder it.
            if (!slots.isEmpty()) {
                slots.remove(position);
            }
            if (slot != null) {
                slots.add(position, slot);
            }
        }
        if (slots.size() > 1) {
            Collections.sort(slots, new NoWorkingTimeSlotComparatorC());
        }
        if (requestCode == 1) {
            // An empty result is stored as null, so deleting the last slot clears the LiveData.
            this.mowerSlots.setValue(slots.isEmpty() ^ true ? slots : null);
        } else if (requestCode == 2) {
            this.irrigationSlots.setValue(slots.isEmpty() ^ true ? slots : null);
        }
        updateAddEnabled(false);
        // The day's slots are rebuilt from both lists, mower first, so the persisted day reflects
        // an edit of either kind.
        List daySlots = new ArrayList();
        if (this.mowerSlots.getValue() != null) {
            List value3 = (List<TimeSlot>) this.mowerSlots.getValue();
            daySlots.addAll(value3);
        }
        if (this.irrigationSlots.getValue() != null) {
            List value4 = (List<TimeSlot>) this.irrigationSlots.getValue();
            daySlots.addAll(value4);
        }
        schedule.setSlots(daySlots);
        persistSchedule(schedule, exclusions);
    }

    
    public final void setExclusionsEnabled(boolean isEnabled, DaySchedule schedule, WeekSchedule exclusions) {
        this.exclusionsEnabled.setValue(isEnabled);
        // Enabling blocks adding on both tabs; disabling restores the flags from the current list
        // sizes.
        if (isEnabled) {
            this.mowerAddEnabled.setValue(false);
            this.irrigationAddEnabled.setValue(false);
        } else {
            updateAddEnabled(false);
        }
        // The flag is set on the day before persisting, so saveResult answers for the changed day.
        schedule.setEnabled(isEnabled);
        persistSchedule(schedule, exclusions);
    }
}

/*
 * Holds the week of no-working-time day schedules that the screen edits, along with an optional
 * confirmed flag. loadSchedule either uses a schedule passed in or fetches exclusions through the
 * use case, and both paths store it through updateSchedule. onScheduleEdited merges a day returned
 * from an edit screen into the stored list. emitSchedule then publishes the result paired with the
 * flag, so it only works after a schedule has been loaded.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.result.Result
import app.domain.schedule.GetAutoScheduleExclusions
import app.mower.schedule.WeekSchedule
import app.mower.schedule.WeekSchedule.DaySchedule
import app.constants.UseCase.Marker as NoParams
import com.dorviria.landroid.core.platform.BaseViewModel
import javax.inject.Inject

class NoWorkingTimeWeekViewModel @Inject constructor(
    private val exclusionsUseCase: GetAutoScheduleExclusions
) : BaseViewModel() {

    /**
     * The same week as scheduleItems, rebuilt as a WeekSchedule after every load or edit.
     */
    val scheduleLiveData = MutableLiveData<WeekSchedule>()
    /**
     * The working list of days that edits are applied to and that emitSchedule reads.
     */
    val scheduleItems = MutableLiveData<List<DaySchedule>>()
    val scheduleWithFlag = MutableLiveData<Pair<WeekSchedule, Boolean?>>()
    val toggleState = MutableLiveData<Boolean>()

    var confirmed: Boolean? = null
        private set

    fun updateConfirmed(isConfirmed: Boolean) {
        confirmed = isConfirmed
    }

    /**
     * Keeps the two LiveData values in step, so scheduleItems is never stale relative to
     * scheduleLiveData.
     */
    private fun updateSchedule(schedule: WeekSchedule) {
        scheduleLiveData.value = schedule
        scheduleItems.value = schedule.days.toList()
    }

    fun emitSchedule() {
        // If no schedule has loaded yet, scheduleItems is null and the !! throws.
        scheduleWithFlag.value = Pair(WeekSchedule(scheduleItems.value!!), confirmed)
    }

    fun loadSchedule(schedule: WeekSchedule?, isConfirmed: Boolean?) {
        confirmed = isConfirmed

        // A supplied schedule skips the use case entirely; the flag is still taken from the call.
        if (schedule != null) {
            updateSchedule(schedule)
            return
        }

        exclusionsUseCase.execute(NoParams()) {
            when (it) {
                is Result.Success -> updateSchedule(it.value)
                is Result.Failure -> handleFailure(it.error)
            }
        }
    }

    /**
     * The index is only used for a single-day edit; an all-day edit ignores it.
     */
    fun onScheduleEdited(index: Int, intent: Intent?) {
        val currentSchedule = scheduleItems.value
        if (currentSchedule != null && intent != null) {
            val mutableSchedule = intent.getSerializableExtra("INTENT_OUT_SCHEDULE") as DaySchedule
            val mutableAllDay = intent.getBooleanExtra("INTENT_OUT_SCHEDULE_ALL_DAY", false)
            val pairList = currentSchedule.toMutableList()
            if (mutableAllDay) {
                // This mutates the existing DaySchedule objects in place, so the previous list
                // value sees the change too; each day gets its own copy of the slots list.
                for (i in pairList.indices) {
                    pairList[i].slots = mutableSchedule.slots.toMutableList()
                    pairList[i].enabled = mutableSchedule.enabled
                }
            } else {
                pairList[index] = mutableSchedule
            }
            // Both LiveData values are replaced so observers receive a new list and a new
            // WeekSchedule.
            scheduleItems.value = pairList
            scheduleLiveData.value = WeekSchedule(pairList)
        }
    }
}

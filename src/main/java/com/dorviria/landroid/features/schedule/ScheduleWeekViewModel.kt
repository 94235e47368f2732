/*
 * Holds the weekly mowing schedule being edited, as a list of named days with time slots, and
 * turns it into the boxes the schedule screen shows. loadSchedule first publishes seven empty
 * days, then replaces them with the stored schedule and its +/- setting. Edits come back through
 * onScheduleResult, and each +/- tap asks the preview use case to recompute the week. The
 * companion converts the day list into a WeekDay-keyed map, which the preview and both save
 * methods send with the current setting, reporting progress through the loading and success
 * LiveData.
 */
package com.dorviria.landroid.features.schedule

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.constants.UseCase
import app.calendar.WeekDay
import app.domain.schedule.GetCurrentScheduleMultiSlot
import app.domain.schedule.UpdateAutoSchedule
import app.domain.schedule.UpdateMowerScheduleMultiSlot
import app.domain.schedule.WeekScheduleUseCase
import app.mower.schedule.DaySchedule
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.schedule.box.ScheduleBox
import com.dorviria.landroid.features.schedule.box.ScheduleButtonBox
import com.dorviria.landroid.features.schedule.box.ScheduleIncrementBox
import app.result.AppError
import app.result.Result
import it.positec.landroid.R
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * View model handling schedules.
 *
 * @property getCurrentSchedule Use case to get current mower schedule.
 * @property updateMowerSchedule Use case to update mower schedule.
 * @property previewMowerScheduleMultiSlot Use case to preview mower schedule.
 * @property updateAutoSchedule Use case to update auto schedule state.
 */
class ScheduleWeekViewModel(
    private val getCurrentSchedule: GetCurrentScheduleMultiSlot,
    private val updateMowerSchedule: UpdateMowerScheduleMultiSlot,
    private val previewMowerScheduleMultiSlot: WeekScheduleUseCase,
    private val updateAutoSchedule: UpdateAutoSchedule,
) : BaseViewModel() {

    /**
     * LiveData holding UI items to display for schedule screen.
     */
    val itemsLiveData = MutableLiveData<List<ScheduleBox>>()

    /**
     * LiveData holding information about current day schedules.
     */
    val dayScheduleLiveData = MutableLiveData<List<ViewDaySchedule>>()

    /**
     * LiveData holding information about save operation success.
     */
    val saveSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData holding information about ongoing save request.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData holding current advise (+/-) time setting in 10% increments.
     */
    val incrementLiveData = MutableLiveData<Int>()
    /**
     * Set on each createControlItems call so the +/- click handlers can update the shown
     * percentage at once, before any preview reply rebuilds the boxes; reading it before the first
     * publishItems throws.
     */
    private lateinit var scheduleIncrementBox :ScheduleIncrementBox


    /**
     * The setting counts tenths, so -3 gives "-30%" and 10 gives "100%".
     */
    private fun formatPercent(value: Int): String = "${value * 10}%"

    /**
     * Builds the three controls that follow the day boxes: the percentage box, then a decrease and
     * an increase button that step the setting by one within -10..10. A missing setting counts as
     * 0.
     */
    private fun createControlItems(context: Context): List<ScheduleBox> {
        val result = mutableListOf<ScheduleBox>()
        val incrementBox = ScheduleIncrementBox(context)
        incrementBox.customize(
            formatPercent(incrementLiveData.value ?: 0), null,
        )
        incrementBox.showInfoDialog(R.layout.dialog_schedule_increments_decrements, InfoDialogSetup)
        scheduleIncrementBox = incrementBox

        result.add(incrementBox)

        val decreaseButton =  ScheduleButtonBox(context).also { box ->
            box.customize(null, null)
            box.increase = false
            box.icon = R.drawable.ic_decrease
            // Enabled state is fixed when the box is built and changes only when a later
            // publishItems rebuilds the controls, for example after a successful preview.
            box.enable = (incrementLiveData.value ?: 0) > -10
            box.setOnClickListener {
                if (box.enable) {
                    // The bound is checked again because box.enable can be stale: at -10 a tap
                    // leaves the value as it is but still refreshes the title and runs a preview.
                    if ((incrementLiveData.value ?: 0) > -10) {
                        incrementLiveData.value = (incrementLiveData.value ?: 0) - 1
                    }
                    scheduleIncrementBox.boxTitle = formatPercent(incrementLiveData.value?: 0)
                    previewSchedule(context)
                }
            }
        }
        result.add(decreaseButton)

        val increaseButton =  ScheduleButtonBox(context).also { box ->
            box.customize(null, null)
            box.increase = true
            box.icon = R.drawable.ic_increase
            // Mirrors the decrease button at the upper bound of 10.
            box.enable = (incrementLiveData.value ?: 0) < 10
            box.setOnClickListener {
                if (box.enable) {
                    if ((incrementLiveData.value ?: 0) < 10) {
                        incrementLiveData.value = (incrementLiveData.value ?: 0) + 1
                    }
                    scheduleIncrementBox.boxTitle = formatPercent(incrementLiveData.value?: 0)
                    previewSchedule(context)
                }
            }
        }

        result.add(increaseButton)
        return result
    }

    /**
     * One box per day, titled with the day name and showing that day's slots.
     */
    private fun createDayItem(
        context: Context,
        schedule: ViewDaySchedule,
    ): ScheduleBox {
        val box = ScheduleBox(context)
        box.customize(
            schedule.name,
            schedule.slots
        )
        return box
    }

    /**
     * Used for the all-days result: keeps the target day's name but swaps its slots for copies of
     * the edited day's slots, so every day gets the same periods under its own name.
     */
    private fun mergeDay(schedule: ViewDaySchedule, allDay: ViewDaySchedule ): ViewDaySchedule {
        val merged = mutableListOf<TimeSlot>()
        for(timeSlot in allDay.slots){
            merged.add(TimeSlot(
                schedule.name,
                timeSlot.enabled,
                timeSlot.startTime,
                timeSlot.endTime,
                timeSlot.incremented,
                timeSlot.endTimeWithIncrement
            ))
        }
        return ViewDaySchedule(schedule.name, merged)
    }

    /**
     * Sends the current days, grouped by WeekDay, with the setting to the preview use case. On
     * success the returned days replace dayScheduleLiveData and the screen is rebuilt; on failure
     * handleFailure gets the error and the shown schedule stays as it was.
     */
    @SuppressLint("DefaultLocale")
    private fun previewSchedule(context: Context) =
        previewMowerScheduleMultiSlot.execute(WeekScheduleUseCase.ScheduleInput(groupByDay(dayScheduleLiveData.value), incrementLiveData.value?: 0)) {
            when (it) {
                is Result.Failure<*> -> handleFailure(it.error as AppError)
                is Result.Success<*> -> {
                    // Only the map half of the returned pair is read; incrementLiveData keeps its
                    // value.
                    val slot = (it.value as Pair<HashMap<WeekDay, List<DaySchedule>>, Int>).first
                    val result = mutableListOf<ViewDaySchedule>()
                    for ((day, slots)in slot) {
                        val timeslots = mutableListOf<TimeSlot>()
                        // Missing times become empty strings here; appendEntries turns them back
                        // into null when the schedule is sent again.
                        slots.map { s ->  timeslots.add(TimeSlot(
                            dayNames[day.value].capitalize(),
                            s.isEdge,
                            s.startTime ?: "",
                            s.endTime ?: "",
                            s.hasIncrement,
                            s.endTimeWithIncrement ?: ""
                        ))
                        }
                        // Names are rebuilt from dayNames by WeekDay value and capitalised, and
                        // toDayKey matches them without regard to case when mapping back.
                        result.add(ViewDaySchedule(dayNames[day.value].capitalize(), timeslots))
                    }
                    dayScheduleLiveData.value = result
                    publishItems(context, result)
                }
            }
        }

    /**
     * Day boxes come first in list order, then the three control boxes; each call creates new
     * boxes for the given context.
     */
    private fun publishItems(context: Context, items: List<ViewDaySchedule>) {
        val result = mutableListOf<ScheduleBox>()
        items.forEach {
            result.add(createDayItem(context, it))
        }
        result.addAll(createControlItems(context))
        itemsLiveData.value = result
    }

    /**
     * Handle result of time periods input for single day.
     * @param requestCode Internal id of edited day.
     * @param data Communication object received from edit time periods dialog.
     */
    fun onScheduleResult(
        context: Context,
        requestCode: Int,
        data: Intent?,
    ) {
        // Nothing happens until a schedule has been published and the dialog has returned data.
        val currentSchedule = dayScheduleLiveData.value
        if (currentSchedule != null && data != null) {
            // The cast throws if the extra is missing or holds another type.
            val day = data.getSerializableExtra("INTENT_OUT_SCHEDULE") as ViewDaySchedule
            val allDay = data.getBooleanExtra("INTENT_OUT_SCHEDULE_ALL_DAY", false)
            val items = currentSchedule.toMutableList()
            // With the all-days flag every day in the list gets the returned slots through
            // mergeDay and requestCode is not used; otherwise requestCode must be a valid index
            // into the current list, or the assignment throws.
            if (allDay) {
                for (i in items.indices) {
                    day.let {
                        items[i] = mergeDay(items[i], it)
                    }
                }
            } else {
                items[requestCode] = day
            }

            dayScheduleLiveData.value = items
            publishItems(
                context,
                items,
            )
        }
    }

    /**
     * Post request to update Mower schedule.
     */
    fun saveMowerSchedule() {
        // Loading stays true until the update callback runs, whatever its result.
        loadingLiveData.value = true
        // The grouped map is copied into a HashMap with List-typed values, the type the request is
        // built with; a null day list sends an empty map.
        updateMowerSchedule.execute(
            UpdateMowerScheduleMultiSlot.MultiSlotScheduleRequest(
                HashMap<WeekDay, List<DaySchedule>>(groupByDay(dayScheduleLiveData.value)),
                incrementLiveData.value ?: 0,
            ),
        ) {
            loadingLiveData.value = false
            when (it) {
                is Result.Failure -> handleFailure(it.error)
                is Result.Success -> saveSuccessLiveData.value = true
            }
        }
    }

    /**
     * Post request to update auto schedule settings, then update Mower schedule.
     */
    fun saveAutoSchedule() {
        // Loading covers both calls: it is cleared when the auto-schedule update fails, or else
        // after the schedule update, which runs only once the first call has succeeded.
        loadingLiveData.value = true
        updateAutoSchedule.execute(
            UpdateAutoSchedule.Params(false),
        ) { result ->
            when (result) {
                is Result.Failure -> {
                    loadingLiveData.value = false
                    handleFailure(result.error)
                }
                is Result.Success -> {
                    updateMowerSchedule.execute(
                        UpdateMowerScheduleMultiSlot.MultiSlotScheduleRequest(
                            HashMap<WeekDay, List<DaySchedule>>(groupByDay(dayScheduleLiveData.value)),
                            incrementLiveData.value ?: 0,
                        ),
                    ) {
                        loadingLiveData.value = false
                        when (it) {
                            is Result.Failure -> handleFailure(it.error)
                            is Result.Success -> saveSuccessLiveData.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Get Mower schedule.
     */
    @SuppressLint("DefaultLocale")
    fun loadSchedule(context: Context) {
        // Seven empty days are shown straight away, so the screen has boxes before the stored
        // schedule arrives; on failure they stay in place.
        dayScheduleLiveData.value = defaultSchedules
        publishItems(context, defaultSchedules.toMutableList())
        getCurrentSchedule.execute(UseCase.Marker()) {
            when (it) {
                is Result.Success -> {
                    val value = it.value
                    // Set before publishItems so the rebuilt controls show the stored percentage
                    // and the matching enabled state.
                    incrementLiveData.value = value.second
                    val result = mutableListOf<ViewDaySchedule>()
                    for ((day, slots)in value.first) {
                        val timeslots = mutableListOf<TimeSlot>()
                        slots.map { s ->  timeslots.add(TimeSlot(
                            dayNames[day.value].capitalize(),
                            s.isEdge,
                            s.startTime ?: "",
                            s.endTime ?: "",
                            s.hasIncrement,
                            s.endTimeWithIncrement ?: ""
                        ))
                        }
                        result.add(ViewDaySchedule(dayNames[day.value].capitalize(), timeslots))
                    }
                    dayScheduleLiveData.value = result
                    publishItems(context, result)
                }
                is Result.Failure -> handleFailure(it.error)
            }
        }
    }

    /**
     * Converts between day names in the default locale and WeekDay-keyed server entries.
     */
    companion object DayScheduleMapper {

        // first element of array is empty
        private val dayNames = DateFormatSymbols().weekdays

        /**
         * Map week day name to week day ID.
         * @param name Name of week day (in default locale).
         * @return Apps internal week day ID.
         */
        fun toDayKey(name: String): WeekDay {
            // Case is ignored, so "Monday" and "monday" match the same entry; a name that is not a
            // weekday makes first throw NoSuchElementException.
            val day = dayNames.first { it.toLowerCase(Locale.getDefault()) == name.toLowerCase(Locale.getDefault()) }
            // The key comes from the name's index in the weekdays array, so indices run 1..7 in
            // Calendar order, Sunday first.
            return WeekDay.fromValue(dayNames.indexOf(day))
        }

        private fun appendEntries(
            dayKey: WeekDay,
            schedule: ViewDaySchedule,
            result: MutableList<DaySchedule>,
        ): List<DaySchedule> {
            // One DaySchedule per slot; a slot missing either its start or end time is sent with
            // both times null, so start "08:00" with end "" gives null and null.
            for (slot in schedule.slots) {
                result.add(DaySchedule(
                    if (slot.startTime.isNotEmpty() && slot.endTime.isNotEmpty()) slot.startTime else null,
                    if (slot.startTime.isNotEmpty() && slot.endTime.isNotEmpty()) slot.endTime else null,
                    null, false, slot.enabled, dayKey
                ))
            }
            return result
        }

        /**
         * Create server schedule representation for single day.
         * @param viewDaySchedule Internal representation of day's periods.
         * @return Server representation  of day's periods.
         */
        fun toDayEntry(viewDaySchedule: ViewDaySchedule): Pair<WeekDay,  List<DaySchedule>> {
            val dayKey = toDayKey(viewDaySchedule.name)
            val result = mutableListOf<DaySchedule>()
            appendEntries(dayKey, viewDaySchedule, result)
            return Pair(dayKey, result)
        }

        /**
         * Create server representation for mower schedule.
         * @param schedule Collection of schedules (internal representation) for each day.
         * @return Server representation of mower schedule.
         */
        fun groupByDay(schedule: List<ViewDaySchedule>?): HashMap<WeekDay, MutableList<DaySchedule>> {
            val result = HashMap<WeekDay, MutableList<DaySchedule>>()
            schedule?.forEach { daySchedule ->
                val dayKey = toDayKey(daySchedule.name)
                // Entries with the same day name are merged, the second appending its slots to the
                // list already stored for that WeekDay.
                val entry = result[dayKey] ?: mutableListOf()
                appendEntries(dayKey, daySchedule, entry)
                result[dayKey] = entry
            }
            return result
        }
    }

    /**
     * Built at construction from dayNames without the empty first entry, giving seven capitalised
     * days with no slots, in Calendar order from Sunday.
     */
    @SuppressLint("DefaultLocale")
    private val defaultSchedules = dayNames.filter { it.isNotEmpty() }
        .map { ViewDaySchedule(it.capitalize(), mutableListOf())}
}

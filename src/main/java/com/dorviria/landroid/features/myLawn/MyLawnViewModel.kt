/*
 * Builds the My Lawn screen as a set of boxes and keeps a local copy of the auto-schedule settings
 * that the user edits on other screens. load must run first: it creates the boxes, fills them and
 * fetches the mower, whose callback publishes the box list and starts the schedule, lawn size,
 * rain delay and multizone loads. Each edit screen returns through onActivityResult under a fixed
 * request code; that method updates the matching field and redraws the box values.
 * updateAutoSchedule sends the collected fields, then the exclusions if any were edited, and sets
 * loadingLiveData to true only after every save succeeds.
 */
package com.dorviria.landroid.features.myLawn

import android.content.Intent
import android.util.Log
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.getCustomView
import app.constants.UseCase
import app.result.AppError as Failure
import app.domain.mower.GetCurrentMower
import app.domain.mower.GetCurrentRainDelay
import domain.mower.status.MowerInfo
import app.mower.multizone.GetMultiZone
import app.domain.schedule.GetCurrentAutoSchedule
import app.domain.schedule.GetCurrentSchedule
import app.domain.schedule.UpdateAutoSchedule
import app.domain.schedule.UpdateAutoScheduleExclusions
import app.mower.schedule.AutoScheduleSettings.GrassType
import app.mower.schedule.AutoScheduleSettings.ScheduleLimits
import app.mower.schedule.AutoScheduleSettings.SoilType
import app.mower.schedule.WeekSchedule as AutoScheduleExclusions
import app.domain.user.GetCurrentUser
import app.user.profile.UnitSystem
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.common.extensions.prefixWithBrandName
import com.dorviria.landroid.extensions.setTopRadius
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox
import com.dorviria.landroid.features.myLawn.view.MyLawnSwitchBox
import com.dorviria.landroid.features.units.Unit
import com.dorviria.landroid.features.units.UnitsKt
import app.result.Result as Either
import it.positec.landroid.R
import java.text.DecimalFormat

/**
 * Each use case is run with execute and a callback that receives either Success with a value or
 * Failure with an AppError. Every Failure branch in this class, except the multizone
 * UpdateRequired case, goes to handleFailure.
 */
class MyLawnViewModel(
    private val getCurrentMower: GetCurrentMower,
    private val getCurrentRainDelay: GetCurrentRainDelay,
    private val getCurrentSchedule: GetCurrentSchedule,
    private val getCurrentAutoSchedule: GetCurrentAutoSchedule,
    private val updateAutoSchedule: UpdateAutoSchedule,
    private val updateAutoScheduleExclusions: UpdateAutoScheduleExclusions,
    private val getMultiZone: GetMultiZone,
    private val getCurrentUser: GetCurrentUser
) : BaseViewModel() {

    /**
     * Holds the ordered boxes for the screen. Only the mower callback in onMower sets it, and it
     * adds the rain delay box only when the mower is locked.
     */
    val boxesLiveData: MutableLiveData<List<MyLawnBox>> = MutableLiveData()
    /**
     * Set to true only when a save finishes: after updateAutoSchedule, or after updateExclusions
     * when exclusions were edited. Nothing here sets it back to false.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private var mowerName = ""
    /**
     * lawnSizeSet and positionKnown gate turning auto schedule on in applyAutoScheduleState. Lawn
     * size is checked first, then position.
     */
    private var lawnSizeSet = false
    private var positionKnown = false
    private var zoneSelected = false
    /**
     * Stays null until loadScheduleState succeeds. Null and false both show Off on the schedule
     * box.
     */
    private var scheduleEnabled: Boolean? = null
    /**
     * -1 means no boost chosen. The value is sent unchanged in UpdateAutoSchedule.Params, so an
     * unset level goes out as -1.
     */
    private var boostLevel = -1

    /**
     * Null in these fields means not loaded or not chosen, and null values are passed as they are
     * to the save call.
     */
    private var exclusionsEnabled: Boolean? = null
    /**
     * Only request 1004 sets this. A non-null value makes updateAutoSchedule also call
     * updateExclusions.
     */
    private var autoScheduleExclusions: AutoScheduleExclusions? = null
    private var grassSpecies: GrassType? = null
    private var soilType: SoilType? = null
    private var irrigationEnabled: Boolean? = null
    private var nutritionValues: ScheduleLimits? = null
    /**
     * Used as the fallback value when a 1008 or 1009 result has no extra; if multizone was never
     * loaded, the fallback is false.
     */
    private var multiZoneEnabled: Boolean? = null
    private var nonWorkingTimeEnabled: Boolean? = null

    /**
     * These boxes are created only in createBoxes, which load calls. Touching them before load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sizeBox: MyLawnBox
    private lateinit var grassSpeciesBox: MyLawnBox
    private lateinit var soilTypeBox: MyLawnBox
    private lateinit var irrigationBox: MyLawnBox
    private lateinit var nutritionBox: MyLawnBox
    private lateinit var autoScheduleBox: MyLawnSwitchBox
    private lateinit var multiZoneBox: MyLawnBox
    private lateinit var scheduleBox: MyLawnBox
    private lateinit var rainDelayBox: MyLawnBox

    /**
     * Records the multizone state, shows Yes or No, and registers a click handler whose target
     * depends on the state. Enabled opens the level screen under 1008. Disabled opens the presence
     * screen under 1007, and its result chains on to the management screen.
     */
    private fun applyMultiZone(enabled: Boolean, navigator: Navigator, fragmentActivity: FragmentActivity) {
        multiZoneEnabled = enabled
        multiZoneBox.setValue(if (enabled) R.string.common_yes else R.string.common_no)
        setBoxClickListener(multiZoneBox) {
            if (enabled) {
                navigator.showMultiZoneLevel(fragmentActivity, isTraining = false, requestCode = 1008)
            } else {
                navigator.showMultiZonePresent(fragmentActivity, 1007)
            }
        }
    }

    /**
     * Creates every box with its icon, title, empty value and active colour, and wires the
     * auto-schedule switch. It then starts loading the stored auto-schedule settings.
     */
    private fun createBoxes(fragmentActivity: FragmentActivity) {

        sizeBox = MyLawnBox(fragmentActivity)
        sizeBox.customize(
            R.drawable.ic_my_lawn_size,
            fragmentActivity.getString(R.string.common_lawn_size),
            "",
            R.color.my_lawn_size_active_color, null, null
        )
        // Only the size, multizone, schedule and rain delay boxes are enabled here. Grass, soil,
        // irrigation and nutrition get their disabled flag later from applyAutoScheduleState.
        sizeBox.disabled = false

        grassSpeciesBox = MyLawnBox(fragmentActivity)
        grassSpeciesBox.customize(
            R.drawable.ic_my_lawn_grass_species,
            fragmentActivity.getString(R.string.my_lawn_my_lawn_grass_species),
            "",
            R.color.my_lawn_grass_species_active_color, null, null
        )

        soilTypeBox = MyLawnBox(fragmentActivity)
        soilTypeBox.customize(
            R.drawable.ic_my_lawn_soil_type,
            fragmentActivity.getString(R.string.my_lawn_my_lawn_soil_type),
            "",
            R.color.my_lawn_soil_type_active_color, null, null
        )

        irrigationBox = MyLawnBox(fragmentActivity)
        irrigationBox.customize(
            R.drawable.ic_my_lawn_irrigation,
            fragmentActivity.getString(R.string.my_lawn_my_lawn_irrigation),
            "",
            R.color.my_lawn_irrigation_active_color, null, null
        )

        nutritionBox = MyLawnBox(fragmentActivity)
        nutritionBox.customize(
            R.drawable.ic_my_lawn_nutrition,
            fragmentActivity.getString(R.string.my_lawn_my_lawn_nutrition),
            "",
            R.color.my_lawn_nutrition_active_color, null, null
        )

        multiZoneBox = MyLawnBox(fragmentActivity)
        multiZoneBox.customize(
            R.drawable.ic_my_lawn_multizone,
            fragmentActivity.getString(R.string.common_multi_zone),
            "",
            R.color.my_lawn_multizone_active_color, null, null
        )
        multiZoneBox.disabled = false

        scheduleBox = MyLawnBox(fragmentActivity)
        scheduleBox.customize(
            R.drawable.ic_my_lawn_schedule,
            fragmentActivity.getString(R.string.common_schedule),
            "",
            R.color.my_lawn_schedule_active_color, null, null
        )
        scheduleBox.disabled = false

        rainDelayBox = MyLawnBox(fragmentActivity)
        rainDelayBox.customize(
            R.drawable.ic_my_lawn_rain_delay,
            fragmentActivity.getString(R.string.common_rain_delay),
            "",
            R.color.my_lawn_rain_delay_active_color, null, null
        )
        rainDelayBox.disabled = false

        autoScheduleBox = MyLawnSwitchBox(fragmentActivity)
        autoScheduleBox.customize(
            iconRes = R.drawable.ic_my_lawn_auto_schedule,
            title = fragmentActivity.getString(R.string.common_auto_schedule),
            value = "",
            activeColor = R.color.colorAccent,
            checked = false
        )
        autoScheduleBox.isFullWidth = true
        // The info bottom sheet rounds its top corners and, on show, sets its peek height to the
        // measured view height so it opens fully. The !! throws if the layout lacks the close
        // button.
        autoScheduleBox.showInfoDialog(R.layout.dialog_why_autoschedule) { dialog ->
            val view = dialog.getCustomView()
            view.setTopRadius()
            dialog.onShow { it.setPeekHeight(view.measuredHeight) }
            view.findViewById<ImageButton>(ViewIds.dialog_info_close)!!
                .setOnClickListener { dialog.dismiss() }
        }
        // Every toggle goes through applyAutoScheduleState, which may turn the switch straight
        // back off when lawn size or position is missing.
        autoScheduleBox.setOnCheckedChangeListener { checked ->
            applyAutoScheduleState(fragmentActivity, checked)
        }
        // Boost level goes from -1 (not set) up to 2
        autoScheduleBox.setOnAddClickListener {
            // The first press moves an unset level to 0 rather than 1. Further presses stop at 2,
            // so from -1 the values run 0, 1, 2, 2.
            if (boostLevel == -1) {
                boostLevel = 0
            } else if (boostLevel < 2) {
                boostLevel++
            }
            autoScheduleBox.setBoost(boostLevel)
        }
        autoScheduleBox.setOnLessClickListener {
            // Decreasing stops at 0, so the buttons never return the level to -1. Example: 2, 1,
            // 0, 0.
            if (boostLevel > 0) {
                boostLevel--
            }
            autoScheduleBox.setBoost(boostLevel)
        }

        // Copies the stored auto-schedule into the local fields. A null durationLimit becomes -1.
        getCurrentAutoSchedule.execute(UseCase.None()) { either ->
            when (either) {
                is Either.Success -> {
                    val autoSchedule = either.value
                    // zoneSelected takes the auto-schedule enabled flag here. A 1006 result can
                    // overwrite it later.
                    zoneSelected = autoSchedule.isEnabled
                    autoScheduleBox.setChecked(autoSchedule.isEnabled)
                    boostLevel = autoSchedule.durationLimit ?: -1
                    autoScheduleBox.setBoost(boostLevel)

                    nutritionValues = autoSchedule.limits
                    // Field mapping: isWeeklyRepeat goes to exclusionsEnabled, manualOverride to
                    // irrigationEnabled and hasSlots to nonWorkingTimeEnabled. updateAutoSchedule
                    // later sends exclusionsEnabled and irrigationEnabled back.
                    exclusionsEnabled = autoSchedule.isWeeklyRepeat
                    irrigationEnabled = autoSchedule.manualOverride
                    grassSpecies = autoSchedule.grassType
                    soilType = autoSchedule.soilType
                    nonWorkingTimeEnabled = autoSchedule.hasSlots
                    refreshBoxValues()
                }
                is Either.Failure -> handleFailure(either.error)
            }
        }
    }

    /**
     * Shows On or Off for rain delay. It runs from onMower only for a locked mower, and after a
     * 1011 result that carries true.
     */
    private fun loadRainDelayState() {
        getCurrentRainDelay.execute(UseCase.None()) { either ->
            when (either) {
                is Either.Success -> {
                    val rainDelay = either.value
                    rainDelayBox.setValue(if (rainDelay.enabled) R.string.common_on else R.string.common_off)
                }
                is Either.Failure -> handleFailure(either.error)
            }
        }
    }

    /**
     * Returns a callback that captures navigator and activity, so the multizone click handlers it
     * sets up can navigate later.
     */
    private fun onMower(navigator: Navigator, fragmentActivity: FragmentActivity): (Either<Failure, MowerInfo>) -> kotlin.Unit {
        return { eitherMower ->
            when (eitherMower) {
                is Either.Success -> {
                    val currentMower = eitherMower.value
                    mowerName = currentMower.name.prefixWithBrandName()
                    // lawnSizeSet is true whenever altitude is non-null, even when it is 0.0.
                    // loadLawnSize shows only positive values.
                    lawnSizeSet = (currentMower.altitude != null)
                    positionKnown = (currentMower.coordinates != null)
                    // A locked mower gets nine boxes with rain delay last. Otherwise the same
                    // eight boxes appear without it.
                    if (currentMower.isLocked) {
                        boxesLiveData.value = listOf(
                            sizeBox,
                            grassSpeciesBox,
                            soilTypeBox,
                            irrigationBox,
                            nutritionBox,
                            multiZoneBox,
                            autoScheduleBox,
                            scheduleBox,
                            rainDelayBox
                        )
                        loadRainDelayState()
                    } else {
                        boxesLiveData.value = listOf(
                            sizeBox,
                            grassSpeciesBox,
                            soilTypeBox,
                            irrigationBox,
                            nutritionBox,
                            multiZoneBox,
                            autoScheduleBox,
                            scheduleBox
                        )
                    }
                    // Multizone is read only while the mower is charging. Otherwise the box is
                    // disabled, so setBoxClickListener ignores its clicks. An UpdateRequired error
                    // is shown as multizone off instead of being reported as a failure.
                    if (currentMower.isCharging) {
                        multiZoneBox.disabled = false
                        getMultiZone.execute(UseCase.None()) { either2 ->
                            when (either2) {
                                is Either.Success -> applyMultiZone(either2.value.isEnabled, navigator, fragmentActivity)
                                is Either.Failure -> {
                                    if (either2.error is Failure.ErrorStatus.UpdateRequired) {
                                        applyMultiZone(false, navigator, fragmentActivity)
                                    } else {
                                        handleFailure(either2.error)
                                    }
                                }
                            }
                        }
                    } else {
                        multiZoneBox.disabled = true
                    }
                    // Reapplies the switch state now that lawnSizeSet and positionKnown are known.
                    // loadScheduleState applies it again once the schedule arrives.
                    applyAutoScheduleState(fragmentActivity, autoScheduleBox.isChecked)
                    loadScheduleState(fragmentActivity)
                    loadLawnSize(currentMower)
                    // loading is cleared here, after the remaining calls have been started, not
                    // inside their callbacks.
                    loading.value = false
                }
                is Either.Failure -> handleFailure(eitherMower.error)
            }
        }
    }

    private fun showLawnSizeRequiredDialog(fragmentActivity: FragmentActivity) {
        // The cast throws ClassCastException unless the activity is a MyLawnActivity. Any dialog
        // the activity already holds is dismissed first, and the new one is stored in its place.
        val activity = fragmentActivity as MyLawnActivity
        activity.dialog?.dismiss()
        val dlg = MaterialDialog(activity)
        dlg.message(R.string.schedule_schedule_auto_schedule_requires_lawn_size)
        dlg.positiveButton(R.string.schedule_schedule_set_lawn_size) {
            activity.dialog?.dismiss()
            activity.mNavigator.showLawnSize(fragmentActivity)
        }
        dlg.negativeButton(R.string.common_cancel) {
            activity.dialog?.dismiss()
        }
        // The dialog can't be cancelled from outside, so the user must pick Set lawn size or
        // Cancel.
        dlg.cancelable(false)
        dlg.show()
        activity.dialog = dlg
        activity.dialog?.show()
    }

    private fun showPositionRequiredDialog(fragmentActivity: FragmentActivity) {
        // Send to position dialog
        val activity = fragmentActivity as MyLawnActivity
        activity.dialog?.dismiss()
        val dlg = MaterialDialog(activity)
        dlg.message(R.string.schedule_schedule_auto_schedule_requires_position)
        dlg.positiveButton(R.string.common_ok) {
            activity.dialog?.dismiss()
            // mowerName is the brand-prefixed name from onMower. It stays empty if the mower
            // hasn't loaded yet.
            activity.mNavigator.showSettingsLocationForResult(fragmentActivity, mowerName)
        }
        dlg.negativeButton(R.string.common_cancel) {
            activity.dialog?.dismiss()
        }
        dlg.cancelable(false)
        dlg.show()
        activity.dialog = dlg
        activity.dialog?.show()
    }

    /**
     * Enabling with no lawn size shows the lawn size dialog. Enabling with no known position shows
     * the position dialog. Either way the switch is unchecked again. Otherwise the four setting
     * boxes and the switch box are disabled exactly when enabled is false.
     */
    private fun applyAutoScheduleState(fragmentActivity: FragmentActivity, enabled: Boolean) {
        if (enabled && !lawnSizeSet) {
            autoScheduleBox.setChecked(false)
            showLawnSizeRequiredDialog(fragmentActivity)
        } else if (enabled && !positionKnown) {
            autoScheduleBox.setChecked(false)
            showPositionRequiredDialog(fragmentActivity)
        } else {
            arrayOf(
                grassSpeciesBox,
                soilTypeBox,
                irrigationBox,
                nutritionBox,
                autoScheduleBox
            ).forEach { it.disabled = !enabled }
            // Refreshes the boost display only while auto schedule is on.
            if (enabled) {
                autoScheduleBox.setBoost(boostLevel)
            }
            // The schedule box has two roles. With auto schedule on it shows non-working time, for
            // example Off when nonWorkingTimeEnabled is null. With it off it shows the regular
            // schedule from scheduleEnabled.
            if (enabled) {
                scheduleBox.setBoxTitle(scheduleBox.context.getString(R.string.my_lawn_my_lawn_non_working_time))
                scheduleBox.setActiveColor(R.color.my_lawn_no_working_time_active_color)
                scheduleBox.setValue(
                    if (nonWorkingTimeEnabled == true) R.string.common_on else R.string.common_off
                )
            } else {
                scheduleBox.setBoxTitle(scheduleBox.context.getString(R.string.common_schedule))
                scheduleBox.setActiveColor(R.color.my_lawn_schedule_active_color)
                scheduleBox.setValue(
                    if (scheduleEnabled == true) R.string.common_on else R.string.common_off
                )
            }
        }
    }

    /**
     * Each request code belongs to one edit screen and updates only its own field; an unknown code
     * changes nothing. refreshBoxValues then runs for every code, and data must be non-null.
     */
    fun onActivityResult(requestCode: Int, data: Intent, navigator: Navigator, activity: FragmentActivity) {
        when (requestCode) {
            1000 -> {
                irrigationEnabled = data.getBooleanExtra("RESULT_VALUE", false)
            }
            1001 -> {
                val minMinutes = data.getIntExtra("RESULT_VALUE", -1)
                val maxMinutes = data.getIntExtra("RESULT_VALUE_1", -1)
                val stepMinutes = data.getIntExtra("RESULT_VALUE_2", -1)
                // A missing extra reads as -1. If at least one limit is present, each missing one
                // becomes 0; for example min 30, max missing, step 10 gives ScheduleLimits(30, 0,
                // 10). If all three are missing the limits are cleared, and the box shows No.
                nutritionValues = if (minMinutes != -1 || maxMinutes != -1 || stepMinutes != -1) {
                    ScheduleLimits(
                        if (minMinutes != -1) minMinutes else 0,
                        if (maxMinutes != -1) maxMinutes else 0,
                        if (stepMinutes != -1) stepMinutes else 0
                    )
                } else {
                    null
                }
            }
            1002 -> {
                // A missing extra gives null. valueOf throws IllegalArgumentException if the
                // string isn't a constant name.
                soilType = data.getStringExtra("RESULT_VALUE")?.let { SoilType.valueOf(it) }
            }
            1003 -> {
                grassSpecies = data.getStringExtra("RESULT_VALUE")?.let { GrassType.valueOf(it) }
            }
            1004 -> {
                // The extra must hold a serializable Pair of the week schedule and a nullable
                // flag; any other content makes the cast throw.
                val result = data.getSerializableExtra("RESULT_VALUE") as Pair<AutoScheduleExclusions, Boolean?>
                autoScheduleExclusions = result.first
                exclusionsEnabled = result.second
                // Recomputes non-working time from the returned slots and reapplies the switch
                // state so the schedule box shows the new On or Off.
                nonWorkingTimeEnabled = result.first.hasAnySlots()
                applyAutoScheduleState(activity, autoScheduleBox.isChecked)
            }
            1005 -> {
                sizeBox.setBoxValue(data.getStringExtra("RESULT_VALUE"))
                // lawnSizeSet follows whatever sizeBox holds after setBoxValue, so this result can
                // also clear it.
                lawnSizeSet = (sizeBox.boxValue != null)
            }
            1006 -> {
                // A missing extra keeps the current value. The schedule is then reloaded, which
                // redraws the schedule box.
                zoneSelected = data.getBooleanExtra("RESULT_VALUE", zoneSelected)
                loadScheduleState(activity)
            }
            // Changes no state here. It only chains to the management screen, and that screen's
            // result returns under 1009.
            1007 -> {
                navigator.showMultiZoneManagement(
                    activity,
                    requestCode = 1009
                )
            }
            1008, 1009 -> applyMultiZone(
                data.getBooleanExtra("RESULT_VALUE", multiZoneEnabled ?: false),
                navigator,
                activity
            )
            1010 -> {
                // A missing extra counts as position unknown.
                positionKnown = data.getBooleanExtra("RESULT_VALUE", false)
            }
            1011 -> {
                // Rain delay is reloaded only when the screen reports true.
                if (data.getBooleanExtra("RESULT_VALUE", false)) {
                    loadRainDelayState()
                }
            }
        }
        refreshBoxValues()
    }

    /**
     * Copies the local fields into the boxes. A null grass species clears its box, while null
     * irrigation or soil leaves those boxes as they are. Nutrition always shows Yes or No.
     */
    private fun refreshBoxValues() {
        grassSpecies?.let {
            // The when is used as a value, so it has to cover every GrassType. Adding a constant
            // stops this from compiling until a branch is added.
            grassSpeciesBox.setValue(
                when (it) {
                    GrassType.AGROSTIS_STOLONIFERA -> R.string.my_lawn_grass_species_agrostis_stolonifera_name
                    GrassType.FESTUCA_ARUNDINACEA -> R.string.my_lawn_grass_species_festuca_arundinacea_name
                    GrassType.FESTUCA_RUBRA -> R.string.my_lawn_grass_species_festuca_rubra_name
                    GrassType.LOLIUM_PERENNE -> R.string.my_lawn_grass_species_lolium_perenne_name
                    GrassType.MIXED_SPECIES -> R.string.my_lawn_grass_species_mixed_species_name
                    GrassType.POA_PRATENSIS -> R.string.my_lawn_grass_species_poa_pratensis_name
                }
            )
        } ?: grassSpeciesBox.setBoxValue("")
        nutritionBox.setValue(if (nutritionValues != null) R.string.common_yes else R.string.common_no)
        irrigationEnabled?.let {
            irrigationBox.setValue(if (!it) R.string.common_no else R.string.common_yes)
        }
        soilType?.let {
            when (it) {
                SoilType.CLAY -> soilTypeBox.setValue(R.string.my_lawn_soil_type_clay)
                SoilType.SILT -> soilTypeBox.setValue(R.string.my_lawn_soil_type_silt)
                SoilType.SAND -> soilTypeBox.setValue(R.string.my_lawn_soil_type_sand)
                else -> {
                    soilTypeBox.setBoxValue("")
                }
            }
        }
    }

    /**
     * disabled is checked when the click happens, not when the handler is registered. Changing a
     * box's disabled flag later therefore takes effect at once.
     */
    private fun setBoxClickListener(box: MyLawnBox, run: () -> kotlin.Unit) {
        box.setOnClickListener {
            if (!box.disabled) {
                run()
            }
        }
    }

    /**
     * Shows altitude as a lawn area in the user's unit system. Null or non-positive values leave
     * the box unchanged. Metric rounds to a whole number with DecimalFormat's half-even rule, so
     * 523.6 becomes "524", followed by a space and the unit symbol. Imperial uses two decimals of
     * the acre value.
     */
    private fun loadLawnSize(currentMower: MowerInfo) {
        getCurrentUser.execute(UseCase.None()) { either2 ->
            when (either2) {
                is Either.Success -> {
                    val user = either2.value
                    currentMower.altitude?.takeIf { it > 0.0 }?.let {
                        (if (user.preferredUnitSystem == UnitSystem.IMPERIAL) {
                            DecimalFormat("#0.00").format(UnitsKt.squareMeters(it).toAcres()) to Unit.ACRES
                        } else {
                            DecimalFormat("#0").format(it) to Unit.SQUARE_METER
                        }).let {
                                (first, second) -> sizeBox.setBoxValue("$first ${second.symbol}")
                        }
                    }
                }
                is Either.Failure -> handleFailure(either2.error)
            }
        }
    }

    /**
     * scheduleEnabled comes from whether the schedule has any scheduled time. The switch state is
     * then reapplied so the schedule box picks up the new value.
     */
    private fun loadScheduleState(fragmentActivity: FragmentActivity) {
        getCurrentSchedule.execute(UseCase.None()) { either2 ->
            when (either2) {
                is Either.Success -> {
                    scheduleEnabled = either2.value.hasScheduledTime()
                    applyAutoScheduleState(fragmentActivity, autoScheduleBox.isChecked)
                }
                is Either.Failure -> handleFailure(either2.error)
            }
        }
    }

    /**
     * Any failure stops the loading indicator and publishes the error through the base class's
     * failure holder.
     */
    override fun handleFailure(failure: Failure) {
        loading.value = false
        this.failure.value = failure
    }

    /**
     * Needs autoScheduleExclusions to be non-null, or the !! throws. Its only caller runs it
     * inside a null check.
     */
    private fun updateExclusions() {
        updateAutoScheduleExclusions.execute(
            UpdateAutoScheduleExclusions.UpdateExclusionsParams(autoScheduleExclusions!!)
        ) { either ->
            when (either) {
                is Either.Failure -> handleFailure(either.error)
                is Either.Success -> {
                    Log.d(javaClass.simpleName, "Updated Exclusion")
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     * Refreshes just the lawn size and multizone state for the current mower. It doesn't rebuild
     * the box list or change loading, except on failure.
     */
    fun loadMowers(navigator: Navigator, activity: FragmentActivity) {
        getCurrentMower.execute(UseCase.None()) { either ->
            when (either) {
                is Either.Success -> {
                    loadLawnSize(either.value)
                    if (either.value.isCharging) {
                        multiZoneBox.disabled = false
                        getMultiZone.execute(UseCase.None()) { multiZone ->
                            when (multiZone) {
                                is Either.Success -> applyMultiZone(multiZone.value.isEnabled, navigator, activity)
                                is Either.Failure -> {
                                    if (multiZone.error is Failure.ErrorStatus.UpdateRequired) {
                                        applyMultiZone(false, navigator, activity)
                                    } else {
                                        handleFailure(multiZone.error)
                                    }
                                }
                            }
                        }
                    } else {
                        multiZoneBox.disabled = true
                    }
                }
                is Either.Failure -> handleFailure(either.error)
            }
        }
    }

    /**
     * Saves the switch state together with the local setting fields. After success it saves the
     * exclusions if a 1004 result set them, otherwise it signals completion right away.
     */
    fun updateAutoSchedule() {
        loading.value = true
        val autoScheduleSettings = UpdateAutoSchedule.Params(
            autoScheduleBox.isChecked,
            grassSpecies,
            soilType,
            irrigationEnabled,
            nutritionValues,
            exclusionsEnabled,
            boostLevel
        )
        updateAutoSchedule.execute(autoScheduleSettings) { result ->
            when (result) {
                is Either.Failure -> handleFailure(result.error)
                is Either.Success -> {
                    Log.d(javaClass.simpleName, "Updated AutoSchedule")
                    autoScheduleExclusions?.let {
                        updateExclusions()
                    } ?: kotlin.run { loadingLiveData.value = true }
                }
            }
        }
    }

    /**
     * The order matters. createBoxes must come first because every later step uses the boxes.
     * refreshBoxValues then shows mostly empty values (grass cleared, nutrition No) until the
     * fetched data arrives. The mower fetch comes next, then the click handlers.
     */
    fun load(fragmentActivity: FragmentActivity, navigator: Navigator) {
        loading.value = true
        createBoxes(fragmentActivity)
        refreshBoxValues()
        getCurrentMower.execute(UseCase.None(), onMower(navigator, fragmentActivity))
        setBoxClickListener(sizeBox) {
            navigator.showLawnSize(fragmentActivity)
        }
        setBoxClickListener(rainDelayBox) {
            navigator.showRainDelay(fragmentActivity, false)
        }
        setBoxClickListener(irrigationBox) {
            navigator.showMyLawnIrrigation(fragmentActivity, irrigationEnabled ?: false)
        }
        setBoxClickListener(nutritionBox) {
            navigator.showMyLawnNutrition(
                fragmentActivity,
                nutritionValues?.minMinutes,
                nutritionValues?.maxMinutes,
                nutritionValues?.stepMinutes
            )
        }
        setBoxClickListener(soilTypeBox) {
            navigator.showSoilType(fragmentActivity, soilType?.name)
        }
        setBoxClickListener(grassSpeciesBox) {
            navigator.showGrassSpecies(fragmentActivity, grassSpecies?.name)
        }
        setBoxClickListener(scheduleBox) {
            // With auto schedule on, this opens the non-working time editor with the current
            // exclusions and flags. With it off, it opens the regular schedule under 1006 with
            // zoneSelected.
            if (autoScheduleBox.isChecked) {
                navigator.showNoWorkingTime(fragmentActivity, autoScheduleExclusions, exclusionsEnabled, irrigationEnabled)
            } else {
                navigator.showSchedule(fragmentActivity, zoneSelected, isPremium = false, requestCode = 1006)
            }
        }
    }
}

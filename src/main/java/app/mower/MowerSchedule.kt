/*
 * Holds an editable copy of a mower's auto-schedule settings. loadData copies the
 * AutoScheduleSettings passed to the constructor into the UI-side fields, and the setters and
 * exclusion methods change those fields. toData converts them back, and buildPlan sends the result
 * through the repository given to setWeed. Exclusions are kept per weekday in a map, and isChanged
 * compares the current state with a fresh instance built from the same input. buildPlan needs
 * setWeed to have been called and mower to have been assigned first, because both are lateinit.
 */
package app.mower

import app.mower.api.AutoScheduleSettings
import app.config.enums.Weekday
import app.config.enums.TimeUtilsKt
import app.mower.time.CacheWriter
import org.joda.time.LocalTime

class MowerSchedule(private val value: AutoScheduleSettings, private val defaultState: Boolean) :
    CacheWriter {
    
    /**
     * Only buildPlan reads this, so calling buildPlan before setWeed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weed: MowerRepository
    override fun setWeed(repository: MowerRepository) { weed = repository }
    lateinit var mower: Mower
    
    /* Yes or no, works with enabled check. */
    var enabled: Boolean = false
    
    var boost: Int = 0
        set(value) {
            // Accepts 0 to 2 inclusive, so 3 or -1 throws IllegalArgumentException. loadData maps
            // a null boost to 0, which passes this check.
            require(!(value < 0 || value > 2)) { "Boost must be between 0 and 2" }
            field = value
        }
    var nutrition: Nutrition? = null
    var ignoreRain: Boolean? = null
    var soilType: SoilType? = null
    var grassSpecies: GrassSpecies? = null
    /**
     * loadData assigns this and fills in an entry for every Weekday.
     */
    private lateinit var exclusions: MutableMap<Weekday, DailyExclusion>
    var autoMode: Boolean = true
    /**
     * Runs after the property initializers above, so the values read from value replace those
     * defaults.
     */
    init {
        loadData()
    }
    
    /**
     * Validates each slot on its own, then searches for an overlapping pair. The merge lambda
     * returns null for slots with different reasons, so a generic slot and an irrigation slot at
     * the same time are never reported. When a pair is found, the method throws with both slots
     * and the merge result.
     */
    private fun validateSlots(slots: List<Slot>) {
        slots.forEach { slot ->
            ScheduleUtilsKt.validate(slot)
        }
        val overlap = ScheduleUtilsKt.findOverlap<Slot>(slots) { a: Slot, b: Slot ->
            if (a.reason != b.reason) return@findOverlap null
            ScheduleUtilsKt.mergeTimes(a, b)?.let { (start, end) -> Slot(start, end, a.reason) }
        }
        overlap?.let { (a, b, overlapResult) ->
            throw OverlappingSlotsException(
                Pair(a, b),
                overlapResult,
            )
        }
    }
    
    /**
     * Stores an empty DailyExclusion when the day is missing, so even read-only callers can add
     * map entries. It returns the stored object, so changes made through it persist.
     */
    private fun exclusionFor(day: Weekday): DailyExclusion {
        val current = exclusions[day]
        exclusions[day] = current ?: DailyExclusion()
        return exclusions[day]!!
    }
    
    /**
     * Validation runs before the map is touched, so a rejected list leaves that day unchanged.
     * Setting slots also clears any whole-day exclusion.
     */
    fun addExclusion(day: Weekday, slots: List<Slot>): MowerSchedule {
        validateSlots(slots)
        val current = exclusionFor(day)
        current.excludeDay = false
        current.slots = slots
        return this
    }
    
    /**
     * A whole-day exclusion discards that day's slots.
     */
    fun excludeDay(day: Weekday): MowerSchedule {
        val current = exclusionFor(day)
        current.excludeDay = true
        current.slots = listOf()
        return this
    }
    
    fun getExclusionSlots(day: Weekday): List<Slot> {
        return exclusionFor(day).slots
    }
    
    val isChanged: Boolean
        /**
         * Compare if current instance is changed from the cache.
         */
        get() = enabled != defaultState || MowerSchedule(value, defaultState).toData() != this.toData()
    
    fun isExcluded(day: Weekday): Boolean {
        return exclusionFor(day).excludeDay
    }
    /* Convert to internal data types */
    /* Convert to soil enum */
    /* Convert to grass enum */
    fun loadData(): MowerSchedule {
        // Resets every field from value and discards unsaved edits.
        this.enabled = defaultState
        this.boost = value.boost ?: 0
        this.nutrition =
            value.nutrition?.let { Nutrition(it.n, it.p, it.k) }
        // A null or unmatched soil value gives null, because firstOrNull finds no entry.
        this.soilType = SoilType.values().firstOrNull { it.dataType == value.soil }
        this.ignoreRain = value.irrigation
        this.grassSpecies = GrassSpecies.values().firstOrNull { it.dataSpecies == value.grass }
        this.autoMode = value.exclusions.excludeNights ?: true
        // Data slots hold minutes of the day. For example, startTime 90 with duration 30 becomes
        // 01:30 to 02:00. Slots with a duration of zero or less are dropped. A reason with no
        // matching SlotReason makes first throw NoSuchElementException.
        this.exclusions = Weekday.values().associate { day ->
            val currentExclusion = value.exclusions.days[day] ?: AutoScheduleSettings.DailyExclusion()
            day to DailyExclusion(
                currentExclusion.excludeDay,
                currentExclusion.slots
                    .filter { slot -> slot.duration > 0 }
                    .map { slot ->
                        Slot(
                            startTime = LocalTime.fromMillisOfDay((slot.startTime * 60 * 1000).toLong()),
                            endTime = LocalTime.fromMillisOfDay(((slot.startTime + slot.duration) * 60 * 1000).toLong()),
                            reason = SlotReason.values()
                                .first { it.dataReason == slot.reason },
                        )
                    },
            )
        }.toMutableMap()
        
        return this
    }
    
    /**
     * Sends only the enabled flag and the converted settings; this needs weed and mower to be set.
     */
    fun buildPlan() = weed.update(
        mower = mower,
        enabled = enabled,
        autoScheduleSettings = toData(),
    )
    
    /**
     * Emits an entry for every Weekday and uses an empty exclusion for a missing day. Slot times
     * go back to a start minute plus a duration, which reverses the conversion in loadData.
     */
    fun toData(): AutoScheduleSettings {
        return AutoScheduleSettings(
            boost = boost,
            nutrition = nutrition?.let {
                AutoScheduleSettings.Nutrition(
                    n = it.n,
                    p = it.p,
                    k = it.k,
                )
            },
            irrigation = ignoreRain,
            soil = soilType?.dataType,
            grass = grassSpecies?.dataSpecies,
            exclusions = AutoScheduleSettings.Exclusions(
                excludeNights = autoMode,
                days = Weekday.values().associate { day ->
                    val currentExclusion = exclusions[day] ?: DailyExclusion()
                    day to AutoScheduleSettings.DailyExclusion(
                        currentExclusion.excludeDay,
                        currentExclusion.slots.map { slot ->
                            AutoScheduleSettings.Slot(
                                startTime = TimeUtilsKt.minutesOfDay(slot.startTime),
                                duration = ScheduleUtilsKt.duration(slot),
                                reason = slot.reason.dataReason,
                            )
                        },
                    )
                },
            ),
        )
    }
    
    /* UI uses some modified data types, these functions convert
       from data types to the ones used by ui. */
    /* Macro elements */
    data class Nutrition(val n: Int, val p: Int, val k: Int)
    /* Reason why Mow Plage has some Slot exceptions */
    enum class SlotReason(val dataReason: AutoScheduleSettings.ExclusionReason) {
        GENERIC(AutoScheduleSettings.ExclusionReason.GENERIC),
        IRRIGATION(AutoScheduleSettings.ExclusionReason.IRRIGATION),
    }
    /**
     * Mutable, and the object in the map is shared with the callers of exclusionFor.
     */
    data class DailyExclusion constructor(
        var excludeDay: Boolean = false,
        var slots: List<Slot> = listOf(),
    )
    /**
     * The UI-side slot; its reason travels with it through validation and merging.
     */
    data class Slot(override val startTime: LocalTime,
                    override val endTime: LocalTime,
                    val reason: SlotReason) : app.mower.Slot
    /**
     * Each constant wraps one data-layer grass value, which loadData matches and toData emits.
     */
    enum class GrassSpecies(val dataSpecies: AutoScheduleSettings.Grass) {
        FESTUCA_ARUNDINACEA(AutoScheduleSettings.Grass.FESTUCA_ARUNDINACEA),
        LOLIUM_PERENNE(AutoScheduleSettings.Grass.LOLIUM_PERENNE),
        POA_PRATENSIS(AutoScheduleSettings.Grass.POA_PRATENSIS),
        FESTUCA_RUBRA(AutoScheduleSettings.Grass.FESTUCA_RUBRA),
        AGROSTIS_STOLONIFERA(AutoScheduleSettings.Grass.AGROSTIS_STOLONIFERA),
        MIXED_SPECIES(AutoScheduleSettings.Grass.MIXED_SPECIES),
    }
    /**
     * Each constant wraps one data-layer soil value, which is matched the same way as grass.
     */
    enum class SoilType(val dataType: AutoScheduleSettings.Soil) {
        CLAY(AutoScheduleSettings.Soil.CLAY),
        SILT(AutoScheduleSettings.Soil.SILT),
        SAND(AutoScheduleSettings.Soil.SAND),
        IGNORE(AutoScheduleSettings.Soil.IGNORE),
    }
}

/**
 * MowerRepository.updateMowerSettings with only the auto-schedule flag and settings; every other
 * value is passed on as null.
 */
private fun MowerRepository.update(
    mower: Mower,
    enabled: Boolean?,
    autoScheduleSettings: AutoScheduleSettings?,
) = updateMowerSettings(mower, null, null, null, null, null, enabled, autoScheduleSettings, null, null)

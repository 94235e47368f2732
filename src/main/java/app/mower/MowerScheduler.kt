/*
 * Holds an editable copy of a mower's weekly schedule, built from a Scheduler payload and turned
 * back into one by toSettings. Slots are kept in one flat list interleaved by weekday, and
 * setSlots and getSlots convert between that layout and per-day Slot lists. The disable and snooze
 * settings are forced off when the attached mower lacks SCHEDULER_DISABLE. Both mower and the
 * repository passed to setWeed must be set before enforceMaximumTime, which checks the total slot
 * minutes against a limit and then saves through that repository.
 */
package app.mower

import app.command.payloads.Scheduler
import app.config.enums.Weekday
import app.mower.time.CacheWriter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.joda.time.Duration
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class MowerScheduler(private val settings: Scheduler) : CacheWriter {
    private lateinit var weed: MowerRepository
    override fun setWeed(repository: MowerRepository) { weed = repository }
    lateinit var mower: Mower

    /**
     * An empty limit, meaning unrestricted mowing time, falls back to false, so this check can
     * only fail against a known limit.
     */
    private fun exceedsMaximumTime2(): Single<Boolean> = maxMowingTime2()
        .map { totalSlotMinutes > it }
        .toSingle(false)

    private fun maxMowingTime2(): Maybe<Int> = if (mower.isCapableWith(MowerFeature.UNRESTRICTED_MOWING_TIME)) {
        Maybe.empty()
    } else {
        mower.statusSummary
            .map(DurationRoundingMapper)
            .toMaybe()
    }

    /**
     * Sums durations over every stored slot of the week; cleared slots add zero.
     */
    private val totalSlotMinutes: Int get() = slots.sumBy { it.duration }

    /** Per-day mower schedule. Only manipulate these through [setSlots], zero-length slots signify no schedule is set for the given day  */
    private lateinit var slots: MutableList<Scheduler.Slot>

    var disabled: Boolean = false
        set(value) {
            // While mower is still uninitialized, as during init, the given value is kept; once it
            // is set, a mower without SCHEDULER_DISABLE leaves this false.
            field = when {
                this::mower.isInitialized && !mower.isCapableWith(MowerFeature.SCHEDULER_DISABLE) -> false
                else -> value
            }
        }

    var snoozeFor: Duration = Duration(123)
        set(value) {
            field = when {
                // Same rule as disabled: without SCHEDULER_DISABLE the snooze becomes zero.
                this::mower.isInitialized && !mower.isCapableWith(MowerFeature.SCHEDULER_DISABLE) -> Duration.ZERO
                else -> value
            }
        }

    // Adjusts all slot end times by this many tenths of the slot duration
    var increment: Int = 0
        set(value) {
            if (value < -10 || value > 10) throw IllegalArgumentException("Increment value must be between -10 and 10, $value given")

            field = value
        }

    init {
        reset()
    }

    /**
     * Example: if Weekday had 7 values and slots held 14 entries, each day would have 2 slots.
     */
    val slotsPerDay: Int get() = slots.size / Weekday.values().size

    fun reset() = apply {
        // slots is assigned first because slotsPerDay and the other methods read it.
        slots = settings.slotsForWeek().toMutableList()
        disabled = settings.mode == Scheduler.Mode.DISABLED.value
        // The stored incrementer is in tenths: 35 becomes 3.5 and rounds to 4, and any value that
        // rounds past ±10 makes the increment setter throw.
        increment = (settings.incrementer / 10f).roundToInt()
        snoozeFor = Duration.standardMinutes(settings.snooze.let{ it?.toLong()} ?: 0)
    }

    fun enforceMaximumTime() = exceedsMaximumTime2().flatMapCompletable {
        when(it) {
            // NOTE: the maximum time check uses totalSlotMinutes, which does not include the increment
            true -> Completable.error(MaximumMowingTimeExceededException(this, null, null))
            else -> weed.setScheduler(mower, this) }
    }

    fun setSlots(day: Weekday, slots: List<Slot>): MowerScheduler = this.apply {
        // Validation runs before any write, so a rejected list leaves the schedule unchanged.
        validateSlots(slots.filterNot { it.isZeroLength })

        for (i in 0 until slotsPerDay) {
            // Positions past the end of the list, or holding a zero-length slot, are written as
            // Slot.empty, which clears slots left over from an earlier schedule for that day.
            val slot = slots.takeUnless { it.size <= i || it[i].isZeroLength }?.get(i) ?: Slot.empty

            // With 7 weekdays, slot i = 1 of the day with ordinal 2 lands at 7 * 1 + 2 = 9.
            this.slots[Weekday.values().size * i + day.ordinal] = slot.toSlotDefinition()
        }
    }

    /**
     * Each Slot carries the current increment; cleared positions are dropped, so the list can be
     * shorter than slotsPerDay.
     */
    fun getSlots(day: Weekday): List<Slot> = (0 until slotsPerDay).map {
        Slot(slots[day.ordinal + Weekday.values().size * it], increment)
    }.filterNot { it.isZeroLength }

    /**
     * @throws UnsupportedOperationException
     */
    private fun validateSlots(slots: List<Slot>) {
        if (slots.size > this.slotsPerDay)
            throw UnsupportedOperationException("Mower supports a maximum of $slotsPerDay slots per day, ${slots.size} given")

        slots.forEach { ScheduleUtilsKt.validate(it) }

        // SlotMerger decides whether two slots overlap; the clashing pair and the third returned
        // value go into the exception.
        ScheduleUtilsKt.findOverlap<Slot>(slots, SlotMerger)?.let { overlap -> throw OverlappingSlotsException(overlap.first to overlap.second, overlap.third) }
    }

    /**
     * The slot fields are subList views of the internal list, one entry per weekday.
     * secondarySlots is null with one slot per day, and incrementer is written back times ten, so
     * 4 becomes 40.
     */
    fun toSettings() = Scheduler(
        primarySlots = slots.subList(0, Weekday.values().size),
        secondarySlots = when (slotsPerDay >= 2) {
            true -> slots.subList(Weekday.values().size, Weekday.values().size * 2)
            else -> null
        },
        mode = when {
            disabled -> Scheduler.Mode.DISABLED
            else -> Scheduler.Mode.APP
        }.value,
        snooze = when {
            // A zero or negative snooze becomes null; positive durations are truncated to whole
            // minutes.
            snoozeFor.isLongerThan(Duration.ZERO) -> snoozeFor.standardMinutes.toInt()
            else -> null
        },
        incrementer = increment * 10
    )

    /**
     * represents a [Slot] in a scheduler.
     * Used for local manipulation and conversion from/to [Scheduler.Slot]
     *
     * The [adjustedEndTime] getter returns the end time extended by [increment] tenths of the slot duration
     */
    class Slot(
        override val startTime: LocalTime,
        override val endTime: LocalTime,
        val borderCut: Boolean
    ) : app.mower.Slot {
        // Left out of equals, hashCode and toSlotDefinition; it only affects adjustedEndTime.
        var increment: Int = 0

        // The end time is derived from the start plus the stored duration: a 09:00 start with
        // duration 90 gives 10:30.
        constructor(slot: Scheduler.Slot, increment: Int) : this(
            LocalTime.parse(slot.startTime, DateTimeFormat.forPattern("HH:mm")),
            LocalTime.parse(slot.startTime, DateTimeFormat.forPattern("HH:mm")).plusMinutes(slot.duration),
            slot.borderCut) {
            this.increment = increment
        }

        val isZeroLength: Boolean get() = startTime.isEqual(endTime)

        // Integer division truncates: with a 45-minute duration and increment 3, 45 * 3 / 10 = 13
        // minutes are added.
        val adjustedEndTime: LocalTime get() = endTime.plusMinutes(ScheduleUtilsKt.duration(this) * increment / 10)

        // The start is formatted as HH:mm, so seconds are dropped.
        fun toSlotDefinition() = Scheduler.Slot(
            startTime = startTime.toString("HH:mm"),
            duration = ScheduleUtilsKt.duration(this),
            borderCut = borderCut
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Slot) return false

            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false
            if (borderCut != other.borderCut) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startTime.hashCode()
            result = 31 * result + endTime.hashCode()
            result = 31 * result + (if (borderCut) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Slot(startTime=$startTime, endTime=$endTime, borderCut=$borderCut)"
        }

        companion object {
            /**
             * A start and end at midnight make this slot zero-length, so setSlots stores it for
             * cleared positions and getSlots filters it out.
             */
            val empty: Slot = Slot(LocalTime.fromMillisOfDay(0), LocalTime.fromMillisOfDay(0), false)
        }
    }

    /**
     * Only the slot list, disabled and snoozeFor are compared; increment is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MowerScheduler

        if (slots != other.slots) return false
        if (disabled != other.disabled) return false
        if (snoozeFor != other.snoozeFor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slots.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + snoozeFor.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("MowerScheduler(")

        Weekday.values().forEach { day ->
            if (day.ordinal > 0) sb.append(",")

            sb.append("${day.name}=${getSlots(day)}")
        }

        sb.append(",disabled=$disabled,snoozeFor=$snoozeFor)")

        return sb.toString()
    }

    private object SlotMerger : (Slot, Slot) -> Slot? {
        /**
         * When mergeTimes returns a pair, the merged slot spans it and keeps borderCut if either
         * input had it; null passes through.
         */
        override fun invoke(left: Slot, right: Slot): Slot? = ScheduleUtilsKt.mergeTimes(left, right)?.run {
            Slot(first, second, left.borderCut || right.borderCut)
        }
    }

    private object DurationRoundingMapper : Function<Product, Int> {
        /**
         * Rounds up to a multiple of 60: 61 gives ceil(1.02) = 2, so 120, while 120 stays 120.
         */
        fun toRoundedMinutes(product: Product): Int = product.price
            .let{ ceil(it / 60f).toInt() * 60 }

        override fun apply(t: Product): Int = toRoundedMinutes(t)
    }
}

package app.command.payloads

import app.mower.time.BooleanIntSerializer
import k.a.c_2
import k.a.g_2
import k.a.i_2
import k.a.n_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mower's weekly schedule, the `sc` block of the status config and of the set-schedule
 * command: `{"m":mode,"p":incrementer,"s":snooze?,"d":[7 slots],"dd":[7 slots]?,"ots":{...}?}`.
 * [primarySlots] ("d") holds the first slot of each day in Weekday order (Sunday first),
 * [secondarySlots] ("dd") the second slot of each day on mowers that have two; a slot of duration
 * 0 means none that day.
 * [incrementer] ("p", -100 to 100) lengthens or shortens every slot by that percent, [snooze]
 * ("s") pauses the schedule for that many minutes, [oneTimeScheduler] ("ots") is the one-time
 * schedule the mower runs now.
 */
@Serializable
data class Scheduler @JvmOverloads constructor(
    @SerialName("d") val primarySlots: List<Slot>,
    @SerialName("dd") val secondarySlots: List<Slot>? = null,
    @SerialName("m") val mode: Int = Mode.APP.value,
    @SerialName("s") val snooze: Int? = null,
    @SerialName("p") val incrementer: Int = 0,
    @SerialName("ots") @Serializable(with = SchedulerOtsSerializer::class)
    val oneTimeScheduler: OneTimeScheduler? = null
) {
    /** All slots of the week: the primary slots, then the secondary ones, 7 per slot of the day. */
    fun slotsForWeek(): List<Slot> = primarySlots + secondarySlots.orEmpty()

    /** This schedule with [oneTimeScheduler] in place of the current one-time schedule. */
    fun withOneTimeScheduler(oneTimeScheduler: OneTimeScheduler?) = copy(oneTimeScheduler = oneTimeScheduler)

    enum class Mode(val value: Int) {
        DISABLED(0),
        APP(1)
    }

    /** One mowing slot: start "HH:mm" ("s"), duration in minutes ("t"), border cut as 0 or 1 ("bc"). */
    @Serializable
    data class Slot(
        @SerialName("s") val startTime: String,
        @SerialName("t") val duration: Int,
        @SerialName("bc") @Serializable(with = SlotBorderCutSerializer::class) val borderCut: Boolean
    )

    /** The serializer under the name the Java payloads use. */
    object SchedulerSerializer : i_2<Scheduler> {
        override fun a(): n_2 = n_2.Wrap.of(serializer().descriptor)
        override fun c(encoder: g_2, value: Scheduler) = serializer().serialize(encoder.real, value)
        override fun d(decoder: c_2, old: Scheduler): Scheduler = serializer().patch(decoder.real, old)
        override fun e(decoder: c_2): Scheduler = serializer().deserialize(decoder.real)
    }
}

@Suppress("UNCHECKED_CAST")
private object SchedulerOtsSerializer :
    kotlinx.serialization.KSerializer<OneTimeScheduler> by
    (OneTimeScheduler.OneTimeSchedulerSerializer.INSTANCE as kotlinx.serialization.KSerializer<OneTimeScheduler>)

@Suppress("UNCHECKED_CAST")
private object SlotBorderCutSerializer :
    kotlinx.serialization.KSerializer<Boolean> by (BooleanIntSerializer.INSTANCE as kotlinx.serialization.KSerializer<Boolean>)

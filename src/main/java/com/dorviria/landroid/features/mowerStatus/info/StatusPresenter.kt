/*
 * Adapts a MowerStatus into values for a status screen: a formatted timestamp, battery and signal
 * icon resource ids, and state flags. Most values are lazy, so each reflects the status at the
 * time it is first read. isActive and isDocked call into the status on every read. isMowing
 * compares against the cached state. The formatters are shared by all instances, and reading
 * signalIconResId the first time blocks the calling thread.
 */
package com.dorviria.landroid.features.mowerStatus.info

import domain.mower.status.ConnectionType
import domain.mower.status.MowerStatus
import it.positec.landroid.R
import kotlinx.coroutines.runBlocking
import org.joda.time.format.DateTimeFormat
import org.joda.time.DateTimeZone
import kotlin.math.ceil

class StatusPresenter(
    val mowerStatus: MowerStatus
) {

    companion object Factory {
        /**
         * The default zone is captured once, when the companion is initialised. Later changes to
         * the default time zone are not picked up by either formatter.
         */
        private val dateFormatter = DateTimeFormat
            .shortDate()
            .withZone(DateTimeZone.getDefault())

        private val timeFormatter = DateTimeFormat
            .shortTime()
            .withZone(DateTimeZone.getDefault())


        fun create2(mowerStatus: MowerStatus): StatusPresenter {
            return StatusPresenter(mowerStatus)
        }
    }

    /**
     * The same mowerStatus.timeZone value is printed twice, once as a short date and once as a
     * short time, and the two are joined with a space.
     */
    val lastUpdatedText: String by lazy {
        "${dateFormatter.print(mowerStatus.timeZone)} ${timeFormatter.print(mowerStatus.timeZone)}"
    }

    val batteryLevel: Int by lazy {
        // The battery percentage comes from strengthLimit, which batteryIconResId also reads.
        mowerStatus.strengthLimit
    }

    val state: MowerStatus.MowerState by lazy {
        mowerStatus.state
    }

    /**
     * These two getters are evaluated again on every read and are not cached.
     */
    val isActive: Boolean
        get() = mowerStatus.isMowing()

    val isDocked: Boolean
        get() = mowerStatus.isDocked()

    /**
     * This relies on the lazily cached state, so it stays fixed after state is first read.
     */
    val isMowing: Boolean
        get() = state == MowerStatus.MowerState.MOWING

    val signalIconResId: Int by lazy {
        // runBlocking holds the reading thread until both status calls inside it have returned.
        runBlocking {
            val signal = mowerStatus.signalStrength()
            when (mowerStatus.connectionType()) {
                ConnectionType.SIM -> {
                    when {
                        // SIM thresholds are strict. For example, a signal of exactly -60 fails
                        // this test and gives ic_cellular_3. A signal of -100 or lower gives
                        // ic_cellular_0.
                        signal > -60 -> R.drawable.ic_cellular_4
                        signal > -70 -> R.drawable.ic_cellular_3
                        signal > -80 -> R.drawable.ic_cellular_2
                        signal > -100 -> R.drawable.ic_cellular_1
                        else -> R.drawable.ic_cellular_0
                    }
                }
                ConnectionType.WIFI -> {
                    when {
                        // Wi-Fi thresholds are inclusive. For example, -58 gives three bars, -83
                        // gives one bar and -84 gives ic_wi_fi_0.
                        signal >= -58 -> R.drawable.ic_wi_fi_3
                        signal >= -70 -> R.drawable.ic_wi_fi_2
                        signal >= -83 -> R.drawable.ic_wi_fi_1
                        else -> R.drawable.ic_wi_fi_0
                    }
                }
            }

        }
    }

    /**
     * We not needed 0-100% in set of drawables so
     * converting battery percent into max 10
     * Eg. 56% battery icon should show as 60% (6) item in drawables
     */
    val batteryIconResId: Int by lazy {
        // Rounds up to tens. For example, 56 becomes 5.6, then 6, then ic_battery_60, and 1
        // becomes level 1. A value of 0, a negative value such as -5 (which becomes -0.5, then 0)
        // or anything above 100 falls to ic_battery_0.
        val maxIconLevelTen = ceil(mowerStatus.strengthLimit.toDouble() / 10.0).toInt()
        when (maxIconLevelTen) {
            1 -> R.drawable.ic_battery_10
            2 -> R.drawable.ic_battery_20
            3 -> R.drawable.ic_battery_30
            4 -> R.drawable.ic_battery_40
            5 -> R.drawable.ic_battery_50
            6 -> R.drawable.ic_battery_60
            7 -> R.drawable.ic_battery_70
            8 -> R.drawable.ic_battery_80
            9 -> R.drawable.ic_battery_90
            10 -> R.drawable.ic_battery_100
            else -> R.drawable.ic_battery_0
        }
    }

    /**
     * Both flags are copied from the status on first read and then stay fixed.
     */
    val isConnected: Boolean by lazy {
        mowerStatus.active
    }

    val isUpdating: Boolean by lazy {
        mowerStatus.online
    }

}

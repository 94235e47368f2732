/*
 * Combines a mower status with an optional standalone status into one view: a state enum matched
 * by label, a timestamp, flags and suspend queries for connection type and signal strength. Where
 * the standalone status is present, it takes precedence for the timestamp, the connection type and
 * the signal strength. Cellular checks await Rx module lookups, and some failures fall back to
 * Wi-Fi or to the raw status reading.
 */
package domain.mower.status

import app.mower.CellularConnection
import app.mower.MowerStandalone
import app.mower.MowerStatus.ConnectivityType
import app.zone.fence.mapping.FenceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

data class MowerStatus(private val weedStatus: app.mower.MowerStatus,
                  private val standaloneStatus: MowerStandalone? = null) {

    val state: MowerState = MowerState.fromWeedState(weedStatus.status)
    /**
     * The standalone timestamp is used when it is non-null; otherwise the wrapped status's last
     * update time is used.
     */
    val timeZone = standaloneStatus?.timestamp ?: weedStatus.lastUpdateTime
    val strengthLimit: Int = weedStatus.settings.battery.charge
    val speed: Float = weedStatus.settings.firmware.version.toFloat()
    val active: Boolean = weedStatus.info.isLockAllowed
    val online: Boolean = weedStatus.info.isMqttEnabled

    init {
        standaloneStatus?.let {
            FenceState.FACTORY.create(it.state)
        }
    }

    fun isMowing(): Boolean = weedStatus.isMowingOrPaused()
    fun isDocked(): Boolean = weedStatus.isIdleOrReady()
    fun isCharging(): Boolean = weedStatus.isIdleOrReady()

    /**
     * Any standalone status gives SIM. Otherwise a known connectivity value is mapped directly. A
     * null value probes for a cellular module, giving SIM if one is found and WIFI if none is
     * found or a CellularException is thrown.
     */
    suspend fun connectionType(): ConnectionType {
        standaloneStatus?.let {
            return ConnectionType.SIM
        }
        val weedConnection = weedStatus.connectivity
        if (weedConnection != null) {
            return when (weedConnection) {
                ConnectivityType.WIFI, ConnectivityType.RADIO_LINK -> ConnectionType.WIFI
                ConnectivityType.CELLULAR, ConnectivityType.CELLULAR_STANDALONE -> ConnectionType.SIM
            }
        } else {
            try {
                if (hasCellular(weedStatus)) {
                    val cellularConnection = weedStatus.mower
                            .getAvailableModule(CellularConnection::class).await()
                    cellularConnection?.let {
                        cellularConnection.network
                    }
                    return ConnectionType.SIM
                } else {
                    return ConnectionType.WIFI
                }
            } catch (error: CellularConnection.CellularException) {
                return ConnectionType.WIFI
            }
        }
    }

    /**
     * True only when the module check emits true and a module is then actually returned.
     */
    private suspend fun hasCellular(mowerStatus: app.mower.MowerStatus): Boolean {
        if (mowerStatus.mower.checkModuleBlocking(CellularConnection::class).await()) {
            return mowerStatus.mower.getAvailableModule(CellularConnection::class).await() != null
        }
        return false
    }

    /**
     * The standalone network reading wins. Without it, the cellular module's reading is used, or 0
     * if the module returns no network or strength. Without a cellular module, the raw status
     * value is used.
     */
    suspend fun signalStrength(): Int {
        standaloneStatus?.state?.network?.signalStrength?.let {
            return it
        }
        return try {
            if (hasCellular(weedStatus)) {
                weedStatus.mower.getAvailableModule(CellularConnection::class).await()?.network?.signalStrength
                        ?: 0
            } else {
                weedStatus.rawStatus.data.signalStrength
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one from the cellular lookup, falls back to the raw
            // status reading.
            weedStatus.rawStatus.data.signalStrength
        }
    }

    /**
     * Labels must equal the wrapped state's labels for matching, and isError marks fault states.
     */
    enum class MowerState constructor(val label: String, val isError: Boolean) {
        UNKNOWN("unknown", false),
        HOME("home", false),
        CHARGING("charging", false),
        STARTING("starting", false),

        GOING_HOME("going_home", false),

        ZONE_TRAINING("zone_training", false),
        ZONE_SEARCH("zone_search", false),

        MOWING("mowing", false),
        MOWING_BORDER("mowing_border", false),
        RAIN_DELAY("rain_delay", false),
        BATTERY_LOW("battery_low", true),
        PAUSE("pause", false),
        MANUAL_STOP("manual_stop", false),


        TRAPPED("trapped", true),
        LIFTED("lifted", true),
        WIRE_MISSING("wire_missing", true),
        WIRE_OUTSIDE("wire_outside", true),
        WIRE_REVERSED("wire_reversed", true),
        CLOSE_DOOR_TO_CUT_GRASS("close_door_to_cut_grass", true),
        CLOSE_DOOR_TO_GO_HOME("close_door_to_go_home", true),
        BLADE_MOTOR_ERROR("blade_motor_error", true),
        WHEEL_MOTOR_ERROR("wheel_motor_error", true),
        UPSIDE_DOWN("upside_down", true),
        /**
         * This label differs from the constant name, so the wrapped state must carry
         * "battery_temperature" to map here.
         */
        BATTERY_TEMPERATURE_OUT_OF_RANGE("battery_temperature", true),
        BATTERY_CHARGE_ERROR("battery_charge_error", true),
        HOME_MISSING("home_missing", true),
        LOCKED("locked", true);

        companion object {
            /**
             * Uses a linear scan by label, so a wrapped state labelled "battery_low" maps to
             * BATTERY_LOW with isError true. Any unmatched label yields UNKNOWN.
             */
            fun fromWeedState(weedState: app.mower.MowerStatus.MowerState): MowerState {
                values().forEach {
                    if (it.label == weedState.label) {
                        return it
                    }
                }
                return UNKNOWN
            }
        }
    }
}

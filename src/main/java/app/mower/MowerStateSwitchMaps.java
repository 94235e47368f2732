/*
 * Holds lookup arrays indexed by enum ordinal, each filled once in the static initializer with a
 * small positive case number per constant. Each array is sized to its enum's values().length, so
 * every ordinal is a valid index. Any slot left unassigned keeps Java's default of 0, which
 * matches no case, so a constant without an entry falls through to a switch's default branch. For
 * example, if GRASS_CUTTING has ordinal k, MODE[k] is 8 and the switch takes its eighth case.
 */
package app.mower;

import app.command.payloads.BatteryInfo;
import app.command.payloads.StatusData;

// Ordinal-to-case tables used by switches over the status enums.
public final class MowerStateSwitchMaps {
    /**
     * The three battery statuses map to 1, 2 and 3 in the order listed.
     */
    public static final int[] CHARGE_STATE = new int[BatteryInfo.BatteryStatus.values().length];
    /**
     * These three are declared without initializers and created inside the static block, before
     * their slots are filled.
     */
    public static final int[] MODE;
    public static final int[] MODE_HOME;
    public static final int[] ERROR_CODE;

    static {
        CHARGE_STATE[BatteryInfo.BatteryStatus.OK.ordinal()] = 1;
        CHARGE_STATE[BatteryInfo.BatteryStatus.CHARGING.ordinal()] = 2;
        CHARGE_STATE[BatteryInfo.BatteryStatus.ERROR.ordinal()] = 3;
        // Nineteen mower statuses get case numbers 1 to 19, following the order of the assignments
        // below rather than the enum's own order.
        MODE = new int[StatusData.MowerStatus.values().length];
        MODE[StatusData.MowerStatus.IDLE.ordinal()] = 1;
        MODE[StatusData.MowerStatus.HOME.ordinal()] = 2;
        MODE[StatusData.MowerStatus.START_SEQUENCE.ordinal()] = 3;
        MODE[StatusData.MowerStatus.LEAVE_HOME.ordinal()] = 4;
        MODE[StatusData.MowerStatus.FOLLOW_WIRE.ordinal()] = 5;
        MODE[StatusData.MowerStatus.SEARCHING_HOME.ordinal()] = 6;
        MODE[StatusData.MowerStatus.SEARCHING_WIRE.ordinal()] = 7;
        MODE[StatusData.MowerStatus.GRASS_CUTTING.ordinal()] = 8;
        MODE[StatusData.MowerStatus.LIFT_RECOVERY.ordinal()] = 9;
        MODE[StatusData.MowerStatus.TRAPPED_RECOVERY.ordinal()] = 10;
        MODE[StatusData.MowerStatus.BLADE_BLOCKED_RECOVERY.ordinal()] = 11;
        MODE[StatusData.MowerStatus.DEBUG.ordinal()] = 12;
        MODE[StatusData.MowerStatus.REMOTE_CONTROL.ordinal()] = 13;
        MODE[StatusData.MowerStatus.DIGITAL_FENCE_ESCAPE.ordinal()] = 14;
        MODE[StatusData.MowerStatus.FOLLOW_WIRE_GOING_HOME.ordinal()] = 15;
        MODE[StatusData.MowerStatus.FOLLOW_WIRE_AREA_TRAINING.ordinal()] = 16;
        MODE[StatusData.MowerStatus.FOLLOW_WIRE_BORDER_CUT.ordinal()] = 17;
        MODE[StatusData.MowerStatus.FOLLOW_WIRE_AREA_SEARCH.ordinal()] = 18;
        MODE[StatusData.MowerStatus.PAUSE.ordinal()] = 19;
        // Only HOME gets 1; every other status stays 0, so a switch over this table separates the
        // home state from all others.
        MODE_HOME = new int[StatusData.MowerStatus.values().length];
        MODE_HOME[StatusData.MowerStatus.HOME.ordinal()] = 1;
        // Twenty mower errors get case numbers 1 to 20 in the order assigned, with NO_ERROR as
        // case 1.
        ERROR_CODE = new int[StatusData.MowerError.values().length];
        ERROR_CODE[StatusData.MowerError.NO_ERROR.ordinal()] = 1;
        ERROR_CODE[StatusData.MowerError.TRAPPED.ordinal()] = 2;
        ERROR_CODE[StatusData.MowerError.LIFTED.ordinal()] = 3;
        ERROR_CODE[StatusData.MowerError.WIRE_MISSING.ordinal()] = 4;
        ERROR_CODE[StatusData.MowerError.OUTSIDE_WIRE.ordinal()] = 5;
        ERROR_CODE[StatusData.MowerError.RAINING.ordinal()] = 6;
        ERROR_CODE[StatusData.MowerError.CLOSE_DOOR_TO_CUT_GRASS.ordinal()] = 7;
        ERROR_CODE[StatusData.MowerError.CLOSE_DOOR_TO_GO_HOME.ordinal()] = 8;
        ERROR_CODE[StatusData.MowerError.BLADE_MOTOR_FAULT.ordinal()] = 9;
        ERROR_CODE[StatusData.MowerError.WHEEL_MOTOR_FAULT.ordinal()] = 10;
        ERROR_CODE[StatusData.MowerError.TRAPPED_TIMEOUT_FAULT.ordinal()] = 11;
        ERROR_CODE[StatusData.MowerError.UPSIDE_DOWN.ordinal()] = 12;
        ERROR_CODE[StatusData.MowerError.BATTERY_LOW.ordinal()] = 13;
        ERROR_CODE[StatusData.MowerError.REVERSE_WIRE.ordinal()] = 14;
        ERROR_CODE[StatusData.MowerError.BATTERY_CHARGE_ERROR.ordinal()] = 15;
        ERROR_CODE[StatusData.MowerError.HOME_SEARCH_TIMEOUT.ordinal()] = 16;
        ERROR_CODE[StatusData.MowerError.LOCKED.ordinal()] = 17;
        ERROR_CODE[StatusData.MowerError.BATTERY_TEMPERATURE_OUT_OF_RANGE.ordinal()] = 18;
        ERROR_CODE[StatusData.MowerError.DUMMY_MODEL.ordinal()] = 19;
        ERROR_CODE[StatusData.MowerError.TRUNK_OPEN_TIMEOUT.ordinal()] = 20;
    }
}

package app.mower;

import app.command.payloads.BatteryInfo;
import app.mower.device.status.MowerInfo;

// Ordinal-to-case tables used by switches over the status enums.
public final class MowerStateSwitchMaps {
    /**
     * Each table is indexed by enum ordinal and sized from values(), so it covers every constant.
     * Entries not set below stay 0, which the switches treat as no matching case.
     */
    public static final int[] CHARGE_STATE = new int[BatteryInfo.ChargeState.values().length];
    public static final int[] MODE;
    public static final int[] MODE_HOME;
    public static final int[] ERROR_CODE;

    static {
        // Case numbers start at 1 so that 0 stays free for unmapped constants. Changing a number
        // here means changing the switch that reads it.
        CHARGE_STATE[BatteryInfo.ChargeState.OK.ordinal()] = 1;
        CHARGE_STATE[BatteryInfo.ChargeState.CHARGING.ordinal()] = 2;
        CHARGE_STATE[BatteryInfo.ChargeState.ERROR.ordinal()] = 3;
        // The declaration order of Mode does not matter here. Only the constant-to-number pairs
        // below must match the switches.
        MODE = new int[MowerInfo.Mode.values().length];
        MODE[MowerInfo.Mode.IDLE.ordinal()] = 1;
        MODE[MowerInfo.Mode.HOME.ordinal()] = 2;
        MODE[MowerInfo.Mode.START_SEQUENCE.ordinal()] = 3;
        MODE[MowerInfo.Mode.LEAVE_HOME.ordinal()] = 4;
        MODE[MowerInfo.Mode.FOLLOW_WIRE.ordinal()] = 5;
        MODE[MowerInfo.Mode.SEARCHING_HOME.ordinal()] = 6;
        MODE[MowerInfo.Mode.SEARCHING_WIRE.ordinal()] = 7;
        MODE[MowerInfo.Mode.GRASS_CUTTING.ordinal()] = 8;
        MODE[MowerInfo.Mode.LIFT_RECOVERY.ordinal()] = 9;
        MODE[MowerInfo.Mode.TRAPPED_RECOVERY.ordinal()] = 10;
        MODE[MowerInfo.Mode.BLADE_BLOCKED_RECOVERY.ordinal()] = 11;
        MODE[MowerInfo.Mode.DEBUG.ordinal()] = 12;
        MODE[MowerInfo.Mode.REMOTE_CONTROL.ordinal()] = 13;
        MODE[MowerInfo.Mode.DIGITAL_FENCE_ESCAPE.ordinal()] = 14;
        MODE[MowerInfo.Mode.FOLLOW_WIRE_GOING_HOME.ordinal()] = 15;
        MODE[MowerInfo.Mode.FOLLOW_WIRE_AREA_TRAINING.ordinal()] = 16;
        MODE[MowerInfo.Mode.FOLLOW_WIRE_BORDER_CUT.ordinal()] = 17;
        MODE[MowerInfo.Mode.FOLLOW_WIRE_AREA_SEARCH.ordinal()] = 18;
        MODE[MowerInfo.Mode.PAUSE.ordinal()] = 19;
        // Only HOME is mapped, so a switch over this table has a single case and every other mode
        // falls to its default branch.
        MODE_HOME = new int[MowerInfo.Mode.values().length];
        MODE_HOME[MowerInfo.Mode.HOME.ordinal()] = 1;
        ERROR_CODE = new int[MowerInfo.ErrorCode.values().length];
        ERROR_CODE[MowerInfo.ErrorCode.NO_ERROR.ordinal()] = 1;
        ERROR_CODE[MowerInfo.ErrorCode.TRAPPED.ordinal()] = 2;
        ERROR_CODE[MowerInfo.ErrorCode.LIFTED.ordinal()] = 3;
        ERROR_CODE[MowerInfo.ErrorCode.WIRE_MISSING.ordinal()] = 4;
        ERROR_CODE[MowerInfo.ErrorCode.OUTSIDE_WIRE.ordinal()] = 5;
        ERROR_CODE[MowerInfo.ErrorCode.RAINING.ordinal()] = 6;
        ERROR_CODE[MowerInfo.ErrorCode.CLOSE_DOOR_TO_CUT_GRASS.ordinal()] = 7;
        ERROR_CODE[MowerInfo.ErrorCode.CLOSE_DOOR_TO_GO_HOME.ordinal()] = 8;
        ERROR_CODE[MowerInfo.ErrorCode.BLADE_MOTOR_FAULT.ordinal()] = 9;
        ERROR_CODE[MowerInfo.ErrorCode.WHEEL_MOTOR_FAULT.ordinal()] = 10;
        ERROR_CODE[MowerInfo.ErrorCode.TRAPPED_TIMEOUT_FAULT.ordinal()] = 11;
        ERROR_CODE[MowerInfo.ErrorCode.UPSIDE_DOWN.ordinal()] = 12;
        ERROR_CODE[MowerInfo.ErrorCode.BATTERY_LOW.ordinal()] = 13;
        ERROR_CODE[MowerInfo.ErrorCode.REVERSE_WIRE.ordinal()] = 14;
        ERROR_CODE[MowerInfo.ErrorCode.BATTERY_CHARGE_ERROR.ordinal()] = 15;
        ERROR_CODE[MowerInfo.ErrorCode.HOME_SEARCH_TIMEOUT.ordinal()] = 16;
        ERROR_CODE[MowerInfo.ErrorCode.LOCKED.ordinal()] = 17;
        ERROR_CODE[MowerInfo.ErrorCode.BATTERY_TEMPERATURE_OUT_OF_RANGE.ordinal()] = 18;
        ERROR_CODE[MowerInfo.ErrorCode.DUMMY_MODEL.ordinal()] = 19;
        ERROR_CODE[MowerInfo.ErrorCode.TRUNK_OPEN_TIMEOUT.ordinal()] = 20;
    }
}

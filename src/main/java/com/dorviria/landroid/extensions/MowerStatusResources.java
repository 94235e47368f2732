/*
 * Turns a mower state into the string and drawable resource ids the status display shows, as a
 * pure lookup with no stored state. getStatusTextRes gives the base text for each state.
 * getDisplayTextRes lets the scheduler flag replace that text for the two docked states.
 * getSmallMowerImageRes picks the small status icon.
 */
package com.dorviria.landroid.extensions;

import domain.mower.status.MowerStatus;

import it.positec.landroid.R;

import kotlin.NoWhenBranchMatchedException;

public final class MowerStatusResources {
    /**
     * Every listed state has a fixed string. Fault-like states, including BATTERY_LOW, take their
     * text from the mower_error_ strings, normal activity uses mower_status_ strings, and UNKNOWN
     * uses the common unknown text. A null state throws NullPointerException at the switch.
     */
    public static final int getStatusTextRes(MowerStatus.MowerState mowerState) {
        switch (mowerState) {
            case UNKNOWN:
                return R.string.common_unknown;
            case HOME:
                return R.string.mower_status_home;
            case CHARGING:
                return R.string.mower_status_charging;
            case STARTING:
                return R.string.mower_status_starting;
            case GOING_HOME:
                return R.string.mower_status_going_home;
            case ZONE_TRAINING:
                return R.string.mower_status_area_training;
            case ZONE_SEARCH:
                return R.string.mower_status_area_search;
            case MOWING:
                return R.string.mower_status_mowing;
            case MOWING_BORDER:
                return R.string.mower_status_border_cut;
            case RAIN_DELAY:
                return R.string.mower_status_rain_delay;
            case BATTERY_LOW:
                return R.string.mower_error_battery_low;
            case PAUSE:
                return R.string.mower_status_pause;
            case MANUAL_STOP:
                return R.string.mower_status_manual_stop;
            case TRAPPED:
                return R.string.mower_error_trapped;
            case LIFTED:
                return R.string.mower_error_lifted;
            case WIRE_MISSING:
                return R.string.mower_error_wire_missing;
            case WIRE_OUTSIDE:
                return R.string.mower_error_outside_wire;
            case WIRE_REVERSED:
                return R.string.mower_error_reverse_wire;
            case BLADE_MOTOR_ERROR:
                return R.string.mower_error_blade_motor_fault;
            case WHEEL_MOTOR_ERROR:
                return R.string.mower_error_wheel_motor_fault;
            case UPSIDE_DOWN:
                return R.string.mower_error_upside_down;
            case BATTERY_TEMPERATURE_OUT_OF_RANGE:
                return R.string.mower_error_battery_over_temp_error;
            case BATTERY_CHARGE_ERROR:
                return R.string.mower_error_battery_charge_error;
            case HOME_MISSING:
                return R.string.mower_error_home_search_timeout;
            case LOCKED:
                return R.string.mower_error_locked;
            case CLOSE_DOOR_TO_CUT_GRASS:
                return R.string.mower_error_close_door_to_cut_grass;
            case CLOSE_DOOR_TO_GO_HOME:
                return R.string.mower_error_close_door_to_go_home;
            // Reached only by a MowerState constant with no case above, so adding a state without
            // adding a case here makes this method throw at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // While at home or charging, a disabled scheduler takes precedence over the status text.
    public static final int getDisplayTextRes(MowerStatus.MowerState mowerState, boolean schedulerDisabled) {
        // For example, HOME with schedulerDisabled true gives mower_status_scheduler_disabled,
        // HOME with false gives mower_status_home, and MOWING gives mower_status_mowing whatever
        // the flag is.
        int resId;
        if (mowerState != MowerStatus.MowerState.HOME && mowerState != MowerStatus.MowerState.CHARGING) {
            resId = getStatusTextRes(mowerState);
        } else if (schedulerDisabled) {
            resId = R.string.mower_status_scheduler_disabled;
        } else {
            resId = getStatusTextRes(mowerState);
        }
        return resId;
    }

    /**
     * Only CHARGING and HOME get their own icon; every other state, faults included, gets the
     * generic mower icon, and a null state throws NullPointerException.
     */
    public static final int getSmallMowerImageRes(MowerStatus.MowerState mowerState) {
        switch (mowerState) {
            case CHARGING:
                return R.drawable.status_mower_charging;
            case HOME:
                return R.drawable.status_mower_home;
            default:
                return R.drawable.status_mower;
        }
    }
}

package com.dorviria.landroid.common.error;

import android.content.Context;

import app.result.AppError;

import com.dorviria.landroid.extensions.ErrorMessageExtensions;
import com.dorviria.landroid.extensions.MowerStatusResources;

import it.positec.landroid.R;

/**
 * Turns an AppError into the text shown to the user, in the app's language: for the errors the
 * app's own paths raise that ErrorMessageExtensions.toMessageResId has no branch for, the string
 * the code gives them; for every other error, the string toMessageResId maps it to. The screens
 * hold it as "messageUtils".
 */
public final class ErrorMessageFormatter {
    private final Context context;

    public ErrorMessageFormatter(Context context) {
        this.context = context;
    }

    public final String getErrorMessage(AppError error) {
        return context.getString(messageResId(error));
    }

    private static int messageResId(AppError error) {
        // The mower answered a command with another state than the one asked: its own error or
        // status, as the status screen shows it (e.g. Locked).
        if (error instanceof AppError.ErrorStatus.StatusResponseError) {
            return MowerStatusResources.getStatusTextRes(((AppError.ErrorStatus.StatusResponseError) error).getStatus().getState());
        }
        // A MowerStatusException is thrown only when the battery is below 30% before a command.
        if (error instanceof AppError.ErrorStatus.ServerStatusError) {
            return R.string.error_not_enough_battery_to_execute_command;
        }
        // Start, pause and home refused in the mower's current state, as MowerNotReadyError and
        // MowerStateError.
        if (error instanceof AppError.ErrorStatus.NotIdleOrReady || error instanceof AppError.ErrorStatus.NotMowing
                || error instanceof AppError.ErrorStatus.NotMowingOrPaused) {
            return R.string.mower_status_error;
        }
        // No answer in time (a TimeoutException, which EnablePartyMode reports as
        // MowerOfflineFailure) or the answer stream ended (a SchedulerException).
        if (error instanceof AppError.ErrorStatus.Timeout || error instanceof AppError.ErrorStatus.NotConnectedError) {
            return R.string.error_mower_offline;
        }
        // The model has no such feature, as UnsupportedPairing.
        if (error instanceof AppError.ErrorStatus.UnsupportedOperation) {
            return R.string.serial_number_model_not_supported;
        }
        // No mower under that serial number, as NotFound.
        if (error instanceof AppError.ErrorStatus.MowerNotFound || error instanceof AppError.ErrorStatus.MissingSerialNumberError) {
            return R.string.error_invalid_serial_number;
        }
        // The GPS provider switched off, as LocationPermissionError.
        if (error instanceof AppError.ErrorStatus.Disabled) {
            return R.string.error_location_access_required;
        }
        if (error instanceof AppError.ErrorStatus.NoStatusError) {
            return R.string.error_no_status_available;
        }
        // A slot's start or end time unreadable, or a slot that ends before it starts, as
        // InvalidTimeRange and OffensiveSlotError.
        if (error instanceof AppError.Validation.InvalidStartTime || error instanceof AppError.Validation.InvalidEndTime
                || error instanceof AppError.ErrorStatus.SlotClash) {
            return R.string.error_schedule_times;
        }
        // A pair of consents UpdateUserConsents refuses, as the other invalid inputs.
        if (error instanceof AppError.ErrorStatus.InvalidConsents) {
            return R.string.error_invalid_data;
        }
        // The cloud no longer takes the session (ApiErrorException), as Unauthorized.
        if (error instanceof AppError.Expired) {
            return R.string.error_wrong_credentials;
        }
        return ErrorMessageExtensions.toMessageResId(error);
    }
}

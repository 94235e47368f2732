/*
 * Turns an AppError into the string resource id of the message to show for it. toMessageResId
 * tests the error against a long chain of instanceof checks and returns on the first match, so
 * many distinct errors share one generic message such as error_invalid_data or error_error. The
 * StatusError branch derives its message from the mower's current state instead of using a fixed
 * id. An error that matches no branch ends in NoWhenBranchMatchedException.
 */
package com.dorviria.landroid.extensions;

import domain.mower.status.MowerStatus;
import app.result.AppError;

import it.positec.landroid.R;

import kotlin.NoWhenBranchMatchedException;
import j.k0.d.Intrinsics;

public final class ErrorMessageExtensions
{
    // Maps an application error to the string resource of its message.
    public static final int toMessageResId(final AppError $this$message_res_id) {
        Intrinsics.c($this$message_res_id, "$this$message_res_id");
        // Order matters: an error that is an instance of more than one listed type gets the
        // message of the earliest check, so moving a branch can change what users see.
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidScheduleError)
        {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.GenericError)
        {

            return R.string.error_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidRequestFailure)
        {
            // InvalidScheduleError, InvalidRequestFailure and over a dozen later types all resolve
            // to the generic invalid data message.
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.ScheduleTimesError)
        {

            return R.string.error_schedule_times;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidScheduleTimesError)
        {
            return R.string.error_schedule_times;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidSerialNumber)
        {
            return R.string.error_invalid_serial_number;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.NotFound) {
            // NotFound shares the invalid serial number message with InvalidSerialNumber and,
            // further down, SerialNumberFormatError.
            return R.string.error_invalid_serial_number;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.Unreachable)
        {
            // Unreachable, MowerOfflineFailure and MowerOfflineError all show the mower offline
            // message.
            return R.string.error_mower_offline;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.SaveConfigurationError) {
            // Save configuration is the common message for SaveConfigurationError, the
            // configuration update and sync errors, SettingsSaveError and ConfigurationWriteError.
            return R.string.error_save_configuration;
        }
        // Unauthorized sits directly under AppError, not under ErrorStatus, and is the only branch
        // that returns the wrong credentials message.
        if ($this$message_res_id instanceof AppError.Unauthorized) {
            return R.string.error_wrong_credentials;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.EmailCheckFailed) {
            // Email checks reuse the password messages. EmailCheckFailed and MissingEmailError
            // show the old password text, while PasswordCheckFailed and MissingPasswordError show
            // the new password text.
            return R.string.error_invalid_old_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.PasswordCheckFailed) {
            return R.string.error_invalid_new_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.PasswordMismatchError) {
            // Only PasswordMismatchError gets the password mismatch message.
            return R.string.error_password_mismatch;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingEmailError) {
            return R.string.error_invalid_old_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingPasswordError) {
            return R.string.error_invalid_new_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingConfirmError) {
            // A missing confirmation gets the generic invalid data message, unlike
            // PasswordMismatchError above, which has its own.
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.TermsNotAcceptedError) {
            // TermsNotAcceptedError and, further down, Verification both show the agree to terms
            // message.
            return R.string.error_agree_terms_use_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingCountryError) {
            return R.string.error_select_country_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingNameError) {
            // A missing first name and a missing surname each have their own message.
            return R.string.error_invalid_name;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MissingSurnameError) {
            return R.string.error_invalid_surname;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.RequestFailedError) {
            return R.string.error_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidInputError) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.LocationUnavailableError) {
            // Location problems are split: LocationUnavailableError shows the cannot acquire
            // location text, while LocationPermissionError further down asks for location access.
            return R.string.error_cannot_acquire_location;
        }
        // Two top-level AppError types, InvalidState and UnknownError, map to the connection error
        // text rather than to the generic error.
        if (($this$message_res_id instanceof AppError.InvalidState) || ($this$message_res_id instanceof AppError.UnknownError)) {
            return R.string.error_connection_error;
        }
        // Empty and malformed addresses share one message, as do empty and too-short passwords
        // below, so the user is not told which of the two cases applied.
        if (($this$message_res_id instanceof AppError.ErrorStatus.InvalidEmail) || ($this$message_res_id instanceof AppError.ErrorStatus.EmptyEmail)) {
            return R.string.error_invalid_email;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.EmptyPassword) || ($this$message_res_id instanceof AppError.ErrorStatus.PasswordTooShort)) {
            return R.string.error_invalid_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.EmailAlreadyRegisteredError) {
            return R.string.error_email_already_registered;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.Verification) {
            return R.string.error_agree_terms_use_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MowerOfflineFailure) {
            return R.string.error_mower_offline;
        }
        if ((($this$message_res_id instanceof AppError.ErrorStatus.MowerStatusError) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerStateError)) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerCommandError)) {
            // These three types, and the six busy, fault, locked, alarm, not-ready and MowerError
            // types near the end, all show the single mower status error.
            return R.string.mower_status_error;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.ConfigurationUpdateError) || ($this$message_res_id instanceof AppError.ErrorStatus.ConfigurationSyncError)) {
            return R.string.error_save_configuration;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.InvalidFormatError) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidParameters)) {
            return R.string.error_invalid_data;
        }
        // Validation.InvalidTimeRange joins the many schedule and slot errors that show the
        // schedule times message.
        if ($this$message_res_id instanceof AppError.Validation.InvalidTimeRange) {
            return R.string.error_schedule_times;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.SettingsSaveError) {
            return R.string.error_save_configuration;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.WifiConnectionError) || ($this$message_res_id instanceof AppError.ErrorStatus.WifiTimeoutError)) {
            // Wi-Fi connection errors and Wi-Fi timeout errors show the same Wi-Fi connection
            // message.
            return R.string.error_wifi_connection_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.SerialNumberFormatError) {
            return R.string.error_invalid_serial_number;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.DeviceError) {
            return R.string.error_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.LocationPermissionError) {
            return R.string.error_location_access_required;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.ConnectionFailure) {
            // ConnectionFailure maps to the cannot detect Wi-Fi network text, not to the Wi-Fi
            // connection error used just above.
            return R.string.error_cannot_detect_wi_fi_network;
        }
        if ((($this$message_res_id instanceof AppError.ErrorStatus.OperationFailedError) || ($this$message_res_id instanceof AppError.Unexpected)) || ($this$message_res_id instanceof AppError.ErrorStatus.ProcessingError)) {
            // Unexpected is a top-level AppError type, grouped here with two ErrorStatus types
            // under the generic error message.
            return R.string.error_error;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidPasswordChars) {
            // Invalid password characters show the Wi-Fi password message, while account password
            // problems use the separate password messages above.
            return R.string.error_invalid_wi_fi_password;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.EmptySsidError) {
            return R.string.error_invalid_wifi_network;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.OvertimeError) {
            // OvertimeError and MowerLimitReachedError both show the account mower limit message.
            return R.string.error_account_mower_limit;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.NotAllowedError) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MowerLimitReachedError) {
            return R.string.error_account_mower_limit;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidOldPasswordError) {
            return R.string.error_invalid_old_password;
        }
        if ((($this$message_res_id instanceof AppError.ErrorStatus.InvalidValueError) || ($this$message_res_id instanceof AppError.ErrorStatus.MalformedResponseError)) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidPayloadError)) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.PendingSimActivationError) {
            // SIM errors each get their own text: pending activation, invalid, unavailable and
            // already registered.
            return R.string.error_pending_sim_activation;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidSimError) {
            return R.string.error_invalid_sim;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidFieldError) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MowerAlreadyRegisteredError) {
            return R.string.error_mower_already_registered;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.EmailInUseError) {
            return R.string.error_email_already_registered;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidIdentifierError) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MacAddressMismatchError) {
            return R.string.error_mac_address_mismatch;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.SimUnavailableError) {
            return R.string.error_unavailable_sim;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MowerAlreadyPairedError) {
            // A mower that is already paired gets the same already registered text as
            // MowerAlreadyRegisteredError.
            return R.string.error_mower_already_registered;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.SimAlreadyRegisteredError) {
            return R.string.error_sim_already_registered;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.OffensiveSlotError) || ($this$message_res_id instanceof AppError.ErrorStatus.OffensiveSlotsErrorLegacy)) {
            // OffensiveSlotError and its legacy form show the schedule times message, while
            // OffensiveSlotsError just below and OverlappingSlotsError show the overlapping slots
            // message.
            return R.string.error_schedule_times;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.OffensiveSlotsError) {
            return R.string.error_overlapping_slots;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.ConfigurationWriteError) {
            return R.string.error_save_configuration;
        }
        if ($this$message_res_id instanceof AppError.ErrorWithCause) {
            // Any type listed after this branch that is also an ErrorWithCause would stop here and
            // show the retry later message instead of its own.
            return R.string.error_please_retry_later;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.UnsupportedPairing) {
            return R.string.serial_number_model_not_supported;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.TotalPercentError) {
            // TotalPercentError and TooFewZones each return their own zone message.
            return R.string.error_total_percent;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.TooFewZones) {
            return R.string.error_min_zone_count;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.StatusError) {
            // The message follows the mower state carried by the error. GOING_HOME gives the going
            // home text. A state whose isError() is true gives MowerStatusResources' text for that
            // state. Any other state gives the send home text.
            return ((AppError.ErrorStatus.StatusError)$this$message_res_id).getStatus().getState() == MowerStatus.MowerState.GOING_HOME ? R.string.multi_zone_multi_zone_going_home: ((AppError.ErrorStatus.StatusError)$this$message_res_id).getStatus().getState().isError() ? MowerStatusResources.getStatusTextRes(((AppError.ErrorStatus.StatusError)$this$message_res_id).getStatus().getState()) : R.string.multi_zone_multi_zone_send_home;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.InvalidContentError) {
            return R.string.error_invalid_data;
        }
        if (($this$message_res_id instanceof AppError.ErrorStatus.SchedulesError) || ($this$message_res_id instanceof AppError.ErrorStatus.ScheduleSlotTimeError)) {
            return R.string.error_schedule_times;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.OverlappingSlotsError) {
            return R.string.error_overlapping_slots;
        }
        if ($this$message_res_id instanceof AppError.Validation.InvalidArgument) {
            return R.string.error_invalid_data;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.MowerOfflineError) {
            return R.string.error_mower_offline;
        }
        if ($this$message_res_id instanceof AppError.ErrorStatus.LowBatteryError) {
            // LowBatteryError is the only branch that returns the not enough battery message.
            return R.string.error_not_enough_battery_to_execute_command;
        }
        if (((((($this$message_res_id instanceof AppError.ErrorStatus.MowerBusyError) || ($this$message_res_id instanceof AppError.MowerError)) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerFaultError)) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerLockedError)) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerAlarmError)) || ($this$message_res_id instanceof AppError.ErrorStatus.MowerNotReadyError)) {
            return R.string.mower_status_error;
        }
        if ((($this$message_res_id instanceof AppError.InvalidDataError) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidEntryError)) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidRecordError)) {
            // InvalidDataError is checked as a top-level AppError type, alongside two ErrorStatus
            // errors for entries and records.
            return R.string.error_invalid_data;
        }
        if (($this$message_res_id instanceof AppError.ServiceUnavailableError) || ($this$message_res_id instanceof AppError.ErrorStatus.RetryLaterError)) {
            // ServiceUnavailableError and RetryLaterError share the retry later message with
            // ErrorWithCause above.
            return R.string.error_please_retry_later;
        }
        // The cloud's coded 400 and 409 answers (for example a wrong current password).
        if (($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode1) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode2) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode3) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode4) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode5) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode6) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode7) || ($this$message_res_id instanceof AppError.ErrorStatus.InvalidDataCode8) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode1) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode2) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode3) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode4) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode5) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode6) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode7) || ($this$message_res_id instanceof AppError.ErrorStatus.ConflictCode8)) {
            // All sixteen coded types, eight InvalidDataCode and eight ConflictCode, show the same
            // invalid data message.
            return R.string.error_invalid_data;
        }
        // This is reached only when no branch matched, so a new AppError subtype needs a branch
        // here or this call throws at run time.
        throw new NoWhenBranchMatchedException();
    }
}

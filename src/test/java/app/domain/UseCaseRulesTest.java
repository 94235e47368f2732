/*
 * Drives the domain use cases through the inherited run and error helpers and checks their results
 * against the cloud, the weed() proxy and a StandInMower. Tests that need a mower call
 * loggedInWithMower first. It seeds a user and a mower, serves a StandInMower for that mower, and
 * only then syncs and logs in the proxy. closeMower shuts that mower after each test. Sign-up and
 * serial checks also show which refusals come before the cloud holds any record.
 */
package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.calendar.WeekDay;
import app.constants.UseCase;
import app.domain.mower.UpdateMowerLock;
import app.domain.mower.UpdateRainDelaySettings;
import app.domain.user.SignUpUserByEmailAndPassword;
import app.mower.client.domain.country.model.Country;
import app.mower.schedule.DaySchedule;
import app.result.AppError;
import app.result.Result;
import app.status.model.ChargeStatus;
import app.status.providers.ResetBladeWorkingTime;
import app.status.providers.ResetNumberOfRecharges;
import app.weed.ValidatePasswordCharsUseCase;
import app.weed.ValidateSerialNumber;
import app.zone.fence.SetGeofence;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.gson.JsonObject;
import app.domain.schedule.ScheduleConflictChecker;
import app.domain.schedule.TimeRangeValidator;
import app.domain.schedule.ValidateScheduleSlot;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import standin.mqtt.StandInMower;

/**
 * The use cases as the screens call them (execute, the answer on the main thread), on the App's own
 * WeedProxy, against the stand-in cloud, broker and mower: the rules each holds.
 */
public class UseCaseRulesTest extends StatusJobTestBase {
    private static final String PASSWORD = "pass-1234";
    /** Time the cloud, broker and mower have to answer. */
    private static final long ANSWER = 30000;

    /**
     * Counts mowers seeded across the class so each test's serial and MAC differ: the third call
     * gives "SN-UC-3" and a MAC ending in "03".
     */
    private static int seeded;
    /**
     * Set only by loggedInWithMower, so it stays null in tests that seed no mower, which is why
     * closeMower checks it.
     */
    private StandInMower standIn;

    @After
    public void closeMower() {
        if (standIn != null) {
            standIn.close();
        }
    }

    /** A logged-in user of the App whose one mower the stand-in serves on the topics the cloud gave it. */
    private StandInMower loggedInWithMower(String schedule, boolean cellular) throws Exception {
        // The user, the certificate setting and the mower record all exist in the cloud before the
        // StandInMower is built from that record by serial.
        String email = seededUser(PASSWORD);
        cloud.setCertificateEnabled(email, true);
        String serial = "SN-UC-" + (++seeded);
        cloud.seedMower(email, serial, String.format("AABBCCDDEE%02X", seeded), "Lawn");
        standIn = StandInMower.seededIn(cloud, serial).modules(false, cellular);
        // A null schedule leaves the StandInMower's own schedule unchanged.
        if (schedule != null) {
            standIn.schedule(schedule);
        }
        // The mower is served on the broker before the proxy syncs and logs in, so it is already
        // answering once the user is logged in.
        standIn.serveFor(broker, cloud);
        // Both waits are bounded at 20 s, and a false result fails the test rather than hanging
        // it.
        assertTrue(weed().syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        assertTrue(weed().login(email, PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        return standIn;
    }

    /**
     * Builds a Monday slot that passes the end time twice with both flags false, so only start and
     * end vary between calls.
     */
    private static DaySchedule slot(String start, String end) {
        return new DaySchedule(start, end, end, false, false, WeekDay.MONDAY);
    }

    @Test
    public void scheduleSlotsAreValidatedMergedAndRefusedOnConflict() throws Exception {
        // Despite its name the string holds one day entry, and seven copies joined by commas fill
        // both the "d" and "dd" arrays.
        String twoSlots = "{\"s\":\"00:00\",\"t\":0,\"bc\":0}";
        String week = String.join(",", java.util.Collections.nCopies(7, twoSlots));
        loggedInWithMower("{\"d\":[" + week + "],\"dd\":[" + week + "],\"m\":1,\"s\":null,\"p\":0,\"ots\":{\"wtm\":0,\"bc\":0}}", false);
        ValidateScheduleSlot validate = new ValidateScheduleSlot(weed());

        // 08:00–10:00 and 14:00–16:30 do not overlap, so validation succeeds.
        assertTrue(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("08:00", "10:00"), slot("14:00", "16:30"))), ANSWER) instanceof Result.Success);
        // 09:30 falls inside 08:00–10:00, so the refusal carries a proposed slot from the earliest
        // start to the latest end, 08:00–11:00.
        AppError overlap = error(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("08:00", "10:00"), slot("09:30", "11:00"))), ANSWER));
        // The cast throws ClassCastException, failing the test, if the error is of another kind.
        AppError.ErrorStatus.OffensiveSlotsErrorLegacy refused = (AppError.ErrorStatus.OffensiveSlotsErrorLegacy) overlap;
        assertEquals("08:00:00.000", refused.getProposedSlot().getStartTime().toString()); // the two merged
        assertEquals("11:00:00.000", refused.getProposedSlot().getEndTime().toString());
        // A start after its end is refused as SlotUnavailable rather than as an overlap.
        assertTrue(error(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("10:00", "08:00"))), ANSWER)) instanceof AppError.ErrorStatus.SlotUnavailable);

        TimeRangeValidator range = new TimeRangeValidator();
        // Times are given as "hh mm AM/PM", and 08 00 AM to 02 30 PM is an increasing range.
        assertTrue(run(range, new TimeRangeValidator.TimeRangeParams("08 00 AM", "02 30 PM"), ANSWER) instanceof Result.Success);
        // Each bound is well formed but they are swapped, giving InvalidTimeRange rather than a
        // format error.
        assertTrue(error(run(range, new TimeRangeValidator.TimeRangeParams("02 30 PM", "08 00 AM"), ANSWER)) instanceof AppError.Validation.InvalidTimeRange);
        // "8:00" is not in the "hh mm AM/PM" form, so the start alone is refused.
        assertTrue(error(run(range, new TimeRangeValidator.TimeRangeParams("8:00", "02 30 PM"), ANSWER)) instanceof AppError.Validation.InvalidStartTime);

        // Monday and Tuesday hold the same two slots in opposite orders and the checker still
        // answers TRUE, so slot order within a day does not count.
        HashMap<WeekDay, List<DaySchedule>> days = new HashMap<>();
        days.put(WeekDay.MONDAY, Arrays.asList(slot("14:00", "16:00"), slot("08:00", "10:00")));
        days.put(WeekDay.TUESDAY, Arrays.asList(slot("08:00", "10:00"), slot("14:00", "16:00")));
        ScheduleConflictChecker sameEveryDay = new ScheduleConflictChecker();
        assertEquals(Boolean.TRUE, ((Result.Success<?>) run(sameEveryDay, new ScheduleConflictChecker.ScheduleParams(days), ANSWER)).getValue());
        // Wednesday's single slot differs from the other days, which turns the answer to FALSE.
        days.put(WeekDay.WEDNESDAY, Arrays.asList(slot("08:00", "10:00")));
        assertEquals(Boolean.FALSE, ((Result.Success<?>) run(sameEveryDay, new ScheduleConflictChecker.ScheduleParams(days), ANSWER)).getValue());
    }

    @Test
    public void emailPasswordAndSerialNumberAreValidatedBeforeTheCloudIsAsked() throws Exception {
        // The proxy is only synced with no login, so the sign-up refusals below rest on the input
        // alone.
        assertTrue(weed().syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        SignUpUserByEmailAndPassword signUp = new SignUpUserByEmailAndPassword(weed());
        Country italy = new Country(1, "Italy", "ITA");
        // The bad email is paired with an eleven-character password, and the five-character
        // password at 114 with a valid email, so each call isolates one rule.
        assertTrue(error(run(signUp, new SignUpUserByEmailAndPassword.SignUpInput("not-an-address", "long-enough", "Al", "Bo", italy, true), ANSWER))
                instanceof AppError.ErrorStatus.InvalidEmail);
        assertTrue(error(run(signUp, new SignUpUserByEmailAndPassword.SignUpInput("al@example.com", "short", "Al", "Bo", italy, true), ANSWER))
                instanceof AppError.ErrorStatus.PasswordTooShort);
        // Neither address exists as a cloud user afterwards, so both refusals came before any
        // sign-up reached the cloud.
        assertNull(cloud.user("not-an-address"));
        assertNull(cloud.user("al@example.com"));

        ValidatePasswordCharsUseCase wifiPassword = new ValidatePasswordCharsUseCase();
        assertTrue(run(wifiPassword, new ValidatePasswordCharsUseCase.Params("plain-ascii"), ANSWER) instanceof Result.Success);
        // "ä" lies outside ASCII, so this Wi-Fi password is refused.
        assertTrue(error(run(wifiPassword, new ValidatePasswordCharsUseCase.Params("pässwort"), ANSWER)) instanceof AppError.ErrorStatus.InvalidPasswordChars);

        String known = "2022A1234567890123AB"; // four digits, a digit or A, thirteen digits, two hex digits
        cloud.seedUser("serials@example.com", PASSWORD, "Ada", "Lovelace");
        assertTrue(weed().login("serials@example.com", PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        // Seeded with no owner and no MAC, so the serial is known to the cloud but unpaired.
        cloud.seedMower(null, known, null, "New mower");
        ValidateSerialNumber serial = new ValidateSerialNumber(weed());
        // "12345" fails the format check itself.
        assertTrue(error(run(serial, new ValidateSerialNumber.Request("12345"), ANSWER)) instanceof AppError.ErrorStatus.InvalidSerialNumber);
        // replace swaps both A's for 9, giving "2022912345678901239B", which keeps the format but
        // is not seeded.
        assertFalse(run(serial, new ValidateSerialNumber.Request(known.replace('A', '9')), ANSWER) instanceof Result.Success); // well formed, unknown
        assertTrue(run(serial, new ValidateSerialNumber.Request(known), ANSWER) instanceof Result.Success);
    }

    @Test
    public void theGeofenceIsSavedWithItsCentreAndRadius() throws Exception {
        StandInMower mower = loggedInWithMower(null, true);
        Result<AppError, Object> saved = run(new SetGeofence(weed()), new SetGeofence.GeofenceArgs(true, 45.4642789, -9.1900123, 150.7), ANSWER);
        assertTrue("saved: " + saved, saved instanceof Result.Success);
        assertTrue(mower.geofenceEnabled());
        // Only three decimals are compared, so the stored centre may drop the trailing digits of
        // 45.4642789 and -9.1900123.
        assertEquals(45.4642, mower.geofenceCenter()[0], 1e-3);
        assertEquals(-9.1900, mower.geofenceCenter()[1], 1e-3);
        // 150.7 reaches the mower as 150, so the fraction is dropped, not rounded up to 151.
        assertEquals(Integer.valueOf(150), mower.geofenceRadius());
    }

    @Test
    public void rainDelayLockAndStatisticResetsReachTheMower() throws Exception {
        StandInMower mower = loggedInWithMower(null, false);
        // Enabled with 2 and 30, the mower holds 150, that is 2 × 60 + 30.
        assertTrue(run(new UpdateRainDelaySettings(weed()), new UpdateRainDelaySettings.RainDelay(true, 2, 30), ANSWER) instanceof Result.Success);
        assertEquals(150, mower.rainDelay());
        // Disabling sends 0 even though the same 2 and 30 are passed.
        assertTrue(run(new UpdateRainDelaySettings(weed()), new UpdateRainDelaySettings.RainDelay(false, 2, 30), ANSWER) instanceof Result.Success);
        assertEquals(0, mower.rainDelay());

        assertTrue(run(new UpdateMowerLock(weed()), new UpdateMowerLock.LockParams(true), ANSWER) instanceof Result.Success);
        assertTrue(mower.locked());

        // The casts assume both resets succeed, so a failure result throws ClassCastException here
        // instead of failing a plain assertion.
        ChargeStatus blade = ((Result.Success<ChargeStatus>) UseCaseRulesTest.<ChargeStatus>run(new ResetBladeWorkingTime(weed()), new UseCase.Marker(), ANSWER)).getValue();
        ChargeStatus recharges = ((Result.Success<ChargeStatus>) UseCaseRulesTest.<ChargeStatus>run(new ResetNumberOfRecharges(weed()), new UseCase.Marker(), ANSWER)).getValue();
        JsonObject after = cloud.mower(mower.serial());
        // After the resets the cloud's record holds the mower's current blade minutes and battery
        // cycles as the reset marks, and both returned ChargeStatus values read zero.
        assertEquals(mower.bladeMinutes(), after.get("blade_work_time_reset").getAsInt());
        assertEquals(mower.batteryCycles(), after.get("battery_charge_cycles_reset").getAsInt());
        assertEquals(0, recharges.getNumberOfRecharges());
        assertEquals(0, blade.getBladeHours());
    }
}

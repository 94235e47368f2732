package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import app.weed.WeedProxy;
import app.zone.fence.SetGeofence;
import com.dorviria.landroid.App;
import com.google.gson.JsonObject;
import f.i.a.e.b.schedule.ScheduleConflictChecker;
import f.i.a.e.b.schedule.TimeRangeValidator;
import f.i.a.e.b.schedule.ValidateScheduleSlot;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import standin.cloud.CloudServer;
import standin.mqtt.MqttHost;
import standin.mqtt.StandInMower;

/**
 * The use cases as the screens call them (execute, the answer on the main thread), on the App's own
 * WeedProxy, against the stand-in cloud, broker and mower: the rules each holds.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reads the trust setting; Conscrypt keeps the first trust it saw
public class UseCaseRulesTest {
    private static final String BROKER_HOST = "localhost";
    private static final String PASSWORD = "pass-1234";

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static CloudServer cloud;
    private static MqttHost broker;
    private static int seeded;
    private StandInMower standIn;

    @BeforeClass
    public static void startStandIns() throws Exception {
        CloudServer.Settings settings = new CloudServer.Settings();
        settings.mqttEndpoint = BROKER_HOST;
        cloud = CloudServer.start(0, tmp.newFolder("cloud"), settings);
        MqttHost.trustInThisJvm(cloud.ca(), new File(tmp.getRoot(), "trust.p12"));
        broker = MqttHost.start(BROKER_HOST, 8883, cloud.ca());
        System.setProperty("weed.endpoint", cloud.endpoint() + "/");
        System.setProperty("weed.client_id", String.valueOf(cloud.settings().clientId));
        System.setProperty("weed.client_secret", cloud.settings().clientSecret);
        System.setProperty("weed.client_scope", cloud.settings().scope);
    }

    @AfterClass
    public static void stopStandIns() {
        broker.close();
        cloud.stop();
        for (String key : new String[] {"weed.endpoint", "weed.client_id", "weed.client_secret", "weed.client_scope"}) {
            System.clearProperty(key);
        }
        MqttHost.untrustInThisJvm();
    }

    @After
    public void closeMower() {
        if (standIn != null) {
            standIn.close();
        }
    }

    private static WeedProxy weed() {
        return ((App) RuntimeEnvironment.getApplication()).weedProxy;
    }

    /** Runs a use case as the screens do: execute, then the main looper until the answer arrives. */
    @SuppressWarnings("unchecked")
    private static <T> Result<AppError, T> run(UseCase<?, ?> useCase, Object params) throws Exception {
        AtomicReference<Result<?, ?>> result = new AtomicReference<>();
        ((UseCase<Object, Object>) useCase).execute(params, r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        for (long end = System.currentTimeMillis() + 30000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer from " + useCase, result.get() != null);
        return (Result<AppError, T>) result.get();
    }

    private static AppError error(Result<?, ?> result) {
        assertTrue("expected a failure: " + result, result instanceof Result.Failure);
        return (AppError) ((Result.Failure<?>) result).getError();
    }

    /** A logged-in user of the App whose one mower the stand-in serves on the topics the cloud gave it. */
    private StandInMower loggedInWithMower(String schedule, boolean cellular) throws Exception {
        String email = "user" + (++seeded) + "@example.com";
        String serial = "SN-UC-" + seeded;
        cloud.seedUser(email, PASSWORD, "Ada", "Lovelace");
        JsonObject answered = new JsonObject(); // the consents answered, so the app's refresh passes
        for (String consent : new String[] {"advertising_consent", "marketing_consent", "profiling_consent"}) {
            answered.addProperty(consent, false);
        }
        cloud.updateUser(email, answered);
        cloud.seedMower(email, serial, String.format("AABBCCDDEE%02X", seeded), "Lawn");
        standIn = StandInMower.seededIn(cloud, serial).modules(false, cellular);
        if (schedule != null) {
            standIn.schedule(schedule);
        }
        standIn.serveFor(broker, cloud);
        assertTrue(weed().syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        assertTrue(weed().login(email, PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        return standIn;
    }

    private static DaySchedule slot(String start, String end) {
        return new DaySchedule(start, end, end, false, false, WeekDay.MONDAY);
    }

    @Test
    public void scheduleSlotsAreValidatedMergedAndRefusedOnConflict() throws Exception {
        String twoSlots = "{\"s\":\"00:00\",\"t\":0,\"bc\":0}";
        String week = String.join(",", java.util.Collections.nCopies(7, twoSlots));
        loggedInWithMower("{\"d\":[" + week + "],\"dd\":[" + week + "],\"m\":1,\"s\":null,\"p\":0,\"ots\":{\"wtm\":0,\"bc\":0}}", false);
        ValidateScheduleSlot validate = new ValidateScheduleSlot(weed());

        assertTrue(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("08:00", "10:00"), slot("14:00", "16:30")))) instanceof Result.Success);
        AppError overlap = error(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("08:00", "10:00"), slot("09:30", "11:00")))));
        AppError.ErrorStatus.OffensiveSlotsErrorLegacy refused = (AppError.ErrorStatus.OffensiveSlotsErrorLegacy) overlap;
        assertEquals("08:00:00.000", refused.getProposedSlot().getStartTime().toString()); // the two merged
        assertEquals("11:00:00.000", refused.getProposedSlot().getEndTime().toString());
        assertTrue(error(run(validate, new ValidateScheduleSlot.DaySlots(WeekDay.MONDAY,
                Arrays.asList(slot("10:00", "08:00"))))) instanceof AppError.ErrorStatus.SlotUnavailable);

        TimeRangeValidator range = new TimeRangeValidator();
        assertTrue(run(range, new TimeRangeValidator.TimeRangeParams("08 00 AM", "02 30 PM")) instanceof Result.Success);
        assertTrue(error(run(range, new TimeRangeValidator.TimeRangeParams("02 30 PM", "08 00 AM"))) instanceof AppError.Validation.InvalidTimeRange);
        assertTrue(error(run(range, new TimeRangeValidator.TimeRangeParams("8:00", "02 30 PM"))) instanceof AppError.Validation.InvalidStartTime);

        HashMap<WeekDay, List<DaySchedule>> days = new HashMap<>();
        days.put(WeekDay.MONDAY, Arrays.asList(slot("14:00", "16:00"), slot("08:00", "10:00")));
        days.put(WeekDay.TUESDAY, Arrays.asList(slot("08:00", "10:00"), slot("14:00", "16:00")));
        ScheduleConflictChecker sameEveryDay = new ScheduleConflictChecker();
        assertEquals(Boolean.TRUE, ((Result.Success<?>) run(sameEveryDay, new ScheduleConflictChecker.ScheduleParams(days))).getValue());
        days.put(WeekDay.WEDNESDAY, Arrays.asList(slot("08:00", "10:00")));
        assertEquals(Boolean.FALSE, ((Result.Success<?>) run(sameEveryDay, new ScheduleConflictChecker.ScheduleParams(days))).getValue());
    }

    @Test
    public void emailPasswordAndSerialNumberAreValidatedBeforeTheCloudIsAsked() throws Exception {
        assertTrue(weed().syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        SignUpUserByEmailAndPassword signUp = new SignUpUserByEmailAndPassword(weed());
        Country italy = new Country(1, "Italy", "ITA");
        assertTrue(error(run(signUp, new SignUpUserByEmailAndPassword.SignUpInput("not-an-address", "long-enough", "Al", "Bo", italy, true)))
                instanceof AppError.ErrorStatus.InvalidEmail);
        assertTrue(error(run(signUp, new SignUpUserByEmailAndPassword.SignUpInput("al@example.com", "short", "Al", "Bo", italy, true)))
                instanceof AppError.ErrorStatus.PasswordTooShort);
        assertNull(cloud.user("not-an-address"));
        assertNull(cloud.user("al@example.com"));

        ValidatePasswordCharsUseCase wifiPassword = new ValidatePasswordCharsUseCase();
        assertTrue(run(wifiPassword, new ValidatePasswordCharsUseCase.Params("plain-ascii")) instanceof Result.Success);
        assertTrue(error(run(wifiPassword, new ValidatePasswordCharsUseCase.Params("pässwort"))) instanceof AppError.ErrorStatus.InvalidPasswordChars);

        String known = "2022A1234567890123AB"; // four digits, a digit or A, thirteen digits, two hex digits
        cloud.seedUser("serials@example.com", PASSWORD, "Ada", "Lovelace");
        assertTrue(weed().login("serials@example.com", PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        cloud.seedMower(null, known, null, "New mower");
        ValidateSerialNumber serial = new ValidateSerialNumber(weed());
        assertTrue(error(run(serial, new ValidateSerialNumber.Request("12345"))) instanceof AppError.ErrorStatus.InvalidSerialNumber);
        assertFalse(run(serial, new ValidateSerialNumber.Request(known.replace('A', '9'))) instanceof Result.Success); // well formed, unknown
        assertTrue(run(serial, new ValidateSerialNumber.Request(known)) instanceof Result.Success);
    }

    @Test
    public void theGeofenceIsSavedWithItsCentreAndRadius() throws Exception {
        StandInMower mower = loggedInWithMower(null, true);
        Result<AppError, Object> saved = run(new SetGeofence(weed()), new SetGeofence.GeofenceArgs(true, 45.4642789, -9.1900123, 150.7));
        assertTrue("saved: " + saved, saved instanceof Result.Success);
        assertTrue(mower.geofenceEnabled());
        assertEquals(45.4642, mower.geofenceCenter()[0], 1e-3);
        assertEquals(-9.1900, mower.geofenceCenter()[1], 1e-3);
        assertEquals(Integer.valueOf(150), mower.geofenceRadius());
    }

    @Test
    public void rainDelayLockAndStatisticResetsReachTheMower() throws Exception {
        StandInMower mower = loggedInWithMower(null, false);
        assertTrue(run(new UpdateRainDelaySettings(weed()), new UpdateRainDelaySettings.RainDelay(true, 2, 30)) instanceof Result.Success);
        assertEquals(150, mower.rainDelay());
        assertTrue(run(new UpdateRainDelaySettings(weed()), new UpdateRainDelaySettings.RainDelay(false, 2, 30)) instanceof Result.Success);
        assertEquals(0, mower.rainDelay());

        assertTrue(run(new UpdateMowerLock(weed()), new UpdateMowerLock.LockParams(true)) instanceof Result.Success);
        assertTrue(mower.locked());

        ChargeStatus blade = ((Result.Success<ChargeStatus>) UseCaseRulesTest.<ChargeStatus>run(new ResetBladeWorkingTime(weed()), new UseCase.Marker())).getValue();
        ChargeStatus recharges = ((Result.Success<ChargeStatus>) UseCaseRulesTest.<ChargeStatus>run(new ResetNumberOfRecharges(weed()), new UseCase.Marker())).getValue();
        JsonObject after = cloud.mower(mower.serial());
        assertEquals(mower.bladeMinutes(), after.get("blade_work_time_reset").getAsInt());
        assertEquals(mower.batteryCycles(), after.get("battery_charge_cycles_reset").getAsInt());
        assertEquals(0, recharges.getCount());
        assertEquals(0, blade.getHours());
    }
}

/*
 * Exercises the command paths of a MowerRepository that signs in once for the whole class and is
 * shared by every test. Each command is checked from both ends: the result of the app's call, and
 * what the StandInMower received and now reports. Each test serves its own seeded serial, so one
 * test's commands and statuses never reach another test's mower. SILENT is seeded but never
 * served, so nothing answers it. For the Completable calls, blockingGet() returns the error or
 * null, which is why success is asserted with assertNull and the failure tests inspect the
 * returned Throwable.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.command.payloads.StatusResponse;
import app.config.enums.Weekday;
import app.mower.AppInfo;
import app.mower.DeviceInfo;
import app.mower.Location;
import app.mower.Mower;
import app.mower.MowerException;
import app.mower.MowerRepository;
import app.mower.MowerScheduler;
import app.mower.MowerSettings;
import app.mower.MowerStatus;
import app.mower.MowerStatusException;
import app.mower.OneTimeScheduler;
import app.mower.ZoneTrainer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.joda.time.LocalTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import standin.cloud.CloudServer;
import standin.mqtt.MqttHost;
import standin.mqtt.StandInMower;

/**
 * The MQTT commands as the app sends them: the repository builds its DeviceClient (DeviceApi over
 * MqttClientManager) from the signed-in user's certificate and mqtt_endpoint, publishes on each
 * mower's command_in and waits for the command_out status that echoes the request id and shows the
 * asked state. Stand-ins on loopback: the REST cloud (users, certificates, mowers and their topics),
 * the TLS broker on 8883 trusting the cloud's CA, and one stand-in mower per test.
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reads the trust setting; Conscrypt keeps the first trust it saw in this JVM
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MowerCommandsOverMqttTest {
    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "Secret-123";
    private static final ObjectMapper JSON = new ObjectMapper();

    private static CloudServer cloud;
    private static MqttHost broker;
    /**
     * Every mower served by any test, closed in stopStandIns since each test leaves its own
     * running.
     */
    private static final List<StandInMower> served = new ArrayList<>();
    private static MowerRepository repo;

    @BeforeClass
    public static void startStandIns() throws Exception {
        File data = Files.createTempDirectory("mqtt-commands").toFile();
        // The repository takes this server's address from cloud.endpoint() below rather than from
        // a fixed port.
        cloud = CloudServer.start(0, new File(data, "cloud"), null);
        broker = MqttHost.start(8883, cloud.ca());
        // The trust store file goes in the same temp directory, and untrustInThisJvm in
        // stopStandIns undoes this JVM-wide setting.
        MqttHost.trustInThisJvm(cloud.ca(), new File(data, "trust.p12"));
        cloud.seedUser(EMAIL, PASSWORD, "Ada", "Lovelace");
        String[] serials = {"MOVE", "SET", "SCHED", "MOD", "ZONE", "FAIL", "SILENT"};
        for (int i = 0; i < serials.length; i++) {
            // The index becomes the last MAC digit, so i = 6 gives AA:BB:CC:00:00:06; this keeps
            // the MACs distinct and well formed only while there are at most ten serials.
            cloud.seedMower(EMAIL, serials[i], "AA:BB:CC:00:00:0" + i, "mower " + serials[i]);
        }
        // Client credentials are read from the running cloud, so the repository's ClientConfig
        // matches what that cloud accepts.
        CloudServer.Settings s = cloud.settings();
        repo = new MowerRepository.Builder()
                .setServerConfig(new MowerRepository.ServerConfig(cloud.endpoint(), Collections.emptyList()))
                .setClientConfig(new MowerRepository.ClientConfig(s.clientId, s.clientSecret, s.scope))
                .setAppInfo(new AppInfo("1.0", 1, "it.positec.landroid"))
                .setDeviceInfo(new DeviceInfo("mqtt-test", "robolectric", "model", "product", null, null,
                        DeviceInfo.Platform.ANDROID, "35", 0x30, null))
                .build();
        // Blocks until sign-in completes, so every test finds the repository already logged in; an
        // exception here fails the whole class.
        repo.login(EMAIL, PASSWORD).blockingAwait();
    }

    @AfterClass
    public static void stopStandIns() {
        if (repo != null) {
            repo.close();
        }
        for (StandInMower m : served) {
            m.close();
        }
        if (broker != null) {
            broker.close();
        }
        if (cloud != null) {
            cloud.stop();
        }
        MqttHost.untrustInThisJvm();
    }

    /** Serves the seeded mower on its topics; each status it sends is the cloud's last status too. */
    private static StandInMower serve(String serial) throws Exception {
        StandInMower mower = StandInMower.serveSeeded(broker, cloud, serial);
        served.add(mower);
        return mower;
    }

    private static Mower mower(String serial) {
        return repo.findMower(serial).blockingFirst();
    }

    private static JsonNode lastSent(StandInMower mower) throws Exception {
        // Parses the raw JSON of the most recent command the mower received, so tests can read
        // fields such as cmd and id.
        return JSON.readTree(mower.lastCommand());
    }

    @Test
    public void pingStartStopAndHomeEachWaitForTheAnswerToTheirOwnRequest() throws Exception {
        StandInMower device = serve("MOVE");
        Mower mower = mower("MOVE");

        // The ping's answer is the StatusResponse itself, so its config id can be compared with
        // the id the app put in the request.
        StatusResponse answer = repo.pingMower(mower).blockingGet();
        assertEquals(0, lastSent(device).get("cmd").asInt());
        assertEquals(Integer.valueOf(lastSent(device).get("id").asInt()), answer.getConfig().getId());
        assertEquals("MOVE", answer.getConfig().getSerialNumber());

        // The cmd codes asserted in this class are 0 for ping, 1 for start, 2 for stop, 3 for
        // home, 4 for zone training and 6 for the unlock checked below.
        assertNull(mower.activate().blockingGet());
        assertEquals(1, lastSent(device).get("cmd").asInt());
        assertEquals(StandInMower.GRASS_CUTTING, device.status());

        assertNull(mower.stop().blockingGet());
        assertEquals(2, lastSent(device).get("cmd").asInt());
        assertEquals(StandInMower.PAUSE, device.status());

        assertNull(mower.goHome().blockingGet());
        assertEquals(3, lastSent(device).get("cmd").asInt());
        assertEquals(StandInMower.GOING_HOME, device.status());
    }

    @Test
    public void lockRainDelayAndZonesCompleteWhenTheStatusShowsThem() throws Exception {
        StandInMower device = serve("SET");
        Mower mower = mower("SET");
        MowerSettings settings = mower.status().blockingFirst().getInfo();

        assertNull(settings.sendState(true).blockingGet());
        assertTrue(device.locked());
        assertNull(settings.sendState(false).blockingGet());
        assertFalse(device.locked());
        assertEquals(6, lastSent(device).get("cmd").asInt());

        assertNull(settings.sendLevel(90).blockingGet());
        assertEquals(90, device.rainDelay());

        ZoneTrainer trainer = settings.getMultiZone();
        ZoneTrainer.ZoneValue zones = new ZoneTrainer.ZoneValue(new ArrayList<>(Arrays.asList(
                new ZoneTrainer.Zone(0, 6), new ZoneTrainer.Zone(25, 4))));
        assertNull(trainer.saveZones(zones).blockingGet());
        // Two zones starting at 0 and 25 fill the first two of four start slots; the unused ones
        // are sent as 0.
        assertEquals(Arrays.asList(0, 25, 0, 0), device.zoneStarts());
        assertEquals(zones, mower.status().blockingFirst().getInfo().getMultiZone().buildZones());
    }

    @Test
    public void weeklyAndOneTimeSchedulesReachTheMower() throws Exception {
        StandInMower device = serve("SCHED");
        Mower mower = mower("SCHED");
        MowerSettings settings = mower.status().blockingFirst().getInfo();

        MowerScheduler week = settings.getScheduler().setSlots(Weekday.MONDAY, Collections.singletonList(
                new MowerScheduler.Slot(new LocalTime(9, 30), new LocalTime(11, 0), true)));
        // The week is sent through enforceMaximumTime(), and the mower's schedule is read only
        // after that call completes.
        assertNull(week.enforceMaximumTime().blockingGet());
        // In the mower's schedule JSON, d holds the week with Monday at index 1.
        JsonNode monday = JSON.readTree(device.schedule()).get("d").get(1);
        assertEquals("09:30", monday.get("s").asText());
        // t is the duration in minutes: 11:00 minus 9:30 is 90.
        assertEquals(90, monday.get("t").asInt());
        assertEquals(1, monday.get("bc").asInt());
        assertEquals(week, mower.status().blockingFirst().getInfo().getScheduler());

        OneTimeScheduler once = settings.getOneTimeScheduler();
        once.setDuration(org.joda.time.Duration.standardMinutes(60));
        once.setBorderCut(true);
        // The one-time run of 60 minutes with border cut shows up as wtm 60 and bc 1 under ots,
        // and the mower switches to BORDER_CUT.
        assertNull(once.schedule().blockingGet());
        JsonNode ots = JSON.readTree(device.schedule()).get("ots");
        assertEquals(60, ots.get("wtm").asInt());
        assertEquals(1, ots.get("bc").asInt());
        assertEquals(StandInMower.BORDER_CUT, device.status());
        assertEquals("09:30", JSON.readTree(device.schedule()).get("d").get(1).get("s").asText());
    }

    @Test
    public void geofenceAndUltrasonicModulesAreSwitchedAndMatched() throws Exception {
        StandInMower device = serve("MOD");
        Mower mower = mower("MOD");

        // the mower keeps five decimals, and the app compares with its own truncation of what it sent
        assertNull(repo.setStatusAndWait(mower, true, new Location(45.4642789, -9.1900123), 150).blockingGet());
        assertTrue(device.geofenceEnabled());
        // Truncation, not rounding: 45.4642789 becomes 45.46427 and -9.1900123 becomes -9.19001,
        // compared with a delta of 0.
        assertArrayEquals(new double[] {45.46427, -9.19001}, device.geofenceCenter(), 0);
        assertEquals(Integer.valueOf(150), device.geofenceRadius());
        // The mask 12 sets bits 2 and 3, so location and radius take their default values while
        // the mower and the false flag are passed.
        assertNull(MowerRepository.setStatusAndWait$default(repo, mower, false, null, null, 12, null).blockingGet());
        assertFalse(device.geofenceEnabled());

        assertNull(repo.setCounterFlag(mower, true).blockingGet());
        assertTrue(device.ultrasonicEnabled());
    }

    @Test
    public void zoneTrainingWaitsUntilTheMowerReportsTraining() throws Exception {
        StandInMower device = serve("ZONE");
        // Slows the mower's state change to 5000 ms, so the returned status only shows
        // ZONE_TRAINING if watchStatus waited for it rather than taking an earlier reply.
        device.transitionMillis(5000);
        Mower mower = mower("ZONE");

        MowerStatus training = repo.watchStatus(mower).blockingGet();
        assertEquals(4, lastSent(device).get("cmd").asInt());
        assertEquals(MowerStatus.MowerState.ZONE_TRAINING, training.getStatus());
        assertEquals(StandInMower.AREA_TRAINING, device.status());
    }

    @Test
    public void statusNotShowingTheAskedStateFailsTheCommand() throws Exception {
        StandInMower device = serve("FAIL");
        Mower mower = mower("FAIL");

        // a locked mower answers start with the LOCKED error
        assertNull(mower.status().blockingFirst().getInfo().sendState(true).blockingGet());
        Throwable refused = mower.activate().blockingGet();
        assertTrue(String.valueOf(refused), refused instanceof MowerException);
        assertEquals(MowerStatus.MowerState.LOCKED, ((MowerException) refused).getStatus().getStatus());

        // a mower without the ultrasonic module never shows it switched on
        device.modules(false, true);
        Throwable noModule = repo.setCounterFlag(mower, true).blockingGet();
        assertTrue(String.valueOf(noModule), noModule instanceof MowerException);
        // The request was still sent, as cmd 0, so the refusal came from the answer rather than
        // from a check before sending.
        assertEquals(0, lastSent(device).get("cmd").asInt());

        // below 30 % the start is refused from the last status, before anything is sent
        device.setBatteryPercent(20);
        // Pushes the 20 % status out; the wait below holds until the app has seen it, otherwise
        // the start check could still read the older charge.
        device.publish();
        mower.status().filter(s -> s.getSettings().getBattery().getCharge() < 30).timeout(10, TimeUnit.SECONDS).blockingFirst();
        String before = device.lastCommand();
        Throwable low = mower.activate().blockingGet();
        assertTrue(String.valueOf(low), low instanceof MowerStatusException);
        // The last command is unchanged, so the low battery was caught before sending: 20 is below
        // the limit of 30.
        assertEquals(before, device.lastCommand());
    }

    @Test
    public void noAnswerTimesOutAfterTenSeconds() {
        Mower mower = mower("SILENT");
        long start = System.nanoTime();
        Throwable error = mower.stop().blockingGet();
        long millis = (System.nanoTime() - start) / 1_000_000;
        assertTrue(String.valueOf(error), error instanceof TimeoutException);
        // The lower bound shows the full ten seconds were waited; the upper bound leaves room for
        // a slow machine without allowing a second timeout period.
        assertTrue("after " + millis + " ms", millis >= 10_000 && millis < 20_000);
    }
}

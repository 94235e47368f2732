/*
 * Builds the app's WeedProxy over a WeedFactory aimed at one CloudServer and one MqttHost shared
 * by the whole class. It then checks login, mower lists, live statuses, commands, UDP pairing,
 * demo mode, session restore and push notifications. startStandIns creates the cloud first because
 * the broker and the JVM trust store both take its CA, and setUp gives each test its own email,
 * serial and MAC. Tests seed the cloud, may serve a StandInMower, then call loggedIn. tearDown
 * closes whatever proxy and mower the fields still hold. Asynchronous results are awaited by
 * polling loops with fixed deadlines.
 */
package app.mower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.api.ClientException;
import app.api.ServerException;
import app.constants.UseCase;
import app.mower.pairing.PairingSession;
import app.result.Result;
import app.weed.AppInfo;
import app.weed.EnableDemoModeUseCase;
import app.weed.Localization;
import app.weed.StopDemoMode;
import app.weed.WebServiceInfo;
import app.weed.WeedFactory;
import app.weed.WeedProxy;
import com.google.gson.JsonObject;
import domain.mower.status.Coordinates;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import kotlin.Unit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import standin.cloud.CloudServer;
import standin.mqtt.MqttHost;
import standin.mqtt.PairingResponder;
import standin.mqtt.StandInMower;

/**
 * The repository facade as the app builds it (WeedFactory from the endpoint and OAuth settings,
 * WeedProxy over it) against the stand-in cloud, broker and mower.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reads the trust setting; Conscrypt keeps the first trust it saw in this JVM
public class WeedProxyTest {
    /**
     * Shared by every user the tests seed, including the second owner in the pairing test.
     */
    private static final String PASSWORD = "secret-1";
    /** The app's MQTT client dials the user's mqtt_endpoint on 8883. */
    private static final String BROKER_HOST = "localhost";

    // One cloud (so one CA) and one broker for the class; each test has its own user and mower.
    private static CloudServer cloud;
    private static MqttHost broker;
    /**
     * Incremented once per test in setUp and never reset, so serial "SN-3" goes with MAC
     * "AABBCCDDEE03" and no two tests share either.
     */
    private static int seeded;

    @Rule
    public TestName test = new TestName();

    /**
     * Built from the test method's name, so each test's cloud user is distinct within the class.
     */
    private String email;
    private String serial;
    private String mac;
    private StandInMower standIn;
    /**
     * Set by loggedIn or by the test itself, and closed by tearDown, so a test that replaces it
     * closes the old proxy first.
     */
    private WeedProxy weed;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // One fresh temporary directory holds the cloud's files and the trust store.
        File data = Files.createTempDirectory("weed-test").toFile();
        CloudServer.Settings settings = new CloudServer.Settings();
        settings.mqttEndpoint = BROKER_HOST;
        // The endpoint is set before start, so the cloud gives each seeded user BROKER_HOST as the
        // MQTT endpoint.
        cloud = CloudServer.start(0, new File(data, "cloud"), settings);
        // The CA must be trusted in this JVM before the broker and the proxy open TLS connections,
        // and stopStandIns removes it again.
        MqttHost.trustInThisJvm(cloud.ca(), new File(data, "trust.p12"));
        broker = MqttHost.start(BROKER_HOST, 8883, cloud.ca());
    }

    @AfterClass
    public static void stopStandIns() {
        // Each server is checked for null because startStandIns may have failed before creating
        // it, and the trust is removed in either case.
        if (broker != null) {
            broker.close();
        }
        if (cloud != null) {
            cloud.stop();
        }
        MqttHost.untrustInThisJvm();
    }

    /** A user of its own and a serial and MAC of its own for each test. */
    @Before
    public void setUp() throws Exception {
        email = test.getMethodName() + "@example.com";
        cloud.seedUser(email, PASSWORD, "Ada", "Lovelace");
        seeded++;
        serial = "SN-" + seeded;
        mac = String.format("AABBCCDDEE%02X", seeded);
    }

    @After
    public void tearDown() {
        if (weed != null) {
            // Either field may be null when a test fails early or never set it.
            weed.close2();
        }
        if (standIn != null) {
            standIn.close();
        }
    }

    /** As NetworkModule builds it, with the endpoint and OAuth client pointed at the stand-in. */
    private WeedProxy newWeed() {
        Context context = RuntimeEnvironment.getApplication();
        CloudServer.Settings s = cloud.settings();
        // The Localization translates every key to "SIM-M" and every locale to the same
        // coordinates, so demo data is the same whatever the device locale.
        WeedFactory factory = new WeedFactory.Builder()
                .setContext(context)
                .setAppInfo(new AppInfo("1.0", 1, context.getPackageName(), "test-installation"))
                .setWebServiceInfo(new WebServiceInfo(cloud.endpoint(), s.clientId, s.clientSecret, s.scope))
                .setMowerDemoInfoSource(new Localization() {
                    @Override
                    public String translate(String key) {
                        return "SIM-M";
                    }

                    @Override
                    public Coordinates forLocale(Locale locale) {
                        return new Coordinates(new Location(45.4642, 9.19));
                    }
                })
                .build();
        return new WeedProxy(factory);
    }

    /** The stand-in mower on the topics the cloud gave the paired mower; its statuses become the cloud's last status. */
    private void serveMower() throws Exception {
        // The mower must already be seeded, since serveSeeded takes the cloud's record for this
        // serial.
        standIn = StandInMower.serveSeeded(broker, cloud, serial);
    }

    private WeedProxy loggedIn() {
        weed = newWeed();
        // syncWeed must complete before login, each gets 20 s, and a false result fails the test.
        assertTrue(weed.syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        assertTrue(weed.login(email, PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        return weed;
    }

    /** The mower's status stream, subscribed off the test thread (its MQTT connect blocks while the broker can't be reached). */
    private static TestSubscriber<MowerStatus> statuses(Mower mower) {
        // subscribeOn moves the subscription, and with it the blocking connect, to the io
        // scheduler, so test() returns at once and the test thread can keep driving the
        // StandInMower.
        return mower.status().subscribeOn(Schedulers.io()).test();
    }

    /** Waits for a status that matches, having the stand-in publish its state again meanwhile (the live subscription may still be starting). */
    private MowerStatus awaitStatus(TestSubscriber<MowerStatus> statuses, Predicate<MowerStatus> wanted) throws Exception {
        // Polls for up to 15 s, and each round rescans every value received so far, so a match
        // that arrived between rounds is still found.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            for (MowerStatus s : statuses.values()) {
                if (wanted.test(s)) {
                    return s;
                }
            }
            // A stream error ends the wait at once instead of running on to the deadline.
            statuses.assertNoErrors();
            // Republishing each round gives a status sent before the live subscription was ready
            // another chance to arrive.
            standIn.publish();
            Thread.sleep(200);
        }
        throw new AssertionError("no such status among " + statuses.values());
    }

    @Test
    public void logsInThenListsMowersWithTheirLiveStatus() throws Exception {
        cloud.seedMower(email, serial, mac, "Front lawn");
        serveMower();
        loggedIn();
        assertTrue(weed.isLoggedIn());

        // blockingFirst takes the first list emitted, and timeout fails it after 20 s if none
        // comes.
        List<Mower> mowers = weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals(1, mowers.size());
        Mower mower = mowers.get(0);
        assertEquals(serial, mower.getFirmwareName());

        // the cloud's last status comes first, then what the mower sends over MQTT
        TestSubscriber<MowerStatus> statuses = statuses(mower);
        // The first value is the cloud's stored status, HOME at a charge of 100.
        statuses.awaitCount(1);
        assertEquals(MowerStatus.MowerState.HOME, statuses.values().get(0).getStatus());
        assertEquals(100, statuses.values().get(0).getRawStatus().getData().getBattery().getCharge());
        // The cloud's stored status says 100, so 42 can only arrive through the live MQTT
        // subscription.
        standIn.setBatteryPercent(42);
        awaitStatus(statuses, s -> s.getRawStatus().getData().getBattery().getCharge() == 42);
    }

    @Test
    public void startCommandChangesTheMowerAndTheRepositorySeesIt() throws Exception {
        cloud.seedMower(email, serial, mac, "Front lawn");
        serveMower();
        Mower mower = loggedIn().getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().get(0);
        TestSubscriber<MowerStatus> statuses = statuses(mower);
        // Waiting for any status makes sure the stream has started before the command is sent.
        awaitStatus(statuses, s -> true);

        assertTrue(mower.activate().blockingAwait(20, TimeUnit.SECONDS));
        // This is checked with no wait, so a completed activate means the StandInMower has already
        // switched to GRASS_CUTTING.
        assertEquals(StandInMower.GRASS_CUTTING, standIn.status());
        // The repository reports that change as MOWING once the mower's new status arrives.
        awaitStatus(statuses, s -> s.getStatus() == MowerStatus.MowerState.MOWING);
        assertFalse(standIn.locked());
    }

    /** The Wi-Fi step of pairing, the mower answering the app's UDP-broadcast configurator (port 56728) with its MAC. */
    private PairingSession pairOverUdp(String serialNumber, String announcedMac) throws Exception {
        // getDeviceInfo looks the serial up in the cloud, and the session's Wi-Fi step completes
        // only once a MAC announcement reaches the app's UDP port.
        PairingSession session = weed.getDeviceInfo(serialNumber).timeout(20, TimeUnit.SECONDS).blockingGet();
        TestObserver<PairingSession> wifi = session.configureWifi("HomeNet", null, "wifi-pass").test();
        // Each round waits 200 ms for the Wi-Fi step and, if it is not done, announces the MAC
        // again over loopback for up to 15 s, which covers announcements sent before the app
        // listens.
        for (long end = System.currentTimeMillis() + 15000; !wifi.await(200, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end; ) {
            PairingResponder.announce(announcedMac, InetAddress.getLoopbackAddress(), PairingResponder.APP_PORT);
        }
        // configureWifi emits the same session it was called on.
        wifi.assertValue(session);
        return session;
    }

    @Test
    public void pairsANewMowerOverUdpAndRegistersItByItsMac() throws Exception {
        // Seeded with no owner and no MAC, as a new mower is before pairing.
        cloud.seedMower(null, serial, null, "New mower");
        loggedIn();
        PairingSession session = pairOverUdp(serial, mac);
        assertEquals(mac, session.getMac());

        // connect sends the found MAC and the setup location, and the cloud then stores both and
        // ties the mower to the logged-in user.
        session.connect(new Location(45.4642, 9.19)).timeout(20, TimeUnit.SECONDS).blockingGet();
        JsonObject stored = cloud.mower(serial);
        assertEquals(mac, stored.get("mac_address").getAsString());
        assertEquals(cloud.user(email).get("id"), stored.get("user_id"));
        assertEquals(45.4642, stored.getAsJsonObject("setup_location").get("latitude").getAsDouble(), 1e-9);
        // After pairing, the mower appears in the logged-in user's product list.
        assertEquals(serial, weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().get(0).getFirmwareName());
    }

    /** Runs a use case as the app does (its result arrives on the main thread). */
    private static Result<?, ?> run(UseCase<Unit, UseCase.Marker> useCase) throws Exception {
        // The callback may run on another thread, so the result is handed over through an
        // AtomicReference.
        AtomicReference<Result<?, ?>> result = new AtomicReference<>();
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function returning
        // Unit.
        useCase.execute(new UseCase.Marker(), r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        // The result is posted to the main looper, which Robolectric runs only when idled, so the
        // loop drains it every 50 ms for up to 30 s and returns null if nothing came.
        for (long end = System.currentTimeMillis() + 30000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }

    @Test
    public void demoModeAnswersCommandsFromItsLocalStoreAndLeavesCleanly() throws Exception {
        // Demo mode needs only a synced proxy, with no login.
        weed = newWeed();
        assertTrue(weed.syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        assertTrue(run(new EnableDemoModeUseCase(weed)) instanceof Result.Success);
        assertTrue(weed.isDemoMode());

        Mower demo = weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().get(0);
        // The demo mower's serial is unknown to the cloud, so its data comes from the local store.
        assertNull(cloud.mower(demo.getFirmwareName()));
        TestSubscriber<MowerStatus> statuses = statuses(demo);
        statuses.awaitCount(1);
        assertEquals(MowerStatus.MowerState.HOME, statuses.values().get(0).getStatus());
        assertTrue(demo.activate().blockingAwait(20, TimeUnit.SECONDS));
        // the demo mower may repeat its home status before the start shows
        for (long end = System.currentTimeMillis() + 15000; statuses.values().get(statuses.valueCount() - 1).getStatus() != MowerStatus.MowerState.MOWING; ) {
            // Only the latest status is checked each round, for up to 15 s.
            assertTrue("no start among " + statuses.values(), System.currentTimeMillis() < end);
            Thread.sleep(50);
        }

        assertTrue(run(new StopDemoMode(weed)) instanceof Result.Success);
        // Stopping the demo leaves the proxy neither in demo mode nor logged in, so the cloud
        // login below starts from nothing.
        assertFalse(weed.isDemoMode());
        assertFalse(weed.isLoggedIn());
        // the cloud again: this user has no mowers there
        assertTrue(weed.login(email, PASSWORD).blockingAwait(20, TimeUnit.SECONDS));
        assertTrue(weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().isEmpty());
    }

    @Test
    public void pairingRefusesUnknownSerialsMissingMacsAndOthersMowers() throws Exception {
        // Another user owns serial, so pairing it must fail, while serial + "-B" is unowned but
        // already has a MAC in the cloud.
        cloud.seedUser("owner@example.com", PASSWORD, "Other", "Owner");
        cloud.seedMower("owner@example.com", serial, mac, "Not yours");
        cloud.seedMower(null, serial + "-B", "AABBCCDDEEFF", "Known MAC");
        loggedIn();

        // An unknown serial yields no PairingSession, so blockingGet throws
        // NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> weed.getDeviceInfo("NO-SUCH").blockingGet());
        // connecting before the Wi-Fi step found a MAC
        PairingSession noMac = weed.getDeviceInfo(serial + "-B").blockingGet();
        // connect checks for a MAC before reaching the cloud and fails with this message.
        assertEquals("Mower MAC Address not available",
                assertThrows(IllegalStateException.class, () -> noMac.connect(null).blockingGet()).getMessage());
        // 422: the MAC found is not the one the cloud knows for that serial
        ClientException wrongMac = assertThrows(ClientException.class, () -> pairOverUdp(serial + "-B", mac).connect(null).blockingGet());
        // The announced MAC ends in the seeded counter, so it differs from "AABBCCDDEEFF". The
        // refusal carries code 2 and user_id stays null.
        assertEquals(Integer.valueOf(2), wrongMac.getCode());
        assertTrue(cloud.mower(serial + "-B").get("user_id").isJsonNull());
        // 409: the mower is paired with another account
        ServerException taken = assertThrows(ServerException.class, () -> pairOverUdp(serial, mac).connect(null).blockingGet());
        assertEquals(Integer.valueOf(1), taken.getCode());
        // The refused pairing leaves the other owner's user_id on the mower.
        assertEquals(cloud.user("owner@example.com").get("id"), cloud.mower(serial).get("user_id"));
    }

    @Test
    public void theSessionOutlivesARestartUntilLogout() throws Exception {
        cloud.seedMower(email, serial, mac, "Front lawn");
        loggedIn();
        // Closing and rebuilding the proxy acts as an app restart, and the new proxy must find the
        // saved session.
        weed.close2();

        weed = newWeed();
        assertTrue(weed.syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        // isLoggedIn is read only after syncWeed has completed, since the sync is what restores
        // the session.
        assertTrue(weed.isLoggedIn());
        assertEquals(serial, weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().get(0).getFirmwareName());

        assertTrue(weed.logout().blockingAwait(20, TimeUnit.SECONDS));
        assertFalse(weed.isLoggedIn());
        // After logout the next rebuilt proxy finds no session.
        weed.close2();
        weed = newWeed();
        assertTrue(weed.syncWeed().blockingAwait(20, TimeUnit.SECONDS));
        assertFalse(weed.isLoggedIn());
    }

    @Test
    public void pushMessagesBecomeNotificationsAndRecentStatusesAreCached() throws Exception {
        cloud.seedMower(email, serial, mac, "Front lawn");
        loggedIn();
        // Built directly and never served on the broker, this StandInMower only supplies status
        // JSON for the pushes.
        StandInMower device = new StandInMower(serial, mac, "in", "out");
        long now = System.currentTimeMillis();
        device.setBatteryPercent(55);
        // The untitled push is 1 min old with battery 55, the stale one 20 min old with a title
        // and battery 10, and the fresh one is stamped now, titled "Rain", with battery 33.
        Map<String, String> untitled = push(device.statusJson(), now - 60000, null);
        device.setBatteryPercent(10);
        Map<String, String> stale = push(device.statusJson(), now - 20 * 60000, "Old news");
        device.setBatteryPercent(33);
        Map<String, String> fresh = push(device.statusJson(), now, "Rain");

        // fromArray completes after three maps, so the notification stream ends and awaitDone can
        // return.
        TestSubscriber<Notification> notified = weed.notifications(Observable.fromArray(fresh, untitled, stale)).test();
        notified.awaitDone(20, TimeUnit.SECONDS);
        notified.assertNoErrors();
        // Only the fresh titled push becomes a notification, and the untitled and 20-minute-old
        // ones are dropped.
        assertEquals(1, notified.valueCount());
        assertEquals("Rain", notified.values().get(0).getTitle());

        // the newest recent status, not the last one to arrive, is the cached one the mower's status starts from
        Mower mower = weed.getProducts().timeout(20, TimeUnit.SECONDS).blockingFirst().get(0);
        TestSubscriber<MowerStatus> statuses = statuses(mower);
        statuses.awaitCount(1);
        assertEquals(33, statuses.values().get(0).getRawStatus().getData().getBattery().getCharge());
    }

    private static Map<String, String> push(String status, long timestamp, String title) {
        // The mqtt and timestamp keys are always set, but title and an empty body only when a
        // title is given, which is how the untitled push is built.
        Map<String, String> data = new HashMap<>();
        data.put("mqtt", status);
        data.put("timestamp", String.valueOf(timestamp));
        if (title != null) {
            data.put("title", title);
            data.put("body", "");
        }
        return data;
    }
}

// Stands in for a robotic mower on the broker: reads its command_in topic, answers on command_out with the cfg/dat status JSON, every answer computed from its state.
package standin.mqtt;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.JsonObject;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyStore;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import standin.cloud.CloudServer;
import standin.cloud.LocalCa;

/**
 * One mower. Protocol (app/command/payloads): the app publishes {"cmd":n,"sn","tm","dt","id",...}
 * on command_in; cmd 0 ping (with the extras rd, mz+mzv, sc, modules it is a settings change),
 * 1 start, 2 stop (pause), 3 home, 4 zone training, 5 lock, 6 unlock, 7 reset (counters). Each
 * command is answered on command_out with {"cfg":{...},"dat":{...}} echoing cfg.id and already
 * showing the new state; timed changes (going home, then home) follow as further messages.
 *
 * Settings read by {@link #serveFromSettings}: standin.mqtt.mowers = "serial,MAC,commandIn,commandOut;..."
 * standin.mqtt.zone (mower time zone, UTC), standin.mqtt.transitionMillis (3000),
 * standin.pairing.port (7001, the first mower answers pairing; -1 = off).
 */
public final class StandInMower implements Closeable {
    public static final String MOWERS = "standin.mqtt.mowers";
    public static final String ZONE = "standin.mqtt.zone";
    public static final String TRANSITION = "standin.mqtt.transitionMillis";

    /** Status codes (dat.ls). */
    public static final int IDLE = 0, HOME = 1, LEAVE_HOME = 3, GRASS_CUTTING = 7, GOING_HOME = 30,
            AREA_TRAINING = 31, BORDER_CUT = 32, PAUSE = 34;
    /** Error codes (dat.le). */
    public static final int NO_ERROR = 0, LOCKED = 16;

    /** Weekly schedule (cfg.sc) before any is sent; stored raw, so only this default needs the app's keys. */
    private static final String DEFAULT_SCHEDULE = "{\"d\":[" + slots("{\"s\":\"00:00\",\"t\":0,\"bc\":0}", 7)
            + "],\"dd\":null,\"m\":1,\"s\":null,\"p\":0,\"ots\":{\"wtm\":0,\"bc\":0}}";

    private static String slots(String slot, int n) {
        StringBuilder out = new StringBuilder(slot);
        for (int i = 1; i < n; i++) {
            out.append(',').append(slot);
        }
        return out.toString();
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TM = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final String serial;
    private final String mac;
    private final String commandIn;
    private final String commandOut;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "stand-in mower");
            t.setDaemon(true);
            return t;
        }
    });
    private MqttClient client;
    private PairingResponder pairing;
    private volatile java.util.function.Consumer<String> statusListener;

    // settings of the device
    private ZoneId zone = ZoneId.of("UTC");
    private long transitionMillis = 3000;
    private String language = "en";
    private double firmware = 3.13;
    private String connectivity = "wifi";
    private boolean ultrasonicInstalled = true;
    private boolean cellularInstalled = true;
    private double[] gps;

    // state
    private Integer lastId;
    private int lastCmd;
    private int status = HOME;
    private int error = NO_ERROR;
    private boolean locked;
    private int rainDelay = 180;
    private boolean raining;
    private List<Integer> zoneStarts = new ArrayList<Integer>(Arrays.asList(0, 0, 0, 0));
    private List<Integer> zoneIndexes = new ArrayList<Integer>(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    private ObjectNode schedule;
    private boolean ultrasonicEnabled;
    private boolean geofenceEnabled;
    private Double latitude;
    private Double longitude;
    private Integer radius;
    private int batteryPercent = 100;
    private int batteryCycles = 27;
    private int bladeMinutes = 1195;
    private int workMinutes = 1220;
    private int distance = 17707;
    private int generation;
    private String lastCommand;

    public StandInMower(String serial, String mac, String commandIn, String commandOut) {
        this.serial = serial;
        this.mac = mac.replace(":", "").toUpperCase(java.util.Locale.ROOT);
        this.commandIn = commandIn;
        this.commandOut = commandOut;
        try {
            this.schedule = (ObjectNode) JSON.readTree(DEFAULT_SCHEDULE);
        } catch (IOException e) {
            throw new IllegalArgumentException("DEFAULT_SCHEDULE", e);
        }
    }

    /**
     * The mower the cloud holds under this serial, on its MAC and MQTT topics, not yet connected
     * (its settings, e.g. modules or schedule, can still be made); {@link #serveFor} serves it.
     */
    public static StandInMower seededIn(CloudServer cloud, String serial) {
        JsonObject item = cloud.mower(serial);
        JsonObject topics = item.getAsJsonObject("mqtt_topics");
        return new StandInMower(serial, item.get("mac_address").getAsString(), topics.get("command_in").getAsString(),
                topics.get("command_out").getAsString());
    }

    /** Connects to the broker with a certificate of the cloud's CA; each status it publishes, the first one now, is the cloud's last status. */
    public StandInMower serveFor(MqttHost host, CloudServer cloud) throws IOException {
        connect(host, cloud.ca());
        onStatus(json -> cloud.recordStatus(serial, json));
        publish();
        return this;
    }

    /** The mower the cloud holds under this serial, served on the broker (see {@link #seededIn} and {@link #serveFor}). */
    public static StandInMower serveSeeded(MqttHost host, CloudServer cloud, String serial) throws IOException {
        return seededIn(cloud, serial).serveFor(host, cloud);
    }

    /** The mowers of the setting standin.mqtt.mowers (none when unset). */
    public static List<StandInMower> serveFromSettings(MqttHost host, LocalCa ca) throws IOException {
        List<StandInMower> mowers = new ArrayList<StandInMower>();
        String all = System.getProperty(MOWERS, "").trim();
        for (String one : all.isEmpty() ? new String[0] : all.split(";")) {
            String[] f = one.trim().split(",");
            StandInMower mower = new StandInMower(f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim())
                    .zone(ZoneId.of(System.getProperty(ZONE, "UTC")))
                    .transitionMillis(Long.getLong(TRANSITION, 3000L));
            if (mowers.isEmpty() && Integer.getInteger(PairingResponder.PORT, PairingResponder.DEFAULT_PORT) >= 0) {
                mower.listenForPairing(Integer.getInteger(PairingResponder.PORT, PairingResponder.DEFAULT_PORT));
            }
            mowers.add(mower.connect(host, ca));
        }
        return mowers;
    }

    /** Connects to the broker with a client certificate the local CA issues for "mower-serial". */
    public StandInMower connect(MqttHost host, LocalCa ca) throws IOException {
        try {
            return connect(host.uri(), ca.clientKeyStore("mower-" + serial), new char[0], ca.trustStore());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Connects over TLS with the key store's client certificate, trusting only the trust store's CA, and subscribes to command_in. */
    public StandInMower connect(String brokerUri, KeyStore keys, char[] keyPassword, KeyStore trust)
            throws IOException {
        try {
            client = new MqttClient(brokerUri, "mower-" + serial, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setSocketFactory(socketFactory(keys, keyPassword, trust));
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    if (reconnect) {
                        // a clean session forgets the subscription
                        timer.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    client.subscribe(commandIn, 0);
                                } catch (MqttException e) {
                                    // the next reconnect tries again
                                }
                            }
                        });
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    final String text = new String(message.getPayload(), java.nio.charset.StandardCharsets.UTF_8);
                    timer.execute(new Runnable() {
                        @Override
                        public void run() {
                            handle(text);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect(options);
            client.subscribe(commandIn, 0);
            return this;
        } catch (MqttException e) {
            throw new IOException(e);
        }
    }

    /** Client TLS: the key store's key and chain, trust in the trust store's CA only (see {@link LocalCa#trustStore}). */
    public static SSLSocketFactory socketFactory(KeyStore keys, char[] keyPassword, KeyStore trust)
            throws IOException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, keyPassword);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers the pairing stand-ins on this UDP port (see {@link PairingResponder}). */
    public StandInMower listenForPairing(int port) throws IOException {
        pairing = new PairingResponder(this, port);
        return this;
    }

    /** Handles one command as received on command_in, publishes the answer and returns it. */
    public synchronized String handle(String payload) {
        JsonNode in;
        try {
            in = JSON.readTree(payload);
        } catch (IOException e) {
            return null;
        }
        lastCommand = payload;
        lastId = in.hasNonNull("id") ? Integer.valueOf(in.get("id").asInt()) : null;
        lastCmd = in.path("cmd").asInt(0);
        switch (lastCmd) {
            case 0:
                applySettings(in);
                break;
            case 1:
                if (locked) {
                    error = LOCKED;
                } else {
                    move(GRASS_CUTTING);
                }
                break;
            case 2:
                if (status != HOME && status != IDLE) {
                    move(PAUSE);
                }
                break;
            case 3:
                if (status != HOME) {
                    move(GOING_HOME);
                    later(transitionMillis, HOME);
                }
                break;
            case 4:
                move(AREA_TRAINING);
                later(transitionMillis * 3, HOME);
                break;
            case 5:
                locked = true;
                break;
            case 6:
                locked = false;
                if (error == LOCKED) {
                    error = NO_ERROR;
                }
                break;
            case 7:
                resetCounter("blade");
                resetCounter("battery");
                break;
            default:
                break;
        }
        return publish();
    }

    private void applySettings(JsonNode in) {
        if (in.has("rd")) {
            rainDelay = in.get("rd").asInt();
        }
        if (in.has("mz")) {
            zoneStarts = ints(in.get("mz"));
        }
        if (in.has("mzv")) {
            zoneIndexes = ints(in.get("mzv"));
        }
        JsonNode sc = in.get("sc");
        if (sc != null && sc.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = sc.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                // the weekly schedule comes with "ots":null, which leaves the one-time run as it was
                if (!(e.getKey().equals("ots") && e.getValue().isNull())) {
                    schedule.set(e.getKey(), e.getValue());
                }
            }
            JsonNode ots = sc.get("ots");
            if (ots != null && !locked) {
                // a one-time run: border cut first, then mowing, or home when it has no mowing time
                boolean mowing = ots.path("wtm").asInt(0) > 0;
                if (ots.path("bc").asInt(0) > 0) {
                    move(BORDER_CUT);
                    if (mowing) {
                        later(transitionMillis, GRASS_CUTTING);
                    } else {
                        later(transitionMillis, GOING_HOME, HOME);
                    }
                } else if (mowing) {
                    move(GRASS_CUTTING);
                }
            }
        }
        JsonNode modules = in.get("modules");
        if (modules != null) {
            JsonNode us = modules.get("US");
            if (us != null && ultrasonicInstalled) {
                ultrasonicEnabled = us.path("enabled").asInt(0) > 0 || us.path("enabled").asBoolean(false);
            }
            JsonNode g = modules.get("4G");
            if (g != null && cellularInstalled) {
                geofenceEnabled = g.path("enabled").asInt(0) > 0 || g.path("enabled").asBoolean(false);
                JsonNode geo = g.get("geo");
                if (geo != null && geo.has("coo")) {
                    // the mower keeps coordinates to five decimals, cut toward zero
                    latitude = truncate(geo.get("coo").get(0).asDouble());
                    longitude = truncate(geo.get("coo").get(1).asDouble());
                }
                if (geo != null && geo.hasNonNull("rad")) {
                    radius = geo.get("rad").asInt();
                }
            }
        }
    }

    private static double truncate(double v) {
        return new BigDecimal(v).setScale(5, RoundingMode.DOWN).doubleValue();
    }

    private static List<Integer> ints(JsonNode array) {
        List<Integer> out = new ArrayList<Integer>();
        for (JsonNode n : array) {
            out.add(n.asInt());
        }
        return out;
    }

    /** A new state cancels the timed changes still pending. */
    private void move(int newStatus) {
        generation++;
        status = newStatus;
        error = NO_ERROR;
    }

    /** Takes each of the states in turn, one every millis, unless a new state comes first. */
    private void later(final long millis, final int... states) {
        final int expected = generation;
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (StandInMower.this) {
                    if (generation == expected) {
                        move(states[0]);
                        publish();
                        if (states.length > 1) {
                            later(millis, Arrays.copyOfRange(states, 1, states.length));
                        }
                    }
                }
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    /** Publishes the current status on command_out (when connected) and returns it. */
    public synchronized String publish() {
        String text = statusJson();
        java.util.function.Consumer<String> listener = statusListener;
        if (listener != null) {
            listener.accept(text);
        }
        if (client != null && client.isConnected()) {
            try {
                client.publish(commandOut, text.getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, false);
            } catch (MqttException e) {
                // an answer lost here is lost as on a real network; the app times out
            }
        }
        return text;
    }

    /** The status message {"cfg":...,"dat":...} as the mower would send it now. */
    public synchronized String statusJson() {
        ZonedDateTime now = ZonedDateTime.now(zone);
        ObjectNode root = JSON.createObjectNode();
        ObjectNode cfg = root.putObject("cfg");
        if (lastId != null) {
            cfg.put("id", lastId.intValue());
        }
        cfg.put("sn", serial);
        cfg.put("cmd", lastCmd);
        cfg.put("lg", language);
        cfg.put("tm", now.format(TM));
        cfg.put("dt", now.format(DT));
        cfg.set("sc", schedule.deepCopy());
        putInts(cfg.putArray("mz"), zoneStarts);
        putInts(cfg.putArray("mzv"), zoneIndexes);
        cfg.put("rd", rainDelay);
        ObjectNode cfgModules = cfg.putObject("modules");
        if (cellularInstalled) {
            ObjectNode g = cfgModules.putObject("4G");
            g.put("enabled", geofenceEnabled ? 1 : 0);
            if (latitude != null) {
                ObjectNode geo = g.putObject("geo");
                geo.putArray("coo").add(latitude.doubleValue()).add(longitude.doubleValue());
                if (radius != null) {
                    geo.put("rad", radius.intValue());
                }
            }
        }
        if (ultrasonicInstalled) {
            cfgModules.putObject("US").put("enabled", ultrasonicEnabled ? 1 : 0);
        }
        ObjectNode dat = root.putObject("dat");
        dat.put("mac", mac);
        dat.put("fw", firmware);
        dat.put("fwb", 1);
        ObjectNode bt = dat.putObject("bt");
        bt.put("t", 22.0);
        bt.put("v", 20.0);
        bt.put("p", batteryPercent);
        bt.put("nr", batteryCycles);
        bt.put("c", status == HOME && batteryPercent < 100 ? 1 : 0);
        bt.put("m", 0);
        ObjectNode st = dat.putObject("st");
        st.put("b", bladeMinutes);
        st.put("d", distance);
        st.put("wt", workMinutes);
        dat.put("ls", status);
        dat.put("le", error);
        dat.put("rsi", -50);
        dat.put("lk", locked ? 1 : 0);
        ObjectNode rain = dat.putObject("rain");
        rain.put("s", raining ? 1 : 0);
        rain.put("cnt", raining ? rainDelay : 0);
        ObjectNode datModules = dat.putObject("modules");
        if (cellularInstalled) {
            ObjectNode g = datModules.putObject("4G");
            g.put("stat", "ok");
            g.put("vers", 1.0);
            ObjectNode batt = g.putObject("batt");
            batt.put("t", 22.0);
            batt.put("v", 4.0);
            batt.put("l", 100);
            g.put("mode", 1);
            g.putObject("geo").put("stat", geofenceEnabled ? "in" : "unset");
            if (gps != null || latitude != null) {
                g.putObject("gps").putArray("coo").add(gps != null ? gps[0] : latitude).add(gps != null ? gps[1] : longitude);
            }
        }
        if (ultrasonicInstalled) {
            datModules.putObject("US").put("stat", "ok");
        }
        dat.put("conn", connectivity);
        return root.toString();
    }

    private static void putInts(ArrayNode array, List<Integer> values) {
        for (Integer v : values) {
            array.add(v.intValue());
        }
    }

    /** Resets one counter as the cloud's counter reset does: "blade" (work time of the blade) or "battery" (charge cycles). */
    public synchronized void resetCounter(String counter) {
        if ("blade".equals(counter)) {
            bladeMinutes = 0;
        } else if ("battery".equals(counter)) {
            batteryCycles = 0;
        }
    }

    // device settings, before connect
    public StandInMower zone(ZoneId zone) {
        this.zone = zone;
        return this;
    }

    /** Time a timed change takes (going home → home, border cut → mowing; zone training takes three times it). */
    public StandInMower transitionMillis(long millis) {
        this.transitionMillis = millis;
        return this;
    }

    public StandInMower modules(boolean ultrasonic, boolean cellular) {
        this.ultrasonicInstalled = ultrasonic;
        this.cellularInstalled = cellular;
        return this;
    }

    /** Gets every status the mower publishes (e.g. to store it as the cloud's last status). */
    public StandInMower onStatus(java.util.function.Consumer<String> listener) {
        this.statusListener = listener;
        return this;
    }

    /** Replaces the weekly schedule (raw cfg.sc JSON). */
    public synchronized StandInMower schedule(String json) throws IOException {
        this.schedule = (ObjectNode) JSON.readTree(json);
        return this;
    }

    // test hooks that change the state as the field would; publish() sends the change
    public synchronized void setBatteryPercent(int percent) {
        this.batteryPercent = percent;
    }

    /** The firmware version the mower runs (dat.fw), as after an upgrade. */
    public synchronized void setFirmware(double version) {
        this.firmware = version;
    }

    /** Where the 4G module found the mower (dat.modules.4G.gps); unset, the mower's own location. */
    public synchronized void setGpsPosition(double latitude, double longitude) {
        gps = new double[] {latitude, longitude};
    }

    // accessors for tests
    public String serial() {
        return serial;
    }

    public String mac() {
        return mac;
    }

    public synchronized int status() {
        return status;
    }

    public synchronized boolean locked() {
        return locked;
    }

    public synchronized int rainDelay() {
        return rainDelay;
    }

    public synchronized List<Integer> zoneStarts() {
        return new ArrayList<Integer>(zoneStarts);
    }

    public synchronized List<Integer> zoneIndexes() {
        return new ArrayList<Integer>(zoneIndexes);
    }

    /** cfg.sc as JSON, one-time run ("ots") included. */
    public synchronized String schedule() {
        return schedule.toString();
    }

    public synchronized boolean ultrasonicEnabled() {
        return ultrasonicEnabled;
    }

    public synchronized boolean geofenceEnabled() {
        return geofenceEnabled;
    }

    /** {latitude, longitude} of the geofence, or null. */
    public synchronized double[] geofenceCenter() {
        return latitude == null ? null : new double[] {latitude.doubleValue(), longitude.doubleValue()};
    }

    public synchronized Integer geofenceRadius() {
        return radius;
    }

    public synchronized int bladeMinutes() {
        return bladeMinutes;
    }

    public synchronized int batteryCycles() {
        return batteryCycles;
    }

    /** The last command received, as sent. */
    public synchronized String lastCommand() {
        return lastCommand;
    }

    @Override
    public String toString() {
        return serial + "/" + mac + " " + commandIn + " -> " + commandOut;
    }

    @Override
    public void close() {
        timer.shutdownNow();
        if (pairing != null) {
            pairing.close();
        }
        if (client != null) {
            try {
                client.disconnectForcibly(1000);
                client.close();
            } catch (MqttException e) {
                // closing anyway
            }
        }
    }
}

/*
 * Builds a fixed set of offline account objects (a token, a user session, a mower and a status
 * snapshot) from a country, time zone, locale, product id and optional lawn. All work happens in
 * the main constructor, and the getters only return the prebuilt objects, so the clock and date
 * strings inside the status are frozen at construction time. The steps depend on each other in
 * order: the session's id becomes the mower's owner id, and the mower's firmware name, time zone
 * and MAC address feed the status.
 */
package app.demo;

import app.mower.Country;
import app.mower.Lawn;
import app.mower.Mower;
import app.mower.MowerStatus;
import api.auth.refresh.Token;
import app.api.model.Certificate;
import app.api.model.User;
import app.api.model.UserType;
import app.mower.api.MowerFeatures;
import app.mower.api.Topics;
import app.command.payloads.BatteryInfo;
import app.command.payloads.Scheduler;
import app.command.payloads.Statistics;
import app.command.payloads.StatusConfig;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;
import java.util.concurrent.TimeUnit;
import j.k0.d.DefaultConstructorMarker;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormat;

public final class DemoSetup {

    private final Country country;

    /**
     * Holds the status snapshot that getStatus returns; it is built once and never updated.
     */
    private final MowerStatus client;
    private final Mower mower;
    private final Token tokenConfig;
    private final app.mower.User session;

    private final DateTimeZone timezone;
    private final String locale;

    public DemoSetup(Country country, DateTimeZone timezone, String locale, int productId, Lawn lawn) {
        super();
        this.country = country;
        this.timezone = timezone;
        this.locale = locale;
        // The token lifetime is 365 days converted to seconds, that is 365 × 86,400 = 31,536,000.
        this.tokenConfig = new Token("Bearer", TimeUnit.DAYS.toSeconds(365L), "hello_demo_world", "refresh_the_demo_world");

        UserType type = UserType.CUSTOMER;
        Boolean enabled = true;
        Instant time = Instant.now();
        Instant time2 = Instant.now();
        // The country's id is copied into the user, so the country argument must not be null.
        User user = new User(1, "demo.user@example.com", "Demo", "User", type, locale, true, null, true, enabled, enabled, enabled, country.getId(), "mqtt.example.com", null, time, time2);

        Instant time3 = Instant.now();
        Instant time4 = Instant.now();
        Certificate certificate = new Certificate(1, "demo_user_certificate", true, time3, time4);

        // The session must exist before the mower is built, because its id is read on the next
        // line.
        session = new app.mower.User(user, certificate, false);

        // Taking the owner id from the session ties the mower to the same user that getUser
        // returns.
        int ownerId = session.getId();
        double firmwareVersion = 3.13;
        app.mower.api.Mower.PushNotificationsLevel notificationSettings = app.mower.api.Mower.PushNotificationsLevel.WARNING;
        String timezone2 = timezone.toString();
        double rainDelayRemaining = 0.0;
        double rainDelayStart = 0.0;
        MowerFeatures features = new MowerFeatures(null, true, true, true, rainDelayRemaining, true, rainDelayStart, true, null, 257, null);
        // Without a lawn, both values stay null; note that the second one is read from
        // getPerimeter, not from getSize.
        Double areaInM2 = lawn != null ? lawn.getSize() : null;
        Double lawnSizeInMeters = lawn != null ? lawn.getPerimeter() : null;

        Topics topics = new Topics("DEMO/FF0000000000/commandOut", "DEMO/FF0000000000/commandIn");

        Instant time5 = Instant.now();
        Instant time6 = Instant.now();
        app.mower.api.Mower apiMower = new app.mower.api.Mower(1, productId, ownerId, "00000000000000000000", "1234567890AB", "Demo", null, firmwareVersion, true, true, notificationSettings, timezone2, features, true, null, false, null, topics, null, null, areaInM2, lawnSizeInMeters, null, null, null, null, time5, time6, 63815680, null);

        this.mower = new Mower(apiMower, false);

        // Statistics takes an int, so the perimeter is truncated toward zero: 123.9 becomes 123,
        // and a missing lawn or missing perimeter leaves null.
        Integer lawnPerimeter = null;
        if (lawn != null) {
            Double perimeter = lawn.getPerimeter();
            if (perimeter != null) {
                lawnPerimeter = (int) perimeter.doubleValue();
            }
        }

        // The clock and date strings are formatted in the mower's time zone, so they must come
        // after the mower is built. The scheduler gets two lists of seven slots each: all enabled
        // at "11:00" for 60, and all disabled at "18:00" for 60. The status reports HOME, NO_ERROR
        // and WIFI. The casts in Statistics drop fractions, so 1195.6 becomes 1195 and
        // 17707.2728088 becomes 17707.
        client = new MowerStatus(new StatusResponse(

                new StatusConfig(
                        0, this.mower.getFirmwareName(),
                        0, session.getLanguage(),
                        Instant.now().toString(DateTimeFormat.forPattern("HH:mm:ss").withZone(mower.getTimeZone())),
                        Instant.now().toString(DateTimeFormat.forPattern("dd/MM/yyyy").withZone(mower.getTimeZone())),
                        new Scheduler(
                                j.e0.p.g(new Scheduler.Slot[]{
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true),
                                        new Scheduler.Slot("11:00", 60, true)}),
                                j.e0.p.g(new Scheduler.Slot[]{
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false),
                                        new Scheduler.Slot("18:00", 60, false)}),
                                Scheduler.Mode.APP.getValue(), null, 0, null
                        ),
                        j.e0.p.g(new Integer[]{0, 0, 0, 0}),
                        j.e0.p.g(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}),
                        180, null, 1024, null),
                new StatusData(
                        mower.getMacAddress(), firmwareVersion, 1,
                        new BatteryInfo(22.0, 20.0, 100, 27, BatteryInfo.BatteryStatus.OK, false),
                        new Statistics((int) 1195.6, (int) 17707.2728088,
                                1220, lawnPerimeter
                        ),
                        StatusData.MowerStatus.HOME, StatusData.MowerError.NO_ERROR, null, -50, false, null,
                        null, null, StatusData.MowerConnectivity.WIFI, 7296, null
                ),
                Instant.now()
        ), false);
    }

    /** The form without a lawn, as WeedFactory calls it. */
    public DemoSetup(Country country, DateTimeZone timezone, String locale, int productId) {
        // Passing null leaves lawn area, perimeter and the statistics perimeter all null.
        this(country, timezone, locale, productId, null);
    }

    public DemoSetup(Country country, DateTimeZone timezone, String locale, int productId, Lawn lawn, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 16 of the mask is set, the lawn argument is replaced by null; for example i =
        // 16 gives no lawn, and i = 0 keeps the lawn. The marker is not read.
        this(country, timezone, locale, productId, (i & 16) != 0 ? null : lawn);
    }

    public final Mower getMower() {
        return this.mower;
    }

    /**
     * Returns the same snapshot on every call; its times are not recomputed.
     */
    public final MowerStatus getStatus() {
        return this.client;
    }

    public final Token getToken() {
        return this.tokenConfig;
    }

    public final app.mower.User getUser() {
        return this.session;
    }
}

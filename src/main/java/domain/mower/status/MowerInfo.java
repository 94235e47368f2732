/*
 * Builds a mower's full description from a Mower and its Product, adding coordinates, altitude,
 * heading and a mains-power flag to the DeviceInfo fields. The companion LevelFactory does the
 * work. Its create reads identity and capability data, maps the notification level, chooses
 * coordinates and reads profile and radio-link values, then calls the constructor. create$default
 * lets callers leave out coordinates through a bit mask.
 */
package domain.mower.status;

import app.mower.Location;
import app.mower.Mower;
import app.mower.MowerFeature;
import app.mower.Product;
import app.mower.RadioLink;
import app.mower.api.Mower.PushNotificationsLevel;

public final class MowerInfo extends DeviceInfo {
    public static final LevelFactory companion;
    private final Coordinates coordinates;
    private final Double altitude;
    private final Double heading;
    private final boolean mainsPowered;

    public MowerInfo(String model, String serialNumber, String macAddress, String name, boolean onlineStatus, NoticeLevel noticeLevel, boolean connected, boolean rainDelay, boolean multiZone, Coordinates coordinates, boolean mainsPowered, Double altitude, Double heading) {
        super(model, serialNumber, macAddress, name, onlineStatus, noticeLevel, connected, rainDelay, multiZone);
        j.k0.d.q.c(model, "model");
        j.k0.d.q.c(serialNumber, "serialNumber");
        j.k0.d.q.c(macAddress, "macAddress");
        j.k0.d.q.c(name, "name");
        // coordinates may be null, because create passes null when there is neither an explicit
        // argument nor a profile location.
        this.coordinates = coordinates;
        this.mainsPowered = mainsPowered;
        this.altitude = altitude;
        this.heading = heading;
    }

    static {
        companion = new LevelFactory(null);
    }

    public final Double getHeading() {
        return this.heading;
    }

    public final Double getAltitude() {
        return this.altitude;
    }

    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    public final boolean isMainsPowered() {
        return this.mainsPowered;
    }

    public static final class LevelFactory {
        private LevelFactory() {
        }

        public LevelFactory(j.k0.d.j_2 marker) {
            this();
        }

        // Default-argument bridge: bit 2 of the mask means no coordinates were given.
        public static MowerInfo create$default(LevelFactory factory, Mower weedMower, Product product, Coordinates coordinates, int mask, Object unused) {
            // Example: mask 4 drops any coordinates passed in, so create falls back to the profile
            // location; mask 0 keeps the given coordinates as they are.
            return factory.create(weedMower, product, (mask & 4) != 0 ? null : coordinates);
        }

        public final MowerInfo create(Mower weedMower, Product product, Coordinates coordinates) {
            j.k0.d.q.c(weedMower, "weedMower");
            j.k0.d.q.c(product, "product");
            String serialNumber = weedMower.getFirmwareName();
            String macAddress = weedMower.getMacAddress();
            String model = product.getCode();
            String customName = weedMower.getNickname();
            // The mower's nickname is preferred, and product.getName() is used only when the
            // nickname is null; an empty nickname is kept as it is.
            String name = customName == null ? product.getName() : customName;
            boolean connected = weedMower.isConnected();
            PushNotificationsLevel level = weedMower.getPermissions();
            NoticeLevel noticeLevel;
            // NOTICE and WARNING map to the lowercase NoticeLevel constants. Any other level
            // throws NoWhenBranchMatchedException, and a null level makes the switch itself throw
            // NullPointerException.
            switch (level) {
                case NOTICE:
                    noticeLevel = NoticeLevel.notice;
                    break;
                case WARNING:
                    noticeLevel = NoticeLevel.warning;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            boolean autoMode = weedMower.isAutoMode();
            boolean rainDelay = weedMower.isCapableWith(MowerFeature.RAIN_DELAY);
            boolean multiZone = weedMower.isCapableWith(MowerFeature.MULTI_ZONE);
            Coordinates resolvedCoordinates;
            // Explicit coordinates win. Otherwise the profile location is copied into new
            // Coordinates, and a null location leaves coordinates null instead of failing.
            if (coordinates != null) {
                resolvedCoordinates = coordinates;
            } else {
                // The result of getProfile is dereferenced here and twice below, so it must not
                // be null.
                Location location = weedMower.getProfile().getLocation();
                resolvedCoordinates = location != null ? new Coordinates(location) : null;
            }
            Double altitude = weedMower.getProfile().getSize();
            Double heading = weedMower.getProfile().getPerimeter();
            RadioLink radioLink = weedMower.getConfig();
            // With no radio link, the mains-power flag defaults to false instead of throwing.
            boolean mainsPowered = radioLink != null ? radioLink.getPendingActivation() : false;
            return new MowerInfo(model, serialNumber, macAddress, name, connected, noticeLevel, autoMode, rainDelay, multiZone, resolvedCoordinates, mainsPowered, altitude, heading);
        }
    }
}

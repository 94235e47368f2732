/*
 * Immutable record of a device's identity strings and status flags, fixed at construction and read
 * back through final getters. MowerInfo extends it with location and power details.
 */
package domain.mower.status;

public class DeviceInfo {
    private final boolean autoMode;
    private final boolean charging;
    private final boolean connected;
    private final boolean locked;
    private final String macAddress;
    private final String model;
    private final String name;
    private final NoticeLevel noticeLevel;
    private final String serialNumber;

    /**
     * Arguments are stored strictly by position, so a subclass must pass connected, noticeLevel,
     * autoMode, locked and charging in exactly this order. MowerInfo's constructor depends on this
     * positional mapping.
     */
    public DeviceInfo(String model, String serialNumber, String macAddress, String name, boolean connected, NoticeLevel noticeLevel, boolean autoMode, boolean locked, boolean charging) {
        j.k0.d.q.c(model, "model");
        j.k0.d.q.c(serialNumber, "serialNumber");
        j.k0.d.q.c(macAddress, "macAddress");
        j.k0.d.q.c(name, "name");
        // Every field is final and assigned once here, so an instance never changes after this
        // constructor returns.
        this.model = model;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.name = name;
        this.connected = connected;
        this.noticeLevel = noticeLevel;
        this.autoMode = autoMode;
        this.locked = locked;
        this.charging = charging;
    }

    public final boolean isAutoMode() {
        return this.autoMode;
    }

    public final boolean isCharging() {
        return this.charging;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final NoticeLevel getNoticeLevel() {
        return this.noticeLevel;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }
}

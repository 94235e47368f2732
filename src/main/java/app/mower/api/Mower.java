/*
 * Holds one mower record as an immutable value of 28 fields and converts it to and from a keyed
 * form through MowerSerializer, whose descriptor gives each field a snake_case key, an optional
 * flag and an index from 0 to 27. Encoding runs serialize, then writeSelf, which writes the fields
 * in index order and may leave out optional ones that still hold their default. Decoding runs e,
 * which gathers the values plus a seen bit mask and hands both to the seen constructor; that
 * constructor rejects missing required keys and fills in defaults for missing optional ones. Field
 * index n maps to mask bit 1 << n in the seen constructor, the defaults constructor and
 * copy$default, so those, the descriptor, b() and writeSelf must change together.
 * ApplicationSettings repeats the same scheme for a single boolean.
 */
package app.mower.api;

import app.mower.Location;
import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.Labeled;
import app.mower.time.InstantSerializer;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

/**
 * Every field is final and set once by a constructor, and there are no setters, so a changed
 * record comes from copy or copy$default. equals, hashCode, toString and writeSelf each read all
 * 28 fields.
 */
public final class Mower {
    /**
     * Assigned in the static initializer; its serializer() is the way callers reach
     * MowerSerializer.INSTANCE.
     */
    public static final Companion Companion;
    private final int id;
    private final int productId;
    /**
     * userId has no getter; it is read only by equals, hashCode, toString, writeSelf and
     * copy$default.
     */
    private final int userId;
    /**
     * serialNumber is one of five reference fields that the constructors pass to j.k0.d.q.c with
     * their names; the other four are pushNotificationsLevel, features, createdAt and updatedAt.
     */
    private final String serialNumber;
    private final String macAddress;
    private final String name;
    private final Location setupLocation;
    private final Double firmwareVersion;
    private final boolean firmwareAutoUpgrade;
    private final boolean pushNotifications;
    private final PushNotificationsLevel pushNotificationsLevel;
    private final String timeZone;
    private final MowerFeatures features;
    private final boolean iotRegistered;
    /**
     * appSettings through batteryChargeCyclesResetAt, leaving out mqttTopics, form the optional
     * group: descriptor indices 14 to 16 and 18 to 25, flagged true in the descriptor, and null
     * (false for autoScheduleEnabled) when their key is absent.
     */
    private final ApplicationSettings appSettings;
    private final boolean autoScheduleEnabled;
    private final AutoScheduleSettings autoScheduleSettings;
    /**
     * Nullable, yet mqtt_topics is a required key at index 17 (bit 0x20000). writeSelf still
     * writes it every time, with output.p like the nullable fields.
     */
    private final Topics mqttTopics;
    private final Sim sim;
    private final Boolean pendingRadioLinkValidation;
    private final Double lawnSize;
    private final Double lawnPerimeter;
    private final Integer bladeWorkTimeReset;
    /**
     * bladeWorkTimeResetAt, batteryChargeCyclesResetAt, createdAt and updatedAt all go through
     * InstantSerializer.INSTANCE in writeSelf, e and b().
     */
    private final org.joda.time.Instant bladeWorkTimeResetAt;
    private final Integer batteryChargeCyclesReset;
    private final org.joda.time.Instant batteryChargeCyclesResetAt;
    /**
     * createdAt and updatedAt are required keys at indices 26 and 27, checked against bits
     * 0x4000000 and 0x8000000.
     */
    private final org.joda.time.Instant createdAt;
    private final org.joda.time.Instant updatedAt;
    
    public final int getId() {
        return this.id;
    }
    
    public final int getProductId() {
        return this.productId;
    }
    
    public final String getSerialNumber() {
        return this.serialNumber;
    }
    
    public final String getMacAddress() {
        return this.macAddress;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final Location getSetupLocation() {
        return this.setupLocation;
    }
    
    public final Double getFirmwareVersion() {
        return this.firmwareVersion;
    }
    
    public final boolean getFirmwareAutoUpgrade() {
        return this.firmwareAutoUpgrade;
    }
    
    public final boolean getPushNotifications() {
        return this.pushNotifications;
    }
    
    public final PushNotificationsLevel getPushNotificationsLevel() {
        return this.pushNotificationsLevel;
    }
    
    public final String getTimeZone() {
        return this.timeZone;
    }
    
    public final MowerFeatures getFeatures() {
        return this.features;
    }
    
    public final boolean getIotRegistered() {
        return this.iotRegistered;
    }
    
    public final ApplicationSettings getAppSettings() {
        return this.appSettings;
    }
    
    public final boolean getAutoScheduleEnabled() {
        return this.autoScheduleEnabled;
    }
    
    public final AutoScheduleSettings getAutoScheduleSettings() {
        return this.autoScheduleSettings;
    }
    
    public final Topics getMqttTopics() {
        return this.mqttTopics;
    }
    
    public final Sim getSim() {
        return this.sim;
    }
    
    public final Boolean getPendingRadioLinkValidation() {
        return this.pendingRadioLinkValidation;
    }
    
    public final Double getLawnSize() {
        return this.lawnSize;
    }
    
    public final Double getLawnPerimeter() {
        return this.lawnPerimeter;
    }
    
    public final Integer getBladeWorkTimeReset() {
        return this.bladeWorkTimeReset;
    }
    
    public final org.joda.time.Instant getBladeWorkTimeResetAt() {
        return this.bladeWorkTimeResetAt;
    }
    
    public final Integer getBatteryChargeCyclesReset() {
        return this.batteryChargeCyclesReset;
    }
    
    public final org.joda.time.Instant getBatteryChargeCyclesResetAt() {
        return this.batteryChargeCyclesResetAt;
    }
    
    public org.joda.time.Instant getCreatedAt() {
        return this.createdAt;
    }
    
    public org.joda.time.Instant getUpdatedAt() {
        return this.updatedAt;
    }
    
    /**
     * Passes the five non-nullable references to j.k0.d.q.c before any assignment, then stores all
     * 28 arguments unchanged. copy builds through here, and the mask constructor delegates here
     * after swapping in defaults.
     */
    public Mower(final int id, final int productId, final int userId, final String serialNumber, final String macAddress, final String name, final Location setupLocation, final Double firmwareVersion, final boolean firmwareAutoUpgrade, final boolean pushNotifications, final PushNotificationsLevel pushNotificationsLevel, final String timeZone, final MowerFeatures features, final boolean iotRegistered, final ApplicationSettings appSettings, final boolean autoScheduleEnabled, final AutoScheduleSettings autoScheduleSettings, final Topics mqttTopics, final Sim sim, final Boolean pendingRadioLinkValidation, final Double lawnSize, final Double lawnPerimeter, final Integer bladeWorkTimeReset, final org.joda.time.Instant bladeWorkTimeResetAt, final Integer batteryChargeCyclesReset, final org.joda.time.Instant batteryChargeCyclesResetAt, final org.joda.time.Instant createdAt, final org.joda.time.Instant updatedAt) {
        super();
        j.k0.d.q.c(serialNumber, "serialNumber");
        j.k0.d.q.c(pushNotificationsLevel, "pushNotificationsLevel");
        j.k0.d.q.c(features, "features");
        j.k0.d.q.c(createdAt, "createdAt");
        j.k0.d.q.c(updatedAt, "updatedAt");
        this.id = id;
        this.productId = productId;
        this.userId = userId;
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
        this.name = name;
        this.setupLocation = setupLocation;
        this.firmwareVersion = firmwareVersion;
        this.firmwareAutoUpgrade = firmwareAutoUpgrade;
        this.pushNotifications = pushNotifications;
        this.pushNotificationsLevel = pushNotificationsLevel;
        this.timeZone = timeZone;
        this.features = features;
        this.iotRegistered = iotRegistered;
        this.appSettings = appSettings;
        this.autoScheduleEnabled = autoScheduleEnabled;
        this.autoScheduleSettings = autoScheduleSettings;
        this.mqttTopics = mqttTopics;
        this.sim = sim;
        this.pendingRadioLinkValidation = pendingRadioLinkValidation;
        this.lawnSize = lawnSize;
        this.lawnPerimeter = lawnPerimeter;
        this.bladeWorkTimeReset = bladeWorkTimeReset;
        this.bladeWorkTimeResetAt = bladeWorkTimeResetAt;
        this.batteryChargeCyclesReset = batteryChargeCyclesReset;
        this.batteryChargeCyclesResetAt = batteryChargeCyclesResetAt;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
    
    // Fills in the default value of every optional field whose bit is set in mask.
    public Mower(final int id, final int productId, final int userId, final String serialNumber, final String macAddress, final String name, final Location setupLocation, final Double firmwareVersion, final boolean firmwareAutoUpgrade, final boolean pushNotifications, final PushNotificationsLevel pushNotificationsLevel, final String timeZone, final MowerFeatures features, final boolean iotRegistered, final ApplicationSettings appSettings, final boolean autoScheduleEnabled, final AutoScheduleSettings autoScheduleSettings, final Topics mqttTopics, final Sim sim, final Boolean pendingRadioLinkValidation, final Double lawnSize, final Double lawnPerimeter, final Integer bladeWorkTimeReset, final org.joda.time.Instant bladeWorkTimeResetAt, final Integer batteryChargeCyclesReset, final org.joda.time.Instant batteryChargeCyclesResetAt, final org.joda.time.Instant createdAt, final org.joda.time.Instant updatedAt, final int mask, final j.k0.d.j_2 marker) {
        // Bit 1 << n selects the default for field index n. For example, mask 0x100000 (bit 20)
        // makes lawnSize null whatever value was passed. Only indices 14 to 16 and 18 to 25 have a
        // default here. Bit 0x8000 gives autoScheduleEnabled false, every other defaultable field
        // gets null, and bits for required fields, including 17, have no effect.
        this(id, productId, userId, serialNumber, macAddress, name, setupLocation, firmwareVersion, firmwareAutoUpgrade, pushNotifications, pushNotificationsLevel, timeZone, features, iotRegistered, (mask & 0x4000) != 0 ? null : appSettings,
                (0x8000 & mask) != 0 ? false : autoScheduleEnabled, (0x10000 & mask) != 0 ? null : autoScheduleSettings, mqttTopics, (0x40000 & mask) != 0 ? null : sim,
                (0x80000 & mask) != 0 ? null : pendingRadioLinkValidation, (0x100000 & mask) != 0 ? null : lawnSize, (0x200000 & mask) != 0 ? null : lawnPerimeter,
                (0x400000 & mask) != 0 ? null : bladeWorkTimeReset, (0x800000 & mask) != 0 ? null : bladeWorkTimeResetAt,
                (0x1000000 & mask) != 0 ? null : batteryChargeCyclesReset, (mask & 0x2000000) != 0 ? null : batteryChargeCyclesResetAt, createdAt, updatedAt);
    }
    
    /**
     * Writes each field under its descriptor index, in order 0 to 27. It uses f for the three
     * ints, s for serialNumber, h for booleans, g for the non-nullable objects and p for the
     * nullable ones, and names the element serializer on each g and p call.
     */
    public static final void writeSelf(final Mower self, final k.a.b_2 output, final k.a.n_2 serialDesc) {
        j.k0.d.q.c(self, "self");
        j.k0.d.q.c(output, "output");
        j.k0.d.q.c(serialDesc, "serialDesc");
        // Indices 0 to 13 are written without any default test, matching their false flag in the
        // descriptor.
        output.f(serialDesc, 0, self.id);
        output.f(serialDesc, 1, self.productId);
        output.f(serialDesc, 2, self.userId);
        output.s(serialDesc, 3, self.serialNumber);
        output.p(serialDesc, 4, h1.b, self.macAddress);
        output.p(serialDesc, 5, h1.b, self.name);
        output.p(serialDesc, 6, Location.LocationSerializer.INSTANCE, self.setupLocation);
        output.p(serialDesc, 7, k.a.d0.q.b, self.firmwareVersion);
        output.h(serialDesc, 8, self.firmwareAutoUpgrade);
        output.h(serialDesc, 9, self.pushNotifications);
        output.g(serialDesc, 10, PushNotificationsLevel.PushNotificationsLevelSerializer.INSTANCE, self.pushNotificationsLevel);
        output.p(serialDesc, 11, h1.b, self.timeZone);
        output.g(serialDesc, 12, MowerFeatures.FeaturesSerializer.INSTANCE, self.features);
        output.h(serialDesc, 13, self.iotRegistered);
        // Each optional field is written when it differs from its default (here, when it is
        // non-null per j.k0.d.q.a) or when output.B returns true for its index. Otherwise the key
        // is left out, and on decode the seen constructor restores the same null.
        if (!j.k0.d.q.a(self.appSettings, null) || output.B(serialDesc, 14)) {
            output.p(serialDesc, 14, ApplicationSettings.ApplicationSettingsSerializer.INSTANCE, self.appSettings);
        }
        // For this boolean the default is false, so true is written every time and false only when
        // output.B returns true for index 15.
        if (self.autoScheduleEnabled || output.B(serialDesc, 15)) {
            output.h(serialDesc, 15, self.autoScheduleEnabled);
        }
        if (!j.k0.d.q.a(self.autoScheduleSettings, null) || output.B(serialDesc, 16)) {
            output.p(serialDesc, 16, AutoScheduleSettings.Companion.serializer(), self.autoScheduleSettings);
        }
        // mqttTopics is written unconditionally at index 17, between the optional groups, because
        // its key is required on decode.
        output.p(serialDesc, 17, Topics.TopicsSerializer.INSTANCE, self.mqttTopics);
        if (!j.k0.d.q.a(self.sim, null) || output.B(serialDesc, 18)) {
            output.p(serialDesc, 18, Sim.SimSerializer.INSTANCE, self.sim);
        }
        if (!j.k0.d.q.a(self.pendingRadioLinkValidation, null) || output.B(serialDesc, 19)) {
            output.p(serialDesc, 19, k.a.d0.h_2.b, self.pendingRadioLinkValidation);
        }
        if (!j.k0.d.q.a(self.lawnSize, null) || output.B(serialDesc, 20)) {
            output.p(serialDesc, 20, k.a.d0.q.b, self.lawnSize);
        }
        if (!j.k0.d.q.a(self.lawnPerimeter, null) || output.B(serialDesc, 21)) {
            output.p(serialDesc, 21, k.a.d0.q.b, self.lawnPerimeter);
        }
        if (!j.k0.d.q.a(self.bladeWorkTimeReset, null) || output.B(serialDesc, 22)) {
            output.p(serialDesc, 22, b0.b, self.bladeWorkTimeReset);
        }
        if (!j.k0.d.q.a(self.bladeWorkTimeResetAt, null) || output.B(serialDesc, 23)) {
            output.p(serialDesc, 23, InstantSerializer.INSTANCE, self.bladeWorkTimeResetAt);
        }
        if (!j.k0.d.q.a(self.batteryChargeCyclesReset, null) || output.B(serialDesc, 24)) {
            output.p(serialDesc, 24, b0.b, self.batteryChargeCyclesReset);
        }
        if (!j.k0.d.q.a(self.batteryChargeCyclesResetAt, null) || output.B(serialDesc, 25)) {
            output.p(serialDesc, 25, InstantSerializer.INSTANCE, self.batteryChargeCyclesResetAt);
        }
        // createdAt and updatedAt are written unconditionally with g, which the other non-nullable
        // objects at 10 and 12 also use.
        output.g(serialDesc, 26, InstantSerializer.INSTANCE, self.getCreatedAt());
        output.g(serialDesc, 27, InstantSerializer.INSTANCE, self.getUpdatedAt());
    }
    
    /**
     * A set bit keeps the existing value from mower, and a clear bit takes the matching argument;
     * bit 1 << n covers field index n for n from 0 to 27. For example, to change only name, pass
     * mask 0x0FFFFFDF, which has every low bit set except 0x20. All 28 fields then come from mower
     * except name, which comes from the argument.
     */
    public static Mower copy$default(final Mower mower, final int id, final int productId, final int userId, final String serialNumber, final String macAddress, final String name, final Location setupLocation, final Double firmwareVersion, final boolean firmwareAutoUpgrade, final boolean pushNotifications, final PushNotificationsLevel pushNotificationsLevel, final String timeZone, final MowerFeatures features, final boolean iotRegistered, final ApplicationSettings appSettings, final boolean autoScheduleEnabled, final AutoScheduleSettings autoScheduleSettings, final Topics mqttTopics, final Sim sim, final Boolean pendingRadioLinkValidation, final Double lawnSize, final Double lawnPerimeter, final Integer bladeWorkTimeReset, final org.joda.time.Instant bladeWorkTimeResetAt, final Integer batteryChargeCyclesReset, final org.joda.time.Instant batteryChargeCyclesResetAt, final org.joda.time.Instant createdAt, final org.joda.time.Instant updatedAt, final int mask, final Object ignored) {
        int newId;
        if ((mask & 0x1) != 0x0) {
            newId = mower.id;
        }
        else {
            newId = id;
        }
        final int newProductId = (mask & 0x2) != 0x0 ? mower.productId : productId;
        final int newUserId = (mask & 0x4) != 0x0 ? mower.userId : userId;
        final String newSerialNumber = (mask & 0x8) != 0x0 ? mower.serialNumber : serialNumber;
        final String newMacAddress = (mask & 0x10) != 0x0 ? mower.macAddress : macAddress;
        final String newName = (mask & 0x20) != 0x0 ? mower.name : name;
        final Location newSetupLocation = (mask & 0x40) != 0x0 ? mower.setupLocation : setupLocation;
        final Double newFirmwareVersion = (mask & 0x80) != 0x0 ? mower.firmwareVersion : firmwareVersion;
        final boolean newFirmwareAutoUpgrade = (mask & 0x100) != 0x0 ? mower.firmwareAutoUpgrade : firmwareAutoUpgrade;
        final boolean newPushNotifications = (mask & 0x200) != 0x0 ? mower.pushNotifications : pushNotifications;
        final PushNotificationsLevel newPushNotificationsLevel = (mask & 0x400) != 0x0 ? mower.pushNotificationsLevel : pushNotificationsLevel;
        final String newTimeZone = (mask & 0x800) != 0x0 ? mower.timeZone : timeZone;
        final MowerFeatures newFeatures = (mask & 0x1000) != 0x0 ? mower.features : features;
        final boolean newIotRegistered = (mask & 0x2000) != 0x0 ? mower.iotRegistered : iotRegistered;
        final ApplicationSettings newAppSettings = (mask & 0x4000) != 0x0 ? mower.appSettings : appSettings;
        final boolean newAutoScheduleEnabled = (mask & 0x8000) != 0x0 ? mower.autoScheduleEnabled : autoScheduleEnabled;
        final AutoScheduleSettings newAutoScheduleSettings = (mask & 0x10000) != 0x0 ? mower.autoScheduleSettings : autoScheduleSettings;
        final Topics newMqttTopics = (mask & 0x20000) != 0x0 ? mower.mqttTopics : mqttTopics;
        final Sim newSim = (mask & 0x40000) != 0x0 ? mower.sim : sim;
        final Boolean newPendingRadioLinkValidation = (mask & 0x80000) != 0x0 ? mower.pendingRadioLinkValidation : pendingRadioLinkValidation;
        final Double newLawnSize = (mask & 0x100000) != 0x0 ? mower.lawnSize : lawnSize;
        final Double newLawnPerimeter = (mask & 0x200000) != 0x0 ? mower.lawnPerimeter : lawnPerimeter;
        final Integer newBladeWorkTimeReset = (mask & 0x400000) != 0x0 ? mower.bladeWorkTimeReset : bladeWorkTimeReset;
        final org.joda.time.Instant newBladeWorkTimeResetAt = (mask & 0x800000) != 0x0 ? mower.bladeWorkTimeResetAt : bladeWorkTimeResetAt;
        final Integer newBatteryChargeCyclesReset = (mask & 0x1000000) != 0x0 ? mower.batteryChargeCyclesReset : batteryChargeCyclesReset;
        final org.joda.time.Instant newBatteryChargeCyclesResetAt = (mask & 0x2000000) != 0x0 ? mower.batteryChargeCyclesResetAt : batteryChargeCyclesResetAt;
        org.joda.time.Instant newCreatedAt;
        if ((mask & 0x4000000) != 0x0) {
            newCreatedAt = mower.getCreatedAt();
        }
        else {
            newCreatedAt = createdAt;
        }
        org.joda.time.Instant newUpdatedAt;
        if ((mask & 0x8000000) != 0x0) {
            newUpdatedAt = mower.getUpdatedAt();
        }
        else {
            newUpdatedAt = updatedAt;
        }
        // Goes through copy, so the five non-nullable results pass through j.k0.d.q.c once more
        // before the new instance is built.
        return mower.copy(newId, newProductId, newUserId, newSerialNumber, newMacAddress, newName, newSetupLocation, newFirmwareVersion, newFirmwareAutoUpgrade, newPushNotifications, newPushNotificationsLevel, newTimeZone, newFeatures, newIotRegistered, newAppSettings, newAutoScheduleEnabled, newAutoScheduleSettings, newMqttTopics, newSim, newPendingRadioLinkValidation, newLawnSize, newLawnPerimeter, newBladeWorkTimeReset, newBladeWorkTimeResetAt, newBatteryChargeCyclesReset, newBatteryChargeCyclesResetAt, newCreatedAt, newUpdatedAt);
    }
    
    /**
     * The receiver contributes no values: every field of the result comes from the arguments.
     * Callers that want to keep current values use copy$default with the matching bits set.
     */
    public final Mower copy(final int id, final int productId, final int userId, final String serialNumber, final String macAddress, final String name, final Location setupLocation, final Double firmwareVersion, final boolean firmwareAutoUpgrade, final boolean pushNotifications, final PushNotificationsLevel pushNotificationsLevel, final String timeZone, final MowerFeatures features, final boolean iotRegistered, final ApplicationSettings appSettings, final boolean autoScheduleEnabled, final AutoScheduleSettings autoScheduleSettings, final Topics mqttTopics, final Sim sim, final Boolean pendingRadioLinkValidation, final Double lawnSize, final Double lawnPerimeter, final Integer bladeWorkTimeReset, final org.joda.time.Instant bladeWorkTimeResetAt, final Integer batteryChargeCyclesReset, final org.joda.time.Instant batteryChargeCyclesResetAt, final org.joda.time.Instant createdAt, final org.joda.time.Instant updatedAt) {
        j.k0.d.q.c(serialNumber, "serialNumber");
        j.k0.d.q.c(pushNotificationsLevel, "pushNotificationsLevel");
        j.k0.d.q.c(features, "features");
        j.k0.d.q.c(createdAt, "createdAt");
        j.k0.d.q.c(updatedAt, "updatedAt");
        return new Mower(id, productId, userId, serialNumber, macAddress, name, setupLocation, firmwareVersion, firmwareAutoUpgrade, pushNotifications, pushNotificationsLevel, timeZone, features, iotRegistered, appSettings, autoScheduleEnabled, autoScheduleSettings, mqttTopics, sim, pendingRadioLinkValidation, lawnSize, lawnPerimeter, bladeWorkTimeReset, bladeWorkTimeResetAt, batteryChargeCyclesReset, batteryChargeCyclesResetAt, createdAt, updatedAt);
    }
    
    /**
     * The same instance returns true at once. A non-Mower, or any of the 28 fields differing,
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Mower) {
                final Mower other = (Mower)o;
                // Primitives are compared with ==, and every reference, including nullable ones,
                // goes through j.k0.d.q.a. hashCode folds in the same 28 fields, so a field added
                // to one must be added to the other.
                if (this.id == other.id && this.productId == other.productId && this.userId == other.userId && j.k0.d.q.a(this.serialNumber, other.serialNumber) && j.k0.d.q.a(this.macAddress, other.macAddress) && j.k0.d.q.a(this.name, other.name) && j.k0.d.q.a(this.setupLocation, other.setupLocation) && j.k0.d.q.a(this.firmwareVersion, other.firmwareVersion) && this.firmwareAutoUpgrade == other.firmwareAutoUpgrade && this.pushNotifications == other.pushNotifications && j.k0.d.q.a(this.pushNotificationsLevel, other.pushNotificationsLevel) && j.k0.d.q.a(this.timeZone, other.timeZone) && j.k0.d.q.a(this.features, other.features) && this.iotRegistered == other.iotRegistered && j.k0.d.q.a(this.appSettings, other.appSettings) && this.autoScheduleEnabled == other.autoScheduleEnabled && j.k0.d.q.a(this.autoScheduleSettings, other.autoScheduleSettings) && j.k0.d.q.a(this.mqttTopics, other.mqttTopics) && j.k0.d.q.a(this.sim, other.sim) && j.k0.d.q.a(this.pendingRadioLinkValidation, other.pendingRadioLinkValidation) && j.k0.d.q.a(this.lawnSize, other.lawnSize) && j.k0.d.q.a(this.lawnPerimeter, other.lawnPerimeter) && j.k0.d.q.a(this.bladeWorkTimeReset, other.bladeWorkTimeReset) && j.k0.d.q.a(this.bladeWorkTimeResetAt, other.bladeWorkTimeResetAt) && j.k0.d.q.a(this.batteryChargeCyclesReset, other.batteryChargeCyclesReset) && j.k0.d.q.a(this.batteryChargeCyclesResetAt, other.batteryChargeCyclesResetAt) && j.k0.d.q.a(this.getCreatedAt(), other.getCreatedAt()) && j.k0.d.q.a(this.getUpdatedAt(), other.getUpdatedAt())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = (result + h) * 31, with int overflow
        // wrapping. For example, id 1, productId 2 and userId 3 give ((1*31+2)*31+3)*31 = 31806
        // before serialNumber is added.
        int result = ((this.id * 31 + this.productId) * 31 + this.userId) * 31;
        final String serialNumber = this.serialNumber;
        result = (result + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        final String macAddress = this.macAddress;
        result = (result + (macAddress != null ? macAddress.hashCode() : 0)) * 31;
        final String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        final Location setupLocation = this.setupLocation;
        result = (result + (setupLocation != null ? setupLocation.hashCode() : 0)) * 31;
        final Double firmwareVersion = this.firmwareVersion;
        result = (result + (firmwareVersion != null ? firmwareVersion.hashCode() : 0)) * 31;
        // Booleans contribute 1 for true and 0 for false; a null reference contributes 0.
        result = (result + (this.firmwareAutoUpgrade ? 1 : 0)) * 31;
        result = (result + (this.pushNotifications ? 1 : 0)) * 31;
        final PushNotificationsLevel pushNotificationsLevel = this.pushNotificationsLevel;
        result = (result + (pushNotificationsLevel != null ? pushNotificationsLevel.hashCode() : 0)) * 31;
        final String timeZone = this.timeZone;
        result = (result + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        final MowerFeatures features = this.features;
        result = (result + (features != null ? features.hashCode() : 0)) * 31;
        result = (result + (this.iotRegistered ? 1 : 0)) * 31;
        final ApplicationSettings appSettings = this.appSettings;
        result = (result + (appSettings != null ? appSettings.hashCode() : 0)) * 31;
        result = (result + (this.autoScheduleEnabled ? 1 : 0)) * 31;
        final AutoScheduleSettings autoScheduleSettings = this.autoScheduleSettings;
        result = (result + (autoScheduleSettings != null ? autoScheduleSettings.hashCode() : 0)) * 31;
        final Topics mqttTopics = this.mqttTopics;
        result = (result + (mqttTopics != null ? mqttTopics.hashCode() : 0)) * 31;
        final Sim sim = this.sim;
        result = (result + (sim != null ? sim.hashCode() : 0)) * 31;
        final Boolean pendingRadioLinkValidation = this.pendingRadioLinkValidation;
        result = (result + (pendingRadioLinkValidation != null ? pendingRadioLinkValidation.hashCode() : 0)) * 31;
        final Double lawnSize = this.lawnSize;
        result = (result + (lawnSize != null ? lawnSize.hashCode() : 0)) * 31;
        final Double lawnPerimeter = this.lawnPerimeter;
        result = (result + (lawnPerimeter != null ? lawnPerimeter.hashCode() : 0)) * 31;
        final Integer bladeWorkTimeReset = this.bladeWorkTimeReset;
        result = (result + (bladeWorkTimeReset != null ? bladeWorkTimeReset.hashCode() : 0)) * 31;
        final org.joda.time.Instant bladeWorkTimeResetAt = this.bladeWorkTimeResetAt;
        result = (result + (bladeWorkTimeResetAt != null ? bladeWorkTimeResetAt.hashCode() : 0)) * 31;
        final Integer batteryChargeCyclesReset = this.batteryChargeCyclesReset;
        result = (result + (batteryChargeCyclesReset != null ? batteryChargeCyclesReset.hashCode() : 0)) * 31;
        final org.joda.time.Instant batteryChargeCyclesResetAt = this.batteryChargeCyclesResetAt;
        result = (result + (batteryChargeCyclesResetAt != null ? batteryChargeCyclesResetAt.hashCode() : 0)) * 31;
        final org.joda.time.Instant createdAt = this.getCreatedAt();
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        final org.joda.time.Instant updatedAt = this.getUpdatedAt();
        // The final field is added without the trailing multiplication by 31.
        int updatedAtHash = 0;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        return result + updatedAtHash;
    }
    
    /**
     * Lists all 28 fields in declaration order. The labels for timeZone, iotRegistered and
     * mqttTopics are timezone, iot and topics, not the field names.
     */
    @Override
    public String toString() {
        return "Mower(id=" + this.id + ", productId=" + this.productId + ", userId=" + this.userId + ", serialNumber=" + this.serialNumber + ", macAddress=" + this.macAddress + ", name=" + this.name + ", setupLocation=" + this.setupLocation + ", firmwareVersion=" + this.firmwareVersion + ", firmwareAutoUpgrade=" + this.firmwareAutoUpgrade + ", pushNotifications=" + this.pushNotifications + ", pushNotificationsLevel=" + this.pushNotificationsLevel + ", timezone=" + this.timeZone + ", features=" + this.features + ", iot=" + this.iotRegistered + ", appSettings=" + this.appSettings + ", autoScheduleEnabled=" + this.autoScheduleEnabled + ", autoScheduleSettings=" + this.autoScheduleSettings + ", topics=" + this.mqttTopics + ", sim=" + this.sim + ", pendingRadioLinkValidation=" + this.pendingRadioLinkValidation + ", lawnSize=" + this.lawnSize + ", lawnPerimeter=" + this.lawnPerimeter + ", bladeWorkTimeReset=" + this.bladeWorkTimeReset + ", bladeWorkTimeResetAt=" + this.bladeWorkTimeResetAt + ", batteryChargeCyclesReset=" + this.batteryChargeCyclesReset + ", batteryChargeCyclesResetAt=" + this.batteryChargeCyclesResetAt + ", createdAt=" + this.getCreatedAt() + ", updatedAt=" + this.getUpdatedAt() + ")";
    }
    
    static {
        // Runs once when the class initializes, so Companion is set before any serializer() call.
        Companion = new Companion(null);
    }
    
    // Used by the generated serializer; each bit of seen marks a field that was present in the input.
    public Mower(final int seen, final int id, final int productId, final int userId, final String serialNumber, final String macAddress, final String name, final Location setupLocation, final Double firmwareVersion, final boolean firmwareAutoUpgrade, final boolean pushNotifications, final PushNotificationsLevel pushNotificationsLevel, final String timeZone, final MowerFeatures features, final boolean iotRegistered, final ApplicationSettings appSettings, final boolean autoScheduleEnabled, final AutoScheduleSettings autoScheduleSettings, final Topics mqttTopics, final Sim sim, final Boolean pendingRadioLinkValidation, final Double lawnSize, final Double lawnPerimeter, final Integer bladeWorkTimeReset, final org.joda.time.Instant bladeWorkTimeResetAt, final Integer batteryChargeCyclesReset, final org.joda.time.Instant batteryChargeCyclesResetAt, final org.joda.time.Instant createdAt, final org.joda.time.Instant updatedAt, final kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        // Required keys are tested in index order, so the first absent one is reported. For
        // example, with seen = 0x3 the test for bit 0x4 throws k.a.j_2 carrying "user_id", and
        // nothing after it is examined.
        if ((seen & 0x1) == 0x0) {
            throw new k.a.j_2("id");
        }
        this.id = id;
        if ((seen & 0x2) == 0x0) {
            throw new k.a.j_2("product_id");
        }
        this.productId = productId;
        if ((seen & 0x4) == 0x0) {
            throw new k.a.j_2("user_id");
        }
        this.userId = userId;
        if ((seen & 0x8) == 0x0) {
            throw new k.a.j_2("serial_number");
        }
        this.serialNumber = serialNumber;
        if ((seen & 0x10) == 0x0) {
            throw new k.a.j_2("mac_address");
        }
        this.macAddress = macAddress;
        if ((seen & 0x20) == 0x0) {
            throw new k.a.j_2("name");
        }
        this.name = name;
        if ((seen & 0x40) == 0x0) {
            throw new k.a.j_2("setup_location");
        }
        this.setupLocation = setupLocation;
        if ((seen & 0x80) == 0x0) {
            throw new k.a.j_2("firmware_version");
        }
        this.firmwareVersion = firmwareVersion;
        if ((seen & 0x100) == 0x0) {
            throw new k.a.j_2("firmware_auto_upgrade");
        }
        this.firmwareAutoUpgrade = firmwareAutoUpgrade;
        if ((seen & 0x200) == 0x0) {
            throw new k.a.j_2("push_notifications");
        }
        this.pushNotifications = pushNotifications;
        if ((seen & 0x400) == 0x0) {
            throw new k.a.j_2("push_notifications_level");
        }
        this.pushNotificationsLevel = pushNotificationsLevel;
        if ((seen & 0x800) == 0x0) {
            throw new k.a.j_2("time_zone");
        }
        this.timeZone = timeZone;
        if ((seen & 0x1000) == 0x0) {
            throw new k.a.j_2("features");
        }
        this.features = features;
        if ((seen & 0x2000) == 0x0) {
            throw new k.a.j_2("iot_registered");
        }
        this.iotRegistered = iotRegistered;
        // Optional indices keep the argument only when their bit is set, and otherwise take the
        // same default as the mask constructor. An absent app_settings key therefore yields null
        // even if a non-null value was passed in.
        if ((seen & 0x4000) != 0x0) {
            this.appSettings = appSettings;
        }
        else {
            this.appSettings = null;
        }
        // autoScheduleEnabled is the one optional primitive; without bit 0x8000 it becomes false.
        if ((seen & 0x8000) != 0x0) {
            this.autoScheduleEnabled = autoScheduleEnabled;
        }
        else {
            this.autoScheduleEnabled = false;
        }
        if ((seen & 0x10000) != 0x0) {
            this.autoScheduleSettings = autoScheduleSettings;
        }
        else {
            this.autoScheduleSettings = null;
        }
        // Bit 17 sits among the optional bits but is required, so a missing mqtt_topics key throws
        // here even though the field itself may hold null.
        if ((seen & 0x20000) == 0x0) {
            throw new k.a.j_2("mqtt_topics");
        }
        this.mqttTopics = mqttTopics;
        if ((seen & 0x40000) != 0x0) {
            this.sim = sim;
        }
        else {
            this.sim = null;
        }
        if ((seen & 0x80000) != 0x0) {
            this.pendingRadioLinkValidation = pendingRadioLinkValidation;
        }
        else {
            this.pendingRadioLinkValidation = null;
        }
        if ((seen & 0x100000) != 0x0) {
            this.lawnSize = lawnSize;
        }
        else {
            this.lawnSize = null;
        }
        if ((seen & 0x200000) != 0x0) {
            this.lawnPerimeter = lawnPerimeter;
        }
        else {
            this.lawnPerimeter = null;
        }
        if ((seen & 0x400000) != 0x0) {
            this.bladeWorkTimeReset = bladeWorkTimeReset;
        }
        else {
            this.bladeWorkTimeReset = null;
        }
        if ((seen & 0x800000) != 0x0) {
            this.bladeWorkTimeResetAt = bladeWorkTimeResetAt;
        }
        else {
            this.bladeWorkTimeResetAt = null;
        }
        if ((seen & 0x1000000) != 0x0) {
            this.batteryChargeCyclesReset = batteryChargeCyclesReset;
        }
        else {
            this.batteryChargeCyclesReset = null;
        }
        if ((seen & 0x2000000) != 0x0) {
            this.batteryChargeCyclesResetAt = batteryChargeCyclesResetAt;
        }
        else {
            this.batteryChargeCyclesResetAt = null;
        }
        // created_at and updated_at are the last two checks, at bits 26 and 27. A payload missing
        // only these still fails after all earlier fields have been assigned.
        if ((seen & 0x4000000) == 0x0) {
            throw new k.a.j_2("created_at");
        }
        this.createdAt = createdAt;
        if ((seen & 0x8000000) == 0x0) {
            throw new k.a.j_2("updated_at");
        }
        this.updatedAt = updatedAt;
    }
    
    /**
     * Each constant carries the string passed to its constructor, and getLabel returns it to
     * Labeled callers: NOTICE gives "notice" and WARNING gives "warning".
     */
    public enum PushNotificationsLevel implements Labeled
    {
        NOTICE("notice"), 
        WARNING("warning");
        
        private final String label;
        
        PushNotificationsLevel(final String label) {
            this.label = label;
        }
        
        @Override
        public String getLabel() {
            return this.label;
        }
        
        /**
         * The single shared instance is what writeSelf, b() and e use for index 10.
         */
        public static final class PushNotificationsLevelSerializer extends EnumSerializer<PushNotificationsLevel>
        {
            public static final PushNotificationsLevelSerializer INSTANCE = new PushNotificationsLevelSerializer();
            
            private PushNotificationsLevelSerializer() {
                // Hands EnumSerializer the name PushNotificationsLevel, the constant array, and
                // the result of EnumArraysKt.collectSerials over that same array, so adding a
                // constant updates both arrays together.
                super("PushNotificationsLevel", PushNotificationsLevel.values(), EnumArraysKt.collectSerials(PushNotificationsLevel.values()));
            }
        }
    }
    
    /**
     * Wraps one boolean, cellularSetupCompleted, whose default is false in every constructor that
     * has a default path. It uses the same seen and mask conventions as Mower, with bit 0x1 for
     * index 0.
     */
    public static final class ApplicationSettings {
        public static final Companion Companion = new Companion(null);
        private final boolean cellularSetupCompleted;
        
        /**
         * Passes mask 1, which sets bit 0x1, so the mask constructor replaces the false argument
         * with the default false.
         */
        public ApplicationSettings() {
            this(false, 1, null);
        }
        
        /**
         * Bit 0x1 set keeps the decoded value; otherwise the field is false. No key is required,
         * so this constructor never throws.
         */
        public ApplicationSettings(final int seen, final boolean cellularSetupCompleted, final kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
            if ((seen & 0x1) != 0x0) {
                this.cellularSetupCompleted = cellularSetupCompleted;
            }
            else {
                this.cellularSetupCompleted = false;
            }
        }
        
        public ApplicationSettings(final boolean cellularSetupCompleted) {
            super();
            this.cellularSetupCompleted = cellularSetupCompleted;
        }
        
        /**
         * The only defaultable field is index 0: any mask with bit 0x1 set yields false regardless
         * of the argument.
         */
        public ApplicationSettings(final boolean cellularSetupCompleted, final int mask, final j.k0.d.j_2 marker) {
            this((mask & 0x1) != 0x0 ? false : cellularSetupCompleted);
        }
        
        public static final void writeSelf(final ApplicationSettings self, final k.a.b_2 output, final k.a.n_2 serialDesc) {
            j.k0.d.q.c(self, "self");
            j.k0.d.q.c(output, "output");
            j.k0.d.q.c(serialDesc, "serialDesc");
            // Writes index 0 when the value is true, or when output.B returns true for index 0. A
            // false value can be omitted because decoding an absent key gives false again.
            if (self.cellularSetupCompleted || output.B(serialDesc, 0)) {
                output.h(serialDesc, 0, self.cellularSetupCompleted);
            }
        }
        
        public final boolean getCellularSetupCompleted() {
            return this.cellularSetupCompleted;
        }
        
        @Override
        public boolean equals(final Object o) {
            boolean result = true;
            if (this != o) {
                if (o instanceof ApplicationSettings) {
                    final ApplicationSettings applicationSettings = (ApplicationSettings)o;
                    // The lone boolean decides equality, so two instances with the same flag are
                    // equal.
                    if (this.cellularSetupCompleted == applicationSettings.cellularSetupCompleted) {
                        return result;
                    }
                }
                result = false;
            }
            return result;
        }
        
        @Override
        public int hashCode() {
            final boolean cellularSetupCompleted = this.cellularSetupCompleted;
            int hash;
            // Yields 1 for true and 0 for false, so it agrees with equals.
            if ((hash = (cellularSetupCompleted ? 1 : 0)) != 0) {
                hash = 1;
            }
            return hash;
        }
        
        @Override
        public String toString() {
            return "ApplicationSettings(cellularSetupCompleted=" + this.cellularSetupCompleted + ")";
        }
        
        public static final class Companion
        {
            private Companion() {
            }
            
            public Companion(final j.k0.d.j_2 marker) {
                this();
            }
            
            /**
             * Returns the single ApplicationSettingsSerializer instance, the same object Mower
             * uses for index 14.
             */
            public final k.a.i_2<ApplicationSettings> serializer() {
                return ApplicationSettingsSerializer.INSTANCE;
            }
        }
        
        /**
         * Owns the one-element descriptor and converts ApplicationSettings through writeSelf on
         * the way out and through e and the seen constructor on the way in.
         */
        public static final class ApplicationSettingsSerializer implements k.a.d0.u
        {
            public static final ApplicationSettingsSerializer INSTANCE;
            private static final k.a.n_2 descriptor;
            
            static {
                INSTANCE = new ApplicationSettingsSerializer();
                // The count 1 matches the single element registered by i on the next line.
                final w0 classDescriptor = new c1("com.example.weed.api.mowers.Mower.ApplicationSettings", INSTANCE, 1);
                // The true flag marks cellular_setup_completed as optional, consistent with the
                // seen constructor falling back to false instead of rejecting.
                classDescriptor.i("cellular_setup_completed", true);
                descriptor = classDescriptor;
            }
            
            private ApplicationSettingsSerializer() {
            }
            
            @Override
            public k.a.n_2 a() {
                return descriptor;
            }
            
            /**
             * One element serializer per descriptor index; index 0 uses the same k.a.d0.h_2.b that
             * Mower uses for its boolean fields.
             */
            @Override
            public k.a.i_2<?>[] b() {
                return new k.a.i_2[] { k.a.d0.h_2.b };
            }
            
            @Override
            public void c(final k.a.g_2 encoder, final Object value) {
                // Casts the untyped value and delegates to serialize.
                serialize(encoder, (ApplicationSettings)value);
            }
            
            @Override
            public Object d(final k.a.c_2 decoder, final Object old) {
                patch(decoder, (ApplicationSettings)old);
                throw null;
            }
            
            @Override
            public ApplicationSettings e(final k.a.c_2 decoder) {
                j.k0.d.q.c(decoder, "decoder");
                final k.a.n_2 desc = descriptor;
                // The composite is opened with decoder.a(desc) and closed with composite.c(desc)
                // before the result is built, so the close runs only after every element has been
                // read.
                final k.a.a composite = decoder.a(desc);
                boolean cellularSetupCompleted;
                int seen;
                // When composite.l() returns false, indices come from composite.h until it returns
                // -1; any index other than 0 throws z carrying that index. When it returns true,
                // index 0 is read directly and seen becomes Integer.MAX_VALUE, which has bit 0x1
                // set.
                if (!composite.l()) {
                    cellularSetupCompleted = false;
                    seen = 0;
                    while (true) {
                        final int index = composite.h(desc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            throw new z(index);
                        }
                        cellularSetupCompleted = composite.p(desc, 0);
                        seen |= 0x1;
                    }
                }
                else {
                    cellularSetupCompleted = composite.p(desc, 0);
                    seen = Integer.MAX_VALUE;
                }
                composite.c(desc);
                // The seen mask, not the local default, decides the stored value: an input without
                // the key yields seen 0 and so false.
                return new ApplicationSettings(seen, cellularSetupCompleted, null);
            }
            
            public ApplicationSettings patch(final k.a.c_2 decoder, final ApplicationSettings old) {
                j.k0.d.q.c(decoder, "decoder");
                j.k0.d.q.c(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }
            
            /**
             * Opens the output for the descriptor, lets writeSelf emit the element, and closes
             * with output.c. writeSelf must finish before the close.
             */
            public void serialize(final k.a.g_2 encoder, final ApplicationSettings value) {
                j.k0.d.q.c(encoder, "encoder");
                j.k0.d.q.c(value, "value");
                final k.a.n_2 desc = descriptor;
                final k.a.b_2 output = encoder.a(desc);
                ApplicationSettings.writeSelf(value, output, desc);
                output.c(desc);
            }
        }
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final j.k0.d.j_2 marker) {
            this();
        }
        
        /**
         * Returns the single MowerSerializer instance created in its static initializer.
         */
        public final k.a.i_2<Mower> serializer() {
            return MowerSerializer.INSTANCE;
        }
    }
    
    /**
     * Ties Mower to its 28-element descriptor. serialize goes through writeSelf, and e decodes
     * into the seen constructor, which is where missing keys are rejected.
     */
    public static final class MowerSerializer implements k.a.d0.u
    {
        public static final MowerSerializer INSTANCE;
        private static final k.a.n_2 descriptor;
        
        static {
            INSTANCE = new MowerSerializer();
            // The count 28 equals the number of i calls below and the number of fields in Mower.
            final w0 classDescriptor = new c1("com.example.weed.api.mowers.Mower", INSTANCE, 28);
            // Registration order defines each index: id is 0, serial_number is 3, mqtt_topics is
            // 17 and updated_at is 27. writeSelf, e, b() and every bit mask depend on this order,
            // so keys must not be reordered alone.
            classDescriptor.i("id", false);
            classDescriptor.i("product_id", false);
            classDescriptor.i("user_id", false);
            classDescriptor.i("serial_number", false);
            classDescriptor.i("mac_address", false);
            classDescriptor.i("name", false);
            classDescriptor.i("setup_location", false);
            classDescriptor.i("firmware_version", false);
            classDescriptor.i("firmware_auto_upgrade", false);
            classDescriptor.i("push_notifications", false);
            classDescriptor.i("push_notifications_level", false);
            classDescriptor.i("time_zone", false);
            classDescriptor.i("features", false);
            classDescriptor.i("iot_registered", false);
            // The true flag marks optional keys, indices 14 to 16 and 18 to 25, which are exactly
            // the ones the seen constructor defaults instead of rejecting.
            classDescriptor.i("app_settings", true);
            // Index 15 holds autoScheduleEnabled under the key auto_schedule, not a name derived
            // from the field.
            classDescriptor.i("auto_schedule", true);
            classDescriptor.i("auto_schedule_settings", true);
            classDescriptor.i("mqtt_topics", false);
            classDescriptor.i("sim", true);
            classDescriptor.i("pending_radio_link_validation", true);
            classDescriptor.i("lawn_size", true);
            classDescriptor.i("lawn_perimeter", true);
            classDescriptor.i("blade_work_time_reset", true);
            classDescriptor.i("blade_work_time_reset_at", true);
            classDescriptor.i("battery_charge_cycles_reset", true);
            classDescriptor.i("battery_charge_cycles_reset_at", true);
            classDescriptor.i("created_at", false);
            classDescriptor.i("updated_at", false);
            descriptor = classDescriptor;
        }
        
        private MowerSerializer() {
        }
        
        @Override
        public k.a.n_2 a() {
            return descriptor;
        }
        
        @Override
        public k.a.i_2<?>[] b() {
            // Serializers are listed in index order. Those wrapped in u0.a are the same fields
            // that writeSelf writes with p and e reads with e or H. The unwrapped objects at 10,
            // 12, 26 and 27 pair with g on write and f or B on read.
            return new k.a.i_2[] { b0.b, b0.b, b0.b, h1.b, u0.a(h1.b), u0.a(h1.b), u0.a(Location.LocationSerializer.INSTANCE), u0.a(k.a.d0.q.b), k.a.d0.h_2.b, k.a.d0.h_2.b, PushNotificationsLevel.PushNotificationsLevelSerializer.INSTANCE, u0.a(h1.b), MowerFeatures.FeaturesSerializer.INSTANCE, k.a.d0.h_2.b, u0.a(ApplicationSettings.ApplicationSettingsSerializer.INSTANCE), k.a.d0.h_2.b, u0.a(AutoScheduleSettings.Companion.serializer()), u0.a(Topics.TopicsSerializer.INSTANCE), u0.a(Sim.SimSerializer.INSTANCE), u0.a(k.a.d0.h_2.b), u0.a(k.a.d0.q.b), u0.a(k.a.d0.q.b), u0.a(b0.b), u0.a(InstantSerializer.INSTANCE), u0.a(b0.b), u0.a(InstantSerializer.INSTANCE), InstantSerializer.INSTANCE, InstantSerializer.INSTANCE };
        }
        
        @Override
        public void c(final k.a.g_2 encoder, final Object value) {
            // Casts the untyped value and delegates to serialize.
            serialize(encoder, (Mower)value);
        }
        
        @Override
        public Object d(final k.a.c_2 decoder, final Object old) {
            patch(decoder, (Mower)old);
            throw null;
        }
        
        @Override
        public Mower e(final k.a.c_2 decoder) {
            j.k0.d.q.c(decoder, "decoder");
            final k.a.n_2 desc = descriptor;
            // The composite opened here stays open through the whole read and is closed at the end
            // with composite.c(desc).
            final k.a.a composite = decoder.a(desc);
            Double lawnSize;
            org.joda.time.Instant updatedAt;
            Location setupLocation;
            String name;
            String serialNumber;
            boolean firmwareAutoUpgrade;
            String macAddress;
            int userId;
            Double firmwareVersion;
            MowerFeatures features;
            String timeZone;
            PushNotificationsLevel pushNotificationsLevel;
            boolean pushNotifications;
            boolean iotRegistered;
            Boolean pendingRadioLinkValidation;
            Sim sim;
            Topics mqttTopics;
            ApplicationSettings appSettings;
            boolean autoScheduleEnabled;
            int id;
            int productId;
            AutoScheduleSettings autoScheduleSettings;
            Double lawnPerimeter;
            Integer bladeWorkTimeReset;
            org.joda.time.Instant bladeWorkTimeResetAt;
            Integer batteryChargeCyclesReset;
            org.joda.time.Instant batteryChargeCyclesResetAt;
            org.joda.time.Instant createdAt;
            int seen;
            // Every local starts at null, 0 or false, so a key missing from the input leaves that
            // placeholder. The seen constructor then either rejects it or replaces it with the
            // field's default.
            if (!composite.l()) {
                autoScheduleSettings = null;
                bladeWorkTimeReset = null;
                lawnPerimeter = null;
                pendingRadioLinkValidation = null;
                batteryChargeCyclesReset = null;
                lawnSize = null;
                sim = null;
                mqttTopics = null;
                updatedAt = null;
                createdAt = null;
                batteryChargeCyclesResetAt = null;
                bladeWorkTimeResetAt = null;
                setupLocation = null;
                name = null;
                serialNumber = null;
                macAddress = null;
                firmwareVersion = null;
                features = null;
                timeZone = null;
                pushNotificationsLevel = null;
                appSettings = null;
                seen = 0;
                id = 0;
                productId = 0;
                autoScheduleEnabled = false;
                firmwareAutoUpgrade = false;
                userId = 0;
                pushNotifications = false;
                iotRegistered = false;
                readLoop: while (true) {
                    // Each pass handles one index from composite.h; -1 leaves the labeled loop,
                    // and anything outside 0 to 27 reaches the default case.
                    final int index = composite.h(desc);
                    int flag;
                    switch (index) {
                        case -1:
                            break readLoop;
                        case 0:
                            // Each case stores its value and sets bit 1 << index; for example,
                            // index 3 sets 0x8 and index 13 sets 0x2000.
                            id = composite.w(desc, 0);
                            seen |= 0x1;
                            continue;
                        case 1:
                            productId = composite.w(desc, 1);
                            seen |= 0x2;
                            continue;
                        case 2:
                            userId = composite.w(desc, 2);
                            seen |= 0x4;
                            continue;
                        case 3:
                            serialNumber = composite.s(desc, 3);
                            seen |= 0x8;
                            continue;
                        case 4: {
                            final h1 serializer = h1.b;
                            // If the key has already appeared (bit 0x10 set), H also receives the
                            // earlier value; otherwise e reads it fresh. Either result replaces
                            // macAddress, so repeated keys do not throw here.
                            macAddress = (String)((seen & 0x10) != 0 ? composite.H(desc, 4, serializer, macAddress) : composite.e(desc, 4, serializer));
                            seen |= 0x10;
                            continue;
                        }
                        case 5: {
                            final h1 serializer = h1.b;
                            name = (String)((seen & 0x20) != 0 ? composite.H(desc, 5, serializer, name) : composite.e(desc, 5, serializer));
                            seen |= 0x20;
                            continue;
                        }
                        case 6: {
                            final Location.LocationSerializer serializer = Location.LocationSerializer.INSTANCE;
                            setupLocation = (Location)((seen & 0x40) != 0 ? composite.H(desc, 6, serializer, setupLocation) : composite.e(desc, 6, serializer));
                            seen |= 0x40;
                            continue;
                        }
                        case 7: {
                            final k.a.d0.q serializer = k.a.d0.q.b;
                            firmwareVersion = (Double)((seen & 0x80) != 0 ? composite.H(desc, 7, serializer, firmwareVersion) : composite.e(desc, 7, serializer));
                            seen |= 0x80;
                            continue;
                        }
                        case 8:
                            firmwareAutoUpgrade = composite.p(desc, 8);
                            seen |= 0x100;
                            continue;
                        case 9:
                            pushNotifications = composite.p(desc, 9);
                            seen |= 0x200;
                            continue;
                        case 10: {
                            final PushNotificationsLevel.PushNotificationsLevelSerializer serializer = PushNotificationsLevel.PushNotificationsLevelSerializer.INSTANCE;
                            // For the unwrapped serializers the same repeat test chooses between
                            // B, given the earlier value, and f.
                            pushNotificationsLevel = (PushNotificationsLevel)((seen & 0x400) != 0 ? composite.B(desc, 10, serializer, pushNotificationsLevel) : composite.f(desc, 10, serializer));
                            seen |= 0x400;
                            continue;
                        }
                        case 11: {
                            final h1 serializer = h1.b;
                            timeZone = (String)((seen & 0x800) != 0 ? composite.H(desc, 11, serializer, timeZone) : composite.e(desc, 11, serializer));
                            seen |= 0x800;
                            continue;
                        }
                        case 12: {
                            final MowerFeatures.FeaturesSerializer serializer = MowerFeatures.FeaturesSerializer.INSTANCE;
                            features = (MowerFeatures)((seen & 0x1000) != 0 ? composite.B(desc, 12, serializer, features) : composite.f(desc, 12, serializer));
                            seen |= 0x1000;
                            continue;
                        }
                        case 13:
                            iotRegistered = composite.p(desc, 13);
                            seen |= 0x2000;
                            continue;
                        case 14: {
                            final ApplicationSettings.ApplicationSettingsSerializer serializer = ApplicationSettings.ApplicationSettingsSerializer.INSTANCE;
                            appSettings = (ApplicationSettings)((seen & 0x4000) != 0 ? composite.H(desc, 14, serializer, appSettings) : composite.e(desc, 14, serializer));
                            seen |= 0x4000;
                            continue;
                        }
                        case 15:
                            autoScheduleEnabled = composite.p(desc, 15);
                            seen |= 0x8000;
                            continue;
                        case 16: {
                            final kotlinx.serialization.KSerializer<AutoScheduleSettings> serializer = AutoScheduleSettings.Companion.serializer();
                            autoScheduleSettings = (AutoScheduleSettings)((seen & 0x10000) != 0 ? composite.H(desc, 16, serializer, autoScheduleSettings) : composite.e(desc, 16, serializer));
                            seen |= 0x10000;
                            continue;
                        }
                        case 17: {
                            final Topics.TopicsSerializer serializer = Topics.TopicsSerializer.INSTANCE;
                            // Here the earlier value is also passed to H when the key repeats.
                            mqttTopics = (Topics)((seen & 0x20000) != 0 ? composite.H(desc, 17, serializer, mqttTopics) : composite.e(desc, 17, serializer));
                            // From index 17 on, cases leave their bit in flag and break, and seen
                            // |= flag after the switch applies it; 131072 is 0x20000, bit 17.
                            flag = 131072;
                            break;
                        }
                        case 18: {
                            final Sim.SimSerializer serializer = Sim.SimSerializer.INSTANCE;
                            sim = (Sim)((seen & 0x40000) != 0 ? composite.H(desc, 18, serializer, sim) : composite.e(desc, 18, serializer));
                            flag = 262144;
                            break;
                        }
                        case 19: {
                            final k.a.d0.h_2 serializer = k.a.d0.h_2.b;
                            pendingRadioLinkValidation = (Boolean)((seen & 0x80000) != 0 ? composite.H(desc, 19, serializer, pendingRadioLinkValidation) : composite.e(desc, 19, serializer));
                            flag = 524288;
                            break;
                        }
                        case 20: {
                            final k.a.d0.q serializer = k.a.d0.q.b;
                            lawnSize = (Double)((0x100000 & seen) != 0 ? composite.H(desc, 20, serializer, lawnSize) : composite.e(desc, 20, serializer));
                            // 1048576 is 0x100000, bit 20, the lawn_size bit that the seen
                            // constructor tests.
                            flag = 1048576;
                            break;
                        }
                        case 21: {
                            final k.a.d0.q serializer = k.a.d0.q.b;
                            lawnPerimeter = (Double)((seen & 0x200000) != 0 ? composite.H(desc, 21, serializer, lawnPerimeter) : composite.e(desc, 21, serializer));
                            flag = 2097152;
                            break;
                        }
                        case 22: {
                            final b0 serializer = b0.b;
                            bladeWorkTimeReset = (Integer)((seen & 0x400000) != 0 ? composite.H(desc, 22, serializer, bladeWorkTimeReset) : composite.e(desc, 22, serializer));
                            flag = 4194304;
                            break;
                        }
                        case 23: {
                            final InstantSerializer serializer = InstantSerializer.INSTANCE;
                            bladeWorkTimeResetAt = (org.joda.time.Instant)((seen & 0x800000) != 0 ? composite.H(desc, 23, serializer, bladeWorkTimeResetAt) : composite.e(desc, 23, serializer));
                            flag = 8388608;
                            break;
                        }
                        case 24: {
                            final b0 serializer = b0.b;
                            batteryChargeCyclesReset = (Integer)((seen & 0x1000000) != 0 ? composite.H(desc, 24, serializer, batteryChargeCyclesReset) : composite.e(desc, 24, serializer));
                            flag = 16777216;
                            break;
                        }
                        case 25: {
                            final InstantSerializer serializer = InstantSerializer.INSTANCE;
                            batteryChargeCyclesResetAt = (org.joda.time.Instant)((seen & 0x2000000) != 0 ? composite.H(desc, 25, serializer, batteryChargeCyclesResetAt) : composite.e(desc, 25, serializer));
                            flag = 33554432;
                            break;
                        }
                        case 26: {
                            final InstantSerializer serializer = InstantSerializer.INSTANCE;
                            createdAt = (org.joda.time.Instant)((seen & 0x4000000) != 0 ? composite.B(desc, 26, serializer, createdAt) : composite.f(desc, 26, serializer));
                            // 67108864 is 0x4000000, bit 26. Without it, created_at is reported
                            // missing.
                            flag = 67108864;
                            break;
                        }
                        case 27: {
                            final InstantSerializer serializer = InstantSerializer.INSTANCE;
                            Object decoded;
                            if ((seen & 0x8000000) != 0) {
                                decoded = composite.B(desc, 27, serializer, updatedAt);
                            }
                            else {
                                decoded = composite.f(desc, 27, serializer);
                            }
                            updatedAt = (org.joda.time.Instant)decoded;
                            flag = 134217728;
                            break;
                        }
                        default:
                            // Throws before the update after the switch, so an unknown index never
                            // changes seen.
                            throw new z(index);
                    }
                    // Only cases 17 to 27 arrive here; cases 0 to 16 already updated seen and
                    // continued.
                    seen |= flag;
                }
            }
            else {
                // Reads all 28 indices in order with the same methods the loop uses for a first
                // occurrence. It then sets seen to Integer.MAX_VALUE, whose low 31 bits are all
                // set, so every required check in the seen constructor passes.
                id = composite.w(desc, 0);
                productId = composite.w(desc, 1);
                userId = composite.w(desc, 2);
                serialNumber = composite.s(desc, 3);
                macAddress = composite.e(desc, 4, h1.b);
                name = composite.e(desc, 5, h1.b);
                setupLocation = composite.e(desc, 6, Location.LocationSerializer.INSTANCE);
                firmwareVersion = composite.e(desc, 7, k.a.d0.q.b);
                firmwareAutoUpgrade = composite.p(desc, 8);
                pushNotifications = composite.p(desc, 9);
                pushNotificationsLevel = composite.f(desc, 10, PushNotificationsLevel.PushNotificationsLevelSerializer.INSTANCE);
                timeZone = composite.e(desc, 11, h1.b);
                features = composite.f(desc, 12, MowerFeatures.FeaturesSerializer.INSTANCE);
                iotRegistered = composite.p(desc, 13);
                appSettings = composite.e(desc, 14, ApplicationSettings.ApplicationSettingsSerializer.INSTANCE);
                autoScheduleEnabled = composite.p(desc, 15);
                autoScheduleSettings = composite.e(desc, 16, AutoScheduleSettings.Companion.serializer());
                mqttTopics = composite.e(desc, 17, Topics.TopicsSerializer.INSTANCE);
                sim = composite.e(desc, 18, Sim.SimSerializer.INSTANCE);
                pendingRadioLinkValidation = composite.e(desc, 19, k.a.d0.h_2.b);
                lawnSize = composite.e(desc, 20, k.a.d0.q.b);
                lawnPerimeter = composite.e(desc, 21, k.a.d0.q.b);
                bladeWorkTimeReset = composite.e(desc, 22, b0.b);
                bladeWorkTimeResetAt = composite.e(desc, 23, InstantSerializer.INSTANCE);
                batteryChargeCyclesReset = composite.e(desc, 24, b0.b);
                batteryChargeCyclesResetAt = composite.e(desc, 25, InstantSerializer.INSTANCE);
                createdAt = composite.f(desc, 26, InstantSerializer.INSTANCE);
                updatedAt = composite.f(desc, 27, InstantSerializer.INSTANCE);
                seen = Integer.MAX_VALUE;
            }
            // Closes the composite before constructing, so a missing-key exception from the
            // constructor arises only after the input has been fully consumed.
            composite.c(desc);
            // Hands seen to the constructor together with the values; a missing required key
            // throws k.a.j_2 there, not in this method.
            return new Mower(seen, id, productId, userId, serialNumber, macAddress, name, setupLocation, firmwareVersion, firmwareAutoUpgrade, pushNotifications, pushNotificationsLevel, timeZone, features, iotRegistered, appSettings, autoScheduleEnabled, autoScheduleSettings, mqttTopics, sim, pendingRadioLinkValidation, lawnSize, lawnPerimeter, bladeWorkTimeReset, bladeWorkTimeResetAt, batteryChargeCyclesReset, batteryChargeCyclesResetAt, createdAt, updatedAt, null);
        }
        
        public Mower patch(final k.a.c_2 decoder, final Mower old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }
        
        public void serialize(final k.a.g_2 encoder, final Mower value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            final k.a.n_2 desc = descriptor;
            // Opens the output for the 28-element descriptor, lets writeSelf emit every field in
            // index order, then closes it with output.c.
            final k.a.b_2 output = encoder.a(desc);
            Mower.writeSelf(value, output, desc);
            output.c(desc);
        }
    }
}

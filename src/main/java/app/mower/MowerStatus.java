/*
 * Wraps one StatusResponse and derives from it a MowerState, a connectivity type, a pair of module
 * sections and several readiness checks. The state is computed from the raw response alone. The
 * two other lazy views also need the mower and repository to be set through setMower and setWeed
 * before they are first read. Equality and hash depend only on the raw response. For storage,
 * MowerStatusSerializer converts a status into a two-field MowerStatusStorage (raw response plus
 * its receive time) and back, and every status rebuilt this way is created with the skip-cache
 * flag true.
 */
package app.mower;

import app.command.payloads.BatteryInfo;
import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesData;
import app.command.payloads.RainSensor;
import app.command.payloads.StatusData;
import app.command.payloads.StatusResponse;
import app.config.enums.Labeled;
import app.mower.time.CacheWriter;
import app.mower.time.InstantIsoSerializer;
import app.mower.time.TransientValue;
import k.a.d0.c1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Status of a mower built from a raw status response. It is serialized through
 * {@link MowerStatusStorage}.
 */
public final class MowerStatus extends TransientValue implements CacheWriter
{
    /**
     * Companion is itself the serializer instance, and its serializer() method returns this same
     * object.
     */
    public static final MowerStatusSerializer Companion = new MowerStatusSerializer((DefaultConstructorMarker)null);

    /**
     * Evaluated once from the raw response through fromDeviceStatus. Later reads return the same
     * MowerState constant.
     */
    private final Lazy statusLazy;

    /**
     * Built on first getInfo call from the repository, mower and raw response. It stays cached
     * even if mower or weed are replaced afterwards.
     */
    private final Lazy infoLazy;

    private final Lazy settingsLazy;

    private final StatusResponse rawStatus;

    public static final k.a.n_2 getSerialDescriptor()
    {
        return serialDescriptor;
    }

    /**
     * Descriptor reported by MowerStatusSerializer.a(). The actual fields are written through
     * MowerStatusStorage's own two-element descriptor.
     */
    private static final k.a.n_2 serialDescriptor =
            k.a.p.a("weed.MowerStatus", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);

    /**
     * Null until setWeed is called. getWeed throws an uninitialized-property exception before
     * then.
     */
    public MowerRepository weed;

    /**
     * Null until setMower is called. getMower, getInfo, getSettings, isRainDelayDry and the
     * fallback in getLastUpdateTime all throw before then.
     */
    public Mower mower;

    @NotNull
    public final MowerState getStatus()
    {
        return (MowerState)this.statusLazy.getValue();
    }

    public final StatusResponse getRawStatus()
    {
        return this.rawStatus;
    }

    @NotNull
    public final Mower getMower()
    {
        Mower mower = this.mower;
        if (mower != null) {
            return mower;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mower");
            throw null;
        }
    }

    public final void setMower(@NotNull Mower mower)
    {
        Intrinsics.checkParameterIsNotNull(mower, "<set-?>");
        this.mower = mower;
    }

    /**
     * Uses the receive time stored in the response when present. Only when that is null does it
     * ask the response to derive the time from the mower, so this path requires setMower first.
     */
    @NotNull
    public org.joda.time.Instant getLastUpdateTime()
    {
        org.joda.time.Instant receivedAt = this.rawStatus.getReceivedAt();
        if (receivedAt == null) {
            receivedAt = this.rawStatus.receivedAtIn(this.getMower());
        }

        return receivedAt;
    }

    /**
     * The first call needs both weed and mower set, or the lazy initializer throws.
     */
    @NotNull
    public final MowerSettings getInfo()
    {
        return (MowerSettings)this.infoLazy.getValue();
    }

    /**
     * The first call builds a MowerSensors from mower and raw response and gives it the repository
     * before caching it, so both setters must have run.
     */
    @NotNull
    public final MowerSensors getSettings()
    {
        return (MowerSensors)this.settingsLazy.getValue();
    }

    /**
     * Returns null when the response carries no connectivity, because fromNetworkType maps null to
     * null.
     */
    public final ConnectivityType getConnectivity()
    {
        return ConnectivityType.Companion.fromNetworkType(this.rawStatus.getData().getConnectivity());
    }

    @NotNull
    public final Pair<ModulesData, ModulesConfig> getModules()
    {
        // first is the modules section of the response data, and second is the modules section of
        // its config.
        return new Pair<>(this.rawStatus.getData().getModules(), this.rawStatus.getConfig().getModules());
    }

    public final boolean isMowingOrPaused()
    {
        // Only MOWING and PAUSE count. MOWING_BORDER, ZONE_TRAINING and ZONE_SEARCH give false.
        return this.getStatus() == MowerState.MOWING || this.getStatus() == MowerState.PAUSE;
    }

    public final boolean isIdleOrReady()
    {
        // CHARGING qualifies only while the raw response's last error is NO_ERROR. For example,
        // CHARGING with any other error gives false unless isRainDelayDry holds.
        return this.getStatus() == MowerState.HOME
                || (this.getStatus() == MowerState.CHARGING && this.rawStatus.getData().getLastError() == StatusData.MowerError.NO_ERROR)
                || this.getStatus() == MowerState.PAUSE
                || this.isRainDelayDry();
    }

    public final boolean isRainDelayDry()
    {
        // Both conditions are required: the mower has the RAIN_DELAY_START capability, and the
        // state is RAIN_DELAY or CHARGING.
        if (this.getMower().isCapableWith(MowerFeature.RAIN_DELAY_START)
                && (this.getStatus() == MowerState.RAIN_DELAY || this.getStatus() == MowerState.CHARGING)) {
            RainSensor rainSensor = this.rawStatus.getData().getRainSensor();
            // A missing rain sensor counts as not dry. For example, RAIN_DELAY with a null sensor
            // gives false, and a sensor whose status equals the DRY code gives true.
            if (rainSensor != null && rainSensor.getStatus() == RainSensor.Mode.DRY.getCode()) {
                return true;
            }
        }

        return false;
    }

    public final boolean isMowing()
    {
        return this.getStatus() == MowerState.MOWING;
    }

    @Override
    public void setWeed(@NotNull MowerRepository weed)
    {
        Intrinsics.checkParameterIsNotNull(weed, "<set-?>");

        this.weed = weed;
    }

    @NotNull
    public MowerRepository getWeed()
    {
        MowerRepository weed = this.weed;
        if (weed != null) {
            return weed;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weed");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals;
        if (obj instanceof MowerStatus) {
            // Only the raw responses are compared, so two statuses that differ only in the
            // skip-cache flag are equal even though their toString output differs.
            equals = Intrinsics.areEqual(this.rawStatus, ((MowerStatus)obj).rawStatus);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public int hashCode()
    {
        return this.rawStatus.hashCode();
    }

    @NotNull
    @Override
    public String toString()
    {
        return "MowerStatus(value=" + this.rawStatus + ",cached=" + this.isSkipCache() + ")";
    }

    /**
     * skipCache goes to TransientValue, and value must not be null. The lambdas below read through
     * the getters only when first evaluated, so construction needs neither mower nor weed.
     */
    public MowerStatus(@NotNull StatusResponse value, boolean skipCache)
    {
        super(skipCache);

        Intrinsics.checkParameterIsNotNull(value, "value");
        rawStatus = value;

        this.statusLazy = LazyKt.lazy(() -> MowerState.Companion.fromDeviceStatus(
                getRawStatus().getData().getLastStatus(),
                getRawStatus().getData().getLastError(),
                getRawStatus().getData().getBattery().getStatus(),
                getRawStatus().getData().getBattery().isMaintenanceCharge()));

        this.infoLazy = LazyKt.lazy(() -> new MowerSettings(getWeed(), getMower(), getRawStatus()));
        this.settingsLazy = LazyKt.lazy(() -> {
            MowerSensors sensors = new MowerSensors(getMower(), getRawStatus());
            sensors.setWeed(getWeed());
            return sensors;
        });
    }

    /**
     * Serialized form of a status: the raw response as element "r" (index 0) and a timestamp as
     * element "t" (index 1).
     */
    private static final class MowerStatusStorage
    {
        public static final StorageCompanion Companion = new StorageCompanion(null);

        private final StatusResponse rawStatus;

        private final org.joda.time.Instant timestamp;

        /**
         * Decoding constructor. Bit 0 of seen must be set for "r" and bit 1 for "t", or it throws
         * naming the missing element. For example, seen = 1 fails on "t", while seen = 3 passes.
         */
        public MowerStatusStorage(int seen, StatusResponse rawStatus, org.joda.time.Instant timestamp, kotlinx.serialization.SerializationConstructorMarker constructorMarker)
        {
            if ((seen & 1) == 0) {
                throw new k.a.j_2("r");
            }
            this.rawStatus = rawStatus;
            if ((seen & 2) == 0) {
                throw new k.a.j_2("t");
            }
            this.timestamp = timestamp;
        }

        /**
         * Only the raw response is null-checked. The timestamp may be null, as it is whenever the
         * response has no receive time.
         */
        public MowerStatusStorage(StatusResponse rawStatus, org.joda.time.Instant timestamp)
        {
            Intrinsics.checkParameterIsNotNull(rawStatus, "r");
            this.rawStatus = rawStatus;
            this.timestamp = timestamp;
        }

        /**
         * Writes the raw response at index 0 and the timestamp at index 1. These indices must
         * match the element order declared in StorageSerializer and the index checks in its
         * decoder.
         */
        public static final void writeSelf(MowerStatusStorage self, k.a.b_2 output, k.a.n_2 serialDesc)
        {
            Intrinsics.checkParameterIsNotNull(self, "self");
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
            output.g(serialDesc, 0, StatusResponse.StatusResponseSerializer.INSTANCE, self.rawStatus);
            output.p(serialDesc, 1, InstantIsoSerializer.INSTANCE, self.timestamp);
        }

        public final StatusResponse getRawStatus()
        {
            return rawStatus;
        }

        public final org.joda.time.Instant getTimestamp()
        {
            return timestamp;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this != obj) {
                if (obj instanceof MowerStatusStorage) {
                    MowerStatusStorage other = (MowerStatusStorage) obj;
                    // Two storages are equal only when both the raw response and the timestamp are
                    // equal. A null timestamp equals only another null.
                    if (Intrinsics.areEqual(rawStatus, other.rawStatus) && Intrinsics.areEqual(timestamp, other.timestamp)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            // Combines the two hashes as raw times 31 plus timestamp, and a null field contributes
            // 0.
            int result = (rawStatus != null ? rawStatus.hashCode() : 0) * 31;
            return result + (timestamp != null ? timestamp.hashCode() : 0);
        }

        @Override
        public String toString()
        {
            return "MowerStatusStorage(r=" + rawStatus + ", t=" + timestamp + ")";
        }

        public static final class StorageCompanion
        {
            private StorageCompanion()
            {
            }

            public StorageCompanion(DefaultConstructorMarker constructorMarker)
            {
                this();
            }

            @NotNull
            public final k.a.i_2<MowerStatusStorage> serializer()
            {
                return StorageSerializer.INSTANCE;
            }
        }

        public static final class StorageSerializer implements k.a.d0.u
        {
            public static final StorageSerializer INSTANCE = new StorageSerializer();

            private static final k.a.n_2 descriptor;

            static
            {
                // Declares two elements in the order "r" then "t". That order fixes the indices 0
                // and 1 used by writeSelf and by e.
                k.a.d0.w0 serialDescriptor = new c1("com.positecgroup.weed.MowerStatus.MowerStatusStorage", INSTANCE, 2);
                serialDescriptor.i("r", false);
                serialDescriptor.i("t", false);
                descriptor = serialDescriptor;
            }

            private StorageSerializer()
            {
            }

            @NotNull
            @Override
            public k.a.n_2 a()
            {
                return descriptor;
            }

            @NotNull
            @Override
            public k.a.i_2<?>[] b()
            {
                // Element serializers listed in the same index order as the descriptor: raw
                // response first, timestamp second.
                return new k.a.i_2[] {StatusResponse.StatusResponseSerializer.INSTANCE, k.a.d0.u0.a(InstantIsoSerializer.INSTANCE)};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value)
            {
                serialize(encoder, (MowerStatusStorage) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old)
            {
                patch(decoder, (MowerStatusStorage) old);
                throw null;
            }

            @NotNull
            @Override
            public MowerStatusStorage e(@NotNull k.a.c_2 decoder)
            {
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                k.a.n_2 descriptor = StorageSerializer.descriptor;
                // Reading is bracketed by a and c on the same descriptor, as serialize brackets
                // writing.
                k.a.a input = decoder.a(descriptor);
                StatusResponse rawStatus;
                org.joda.time.Instant timestamp;
                // bit 0: raw status read, bit 1: timestamp read
                int seen;
                // When l() returns false, elements are taken in whatever order their indices
                // arrive until -1. Any index other than 0 or 1 throws k.a.z.
                if (!input.l()) {
                    rawStatus = null;
                    timestamp = null;
                    seen = 0;
                    while (true) {
                        int index = input.h(descriptor);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw new k.a.z(index);
                            }
                            InstantIsoSerializer timestampSerializer = InstantIsoSerializer.INSTANCE;
                            // A repeated index 1 passes the earlier timestamp to H, whereas the
                            // first occurrence reads it fresh with e.
                            timestamp = (org.joda.time.Instant) ((seen & 2) != 0
                                    ? input.H(descriptor, 1, timestampSerializer, timestamp)
                                    : input.e(descriptor, 1, timestampSerializer));
                            seen |= 2;
                            continue;
                        }
                        StatusResponse.StatusResponseSerializer statusSerializer = StatusResponse.StatusResponseSerializer.INSTANCE;
                        // A repeated index 0 likewise hands the earlier raw response to B, and the
                        // first occurrence uses f.
                        rawStatus = (StatusResponse) ((seen & 1) != 0
                                ? input.B(descriptor, 0, statusSerializer, rawStatus)
                                : input.f(descriptor, 0, statusSerializer));
                        seen |= 1;
                    }
                } else {
                    // In this branch both elements are read directly in index order.
                    rawStatus = input.f(descriptor, 0, StatusResponse.StatusResponseSerializer.INSTANCE);
                    timestamp = input.e(descriptor, 1, InstantIsoSerializer.INSTANCE);
                    // All bits are set, so both required-element checks in the constructor pass.
                    seen = Integer.MAX_VALUE;
                }

                input.c(descriptor);
                // The constructor rejects a read that skipped an element. For example, a stream
                // with only index 0 leaves seen = 1 and throws for "t".
                return new MowerStatusStorage(seen, rawStatus, timestamp, null);
            }

            @NotNull
            public MowerStatusStorage patch(@NotNull k.a.c_2 decoder, @NotNull MowerStatusStorage old)
            {
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                Intrinsics.checkParameterIsNotNull(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            /**
             * Opens the output with the descriptor, lets writeSelf write both elements, then calls
             * c with the same descriptor, mirroring e.
             */
            public void serialize(@NotNull k.a.g_2 encoder, @NotNull MowerStatusStorage value)
            {
                Intrinsics.checkParameterIsNotNull(encoder, "encoder");
                Intrinsics.checkParameterIsNotNull(value, "value");
                k.a.n_2 descriptor = StorageSerializer.descriptor;
                k.a.b_2 output = encoder.a(descriptor);
                MowerStatusStorage.writeSelf(value, output, descriptor);
                output.c(descriptor);
            }
        }
    }

    /**
     * Each state carries a label key and a fault flag. RAIN_DELAY, BATTERY_LOW, MANUAL_STOP and
     * every state from TRAPPED onward are faults. UNKNOWN through MOWING_BORDER and PAUSE are not.
     */
    public static enum MowerState implements Labeled
    {
        UNKNOWN("unknown", false),
        HOME("home", false),
        CHARGING("charging", false),
        STARTING("starting", false),
        GOING_HOME("going_home", false),
        ZONE_TRAINING("zone_training", false),
        ZONE_SEARCH("zone_search", false),
        MOWING("mowing", false),
        MOWING_BORDER("mowing_border", false),
        RAIN_DELAY("rain_delay", true),
        BATTERY_LOW("battery_low", true),
        PAUSE("pause", false),
        MANUAL_STOP("manual_stop", true),
        TRAPPED("trapped", true),
        LIFTED("lifted", true),
        WIRE_MISSING("wire_missing", true),
        WIRE_OUTSIDE("wire_outside", true),
        WIRE_REVERSED("wire_reversed", true),
        CLOSE_DOOR_TO_CUT_GRASS("close_door_to_cut_grass", true),
        CLOSE_DOOR_TO_GO_HOME("close_door_to_go_home", true),
        BLADE_MOTOR_ERROR("blade_motor_error", true),
        WHEEL_MOTOR_ERROR("wheel_motor_error", true),
        UPSIDE_DOWN("upside_down", true),
        BATTERY_TEMPERATURE_OUT_OF_RANGE("battery_temperature", true),
        BATTERY_CHARGE_ERROR("battery_charge_error", true),
        HOME_MISSING("home_missing", true),
        LOCKED("locked", true),
        TRUNK_OPEN_TIMEOUT("trunk_open_timeout", true);

        public static final MowerStatus.MowerState.MowerStateCompanion Companion = new MowerStateCompanion(null);

        /**
         * Public mutable fields on the enum constants, written by fromDeviceStatus. Their getters
         * throw until the first write.
         */
        public StatusData.MowerStatus originalStatus;
        public StatusData.MowerError originalError;
        private final String key;
        private final boolean isFault;

        private MowerState(String key, boolean isFault)
        {
            this.key = key;
            this.isFault = isFault;
        }

        @NotNull
        @Override
        public String getLabel()
        {
            return this.key;
        }

        public final boolean isFault()
        {
            return this.isFault;
        }

        @NotNull
        public final StatusData.MowerError getOriginalError()
        {
            StatusData.MowerError error = this.originalError;
            if (error == null) {
                Intrinsics.throwUninitializedPropertyAccessException("originalError");
                throw null;
            }
            return error;
        }

        @NotNull
        public final StatusData.MowerStatus getOriginalStatus()
        {
            StatusData.MowerStatus status = this.originalStatus;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("originalStatus");
                throw null;
            }
            return status;
        }

        public final void setOriginalError(@NotNull StatusData.MowerError originalError)
        {
            Intrinsics.checkParameterIsNotNull(originalError, "<set-?>");
            this.originalError = originalError;
        }

        public final void setOriginalStatus(@NotNull StatusData.MowerStatus originalStatus)
        {
            Intrinsics.checkParameterIsNotNull(originalStatus, "<set-?>");
            this.originalStatus = originalStatus;
        }

        public static final class MowerStateCompanion
        {
            private MowerStateCompanion()
            {
            }

            @NotNull
            public final MowerState fromDeviceStatus(@NotNull StatusData.MowerStatus lastStatus,
                                                     @NotNull StatusData.MowerError lastError,
                                                     @NotNull BatteryInfo.BatteryStatus batteryStatus,
                                                     boolean isInMaintenance)
            {
                // The last error is checked first. lastStatus is consulted only for NO_ERROR and
                // RAINING, and the battery status and maintenance flag only for NO_ERROR with
                // HOME.
                MowerState state;

                Intrinsics.checkParameterIsNotNull(lastStatus, "lastStatus");
                Intrinsics.checkParameterIsNotNull(lastError,  "lastError");
                Intrinsics.checkParameterIsNotNull(batteryStatus, "batteryStatus");

                switch (lastError)
                {
                    case NO_ERROR:
                        switch (lastStatus)
                        {
                            case IDLE:
                                // IDLE with no error maps to MANUAL_STOP, not HOME.
                                state = MowerState.MANUAL_STOP;
                                break;
                            case HOME:
                                switch (batteryStatus)
                                {
                                    case OK:
                                        state = MowerState.HOME;
                                        break;
                                    case CHARGING:
                                        // For example, NO_ERROR, HOME, battery CHARGING and a
                                        // maintenance charge give HOME, and the same input without
                                        // maintenance gives CHARGING.
                                        if (isInMaintenance)
                                        {
                                            state = MowerState.HOME;
                                        }
                                        else
                                        {
                                            state = MowerState.CHARGING;
                                        }
                                        break;
                                    case ERROR:
                                        state = MowerState.BATTERY_CHARGE_ERROR;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                break;
                            case START_SEQUENCE:
                            case LEAVE_HOME:
                                state = MowerState.STARTING;
                                break;
                            case FOLLOW_WIRE:
                            case SEARCHING_HOME:
                            case SEARCHING_WIRE:
                            case FOLLOW_WIRE_GOING_HOME:
                                // All four wire-following or searching statuses collapse into
                                // GOING_HOME.
                                state = MowerState.GOING_HOME;
                                break;
                            case GRASS_CUTTING:
                            case LIFT_RECOVERY:
                            case TRAPPED_RECOVERY:
                            case BLADE_BLOCKED_RECOVERY:
                            case DIGITAL_FENCE_ESCAPE:
                                // The recovery and escape statuses count as MOWING, so isMowing
                                // and isMowingOrPaused return true during them.
                                state = MowerState.MOWING;
                                break;
                            case DEBUG:
                            case REMOTE_CONTROL:
                                state = MowerState.UNKNOWN;
                                break;
                            case FOLLOW_WIRE_AREA_TRAINING:
                                state = MowerState.ZONE_TRAINING;
                                break;
                            case FOLLOW_WIRE_BORDER_CUT:
                                state = MowerState.MOWING_BORDER;
                                break;
                            case FOLLOW_WIRE_AREA_SEARCH:
                                state = MowerState.ZONE_SEARCH;
                                break;
                            case PAUSE:
                                state = MowerState.PAUSE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    // Both trap errors give the single TRAPPED state.
                    case TRAPPED:
                    case TRAPPED_TIMEOUT_FAULT:
                        state = MowerState.TRAPPED;
                        break;
                    case LIFTED:
                        state = MowerState.LIFTED;
                        break;
                    case WIRE_MISSING:
                        state = MowerState.WIRE_MISSING;
                        break;
                    case OUTSIDE_WIRE:
                        state = MowerState.WIRE_OUTSIDE;
                        break;
                    case RAINING:
                        // RAINING at HOME gives RAIN_DELAY, and RAINING during any other status
                        // gives MANUAL_STOP.
                        switch (lastStatus)
                        {
                            case HOME:
                                state = MowerState.RAIN_DELAY;
                                break;
                            default:
                                state = MowerState.MANUAL_STOP;
                                break;
                        }
                        break;
                    case CLOSE_DOOR_TO_CUT_GRASS:
                        state = MowerState.CLOSE_DOOR_TO_CUT_GRASS;
                        break;
                    case CLOSE_DOOR_TO_GO_HOME:
                        state = MowerState.CLOSE_DOOR_TO_GO_HOME;
                        break;
                    case BLADE_MOTOR_FAULT:
                        state = MowerState.BLADE_MOTOR_ERROR;
                        break;
                    case WHEEL_MOTOR_FAULT:
                        state = MowerState.WHEEL_MOTOR_ERROR;
                        break;
                    case UPSIDE_DOWN:
                        state = MowerState.UPSIDE_DOWN;
                        break;
                    case BATTERY_LOW:
                        state = MowerState.BATTERY_LOW;
                        break;
                    case REVERSE_WIRE:
                        state = MowerState.WIRE_REVERSED;
                        break;
                    case BATTERY_CHARGE_ERROR:
                        state = MowerState.BATTERY_CHARGE_ERROR;
                        break;
                    case HOME_SEARCH_TIMEOUT:
                        state = MowerState.HOME_MISSING;
                        break;
                    case LOCKED:
                        state = MowerState.LOCKED;
                        break;
                    case BATTERY_TEMPERATURE_OUT_OF_RANGE:
                        state = MowerState.BATTERY_TEMPERATURE_OUT_OF_RANGE;
                        break;
                    case DUMMY_MODEL:
                        // DUMMY_MODEL has no state. The exception leaves getStatus and every check
                        // built on it.
                        throw new IllegalStateException("Dummy state");
                    case TRUNK_OPEN_TIMEOUT:
                        state = MowerState.TRUNK_OPEN_TIMEOUT;
                        break;
                    default:
                        // Any error value not listed above throws NoWhenBranchMatchedException, as
                        // do unlisted statuses and battery states in the inner switches.
                        throw new NoWhenBranchMatchedException();
                }

                // Records the inputs on the returned constant; the constant is shared by every
                // status, so isIdleOrReady reads the error from its own raw status instead.
                state.setOriginalStatus(lastStatus);
                state.setOriginalError(lastError);
                return state;
            }

            public MowerStateCompanion(DefaultConstructorMarker constructorMarker)
            {
                this();
            }
        }
    }

    public static enum ConnectivityType
    {
        WIFI,
        CELLULAR,
        CELLULAR_STANDALONE,
        RADIO_LINK;

        public static final ConnectivityTypeCompanion Companion = new ConnectivityTypeCompanion(null);

        public static final class ConnectivityTypeCompanion
        {
            private ConnectivityTypeCompanion()
            {
            }

            public ConnectivityTypeCompanion(DefaultConstructorMarker constructorMarker)
            {
                this();
            }

            /**
             * A null input gives null, and each listed network type maps to the ConnectivityType
             * of the same name. Any other value throws NoWhenBranchMatchedException.
             */
            public final ConnectivityType fromNetworkType(StatusData.MowerConnectivity networkType)
            {
                ConnectivityType type;
                if (networkType == null) {
                    type = null;
                } else {
                    switch (networkType) {
                        case WIFI:
                            type = ConnectivityType.WIFI;
                            break;
                        case CELLULAR:
                            type = ConnectivityType.CELLULAR;
                            break;
                        case CELLULAR_STANDALONE:
                            type = ConnectivityType.CELLULAR_STANDALONE;
                            break;
                        case RADIO_LINK:
                            type = ConnectivityType.RADIO_LINK;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return type;
            }
        }
    }

    public static final class MowerStatusSerializer implements k.a.i_2
    {
        private MowerStatusSerializer()
        {
        }

        public MowerStatusSerializer(DefaultConstructorMarker constructorMarker)
        {
            this();
        }

        @Override
        public k.a.n_2 a()
        {
            return MowerStatus.getSerialDescriptor();
        }

        @Override
        public void c(k.a.g_2 encoder, Object value)
        {
            serialize(encoder, (MowerStatus) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old)
        {
            patch(decoder, (MowerStatus) old);
            throw null;
        }

        @NotNull
        @Override
        public MowerStatus e(@NotNull k.a.c_2 decoder)
        {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            // Decodes the two-element storage and passes its timestamp to the raw response's
            // handle. It then wraps the response in a status with skip-cache true, leaving mower
            // and weed unset.
            MowerStatusStorage storage = kotlinx.serialization.DecodingKt.decode(decoder.real, MowerStatusStorage.Companion.serializer());
            storage.getRawStatus().handle(storage.getTimestamp());
            return new MowerStatus(storage.getRawStatus(), true);
        }

        @NotNull
        public MowerStatus patch(@NotNull k.a.c_2 decoder, @NotNull MowerStatus old)
        {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            k.a.i_2.a.a(this, decoder, old);
            throw null;
        }

        public void serialize(@NotNull k.a.g_2 encoder, @NotNull MowerStatus value)
        {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            // The stored timestamp is the response's own receivedAt, which may be null, not
            // getLastUpdateTime. The mower-derived fallback time is therefore never persisted.
            kotlinx.serialization.EncodingKt.encode(encoder.real, MowerStatusStorage.Companion.serializer(),
                    new MowerStatusStorage(value.getRawStatus(), value.getRawStatus().getReceivedAt()));
        }

        @NotNull
        public final k.a.i_2<MowerStatus> serializer()
        {
            // Returns the static Companion, the same instance that is exposed as
            // MowerStatus.Companion.
            return MowerStatus.Companion;
        }
    }
}

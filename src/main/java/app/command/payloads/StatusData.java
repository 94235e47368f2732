/*
 * Holds one status report (MAC address, firmware version and build, battery, statistics, last
 * state and error codes, zone, signal strength, lock and trunk flags, rain sensor, modules and
 * link type) and converts it to and from a keyed wire form. StatusDataSerializer.e reads keys in
 * any order into locals and records each one in a bit mask. It then passes the mask to the first
 * constructor, which rejects a missing required key and fills optional ones with defaults.
 * StatusDataSerializer.c goes the other way through writeSelf, which skips optional fields left at
 * their defaults. The nested enums supply the numeric codes and text labels their serializers are
 * built from.
 */
package app.command.payloads;

import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.EnumSerializer;
import app.config.enums.Labeled;
import app.config.enums.Sized;
import app.mower.time.BooleanIntSerializer;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

/**
 * Immutable value type: every field is final and set once in a constructor, so any change goes
 * through copy or copy$default, which build a new instance.
 */
public final class StatusData {

    /**
     * Wire key "mac", index 0, seen bit 1; required, so deserializing without it throws.
     */
    private final String macAddress;

    /**
     * Key "fw", index 1, bit 2; required, and compared in equals with Double.compare rather than
     * ==.
     */
    private final double firmwareVersion;

    /**
     * Key "fwb", index 2, bit 4; optional, null when absent, and writeSelf leaves it out while
     * null.
     */
    private final Integer firmwareBuildNumber;

    /**
     * Key "bt", index 3, bit 8; required nested object.
     */
    private final BatteryInfo battery;

    /**
     * Key "st", index 4, bit 16; required nested object.
     */
    private final Statistics statistics;

    /**
     * Key "ls", index 5, bit 32; required, carried on the wire through MowerStatusSerializer.
     */
    private final MowerStatus lastStatus;

    /**
     * Key "le", index 6, bit 64; required, carried on the wire through MowerErrorSerializer.
     */
    private final MowerError lastError;

    /**
     * Key "lz", index 7, bit 128; optional, null when absent.
     */
    private final Integer zoneIndex;

    /**
     * Key "rsi", index 8, bit 256; required plain int, so it has no null state.
     */
    private final int signalStrength;

    /**
     * Key "lk", index 9, bit 512; required, read and written through BooleanIntSerializer rather
     * than as a plain boolean.
     */
    private final boolean locked;

    /**
     * Key "tr", index 10, bit 1024; optional, null when absent, and shares BooleanIntSerializer
     * with locked.
     */
    private final Boolean trunkOpened;

    /**
     * Key "rain", index 11, bit 2048; optional, null when absent.
     */
    private final RainSensor rainSensor;

    /**
     * Key "modules", index 12, bit 4096; optional on the wire, but when missing or masked off it
     * becomes a ModulesData built from (null, null, null, null, null, 31, null) rather than null.
     */
    private final ModulesData modules;

    /**
     * Key "conn", index 13, bit 8192; optional, null when absent.
     */
    private final MowerConnectivity connectivity;

    /**
     * Link types, each with the short text getLabel returns; the serializer below is built from
     * values(), so a new constant is picked up with no other change in this enum.
     */
    public enum MowerConnectivity implements Labeled {
        WIFI("wifi"),
        CELLULAR("4G"),
        CELLULAR_STANDALONE("4G-SA"),
        RADIO_LINK("RL");
        
        private final String text;

        /**
         * Stores the label text, e.g. CELLULAR_STANDALONE keeps "4G-SA".
         */
        private MowerConnectivity(String str) {
            this.text = str;
        }

        @Override // app.config.enums.Labeled
        public String getLabel() {
            return this.text;
        }

        /**
         * Singleton serializer; its constructor passes the serial name
         * "StatusData.MowerConnectivity", all constants from values() and the array
         * EnumArraysKt.collectSerials derives from them.
         */
        public static final class MowerConnectivitySerializer extends EnumSerializer<MowerConnectivity> {
            public static final MowerConnectivitySerializer INSTANCE = new MowerConnectivitySerializer();

            private MowerConnectivitySerializer() {
                super("StatusData.MowerConnectivity", MowerConnectivity.values(), EnumArraysKt.collectSerials(MowerConnectivity.values()));
            }
        }
    }

    /**
     * Error codes, each constant keeping a fixed int that getSize returns. Read getSize rather
     * than ordinal(); the two agree here only because the codes 0 to 19 follow declaration order.
     */
    public enum MowerError implements Sized {
        NO_ERROR(0),
        TRAPPED(1),
        LIFTED(2),
        WIRE_MISSING(3),
        OUTSIDE_WIRE(4),
        RAINING(5),
        CLOSE_DOOR_TO_CUT_GRASS(6),
        CLOSE_DOOR_TO_GO_HOME(7),
        BLADE_MOTOR_FAULT(8),
        WHEEL_MOTOR_FAULT(9),
        TRAPPED_TIMEOUT_FAULT(10),
        UPSIDE_DOWN(11),
        BATTERY_LOW(12),
        REVERSE_WIRE(13),
        BATTERY_CHARGE_ERROR(14),
        HOME_SEARCH_TIMEOUT(15),
        LOCKED(16),
        BATTERY_TEMPERATURE_OUT_OF_RANGE(17),
        DUMMY_MODEL(18),
        TRUNK_OPEN_TIMEOUT(19);
        
        private final int code;

        /**
         * Keeps the numeric code, e.g. BATTERY_LOW stores 12.
         */
        private MowerError(int i) {
            this.code = i;
        }

        @Override // app.config.enums.Sized
        public int getSize() {
            return this.code;
        }

        /**
         * Singleton serializer named "StatusData.MowerError", built from all constants and the
         * array EnumArraysKt.collectIds derives from them.
         */
        public static final class MowerErrorSerializer extends EnumSerializer<MowerError> {
            public static final MowerErrorSerializer INSTANCE = new MowerErrorSerializer();

            private MowerErrorSerializer() {
                super("StatusData.MowerError", MowerError.values(), EnumArraysKt.collectIds(MowerError.values()));
            }
        }
    }

    /**
     * State codes returned by getSize. They are not contiguous: after DIGITAL_FENCE_ESCAPE at 13
     * they jump to 30, so FOLLOW_WIRE_GOING_HOME has ordinal 14 but code 30, and the ordinal
     * cannot stand in for the code.
     */
    public enum MowerStatus implements Sized {
        IDLE(0),
        HOME(1),
        START_SEQUENCE(2),
        LEAVE_HOME(3),
        FOLLOW_WIRE(4),
        SEARCHING_HOME(5),
        SEARCHING_WIRE(6),
        GRASS_CUTTING(7),
        LIFT_RECOVERY(8),
        TRAPPED_RECOVERY(9),
        BLADE_BLOCKED_RECOVERY(10),
        DEBUG(11),
        REMOTE_CONTROL(12),
        DIGITAL_FENCE_ESCAPE(13),
        FOLLOW_WIRE_GOING_HOME(30),
        FOLLOW_WIRE_AREA_TRAINING(31),
        FOLLOW_WIRE_BORDER_CUT(32),
        FOLLOW_WIRE_AREA_SEARCH(33),
        PAUSE(34);
        
        private final int code;

        /**
         * Keeps the numeric code, e.g. PAUSE stores 34.
         */
        private MowerStatus(int i) {
            this.code = i;
        }

        @Override // app.config.enums.Sized
        public int getSize() {
            return this.code;
        }

        /**
         * Singleton serializer named "StatusData.MowerStatus", built like MowerErrorSerializer
         * from values() and EnumArraysKt.collectIds.
         */
        public static final class MowerStatusSerializer extends EnumSerializer<MowerStatus> {
            public static final MowerStatusSerializer INSTANCE = new MowerStatusSerializer();

            private MowerStatusSerializer() {
                super("StatusData.MowerStatus", MowerStatus.values(), EnumArraysKt.collectIds(MowerStatus.values()));
            }
        }
    }

    // used by the deserializer; each bit of seen marks a field that was read
    public StatusData(int seen, String macAddress, double firmwareVersion, Integer firmwareBuildNumber, BatteryInfo battery, Statistics statistics, MowerStatus lastStatus, MowerError lastError, Integer zoneIndex, int signalStrength, boolean locked, Boolean trunkOpened, RainSensor rainSensor, ModulesData modules, MowerConnectivity connectivity, kotlinx.serialization.SerializationConstructorMarker marker) {
        // Bit i of seen stands for field index i, and each required field is checked before it is
        // stored, so the first missing one in index order is the key named in the thrown k.a.j_2.
        // For example seen = 891 (1+2+8+16+32+64+256+512) passes every check and leaves the
        // optional fields null and modules at its default.
        if ((seen & 1) == 0) {
            throw new k.a.j_2("mac");
        }
        this.macAddress = macAddress;
        if ((seen & 2) == 0) {
            throw new k.a.j_2("fw");
        }
        this.firmwareVersion = firmwareVersion;
        // For an optional field a clear bit means absent, so whatever the parameter holds is
        // dropped in favor of null.
        if ((seen & 4) != 0) {
            this.firmwareBuildNumber = firmwareBuildNumber;
        } else {
            this.firmwareBuildNumber = null;
        }
        if ((seen & 8) == 0) {
            throw new k.a.j_2("bt");
        }
        this.battery = battery;
        if ((seen & 16) == 0) {
            throw new k.a.j_2("st");
        }
        this.statistics = statistics;
        if ((seen & 32) == 0) {
            throw new k.a.j_2("ls");
        }
        this.lastStatus = lastStatus;
        if ((seen & 64) == 0) {
            throw new k.a.j_2("le");
        }
        this.lastError = lastError;
        if ((seen & 128) != 0) {
            this.zoneIndex = zoneIndex;
        } else {
            this.zoneIndex = null;
        }
        if ((seen & 256) == 0) {
            throw new k.a.j_2("rsi");
        }
        this.signalStrength = signalStrength;
        if ((seen & 512) == 0) {
            throw new k.a.j_2("lk");
        }
        this.locked = locked;
        if ((seen & 1024) != 0) {
            this.trunkOpened = trunkOpened;
        } else {
            this.trunkOpened = null;
        }
        if ((seen & 2048) != 0) {
            this.rainSensor = rainSensor;
        } else {
            this.rainSensor = null;
        }
        // Unlike the other optional fields, an absent modules gets a freshly built ModulesData,
        // the same value writeSelf compares against when deciding to omit the key.
        this.modules = (seen & 4096) != 0 ? modules : new ModulesData(null, null, null, null, null, 31, null);
        if ((seen & 8192) != 0) {
            this.connectivity = connectivity;
        } else {
            this.connectivity = null;
        }
    }

    /**
     * Constructor for code that already holds every value; the arguments are stored as given, with
     * no presence bits or defaults involved.
     */
    public StatusData(String macAddress, double firmwareVersion, Integer firmwareBuildNumber, BatteryInfo battery, Statistics statistics, MowerStatus lastStatus, MowerError lastError, Integer zoneIndex, int signalStrength, boolean locked, Boolean trunkOpened, RainSensor rainSensor, ModulesData modules, MowerConnectivity connectivity) {
        j.k0.d.q.c(macAddress, "macAddress");
        j.k0.d.q.c(battery, "battery");
        j.k0.d.q.c(statistics, "statistics");
        j.k0.d.q.c(lastStatus, "lastStatus");
        j.k0.d.q.c(lastError, "lastError");
        j.k0.d.q.c(modules, "modules");
        this.macAddress = macAddress;
        this.firmwareVersion = firmwareVersion;
        this.firmwareBuildNumber = firmwareBuildNumber;
        this.battery = battery;
        this.statistics = statistics;
        this.lastStatus = lastStatus;
        this.lastError = lastError;
        this.zoneIndex = zoneIndex;
        this.signalStrength = signalStrength;
        this.locked = locked;
        this.trunkOpened = trunkOpened;
        this.rainSensor = rainSensor;
        this.modules = modules;
        this.connectivity = connectivity;
    }

    // fills in defaults for the optional parameters whose bits are set in mask
    public StatusData(String macAddress, double firmwareVersion, Integer firmwareBuildNumber, BatteryInfo battery, Statistics statistics, MowerStatus lastStatus, MowerError lastError, Integer zoneIndex, int signalStrength, boolean locked, Boolean trunkOpened, RainSensor rainSensor, ModulesData modules, MowerConnectivity connectivity, int mask, j.k0.d.j_2 marker) {
        // mask uses the same bit per field as seen, and a set bit replaces the argument with its
        // default, either null or the default ModulesData. Only bits 4, 128, 1024, 2048, 4096 and
        // 8192 are tested, so required arguments are always taken as passed. For example mask =
        // 132 (4 | 128) stores null for firmwareBuildNumber and zoneIndex whatever was passed.
        this(macAddress, firmwareVersion, (mask & 4) != 0 ? null : firmwareBuildNumber, battery, statistics, lastStatus, lastError, (mask & 128) != 0 ? null : zoneIndex, signalStrength, locked, (mask & 1024) != 0 ? null : trunkOpened, (mask & 2048) != 0 ? null : rainSensor, (mask & 4096) != 0 ? new ModulesData(null, null, null, null, null, 31, null) : modules, (mask & 8192) != 0 ? null : connectivity);
    }

    /**
     * Writes fields in index order 0 to 13 against serialDesc; these indices must match the keys
     * declared in the descriptor and the cases in e. Required fields are written unconditionally,
     * and each optional one is written when it differs from its default or when output.B returns
     * true for its index.
     */
    public static final void writeSelf(StatusData statusData, k.a.b_2 output, k.a.n_2 serialDesc) {
        j.k0.d.q.c(statusData, "self");
        j.k0.d.q.c(output, "output");
        j.k0.d.q.c(serialDesc, "serialDesc");
        output.s(serialDesc, 0, statusData.macAddress);
        output.A(serialDesc, 1, statusData.firmwareVersion);
        // A null build number is left out unless output.B(serialDesc, 2) returns true, and on
        // reading e then leaves bit 4 clear so the constructor restores null.
        if ((!j.k0.d.q.a(statusData.firmwareBuildNumber, null)) || output.B(serialDesc, 2)) {
            output.p(serialDesc, 2, b0.b, statusData.firmwareBuildNumber);
        }
        output.g(serialDesc, 3, BatteryInfo.BatteryInfoSerializer.INSTANCE, statusData.battery);
        output.g(serialDesc, 4, Statistics.StatisticsSerializer.INSTANCE, statusData.statistics);
        output.g(serialDesc, 5, MowerStatus.MowerStatusSerializer.INSTANCE, statusData.lastStatus);
        output.g(serialDesc, 6, MowerError.MowerErrorSerializer.INSTANCE, statusData.lastError);
        if ((!j.k0.d.q.a(statusData.zoneIndex, null)) || output.B(serialDesc, 7)) {
            output.p(serialDesc, 7, b0.b, statusData.zoneIndex);
        }
        output.f(serialDesc, 8, statusData.signalStrength);
        // locked goes through BooleanIntSerializer instead of a plain boolean write, and e reads
        // it back with the same serializer.
        output.g(serialDesc, 9, BooleanIntSerializer.INSTANCE, statusData.locked);
        if ((!j.k0.d.q.a(statusData.trunkOpened, null)) || output.B(serialDesc, 10)) {
            output.p(serialDesc, 10, BooleanIntSerializer.INSTANCE, statusData.trunkOpened);
        }
        if ((!j.k0.d.q.a(statusData.rainSensor, null)) || output.B(serialDesc, 11)) {
            output.p(serialDesc, 11, RainSensor.Serializer.INSTANCE, statusData.rainSensor);
        }
        // modules defaults to a ModulesData rather than null, so the skip test compares against a
        // freshly built default; a value equal to it is omitted, and e later restores the same
        // default through the cleared bit 4096.
        if ((!j.k0.d.q.a(statusData.modules, new ModulesData(null, null, null, null, null, 31, null))) || output.B(serialDesc, 12)) {
            output.g(serialDesc, 12, ModulesData.ModulesDataSerializer.INSTANCE, statusData.modules);
        }
        if ((!j.k0.d.q.a(statusData.connectivity, null)) || output.B(serialDesc, 13)) {
            output.p(serialDesc, 13, MowerConnectivity.MowerConnectivitySerializer.INSTANCE, statusData.connectivity);
        }
    }

    /**
     * Builds a new instance through the plain constructor from the arguments alone; no field of
     * this is carried over.
     */
    public final StatusData copy(String macAddress, double firmwareVersion, Integer firmwareBuildNumber, BatteryInfo battery, Statistics statistics, MowerStatus lastStatus, MowerError lastError, Integer zoneIndex, int signalStrength, boolean locked, Boolean trunkOpened, RainSensor rainSensor, ModulesData modules, MowerConnectivity connectivity) {
        j.k0.d.q.c(macAddress, "macAddress");
        j.k0.d.q.c(battery, "battery");
        j.k0.d.q.c(statistics, "statistics");
        j.k0.d.q.c(lastStatus, "lastStatus");
        j.k0.d.q.c(lastError, "lastError");
        j.k0.d.q.c(modules, "modules");
        return new StatusData(macAddress, firmwareVersion, firmwareBuildNumber, battery, statistics, lastStatus, lastError, zoneIndex, signalStrength, locked, trunkOpened, rainSensor, modules, connectivity);
    }

    // copies statusData, keeping its own value for each parameter whose bit is set in mask
    public static StatusData copy$default(StatusData statusData, String macAddress, double firmwareVersion, Integer firmwareBuildNumber, BatteryInfo battery, Statistics statistics, MowerStatus lastStatus, MowerError lastError, Integer zoneIndex, int signalStrength, boolean locked, Boolean trunkOpened, RainSensor rainSensor, ModulesData modules, MowerConnectivity connectivity, int mask, Object marker) {
        // Each mask bit chooses between statusData's own field and the argument, by the same bit
        // layout as seen. For example mask = 16127 sets every bit from 1 to 8192 except 256, so
        // the copy keeps all of statusData's fields except signalStrength, which comes from the
        // argument.
        return statusData.copy((mask & 1) != 0 ? statusData.macAddress : macAddress, (mask & 2) != 0 ? statusData.firmwareVersion : firmwareVersion, (mask & 4) != 0 ? statusData.firmwareBuildNumber : firmwareBuildNumber,
                (mask & 8) != 0 ? statusData.battery : battery, (mask & 16) != 0 ? statusData.statistics : statistics, (mask & 32) != 0 ? statusData.lastStatus : lastStatus,
                (mask & 64) != 0 ? statusData.lastError : lastError, (mask & 128) != 0 ? statusData.zoneIndex : zoneIndex, (mask & 256) != 0 ? statusData.signalStrength : signalStrength,
                (mask & 512) != 0 ? statusData.locked : locked, (mask & 1024) != 0 ? statusData.trunkOpened : trunkOpened, (mask & 2048) != 0 ? statusData.rainSensor : rainSensor,
                (mask & 4096) != 0 ? statusData.modules : modules, (mask & 8192) != 0 ? statusData.connectivity : connectivity);
    }

    public final double getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final Integer getFirmwareBuildNumber() {
        return this.firmwareBuildNumber;
    }

    public final BatteryInfo getBattery() {
        return this.battery;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    public final MowerStatus getLastStatus() {
        return this.lastStatus;
    }

    public final MowerError getLastError() {
        return this.lastError;
    }

    public final int getSignalStrength() {
        return this.signalStrength;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final RainSensor getRainSensor() {
        return this.rainSensor;
    }

    public final ModulesData getModules() {
        return this.modules;
    }

    public final MowerConnectivity getConnectivity() {
        return this.connectivity;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise obj must be a StatusData whose 14
        // fields all match.
        if (this != obj) {
            if (obj instanceof StatusData) {
                StatusData other = (StatusData) obj;
                // firmwareVersion is compared with Double.compare, so two NaN versions count as
                // equal while 0.0 and -0.0 do not, which keeps equals in line with the
                // doubleToLongBits hash below.
                if (j.k0.d.q.a(this.macAddress, other.macAddress) && Double.compare(this.firmwareVersion, other.firmwareVersion) == 0 && j.k0.d.q.a(this.firmwareBuildNumber, other.firmwareBuildNumber)
                        && j.k0.d.q.a(this.battery, other.battery) && j.k0.d.q.a(this.statistics, other.statistics) && j.k0.d.q.a(this.lastStatus, other.lastStatus) && j.k0.d.q.a(this.lastError, other.lastError)
                        && j.k0.d.q.a(this.zoneIndex, other.zoneIndex) && this.signalStrength == other.signalStrength && this.locked == other.locked && j.k0.d.q.a(this.trunkOpened, other.trunkOpened)
                        && j.k0.d.q.a(this.rainSensor, other.rainSensor) && j.k0.d.q.a(this.modules, other.modules) && j.k0.d.q.a(this.connectivity, other.connectivity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order into a running value multiplied by 31, adding 0
        // for a null field, so instances that equals reports as equal hash alike.
        String str = this.macAddress;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        // The double is hashed by XOR-ing the high and low halves of its bit pattern, the same
        // fold Double.hashCode uses.
        long doubleToLongBits = Double.doubleToLongBits(this.firmwareVersion);
        int i2 = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        Integer num = this.firmwareBuildNumber;
        int hashCode2 = (i2 + (num != null ? num.hashCode() : 0)) * 31;
        BatteryInfo batteryInfo = this.battery;
        int hashCode3 = (hashCode2 + (batteryInfo != null ? batteryInfo.hashCode() : 0)) * 31;
        Statistics statistics = this.statistics;
        int hashCode4 = (hashCode3 + (statistics != null ? statistics.hashCode() : 0)) * 31;
        MowerStatus mowerStatus = this.lastStatus;
        int hashCode5 = (hashCode4 + (mowerStatus != null ? mowerStatus.hashCode() : 0)) * 31;
        MowerError mowerError = this.lastError;
        int hashCode6 = (hashCode5 + (mowerError != null ? mowerError.hashCode() : 0)) * 31;
        Integer zone = this.zoneIndex;
        int hashCode7 = (((hashCode6 + (zone != null ? zone.hashCode() : 0)) * 31) + this.signalStrength) * 31;
        boolean z = this.locked;
        if (z) {
            z = true;
        }
        // locked contributes 1 when true and 0 when false.
        int i3 = (hashCode7 + (z ? 1 : 0)) * 31;
        Boolean bool = this.trunkOpened;
        int hashCode8 = (i3 + (bool != null ? bool.hashCode() : 0)) * 31;
        RainSensor rainSensor = this.rainSensor;
        int hashCode9 = (hashCode8 + (rainSensor != null ? rainSensor.hashCode() : 0)) * 31;
        ModulesData modulesData = this.modules;
        int hashCode10 = (hashCode9 + (modulesData != null ? modulesData.hashCode() : 0)) * 31;
        MowerConnectivity mowerConnectivity = this.connectivity;
        if (mowerConnectivity != null) {
            i = mowerConnectivity.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        // Lists every field under its Java name, not its wire key.
        return "StatusData(macAddress=" + this.macAddress + ", firmwareVersion=" + this.firmwareVersion + ", firmwareBuildNumber=" + this.firmwareBuildNumber + ", battery=" + this.battery + ", statistics=" + this.statistics + ", lastStatus=" + this.lastStatus + ", lastError=" + this.lastError + ", zoneIndex=" + this.zoneIndex + ", signalStrength=" + this.signalStrength + ", locked=" + this.locked + ", trunkOpened=" + this.trunkOpened + ", rainSensor=" + this.rainSensor + ", modules=" + this.modules + ", connectivity=" + this.connectivity + ")";
    }

    /**
     * Reads and writes StatusData through the descriptor built below; e and c must use the same
     * index for each field as writeSelf and the constructors' bit masks.
     */
    public static final class StatusDataSerializer implements k.a.d0.u {
        public static final StatusDataSerializer INSTANCE = new StatusDataSerializer();
        private static final k.a.n_2 descriptor;

        static {
            // Fourteen elements named by wire key in index order; the boolean passed with each is
            // true for exactly the six fields the deserializing constructor treats as optional:
            // fwb, lz, tr, rain, modules and conn.
            w0 w0Var = new c1("com.positecgroup.weed.command.payloads.StatusData", INSTANCE, 14);
            w0Var.i("mac", false);
            w0Var.i("fw", false);
            w0Var.i("fwb", true);
            w0Var.i("bt", false);
            w0Var.i("st", false);
            w0Var.i("ls", false);
            w0Var.i("le", false);
            w0Var.i("lz", true);
            w0Var.i("rsi", false);
            w0Var.i("lk", false);
            w0Var.i("tr", true);
            w0Var.i("rain", true);
            w0Var.i("modules", true);
            w0Var.i("conn", true);
            descriptor = w0Var;
        }

        private StatusDataSerializer() {
        }

        @Override
        public k.a.n_2 a() {
            // Returns the shared descriptor built once in the static block.
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // Child serializers by field index, in the same order as the descriptor. Entries 2, 7,
            // 10, 11 and 13, the fields that default to null, are passed through u0.a; index 12,
            // modules, is also optional but defaults to a non-null ModulesData and is left
            // unwrapped.
            k.a.i_2[] i_2Arr = new k.a.i_2[14];
            i_2Arr[0] = h1.b;
            i_2Arr[1] = k.a.d0.q.b;
            i_2Arr[2] = u0.a(b0.b);
            i_2Arr[3] = BatteryInfo.BatteryInfoSerializer.INSTANCE;
            i_2Arr[4] = Statistics.StatisticsSerializer.INSTANCE;
            i_2Arr[5] = StatusData.MowerStatus.MowerStatusSerializer.INSTANCE;
            i_2Arr[6] = StatusData.MowerError.MowerErrorSerializer.INSTANCE;
            i_2Arr[7] = u0.a(b0.b);
            i_2Arr[8] = b0.b;
            i_2Arr[9] = BooleanIntSerializer.INSTANCE;
            // Index 10 reuses the serializer at index 9, so trunkOpened and locked share
            // BooleanIntSerializer.
            i_2Arr[10] = u0.a(i_2Arr[9]);
            i_2Arr[11] = u0.a(RainSensor.Serializer.INSTANCE);
            i_2Arr[12] = ModulesData.ModulesDataSerializer.INSTANCE;
            i_2Arr[13] = u0.a(StatusData.MowerConnectivity.MowerConnectivitySerializer.INSTANCE);
            return i_2Arr;
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            // Untyped entry point; the cast sends the value to the typed overload below and throws
            // ClassCastException for anything that is not a StatusData.
            c(encoder, (StatusData) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (StatusData) old);
            throw null;
        }

        @Override
        public StatusData e(k.a.c_2 decoder) {
            // Decodes one StatusData. Fields are gathered into locals plus the seen mask, and the
            // deserializing constructor, not this method, decides whether a missing field is an
            // error or gets its default.
            j.k0.d.q.c(decoder, "decoder");
            k.a.n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            String macAddress;
            Integer firmwareBuildNumber;
            Statistics statistics;
            ModulesData modules;
            RainSensor rainSensor;
            Boolean trunkOpened;
            boolean locked;
            Integer zoneIndex;
            MowerError lastError;
            MowerStatus lastStatus;
            BatteryInfo battery;
            int signalStrength;
            MowerConnectivity connectivity;
            double firmwareVersion;
            // bit mask of the fields read so far
            int seen;
            // When input.l() is false, keys arrive one at a time through input.h in any order;
            // when it is true, the else branch reads all fourteen in index order.
            if (!input.l()) {
                // Starts with nothing seen and placeholder values; a placeholder reaches the
                // constructor only for a field whose bit stays clear, where it causes a throw for
                // a required field or is replaced by the default for an optional one.
                macAddress = null;
                firmwareBuildNumber = null;
                trunkOpened = null;
                connectivity = null;
                lastError = null;
                zoneIndex = null;
                rainSensor = null;
                modules = null;
                statistics = null;
                lastStatus = null;
                battery = null;
                firmwareVersion = 0.0;
                seen = 0;
                locked = false;
                signalStrength = 0;
                loop: while (true) {
                    // The index from input.h selects the case; -1 ends the loop, and any index
                    // outside 0 to 13 throws z.
                    int index = input.h(desc);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            macAddress = input.s(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            firmwareVersion = input.A(desc, 1);
                            seen |= 2;
                            continue;
                        case 2: {
                            b0 intSerializer = b0.b;
                            // If key 2 was already seen, the earlier value is handed to input.H
                            // along with the serializer; otherwise input.e reads it fresh. The bit
                            // is set either way, so a repeated key is still counted once.
                            firmwareBuildNumber = (Integer) ((seen & 4) != 0 ? input.H(desc, 2, intSerializer, firmwareBuildNumber) : input.e(desc, 2, intSerializer));
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            BatteryInfo.BatteryInfoSerializer serializer = BatteryInfo.BatteryInfoSerializer.INSTANCE;
                            // Same seen-before test for a required object field, using input.B and
                            // input.f; break here leaves only the switch, so the loop moves on to
                            // the next key just as continue does.
                            battery = (BatteryInfo) ((seen & 8) != 0 ? input.B(desc, 3, serializer, battery) : input.f(desc, 3, serializer));
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            Statistics.StatisticsSerializer serializer = Statistics.StatisticsSerializer.INSTANCE;
                            statistics = (Statistics) ((seen & 16) != 0 ? input.B(desc, 4, serializer, statistics) : input.f(desc, 4, serializer));
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            MowerStatus.MowerStatusSerializer serializer = MowerStatus.MowerStatusSerializer.INSTANCE;
                            lastStatus = (MowerStatus) ((seen & 32) != 0 ? input.B(desc, 5, serializer, lastStatus) : input.f(desc, 5, serializer));
                            seen |= 32;
                            continue;
                        }
                        case 6: {
                            MowerError.MowerErrorSerializer serializer = MowerError.MowerErrorSerializer.INSTANCE;
                            lastError = (MowerError) ((seen & 64) != 0 ? input.B(desc, 6, serializer, lastError) : input.f(desc, 6, serializer));
                            seen |= 64;
                            continue;
                        }
                        case 7: {
                            b0 intSerializer = b0.b;
                            zoneIndex = (Integer) ((seen & 128) != 0 ? input.H(desc, 7, intSerializer, zoneIndex) : input.e(desc, 7, intSerializer));
                            seen |= 128;
                            continue;
                        }
                        case 8:
                            // signalStrength is a plain int read with input.w, with no seen-before
                            // branch.
                            signalStrength = input.w(desc, 8);
                            seen |= 256;
                            continue;
                        case 9: {
                            BooleanIntSerializer serializer = BooleanIntSerializer.INSTANCE;
                            // The decoded Boolean is unboxed into the primitive locked; when the
                            // key was already seen, its current value is boxed and passed to
                            // input.B.
                            locked = (Boolean) ((seen & 512) != 0 ? input.B(desc, 9, serializer, Boolean.valueOf(locked)) : input.f(desc, 9, serializer));
                            seen |= 512;
                            continue;
                        }
                        case 10: {
                            BooleanIntSerializer serializer = BooleanIntSerializer.INSTANCE;
                            trunkOpened = (Boolean) ((seen & 1024) != 0 ? input.H(desc, 10, serializer, trunkOpened) : input.e(desc, 10, serializer));
                            seen |= 1024;
                            continue;
                        }
                        case 11: {
                            RainSensor.Serializer serializer = RainSensor.Serializer.INSTANCE;
                            rainSensor = (RainSensor) ((seen & 2048) != 0 ? input.H(desc, 11, serializer, rainSensor) : input.e(desc, 11, serializer));
                            seen |= 2048;
                            continue;
                        }
                        case 12: {
                            ModulesData.ModulesDataSerializer serializer = ModulesData.ModulesDataSerializer.INSTANCE;
                            modules = (ModulesData) ((seen & 4096) != 0 ? input.B(desc, 12, serializer, modules) : input.f(desc, 12, serializer));
                            seen |= 4096;
                            continue;
                        }
                        case 13: {
                            MowerConnectivity.MowerConnectivitySerializer serializer = MowerConnectivity.MowerConnectivitySerializer.INSTANCE;
                            connectivity = (MowerConnectivity) ((seen & 8192) != 0 ? input.H(desc, 13, serializer, connectivity) : input.e(desc, 13, serializer));
                            seen |= 8192;
                            continue;
                        }
                        default:
                            // An index outside 0 to 13 stops decoding instead of being skipped.
                            throw new z(index);
                    }
                }
            } else {
                // all fields come in order
                macAddress = input.s(desc, 0);
                firmwareVersion = input.A(desc, 1);
                firmwareBuildNumber = input.e(desc, 2, b0.b);
                battery = input.f(desc, 3, BatteryInfo.BatteryInfoSerializer.INSTANCE);
                statistics = input.f(desc, 4, Statistics.StatisticsSerializer.INSTANCE);
                lastStatus = input.f(desc, 5, MowerStatus.MowerStatusSerializer.INSTANCE);
                lastError = input.f(desc, 6, MowerError.MowerErrorSerializer.INSTANCE);
                zoneIndex = input.e(desc, 7, b0.b);
                signalStrength = input.w(desc, 8);
                locked = input.<Boolean>f(desc, 9, BooleanIntSerializer.INSTANCE).booleanValue();
                trunkOpened = input.e(desc, 10, BooleanIntSerializer.INSTANCE);
                rainSensor = input.e(desc, 11, RainSensor.Serializer.INSTANCE);
                modules = input.f(desc, 12, ModulesData.ModulesDataSerializer.INSTANCE);
                connectivity = input.e(desc, 13, MowerConnectivity.MowerConnectivitySerializer.INSTANCE);
                // Every bit is set, so all of the constructor's required checks pass and each
                // optional field keeps the value just read, including nulls.
                seen = Integer.MAX_VALUE;
            }
            // input.c(desc) runs after every field has been read and before the constructor checks
            // the mask.
            input.c(desc);
            // The trailing null fills the constructor's marker parameter.
            return new StatusData(seen, macAddress, firmwareVersion, firmwareBuildNumber, battery, statistics, lastStatus, lastError, zoneIndex, signalStrength, locked, trunkOpened, rainSensor, modules, connectivity, null);
        }

        public StatusData patch(k.a.c_2 decoder, StatusData statusData) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(statusData, "old");
            k.a.d0.u.a.a(this, decoder, statusData);
            throw null;
        }

        public void c(k.a.g_2 encoder, StatusData statusData) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(statusData, "value");
            k.a.n_2 desc = descriptor;
            k.a.b_2 output = encoder.a(desc);
            // writeSelf must run between encoder.a(desc), which yields output, and output.c(desc);
            // both calls use the same descriptor.
            StatusData.writeSelf(statusData, output, desc);
            output.c(desc);
        }
    }
}

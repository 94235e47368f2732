/*
 * Models a status report for five modules: cellular, digital fence, radio link, ultrasonic and
 * voice control. Each is a class with final fields, paired with a singleton serializer. Decoding
 * runs top-down: ModulesDataSerializer.deserialize hands each element it meets to the nested
 * serializer. That serializer collects field values plus a presence bit mask, then calls the
 * mask-taking constructor, which throws MissingFieldException for an absent required field and
 * stores null for an absent optional one. Encoding runs the other way: each serializer opens a
 * structure, delegates to the class's static write, then closes it. Descriptor order,
 * childSerializers slots, write indices and deserialize indices must all agree.
 */
package app.command.payloads;

import app.mower.Location;
import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.EnumSerializer;
import app.config.enums.Labeled;
import app.config.enums.Sized;
import app.mower.time.BooleanIntSerializer;
import app.mower.time.LocationArraySerializer;
import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;
import k.a.CompositeDecoder;
import k.a.CompositeEncoder;
import k.a.Decoder;
import k.a.Encoder;
import k.a.KSerializer;
import k.a.MissingFieldException;
import k.a.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.UnknownFieldException;
import k.a.d0.DoubleSerializer;
import k.a.d0.GeneratedSerializer;
import k.a.d0.IntSerializer;
import k.a.d0.StringSerializer;
import k.a.d0.c1;
import k.a.d0.u0;
import k.a.d0.w0;

/**
 * Holds up to five module reports, each of which may be null. Null means the element was absent
 * when decoded, or was not supplied when the object was built. Equality, hashing and toString all
 * cover the five fields in declaration order.
 */
public final class ModulesData {
    /**
     * This field is element index 0 in ModulesDataSerializer's descriptor, under the serial name
     * "4G". The following fields take indices 1 to 4 as "DF", "RL", "US" and "VC"; a reorder here
     * must be mirrored in write, deserialize and childSerializers.
     */
    private final Cellular cellular;
    private final DigitalFence digitalFence;
    private final RadioLink radioLink;
    private final Ultrasonic ultrasonic;
    private final VoiceControl voiceControl;

    /**
     * Mask 31 is binary 11111, one bit for each of the five arguments, so the defaulting
     * constructor replaces all of them with null and every module starts absent.
     */
    public ModulesData() {
        this(null, null, null, null, null, 31, null);
    }

    // Deserialization constructor: bit n of i is set when the n-th serial field was read.
    public ModulesData(int i, Cellular cellular, DigitalFence digitalFence, RadioLink radioLink, Ultrasonic ultrasonic, VoiceControl voiceControl, SerializationConstructorMarker marker) {
        // Every field is optional here, so a clear bit yields null instead of throwing. For
        // example, i = 5 (1 + 4) keeps cellular and radioLink and nulls the other three, and i = 0
        // gives an all-null report.
        if ((i & 1) != 0) {
            this.cellular = cellular;
        } else {
            this.cellular = null;
        }
        if ((i & 2) != 0) {
            this.digitalFence = digitalFence;
        } else {
            this.digitalFence = null;
        }
        if ((i & 4) != 0) {
            this.radioLink = radioLink;
        } else {
            this.radioLink = null;
        }
        if ((i & 8) != 0) {
            this.ultrasonic = ultrasonic;
        } else {
            this.ultrasonic = null;
        }
        if ((i & 16) != 0) {
            this.voiceControl = voiceControl;
        } else {
            this.voiceControl = null;
        }
    }

    /**
     * Stores the five references exactly as given, with no checks, so any of them may be null.
     */
    public ModulesData(Cellular cellular, DigitalFence digitalFence, RadioLink radioLink, Ultrasonic ultrasonic, VoiceControl voiceControl) {
        this.cellular = cellular;
        this.digitalFence = digitalFence;
        this.radioLink = radioLink;
        this.ultrasonic = ultrasonic;
        this.voiceControl = voiceControl;
    }

    // Each set bit of i replaces the matching argument with null.
    public ModulesData(Cellular cellular, DigitalFence digitalFence, RadioLink radioLink, Ultrasonic ultrasonic, VoiceControl voiceControl, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 6 (2 + 4) passes cellular, ultrasonic and voiceControl through unchanged
        // and replaces digitalFence and radioLink with null.
        this((i & 1) != 0 ? null : cellular, (i & 2) != 0 ? null : digitalFence, (i & 4) != 0 ? null : radioLink, (i & 8) != 0 ? null : ultrasonic,
                (i & 16) != 0 ? null : voiceControl);
    }

    // Optional fields are written when set or when the format asks for defaults.
    public static final void write(ModulesData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        // The index given to shouldEncodeElementDefault and to p must be the same as the element's
        // position in ModulesDataSerializer's descriptor. A null module whose default is not
        // requested is left out of the output entirely.
        if (!Intrinsics.areEqual(self.cellular, null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.p(serialDesc, 0, Cellular.CellularSerializer.INSTANCE, self.cellular);
        }
        if (!Intrinsics.areEqual(self.digitalFence, null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.p(serialDesc, 1, DigitalFence.DigitalFenceSerializer.INSTANCE, self.digitalFence);
        }
        if (!Intrinsics.areEqual(self.radioLink, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.p(serialDesc, 2, RadioLink.RadioLinkSerializer.INSTANCE, self.radioLink);
        }
        if (!Intrinsics.areEqual(self.ultrasonic, null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.p(serialDesc, 3, Ultrasonic.UltrasonicSerializer.INSTANCE, self.ultrasonic);
        }
        if (!Intrinsics.areEqual(self.voiceControl, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.p(serialDesc, 4, VoiceControl.VoiceControlSerializer.INSTANCE, self.voiceControl);
        }
    }

    public final Cellular getCellular() {
        return this.cellular;
    }

    public final DigitalFence getDigitalFence() {
        return this.digitalFence;
    }

    public final RadioLink getRadioLink() {
        return this.radioLink;
    }

    public final Ultrasonic getUltrasonic() {
        return this.ultrasonic;
    }

    public final VoiceControl getVoiceControl() {
        return this.voiceControl;
    }

    /**
     * Identity returns true at once. Otherwise the argument must be a ModulesData whose five
     * fields are pairwise equal under Intrinsics.areEqual, so two null modules count as equal and
     * null never equals a present module.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModulesData) {
                ModulesData modulesData = (ModulesData) obj;
                if (Intrinsics.areEqual(this.cellular, modulesData.cellular) && Intrinsics.areEqual(this.digitalFence, modulesData.digitalFence)
                        && Intrinsics.areEqual(this.radioLink, modulesData.radioLink) && Intrinsics.areEqual(this.ultrasonic, modulesData.ultrasonic)
                        && Intrinsics.areEqual(this.voiceControl, modulesData.voiceControl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes with multiplier 31, counting null as 0, which keeps it
     * consistent with equals. For example, an all-null report hashes to 0, and a report with only
     * cellular, whose hash is h, gives h * 31^4.
     */
    @Override
    public int hashCode() {
        Cellular cellular = this.cellular;
        int hashCode = (cellular != null ? cellular.hashCode() : 0) * 31;
        DigitalFence digitalFence = this.digitalFence;
        int hashCode2 = (hashCode + (digitalFence != null ? digitalFence.hashCode() : 0)) * 31;
        RadioLink radioLink = this.radioLink;
        int hashCode3 = (hashCode2 + (radioLink != null ? radioLink.hashCode() : 0)) * 31;
        Ultrasonic ultrasonic = this.ultrasonic;
        int hashCode4 = (hashCode3 + (ultrasonic != null ? ultrasonic.hashCode() : 0)) * 31;
        VoiceControl voiceControl = this.voiceControl;
        return hashCode4 + (voiceControl != null ? voiceControl.hashCode() : 0);
    }

    /**
     * Nested modules print through their own toString, so a full report renders as one nested
     * string, with absent modules shown as null.
     */
    @Override
    public String toString() {
        return "ModulesData(cellular=" + this.cellular + ", digitalFence=" + this.digitalFence + ", radioLink=" + this.radioLink + ", ultrasonic=" + this.ultrasonic
                + ", voiceControl=" + this.voiceControl + ")";
    }

    /**
     * Cellular module report. Status string, firmware version and battery are required when
     * decoding; mode, geofence, position and network may be absent and are then null. It is
     * element 0 of ModulesData and is encoded by CellularSerializer.
     */
    public static final class Cellular {
        private final String status;
        private final double firmwareVersion;
        private final Battery battery;
        private final CellularMode mode;
        private final GeoFence geoFence;
        private final Position position;
        private final Network network;

        /**
         * Bits are tested in field order, so the error names the lowest-index missing required
         * element. With i = 5 (stat and batt present), it throws for "vers" without reaching the
         * batt check. Bits 8, 16, 32 and 64 only choose between the passed value and null.
         */
        public Cellular(int i, String status, double firmwareVersion, Battery battery, CellularMode mode, GeoFence geoFence, Position position, Network network,
                SerializationConstructorMarker marker) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("stat");
            }
            this.status = status;
            if ((i & 2) == 0) {
                throw new MissingFieldException("vers");
            }
            this.firmwareVersion = firmwareVersion;
            if ((i & 4) == 0) {
                throw new MissingFieldException("batt");
            }
            this.battery = battery;
            if ((i & 8) != 0) {
                this.mode = mode;
            } else {
                this.mode = null;
            }
            if ((i & 16) != 0) {
                this.geoFence = geoFence;
            } else {
                this.geoFence = null;
            }
            if ((i & 32) != 0) {
                this.position = position;
            } else {
                this.position = null;
            }
            if ((i & 64) != 0) {
                this.network = network;
            } else {
                this.network = null;
            }
        }

        /**
         * Writes the three required elements in index order 0 to 2 unconditionally. Each of the
         * four optional ones (3 to 6) is written only when non-null or when the encoder asks for
         * defaults at that index. The indices must match CellularSerializer's descriptor.
         */
        public static final void write(Cellular self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, self.status);
            output.encodeDoubleElement(serialDesc, 1, self.firmwareVersion);
            output.g(serialDesc, 2, Battery.BatterySerializer.INSTANCE, self.battery);
            if (!Intrinsics.areEqual(self.mode, null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                output.p(serialDesc, 3, CellularMode.Serializer.INSTANCE, self.mode);
            }
            if (!Intrinsics.areEqual(self.geoFence, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                output.p(serialDesc, 4, GeoFence.GeoFenceSerializer.INSTANCE, self.geoFence);
            }
            if (!Intrinsics.areEqual(self.position, null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
                output.p(serialDesc, 5, Position.PositionSerializer.INSTANCE, self.position);
            }
            if (!Intrinsics.areEqual(self.network, null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
                output.p(serialDesc, 6, Network.NetworkSerializer.INSTANCE, self.network);
            }
        }

        public final GeoFence getGeoFence() {
            return this.geoFence;
        }

        public final Network getNetwork() {
            return this.network;
        }

        public final Position getPosition() {
            return this.position;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * firmwareVersion is compared with Double.compare rather than ==, so NaN equals NaN and
         * 0.0 differs from -0.0. This matches the doubleToLongBits hashing below, so equal objects
         * always share a hash.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Cellular) {
                    Cellular cellular = (Cellular) obj;
                    if (Intrinsics.areEqual(this.status, cellular.status) && Double.compare(this.firmwareVersion, cellular.firmwareVersion) == 0
                            && Intrinsics.areEqual(this.battery, cellular.battery) && Intrinsics.areEqual(this.mode, cellular.mode)
                            && Intrinsics.areEqual(this.geoFence, cellular.geoFence) && Intrinsics.areEqual(this.position, cellular.position)
                            && Intrinsics.areEqual(this.network, cellular.network)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The double term is bits ^ (bits >>> 32), folded to int, which is the same value
         * Double.hashCode gives. The battery term is added inside the same expression before the
         * next multiply by 31, so the field order of the fold is status, version, battery, mode,
         * geoFence, position, network.
         */
        @Override
        public int hashCode() {
            String status = this.status;
            int hashCode = (status != null ? status.hashCode() : 0) * 31;
            long doubleToLongBits = Double.doubleToLongBits(this.firmwareVersion);
            Battery battery = this.battery;
            int hashCode2 = ((hashCode + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + (battery != null ? battery.hashCode() : 0)) * 31;
            CellularMode mode = this.mode;
            int hashCode3 = (hashCode2 + (mode != null ? mode.hashCode() : 0)) * 31;
            GeoFence geoFence = this.geoFence;
            int hashCode4 = (hashCode3 + (geoFence != null ? geoFence.hashCode() : 0)) * 31;
            Position position = this.position;
            int hashCode5 = (hashCode4 + (position != null ? position.hashCode() : 0)) * 31;
            Network network = this.network;
            return hashCode5 + (network != null ? network.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Cellular(status=" + this.status + ", firmwareVersion=" + this.firmwareVersion + ", battery=" + this.battery + ", mode=" + this.mode
                    + ", geoFence=" + this.geoFence + ", position=" + this.position + ", network=" + this.network + ")";
        }

        /**
         * Mode codes run 0 to 4 in declaration order, and getSize returns the code for the Sized
         * interface. The Serializer below passes values() with collectIds of them, whereas the
         * Labeled enums in this file use collectSerials.
         */
        public enum CellularMode implements Sized {
            UNSET(0),
            NORMAL(1),
            STORAGE(2),
            STOLEN(3),
            STOLEN_POWER_SAFE(4);

            /**
             * Fixed per constant and never changed after construction.
             */
            private final int code;

            CellularMode(int code) {
                this.code = code;
            }

            @Override
            public int getSize() {
                return this.code;
            }

            /**
             * Singleton whose serial name is the short form "ModulesData.Cellular.Mode", not the
             * longer qualified names given to the class descriptors. Cellular.write and
             * CellularSerializer both reach the enum through this INSTANCE.
             */
            public static final class Serializer extends EnumSerializer<CellularMode> {
                public static final CellularMode.Serializer INSTANCE = new CellularMode.Serializer();

                private Serializer() {
                    super("ModulesData.Cellular.Mode", CellularMode.values(), EnumArraysKt.collectIds(CellularMode.values()));
                }
            }
        }

        /**
         * Battery reading with three required elements: temperature and voltage as doubles and
         * charge as an int. Their serial names are "t", "v" and "l", in that index order.
         */
        public static final class Battery {
            private final double temperature;
            private final double voltage;
            private final int charge;

            /**
             * Each missing bit throws before later bits are checked. For example, mask 3 (t and v
             * read, l missing) fails with "l", while mask 6 fails with "t" first.
             */
            public Battery(int i, double temperature, double voltage, int charge, SerializationConstructorMarker marker) {
                if ((i & 1) == 0) {
                    throw new MissingFieldException("t");
                }
                this.temperature = temperature;
                if ((i & 2) == 0) {
                    throw new MissingFieldException("v");
                }
                this.voltage = voltage;
                if ((i & 4) == 0) {
                    throw new MissingFieldException("l");
                }
                this.charge = charge;
            }

            /**
             * All three elements are primitives and always present, so they are written
             * unconditionally with no default checks. Indices 0, 1 and 2 line up with the names
             * "t", "v" and "l" in BatterySerializer's descriptor.
             */
            public static final void write(Battery self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.c(self, "self");
                Intrinsics.c(output, "output");
                Intrinsics.c(serialDesc, "serialDesc");
                output.encodeDoubleElement(serialDesc, 0, self.temperature);
                output.encodeDoubleElement(serialDesc, 1, self.voltage);
                output.encodeIntElement(serialDesc, 2, self.charge);
            }

            /**
             * Both doubles use Double.compare and charge uses ==, so two readings are equal only
             * when all three values match bit for bit in the double sense.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Battery) {
                        Battery battery = (Battery) obj;
                        if (Double.compare(this.temperature, battery.temperature) == 0 && Double.compare(this.voltage, battery.voltage) == 0
                                && this.charge == battery.charge) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Example: with both doubles at 0.0, both bit folds are 0, so the result is (0 * 31 +
             * 0) * 31 + charge, which is just charge.
             */
            @Override
            public int hashCode() {
                long doubleToLongBits = Double.doubleToLongBits(this.temperature);
                long doubleToLongBits2 = Double.doubleToLongBits(this.voltage);
                return ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31 + this.charge;
            }

            @Override
            public String toString() {
                return "Battery(temperature=" + this.temperature + ", voltage=" + this.voltage + ", charge=" + this.charge + ")";
            }

            /**
             * Singleton serializer for Battery. Its descriptor is built once in the static block
             * and shared by getDescriptor, serialize and deserialize, so every call sees the same
             * element list.
             */
            public static final class BatterySerializer implements GeneratedSerializer {
                public static final BatterySerializer INSTANCE = new BatterySerializer();
                private static final SerialDescriptor descriptor;

                static {
                    w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Cellular.Battery", INSTANCE, 3);
                    // Names are added in index order. Index 0 ("t") is what deserialize and write
                    // treat as temperature, 1 ("v") as voltage and 2 ("l") as charge.
                    desc.i("t", false);
                    desc.i("v", false);
                    desc.i("l", false);
                    descriptor = desc;
                }

                private BatterySerializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Array slots follow element indices. Slots 0 and 1 share DoubleSerializer through
                 * one chained assignment, and slot 2 is IntSerializer.
                 */
                @Override
                public KSerializer<?>[] childSerializers() {
                    KSerializer[] serializers = new KSerializer[3];
                    serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
                    serializers[2] = IntSerializer.INSTANCE;
                    return serializers;
                }

                /**
                 * Bridges the untyped interface method to the typed overload by casting. A value
                 * of another type fails the cast with ClassCastException.
                 */
                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (Battery) value);
                }

                @Override
                public Object patch(Decoder decoder, Object old) {
                    patch(decoder, (Battery) old);
                    throw null;
                }

                /**
                 * There are two decoding paths. When decodeSequentially is false, the loop takes
                 * indices from h until it returns -1, stores each value and ORs in its bit (1, 2
                 * or 4); any index above 2 throws UnknownFieldException. When it is true, the
                 * three elements are read in order and mask becomes Integer.MAX_VALUE. Either way,
                 * the constructor then rejects any element whose bit is clear.
                 */
                @Override
                public Battery deserialize(Decoder decoder) {
                    Intrinsics.c(decoder, "decoder");
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    double temperature;
                    int charge;
                    double voltage;
                    int mask;
                    if (!input.decodeSequentially()) {
                        // The locals start at zero values so the constructor call compiles on
                        // every path. An element that never arrives keeps 0, but its bit stays
                        // clear, so the constructor throws instead of using the 0.
                        temperature = 0.0;
                        voltage = 0.0;
                        charge = 0;
                        mask = 0;
                        while (true) {
                            int index = input.h(desc);
                            if (index == -1) {
                                break;
                            }
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // A repeated index simply overwrites the earlier value, since
                                    // primitives are read directly and the bit is already set.
                                    charge = input.decodeIntElement(desc, 2);
                                    mask |= 4;
                                    continue;
                                }
                                voltage = input.decodeDoubleElement(desc, 1);
                                mask |= 2;
                                continue;
                            }
                            temperature = input.decodeDoubleElement(desc, 0);
                            mask |= 1;
                        }
                    } else {
                        temperature = input.decodeDoubleElement(desc, 0);
                        voltage = input.decodeDoubleElement(desc, 1);
                        charge = input.decodeIntElement(desc, 2);
                        // Integer.MAX_VALUE has bits 0 to 30 set, which covers every presence bit,
                        // so all of the constructor's checks pass on this path.
                        mask = Integer.MAX_VALUE;
                    }
                    // The structure is closed before construction, so a MissingFieldException is
                    // raised only after endStructure has run.
                    input.endStructure(desc);
                    return new Battery(mask, temperature, voltage, charge, null);
                }

                public Battery patch(Decoder decoder, Battery old) {
                    Intrinsics.c(decoder, "decoder");
                    Intrinsics.c(old, "old");
                    GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                    throw null;
                }

                /**
                 * Opens a structure with the shared descriptor, lets Battery.write emit the three
                 * elements and then closes it. write relies on the descriptor's indices matching
                 * its own.
                 */
                public void serialize(Encoder encoder, Battery value) {
                    Intrinsics.c(encoder, "encoder");
                    Intrinsics.c(value, "value");
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    Battery.write(value, output, desc);
                    output.endStructure(desc);
                }
            }
        }

        /**
         * Wraps one required status element, serialized as "stat" through the GeoFenceStatus enum
         * serializer.
         */
        public static final class GeoFence {
            private final GeoFenceStatus status;

            /**
             * Bit 1 must be set or "stat" is reported missing. An empty structure therefore gives
             * mask 0 and throws.
             */
            public GeoFence(int i, GeoFenceStatus status, SerializationConstructorMarker marker) {
                if ((i & 1) == 0) {
                    throw new MissingFieldException("stat");
                }
                this.status = status;
            }

            /**
             * Status is written through g even when it is null; there is no default check, because
             * the element is required.
             */
            public static final void write(GeoFence self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.c(self, "self");
                Intrinsics.c(output, "output");
                Intrinsics.c(serialDesc, "serialDesc");
                output.g(serialDesc, 0, GeoFenceStatus.Serializer.INSTANCE, self.status);
            }

            public final GeoFenceStatus getStatus() {
                return this.status;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GeoFence) {
                        GeoFence geoFence = (GeoFence) obj;
                        if (Intrinsics.areEqual(this.status, geoFence.status)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                GeoFenceStatus geoFenceStatus = this.status;
                return geoFenceStatus != null ? geoFenceStatus.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "GeoFence(status=" + this.status + ")";
            }

            /**
             * Each constant carries a short label, and getLabel returns it for the Labeled
             * interface. The Serializer passes values() with collectSerials of them to
             * EnumSerializer.
             */
            public enum GeoFenceStatus implements Labeled {
                UNKNOWN("unk"),
                UNSET("unset"),
                INSIDE("in"),
                UNSTABLE("unstable"),
                OUTSIDE("out");

                private final String label;

                GeoFenceStatus(String label) {
                    this.label = label;
                }

                @Override
                public String getLabel() {
                    return this.label;
                }

                /**
                 * Singleton enum serializer used both by GeoFence.write and as the only entry in
                 * GeoFenceSerializer.childSerializers.
                 */
                public static final class Serializer extends EnumSerializer<GeoFenceStatus> {
                    public static final GeoFenceStatus.Serializer INSTANCE = new GeoFenceStatus.Serializer();

                    private Serializer() {
                        super("ModulesData.Cellular.GeoFence.Status", GeoFenceStatus.values(), EnumArraysKt.collectSerials(GeoFenceStatus.values()));
                    }
                }
            }

            /**
             * Singleton serializer for GeoFence. It has a one-element descriptor ("stat") whose
             * index 0 maps to status in both write and deserialize.
             */
            public static final class GeoFenceSerializer implements GeneratedSerializer {
                public static final GeoFenceSerializer INSTANCE = new GeoFenceSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Cellular.GeoFence", INSTANCE, 1);
                    desc.i("stat", false);
                    descriptor = desc;
                }

                private GeoFenceSerializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * A one-slot array, whose slot 0 matches descriptor element "stat".
                 */
                @Override
                public KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{GeoFenceStatus.Serializer.INSTANCE};
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (GeoFence) value);
                }

                @Override
                public Object patch(Decoder decoder, Object old) {
                    patch(decoder, (GeoFence) old);
                    throw null;
                }

                /**
                 * Same two-path decode as BatterySerializer, but status is a non-primitive
                 * element. The loop accepts only index 0, and any other value except -1 throws
                 * UnknownFieldException.
                 */
                @Override
                public GeoFence deserialize(Decoder decoder) {
                    Intrinsics.c(decoder, "decoder");
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    GeoFenceStatus status;
                    int mask;
                    if (!input.decodeSequentially()) {
                        status = null;
                        mask = 0;
                        while (true) {
                            int index = input.h(desc);
                            if (index == -1) {
                                break;
                            }
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            GeoFenceStatus.Serializer statusSerializer = GeoFenceStatus.Serializer.INSTANCE;
                            // Testing the 1 bit before setting it separates a first occurrence,
                            // decoded with f, from a repeat, which hands the current status to B.
                            status = (GeoFenceStatus) ((mask & 1) != 0 ? input.B(desc, 0, statusSerializer, status) : input.f(desc, 0, statusSerializer));
                            mask |= 1;
                        }
                    } else {
                        // The sequential path reads the single element once and sets every mask
                        // bit, so the constructor's check passes.
                        status = input.f(desc, 0, GeoFenceStatus.Serializer.INSTANCE);
                        mask = Integer.MAX_VALUE;
                    }
                    input.endStructure(desc);
                    return new GeoFence(mask, status, null);
                }

                public GeoFence patch(Decoder decoder, GeoFence old) {
                    Intrinsics.c(decoder, "decoder");
                    Intrinsics.c(old, "old");
                    GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                    throw null;
                }

                /**
                 * Encodes one GeoFence as a structure: open with the shared descriptor, write the
                 * status element, close.
                 */
                public void serialize(Encoder encoder, GeoFence value) {
                    Intrinsics.c(encoder, "encoder");
                    Intrinsics.c(value, "value");
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    GeoFence.write(value, output, desc);
                    output.endStructure(desc);
                }
            }
        }

        /**
         * Holds one required coordinates element, serial name "coo", of type Location, encoded and
         * decoded with LocationArraySerializer.
         */
        public static final class Position {
            private final Location coordinates;

            /**
             * Bit 1 is the only presence bit. Mask 0 throws for "coo", and any odd mask keeps the
             * passed coordinates.
             */
            public Position(int i, Location coordinates, SerializationConstructorMarker marker) {
                if ((i & 1) == 0) {
                    throw new MissingFieldException("coo");
                }
                this.coordinates = coordinates;
            }

            /**
             * Coordinates are always written at index 0 through LocationArraySerializer, with no
             * null or default branch.
             */
            public static final void write(Position self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.c(self, "self");
                Intrinsics.c(output, "output");
                Intrinsics.c(serialDesc, "serialDesc");
                output.g(serialDesc, 0, LocationArraySerializer.INSTANCE, self.coordinates);
            }

            public final Location getCoordinates() {
                return this.coordinates;
            }

            /**
             * Equality and the hash below depend only on Location's own equals and hashCode.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Position) {
                        Position position = (Position) obj;
                        if (Intrinsics.areEqual(this.coordinates, position.coordinates)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Location location = this.coordinates;
                return location != null ? location.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Position(coordinates=" + this.coordinates + ")";
            }

            /**
             * Singleton serializer for Position. Its descriptor holds the single element "coo",
             * and childSerializers gives LocationArraySerializer for it.
             */
            public static final class PositionSerializer implements GeneratedSerializer {
                public static final PositionSerializer INSTANCE = new PositionSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Cellular.Position", INSTANCE, 1);
                    desc.i("coo", false);
                    descriptor = desc;
                }

                private PositionSerializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{LocationArraySerializer.INSTANCE};
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (Position) value);
                }

                @Override
                public Object patch(Decoder decoder, Object old) {
                    patch(decoder, (Position) old);
                    throw null;
                }

                /**
                 * Decodes the single "coo" element. In the looping path, a first index 0 uses f
                 * and a repeat passes the earlier coordinates to B. Any other non-negative index
                 * throws UnknownFieldException, and mask ends as 1 when coordinates were seen.
                 */
                @Override
                public Position deserialize(Decoder decoder) {
                    Intrinsics.c(decoder, "decoder");
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    Location coordinates;
                    int mask;
                    if (!input.decodeSequentially()) {
                        coordinates = null;
                        mask = 0;
                        while (true) {
                            int index = input.h(desc);
                            if (index == -1) {
                                break;
                            }
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            LocationArraySerializer locationSerializer = LocationArraySerializer.INSTANCE;
                            coordinates = (Location) ((mask & 1) != 0 ? input.B(desc, 0, locationSerializer, coordinates) : input.f(desc, 0, locationSerializer));
                            mask |= 1;
                        }
                    } else {
                        // On the sequential path, coordinates are read once with mask
                        // Integer.MAX_VALUE, so the constructor takes them without its
                        // missing-field error.
                        coordinates = input.f(desc, 0, LocationArraySerializer.INSTANCE);
                        mask = Integer.MAX_VALUE;
                    }
                    input.endStructure(desc);
                    return new Position(mask, coordinates, null);
                }

                public Position patch(Decoder decoder, Position old) {
                    Intrinsics.c(decoder, "decoder");
                    Intrinsics.c(old, "old");
                    GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                    throw null;
                }

                /**
                 * Encodes one Position by opening the structure, delegating to Position.write and
                 * closing it.
                 */
                public void serialize(Encoder encoder, Position value) {
                    Intrinsics.c(encoder, "encoder");
                    Intrinsics.c(value, "value");
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    Position.write(value, output, desc);
                    output.endStructure(desc);
                }
            }
        }

        /**
         * Network report. Status, ICCID and rssi are required; mode and IMSI are optional and stay
         * null when absent. This matches the true flags on "mode" and "IMSI" in
         * NetworkSerializer's descriptor.
         */
        public static final class Network {
            private final NetworkStatus status;
            private final NetworkMode mode;
            private final String iccid;
            private final String imsi;
            private final int receivedSignalStrength;

            /**
             * Required bits are 1, 4 and 16, and optional bits are 2 and 8. For example, mask 21
             * (1 + 4 + 16) passes with mode and imsi null, while mask 20 throws for "status"
             * before anything else is checked.
             */
            public Network(int i, NetworkStatus status, NetworkMode mode, String iccid, String imsi, int receivedSignalStrength, SerializationConstructorMarker marker) {
                if ((i & 1) == 0) {
                    throw new MissingFieldException("status");
                }
                this.status = status;
                if ((i & 2) != 0) {
                    this.mode = mode;
                } else {
                    this.mode = null;
                }
                if ((i & 4) == 0) {
                    throw new MissingFieldException("ICCID");
                }
                this.iccid = iccid;
                if ((i & 8) != 0) {
                    this.imsi = imsi;
                } else {
                    this.imsi = null;
                }
                if ((i & 16) == 0) {
                    throw new MissingFieldException("rssi");
                }
                this.receivedSignalStrength = receivedSignalStrength;
            }

            /**
             * Required elements 0, 2 and 4 are always written. Elements 1 and 3 are written only
             * when non-null or requested as defaults. Status goes through g with its enum
             * serializer, and IMSI goes through p with StringSerializer.
             */
            public static final void write(Network self, CompositeEncoder output, SerialDescriptor serialDesc) {
                Intrinsics.c(self, "self");
                Intrinsics.c(output, "output");
                Intrinsics.c(serialDesc, "serialDesc");
                output.g(serialDesc, 0, NetworkStatus.Serializer.INSTANCE, self.status);
                if (!Intrinsics.areEqual(self.mode, null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                    output.p(serialDesc, 1, NetworkMode.Serializer.INSTANCE, self.mode);
                }
                output.encodeStringElement(serialDesc, 2, self.iccid);
                if (!Intrinsics.areEqual(self.imsi, null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                    output.p(serialDesc, 3, StringSerializer.INSTANCE, self.imsi);
                }
                output.encodeIntElement(serialDesc, 4, self.receivedSignalStrength);
            }

            public final String getIccid() {
                return this.iccid;
            }

            public final NetworkMode getMode() {
                return this.mode;
            }

            public final int getReceivedSignalStrength() {
                return this.receivedSignalStrength;
            }

            public final NetworkStatus getStatus() {
                return this.status;
            }

            /**
             * All five fields must match. The enums are compared with areEqual, which for enum
             * constants comes down to identity, and rssi is compared with ==.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Network) {
                        Network network = (Network) obj;
                        if (Intrinsics.areEqual(this.status, network.status) && Intrinsics.areEqual(this.mode, network.mode) && Intrinsics.areEqual(this.iccid, network.iccid)
                                && Intrinsics.areEqual(this.imsi, network.imsi) && this.receivedSignalStrength == network.receivedSignalStrength) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * receivedSignalStrength is added as is in the last step, so a negative rssi lowers
             * the result, and the int arithmetic wraps on overflow like every other step of the
             * fold.
             */
            @Override
            public int hashCode() {
                NetworkStatus status = this.status;
                int hashCode = (status != null ? status.hashCode() : 0) * 31;
                NetworkMode mode = this.mode;
                int hashCode2 = (hashCode + (mode != null ? mode.hashCode() : 0)) * 31;
                String iccid = this.iccid;
                int hashCode3 = (hashCode2 + (iccid != null ? iccid.hashCode() : 0)) * 31;
                String imsi = this.imsi;
                return (hashCode3 + (imsi != null ? imsi.hashCode() : 0)) * 31 + this.receivedSignalStrength;
            }

            @Override
            public String toString() {
                return "Network(status=" + this.status + ", mode=" + this.mode + ", iccid=" + this.iccid + ", imsi=" + this.imsi + ", receivedSignalStrength="
                        + this.receivedSignalStrength + ")";
            }

            /**
             * Two connection states, whose labels are the lower-case words returned by getLabel.
             */
            public enum NetworkStatus implements Labeled {
                CONNECTED("connected"),
                DISCONNECTED("disconnected");

                private final String label;

                NetworkStatus(String label) {
                    this.label = label;
                }

                @Override
                public String getLabel() {
                    return this.label;
                }

                public static final class Serializer extends EnumSerializer<NetworkStatus> {
                    public static final NetworkStatus.Serializer INSTANCE = new NetworkStatus.Serializer();

                    private Serializer() {
                        super("ModulesData.Cellular.Network.Status", NetworkStatus.values(), EnumArraysKt.collectSerials(NetworkStatus.values()));
                    }
                }
            }

            /**
             * Labels mostly match the constant names. CAT_M1 and CAT_NB1 are the exceptions, with
             * labels that use a hyphen and mixed case, so a name-based lookup would not match
             * their labels.
             */
            public enum NetworkMode implements Labeled {
                GSM("GSM"),
                GPRS("GPRS"),
                EDGE("EDGE"),
                CAT_M1("Cat-M1"),
                CAT_NB1("Cat-NB1"),
                NONE("NONE");

                private final String label;

                NetworkMode(String label) {
                    this.label = label;
                }

                @Override
                public String getLabel() {
                    return this.label;
                }

                public static final class Serializer extends EnumSerializer<NetworkMode> {
                    public static final NetworkMode.Serializer INSTANCE = new NetworkMode.Serializer();

                    private Serializer() {
                        super("ModulesData.Cellular.Network.Mode", NetworkMode.values(), EnumArraysKt.collectSerials(NetworkMode.values()));
                    }
                }
            }

            /**
             * Singleton serializer for Network. Its descriptor order (status, mode, ICCID, IMSI,
             * rssi) fixes the indices that write, deserialize and the constructor's bit checks all
             * use.
             */
            public static final class NetworkSerializer implements GeneratedSerializer {
                public static final NetworkSerializer INSTANCE = new NetworkSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Cellular.Network", INSTANCE, 5);
                    // Names are added in index order. The true flag goes only on "mode" and
                    // "IMSI", the two elements the constructor lets default to null.
                    desc.i("status", false);
                    desc.i("mode", true);
                    desc.i("ICCID", false);
                    desc.i("IMSI", true);
                    desc.i("rssi", false);
                    descriptor = desc;
                }

                private NetworkSerializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Slots 1 and 3 are wrapped by u0.a, which are the same slots whose fields are
                 * optional. Slot 2 gets the bare StringSerializer, and slot 3 gets its wrapped
                 * form, both in one chained assignment.
                 */
                @Override
                public KSerializer<?>[] childSerializers() {
                    KSerializer[] serializers = new KSerializer[5];
                    serializers[0] = NetworkStatus.Serializer.INSTANCE;
                    serializers[1] = u0.a(NetworkMode.Serializer.INSTANCE);
                    serializers[3] = u0.a(serializers[2] = StringSerializer.INSTANCE);
                    serializers[4] = IntSerializer.INSTANCE;
                    return serializers;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (Network) value);
                }

                @Override
                public Object patch(Decoder decoder, Object old) {
                    patch(decoder, (Network) old);
                    throw null;
                }

                /**
                 * The looping path dispatches by index to five branches and sets bits 1, 2, 4, 8
                 * and 16. The optional elements 1 and 3 use e on first sight and H on a repeat.
                 * Status uses f or B. The primitive elements ICCID and rssi are read directly and
                 * simply overwrite on a repeat.
                 */
                @Override
                public Network deserialize(Decoder decoder) {
                    Intrinsics.c(decoder, "decoder");
                    SerialDescriptor desc = descriptor;
                    CompositeDecoder input = decoder.beginStructure(desc);
                    NetworkStatus status;
                    NetworkMode mode;
                    String imsi;
                    int receivedSignalStrength;
                    String iccid;
                    int mask;
                    if (!input.decodeSequentially()) {
                        // String and enum locals start null and rssi starts at 0. Only the mask
                        // tells the constructor which of them were actually read.
                        status = null;
                        mode = null;
                        imsi = null;
                        iccid = null;
                        receivedSignalStrength = 0;
                        mask = 0;
                        while (true) {
                            int index = input.h(desc);
                            if (index == -1) {
                                break;
                            }
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index != 4) {
                                                throw new UnknownFieldException(index);
                                            }
                                            receivedSignalStrength = input.decodeIntElement(desc, 4);
                                            mask |= 16;
                                            continue;
                                        }
                                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                                        imsi = (String) ((mask & 8) != 0 ? input.H(desc, 3, stringSerializer, imsi) : input.e(desc, 3, stringSerializer));
                                        mask |= 8;
                                        continue;
                                    }
                                    iccid = input.decodeStringElement(desc, 2);
                                    mask |= 4;
                                    continue;
                                }
                                NetworkMode.Serializer modeSerializer = NetworkMode.Serializer.INSTANCE;
                                mode = (NetworkMode) ((mask & 2) != 0 ? input.H(desc, 1, modeSerializer, mode) : input.e(desc, 1, modeSerializer));
                                mask |= 2;
                                continue;
                            }
                            NetworkStatus.Serializer statusSerializer = NetworkStatus.Serializer.INSTANCE;
                            // Checking the 1 bit before setting it separates a first status,
                            // decoded with f, from a repeat, which passes the earlier status to B.
                            status = (NetworkStatus) ((mask & 1) != 0 ? input.B(desc, 0, statusSerializer, status) : input.f(desc, 0, statusSerializer));
                            mask |= 1;
                        }
                    } else {
                        // The sequential path reads all five elements in descriptor order, using e
                        // for the two nullable ones, and then sets every mask bit.
                        status = input.f(desc, 0, NetworkStatus.Serializer.INSTANCE);
                        mode = input.e(desc, 1, NetworkMode.Serializer.INSTANCE);
                        iccid = input.decodeStringElement(desc, 2);
                        imsi = input.e(desc, 3, StringSerializer.INSTANCE);
                        receivedSignalStrength = input.decodeIntElement(desc, 4);
                        mask = Integer.MAX_VALUE;
                    }
                    input.endStructure(desc);
                    return new Network(mask, status, mode, iccid, imsi, receivedSignalStrength, null);
                }

                public Network patch(Decoder decoder, Network old) {
                    Intrinsics.c(decoder, "decoder");
                    Intrinsics.c(old, "old");
                    GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                    throw null;
                }

                /**
                 * Encodes one Network by opening the structure, delegating to Network.write and
                 * closing it.
                 */
                public void serialize(Encoder encoder, Network value) {
                    Intrinsics.c(encoder, "encoder");
                    Intrinsics.c(value, "value");
                    SerialDescriptor desc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(desc);
                    Network.write(value, output, desc);
                    output.endStructure(desc);
                }
            }
        }

        /**
         * Singleton serializer for Cellular. Its descriptor has seven elements in the order stat,
         * vers, batt, mode, geo, gps, network. The last four carry true and are exactly the ones
         * the Cellular constructor treats as optional.
         */
        public static final class CellularSerializer implements GeneratedSerializer {
            public static final CellularSerializer INSTANCE = new CellularSerializer();
            private static final SerialDescriptor descriptor;

            static {
                w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Cellular", INSTANCE, 7);
                desc.i("stat", false);
                desc.i("vers", false);
                desc.i("batt", false);
                desc.i("mode", true);
                desc.i("geo", true);
                desc.i("gps", true);
                desc.i("network", true);
                descriptor = desc;
            }

            private CellularSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Slots 3 to 6 are wrapped in u0.a, matching the four elements that deserialize reads
             * with e or H. Slot 2 reuses BatterySerializer, so a Battery nests inside the Cellular
             * structure.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, Battery.BatterySerializer.INSTANCE, u0.a(CellularMode.Serializer.INSTANCE),
                        u0.a(GeoFence.GeoFenceSerializer.INSTANCE), u0.a(Position.PositionSerializer.INSTANCE), u0.a(Network.NetworkSerializer.INSTANCE)};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Cellular) value);
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (Cellular) old);
                throw null;
            }

            /**
             * A switch on the index replaces the nested ifs used elsewhere. Cases 0 and 1 read
             * primitives directly. Cases 2 to 6 each branch on their bit to pick a first-time call
             * or a call that is given the earlier value. Any index outside -1 to 6 throws
             * UnknownFieldException.
             */
            @Override
            public Cellular deserialize(Decoder decoder) {
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String status;
                Battery battery;
                Network network;
                Position position;
                CellularMode mode;
                GeoFence geoFence;
                double firmwareVersion;
                int mask;
                if (!input.decodeSequentially()) {
                    // Locals start null or 0.0 so every path assigns them before the constructor
                    // call. mask starts at 0, so required elements that never arrive make the
                    // constructor throw.
                    status = null;
                    position = null;
                    mode = null;
                    geoFence = null;
                    firmwareVersion = 0.0;
                    mask = 0;
                    battery = null;
                    network = null;
                    while (true) {
                        int index = input.h(desc);
                        switch (index) {
                            case -1:
                                // Leaves only the switch, not the while loop; the loop is ended by
                                // the break after the switch.
                                break;
                            case 0:
                                status = input.decodeStringElement(desc, 0);
                                mask |= 1;
                                continue;
                            case 1:
                                firmwareVersion = input.decodeDoubleElement(desc, 1);
                                mask |= 2;
                                continue;
                            case 2: {
                                Battery.BatterySerializer batterySerializer = Battery.BatterySerializer.INSTANCE;
                                // Battery is required, so a first occurrence uses f and a repeat
                                // passes the earlier battery to B, unlike the optional cases
                                // below, which use e and H.
                                battery = (Battery) ((mask & 4) != 0 ? input.B(desc, 2, batterySerializer, battery) : input.f(desc, 2, batterySerializer));
                                mask |= 4;
                                continue;
                            }
                            case 3: {
                                CellularMode.Serializer modeSerializer = CellularMode.Serializer.INSTANCE;
                                mode = (CellularMode) ((mask & 8) != 0 ? input.H(desc, 3, modeSerializer, mode) : input.e(desc, 3, modeSerializer));
                                mask |= 8;
                                continue;
                            }
                            case 4: {
                                GeoFence.GeoFenceSerializer geoFenceSerializer = GeoFence.GeoFenceSerializer.INSTANCE;
                                geoFence = (GeoFence) ((mask & 16) != 0 ? input.H(desc, 4, geoFenceSerializer, geoFence) : input.e(desc, 4, geoFenceSerializer));
                                mask |= 16;
                                continue;
                            }
                            case 5: {
                                Position.PositionSerializer positionSerializer = Position.PositionSerializer.INSTANCE;
                                position = (Position) ((mask & 32) != 0 ? input.H(desc, 5, positionSerializer, position) : input.e(desc, 5, positionSerializer));
                                mask |= 32;
                                continue;
                            }
                            case 6: {
                                Network.NetworkSerializer networkSerializer = Network.NetworkSerializer.INSTANCE;
                                network = (Network) ((mask & 64) != 0 ? input.H(desc, 6, networkSerializer, network) : input.e(desc, 6, networkSerializer));
                                mask |= 64;
                                continue;
                            }
                            default:
                                throw new UnknownFieldException(index);
                        }
                        // Reached only from case -1, since every other case ends in continue or
                        // throws.
                        break;
                    }
                } else {
                    // The sequential path reads all seven elements in descriptor order and then
                    // marks every bit present.
                    status = input.decodeStringElement(desc, 0);
                    firmwareVersion = input.decodeDoubleElement(desc, 1);
                    battery = (Battery) input.f(desc, 2, Battery.BatterySerializer.INSTANCE);
                    mode = input.e(desc, 3, CellularMode.Serializer.INSTANCE);
                    geoFence = (GeoFence) input.e(desc, 4, GeoFence.GeoFenceSerializer.INSTANCE);
                    position = (Position) input.e(desc, 5, Position.PositionSerializer.INSTANCE);
                    network = (Network) input.e(desc, 6, Network.NetworkSerializer.INSTANCE);
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                // A missing stat, vers or batt bit surfaces here as MissingFieldException from the
                // constructor, after the structure has been closed.
                return new Cellular(mask, status, firmwareVersion, battery, mode, geoFence, position, network, null);
            }

            public Cellular patch(Decoder decoder, Cellular old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            /**
             * Encodes one Cellular by opening the structure, delegating to Cellular.write and
             * closing it.
             */
            public void serialize(Encoder encoder, Cellular value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Cellular.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * Digital fence report with one required "stat" string, element 1 of ModulesData.
     */
    public static final class DigitalFence {
        private final String status;

        /**
         * Mask 0 throws for "stat"; any mask with bit 1 set stores the passed status.
         */
        public DigitalFence(int i, String status, SerializationConstructorMarker marker) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("stat");
            }
            this.status = status;
        }

        public static final void write(DigitalFence self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            // Status is written as a plain string element with no null or default branch, because
            // it is required.
            output.encodeStringElement(serialDesc, 0, self.status);
        }

        /**
         * Equal only when both status strings are equal, with two nulls counting as equal through
         * areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DigitalFence) {
                    DigitalFence digitalFence = (DigitalFence) obj;
                    if (Intrinsics.areEqual(this.status, digitalFence.status)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String status = this.status;
            return status != null ? status.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DigitalFence(status=" + this.status + ")";
        }

        /**
         * Singleton serializer for DigitalFence, with a one-element descriptor ("stat") and
         * StringSerializer as its only child.
         */
        public static final class DigitalFenceSerializer implements GeneratedSerializer {
            public static final DigitalFenceSerializer INSTANCE = new DigitalFenceSerializer();
            private static final SerialDescriptor descriptor;

            static {
                w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.DigitalFence", INSTANCE, 1);
                desc.i("stat", false);
                descriptor = desc;
            }

            private DigitalFenceSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (DigitalFence) value);
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (DigitalFence) old);
                throw null;
            }

            /**
             * The string element is read directly, so a repeated index 0 just overwrites status.
             * Any index other than 0 or -1 throws UnknownFieldException, and mask is 1 after at
             * least one read.
             */
            @Override
            public DigitalFence deserialize(Decoder decoder) {
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String status;
                int mask;
                if (!input.decodeSequentially()) {
                    status = null;
                    mask = 0;
                    while (true) {
                        int index = input.h(desc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        status = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    status = input.decodeStringElement(desc, 0);
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                return new DigitalFence(mask, status, null);
            }

            public DigitalFence patch(Decoder decoder, DigitalFence old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            /**
             * Encodes one DigitalFence by opening the structure, writing the single string and
             * closing it.
             */
            public void serialize(Encoder encoder, DigitalFence value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                DigitalFence.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * Radio link report with seven required elements: status and sync strings, a link flag carried
     * by BooleanIntSerializer, gateway and node versions as doubles, and gateway and node rssi as
     * ints. None of them defaults, so a partial input always throws.
     */
    public static final class RadioLink {
        private final String status;
        private final String sync;
        private final boolean link;
        private final double gatewayVersion;
        private final double nodeVersion;
        private final int gatewayRssi;
        private final int nodeRssi;

        /**
         * All seven bits are checked in order. Mask 127 (1 + 2 + ... + 64) is the smallest value
         * that passes, and 126, for example, fails at once with "stat".
         */
        public RadioLink(int i, String status, String sync, boolean link, double gatewayVersion, double nodeVersion, int gatewayRssi, int nodeRssi,
                SerializationConstructorMarker marker) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("stat");
            }
            this.status = status;
            if ((i & 2) == 0) {
                throw new MissingFieldException("sync");
            }
            this.sync = sync;
            if ((i & 4) == 0) {
                throw new MissingFieldException("link");
            }
            this.link = link;
            if ((i & 8) == 0) {
                throw new MissingFieldException("vg");
            }
            this.gatewayVersion = gatewayVersion;
            if ((i & 16) == 0) {
                throw new MissingFieldException("vn");
            }
            this.nodeVersion = nodeVersion;
            if ((i & 32) == 0) {
                throw new MissingFieldException("dbg");
            }
            this.gatewayRssi = gatewayRssi;
            if ((i & 64) == 0) {
                throw new MissingFieldException("dbn");
            }
            this.nodeRssi = nodeRssi;
        }

        /**
         * Every element is written unconditionally in index order 0 to 6. The indices must match
         * RadioLinkSerializer's descriptor names "stat" to "dbn".
         */
        public static final void write(RadioLink self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, self.status);
            output.encodeStringElement(serialDesc, 1, self.sync);
            // link is a primitive boolean passed to g, so Java boxes it to Boolean for
            // BooleanIntSerializer.
            output.g(serialDesc, 2, BooleanIntSerializer.INSTANCE, self.link);
            output.encodeDoubleElement(serialDesc, 3, self.gatewayVersion);
            output.encodeDoubleElement(serialDesc, 4, self.nodeVersion);
            output.encodeIntElement(serialDesc, 5, self.gatewayRssi);
            output.encodeIntElement(serialDesc, 6, self.nodeRssi);
        }

        /**
         * The flag and the ints are compared with ==, and the versions with Double.compare, which
         * keeps equality consistent with the bit-based hash.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RadioLink) {
                    RadioLink radioLink = (RadioLink) obj;
                    if (Intrinsics.areEqual(this.status, radioLink.status) && Intrinsics.areEqual(this.sync, radioLink.sync) && this.link == radioLink.link
                            && Double.compare(this.gatewayVersion, radioLink.gatewayVersion) == 0 && Double.compare(this.nodeVersion, radioLink.nodeVersion) == 0
                            && this.gatewayRssi == radioLink.gatewayRssi && this.nodeRssi == radioLink.nodeRssi) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.status;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.sync;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            // z is 1 when link is true and 0 otherwise. The conditional on the next line keeps it
            // at 1 or 0, so true adds 1 to the running hash before the multiply by 31.
            int z = this.link ? 1 : 0;
            int i2 = (hashCode2 + (z != 0 ? 1 : z)) * 31;
            long doubleToLongBits = Double.doubleToLongBits(this.gatewayVersion);
            long doubleToLongBits2 = Double.doubleToLongBits(this.nodeVersion);
            // The two version folds, then gatewayRssi, then nodeRssi are added, each after a
            // multiply by 31, giving the fold order status, sync, link, gatewayVersion,
            // nodeVersion, gatewayRssi, nodeRssi.
            return (((i2 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) * 31 + this.gatewayRssi) * 31
                    + this.nodeRssi;
        }

        @Override
        public String toString() {
            return "RadioLink(status=" + this.status + ", sync=" + this.sync + ", link=" + this.link + ", gatewayVersion=" + this.gatewayVersion + ", nodeVersion="
                    + this.nodeVersion + ", gatewayRssi=" + this.gatewayRssi + ", nodeRssi=" + this.nodeRssi + ")";
        }

        /**
         * Singleton serializer for RadioLink. Its descriptor lists the seven element names, all
         * flagged false, matching the seven required checks in the constructor.
         */
        public static final class RadioLinkSerializer implements GeneratedSerializer {
            public static final RadioLinkSerializer INSTANCE = new RadioLinkSerializer();
            private static final SerialDescriptor descriptor;

            static {
                w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.RadioLink", INSTANCE, 7);
                desc.i("stat", false);
                desc.i("sync", false);
                desc.i("link", false);
                desc.i("vg", false);
                desc.i("vn", false);
                desc.i("dbg", false);
                desc.i("dbn", false);
                descriptor = desc;
            }

            private RadioLinkSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Chained assignments fill matching pairs: slots 0 and 1 with StringSerializer, 3 and
             * 4 with DoubleSerializer, 5 and 6 with IntSerializer. Slot 2 holds
             * BooleanIntSerializer.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[7];
                serializers[1] = serializers[0] = StringSerializer.INSTANCE;
                serializers[2] = BooleanIntSerializer.INSTANCE;
                serializers[4] = serializers[3] = DoubleSerializer.INSTANCE;
                serializers[6] = serializers[5] = IntSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (RadioLink) value);
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (RadioLink) old);
                throw null;
            }

            /**
             * The looping path handles the seven indices in a switch and sets bits 1 to 64. Only
             * the link element goes through a serializer call; the rest are read directly and
             * overwrite on a repeat. An index outside -1 to 6 throws UnknownFieldException.
             */
            @Override
            public RadioLink deserialize(Decoder decoder) {
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String status;
                String sync;
                int nodeRssi;
                int gatewayRssi;
                boolean link;
                double nodeVersion;
                double gatewayVersion;
                int mask;
                if (!input.decodeSequentially()) {
                    status = null;
                    nodeVersion = 0.0;
                    gatewayVersion = 0.0;
                    nodeRssi = 0;
                    gatewayRssi = 0;
                    mask = 0;
                    // link starts false and the strings start null. These placeholders are only
                    // kept when their bit is also clear, and then the constructor throws.
                    link = false;
                    sync = null;
                    while (true) {
                        int index = input.h(desc);
                        switch (index) {
                            case -1:
                                break;
                            case 0:
                                status = input.decodeStringElement(desc, 0);
                                mask |= 1;
                                continue;
                            case 1:
                                sync = input.decodeStringElement(desc, 1);
                                mask |= 2;
                                continue;
                            case 2: {
                                BooleanIntSerializer linkSerializer = BooleanIntSerializer.INSTANCE;
                                // For a repeat, the current flag is boxed with Boolean.valueOf and
                                // passed to B. The Boolean result is then unboxed into the
                                // primitive link.
                                link = (Boolean) ((mask & 4) != 0 ? input.B(desc, 2, linkSerializer, Boolean.valueOf(link)) : input.f(desc, 2, linkSerializer));
                                mask |= 4;
                                continue;
                            }
                            case 3:
                                gatewayVersion = input.decodeDoubleElement(desc, 3);
                                mask |= 8;
                                continue;
                            case 4:
                                nodeVersion = input.decodeDoubleElement(desc, 4);
                                mask |= 16;
                                continue;
                            case 5:
                                gatewayRssi = input.decodeIntElement(desc, 5);
                                mask |= 32;
                                continue;
                            case 6:
                                nodeRssi = input.decodeIntElement(desc, 6);
                                mask |= 64;
                                continue;
                            default:
                                throw new UnknownFieldException(index);
                        }
                        // Reached only after case -1 leaves the switch, because every other case
                        // continues or throws.
                        break;
                    }
                } else {
                    status = input.decodeStringElement(desc, 0);
                    sync = input.decodeStringElement(desc, 1);
                    // The explicit Boolean type argument and booleanValue convert the generic
                    // result to the primitive field type.
                    link = input.<Boolean>f(desc, 2, BooleanIntSerializer.INSTANCE).booleanValue();
                    gatewayVersion = input.decodeDoubleElement(desc, 3);
                    nodeVersion = input.decodeDoubleElement(desc, 4);
                    gatewayRssi = input.decodeIntElement(desc, 5);
                    nodeRssi = input.decodeIntElement(desc, 6);
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                // The constructor rechecks all seven bits, so a looping decode that skipped any
                // element fails here.
                return new RadioLink(mask, status, sync, link, gatewayVersion, nodeVersion, gatewayRssi, nodeRssi, null);
            }

            public RadioLink patch(Decoder decoder, RadioLink old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            /**
             * Encodes one RadioLink by opening the structure, delegating to RadioLink.write and
             * closing it.
             */
            public void serialize(Encoder encoder, RadioLink value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                RadioLink.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * Ultrasonic module report with one required "stat" string, exposed through getStatus.
     */
    public static final class Ultrasonic {
        private final String status;

        /**
         * Bit 1 is required. Mask 0 throws for "stat", while any other mask with bit 1 set keeps
         * the passed status.
         */
        public Ultrasonic(int i, String status, SerializationConstructorMarker marker) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("stat");
            }
            this.status = status;
        }

        /**
         * The single required string is written at index 0 with no default check.
         */
        public static final void write(Ultrasonic self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, self.status);
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Ultrasonic) {
                    Ultrasonic ultrasonic = (Ultrasonic) obj;
                    if (Intrinsics.areEqual(this.status, ultrasonic.status)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String status = this.status;
            return status != null ? status.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Ultrasonic(status=" + this.status + ")";
        }

        /**
         * Singleton serializer for Ultrasonic, with a one-element descriptor ("stat") and
         * StringSerializer as its only child.
         */
        public static final class UltrasonicSerializer implements GeneratedSerializer {
            public static final UltrasonicSerializer INSTANCE = new UltrasonicSerializer();
            private static final SerialDescriptor descriptor;

            static {
                w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.Ultrasonic", INSTANCE, 1);
                desc.i("stat", false);
                descriptor = desc;
            }

            private UltrasonicSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Ultrasonic) value);
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (Ultrasonic) old);
                throw null;
            }

            /**
             * The looping path reads index 0 as a string each time it appears, keeping the last
             * value, and sets bit 1. Any other index except -1 throws UnknownFieldException. The
             * sequential path reads it once and sets every bit.
             */
            @Override
            public Ultrasonic deserialize(Decoder decoder) {
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String status;
                int mask;
                if (!input.decodeSequentially()) {
                    status = null;
                    mask = 0;
                    while (true) {
                        int index = input.h(desc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        status = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    status = input.decodeStringElement(desc, 0);
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                return new Ultrasonic(mask, status, null);
            }

            public Ultrasonic patch(Decoder decoder, Ultrasonic old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            /**
             * Encodes one Ultrasonic by opening the structure, writing the status string and
             * closing it.
             */
            public void serialize(Encoder encoder, Ultrasonic value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Ultrasonic.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * Voice control report with one required "stat" string, element 4 of ModulesData.
     */
    public static final class VoiceControl {
        private final String status;

        /**
         * Mask 0 throws for "stat"; a set 1 bit stores the passed value.
         */
        public VoiceControl(int i, String status, SerializationConstructorMarker marker) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("stat");
            }
            this.status = status;
        }

        /**
         * The status is written at index 0 as a plain string element, unconditionally.
         */
        public static final void write(VoiceControl self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, self.status);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VoiceControl) {
                    VoiceControl voiceControl = (VoiceControl) obj;
                    if (Intrinsics.areEqual(this.status, voiceControl.status)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the string's hash, or 0 for null, in line with equals, which compares status with
         * areEqual.
         */
        @Override
        public int hashCode() {
            String status = this.status;
            return status != null ? status.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "VoiceControl(status=" + this.status + ")";
        }

        /**
         * Singleton serializer for VoiceControl, with a one-element descriptor ("stat") and
         * StringSerializer as its only child.
         */
        public static final class VoiceControlSerializer implements GeneratedSerializer {
            public static final VoiceControlSerializer INSTANCE = new VoiceControlSerializer();
            private static final SerialDescriptor descriptor;

            static {
                w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData.VoiceControl", INSTANCE, 1);
                desc.i("stat", false);
                descriptor = desc;
            }

            private VoiceControlSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE};
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (VoiceControl) value);
            }

            @Override
            public Object patch(Decoder decoder, Object old) {
                patch(decoder, (VoiceControl) old);
                throw null;
            }

            /**
             * Reads the single string element. A repeat overwrites the earlier value, and an index
             * other than 0 or -1 throws UnknownFieldException. The mask is 1 after a read in the
             * looping path, or Integer.MAX_VALUE on the sequential path.
             */
            @Override
            public VoiceControl deserialize(Decoder decoder) {
                Intrinsics.c(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String status;
                int mask;
                if (!input.decodeSequentially()) {
                    status = null;
                    mask = 0;
                    while (true) {
                        int index = input.h(desc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        status = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    status = input.decodeStringElement(desc, 0);
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                // If index 0 never arrived, mask is still 0 here and the constructor throws for
                // "stat".
                return new VoiceControl(mask, status, null);
            }

            public VoiceControl patch(Decoder decoder, VoiceControl old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            /**
             * Encodes one VoiceControl by opening the structure, writing the status string and
             * closing it.
             */
            public void serialize(Encoder encoder, VoiceControl value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                VoiceControl.write(value, output, desc);
                output.endStructure(desc);
            }
        }
    }

    /**
     * Top-level serializer for a full modules report. It delegates each of the five elements to
     * the matching nested serializer and builds the ModulesData through its mask constructor.
     */
    public static final class ModulesDataSerializer implements GeneratedSerializer {
        public static final ModulesDataSerializer INSTANCE = new ModulesDataSerializer();
        /**
         * Shared by getDescriptor, serialize and deserialize, so all three agree on the five
         * element indices.
         */
        private static final SerialDescriptor descriptor5;

        static {
            w0 desc = new c1("com.positecgroup.weed.command.payloads.ModulesData", INSTANCE, 5);
            // All five names carry true, matching the five fields that the ModulesData mask
            // constructor lets default to null.
            desc.i("4G", true);
            desc.i("DF", true);
            desc.i("RL", true);
            desc.i("US", true);
            desc.i("VC", true);
            descriptor5 = desc;
        }

        private ModulesDataSerializer() {
        }

        /**
         * Returns the single descriptor built in the static block, the same instance on every
         * call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor5;
        }

        /**
         * Every slot is wrapped by u0.a, the same wrapping used for optional elements in the
         * nested serializers. Slot order follows the descriptor: cellular, digital fence, radio
         * link, ultrasonic, voice control.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{u0.a(Cellular.CellularSerializer.INSTANCE), u0.a(DigitalFence.DigitalFenceSerializer.INSTANCE), u0.a(RadioLink.RadioLinkSerializer.INSTANCE),
                    u0.a(Ultrasonic.UltrasonicSerializer.INSTANCE), u0.a(VoiceControl.VoiceControlSerializer.INSTANCE)};
        }

        /**
         * Casts to ModulesData and defers to the typed overload; a value of another type fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ModulesData) value);
        }

        @Override
        public Object patch(Decoder decoder, Object old) {
            patch(decoder, (ModulesData) old);
            throw null;
        }

        /**
         * Every element is nullable, so each index uses e on first sight and H with the earlier
         * value on a repeat. The mask only records which modules appeared. The ModulesData mask
         * constructor never throws, so an empty structure yields mask 0 and an all-null report.
         */
        @Override
        public ModulesData deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor desc = descriptor5;
            CompositeDecoder input = decoder.beginStructure(desc);
            Cellular cellular;
            DigitalFence digitalFence;
            Ultrasonic ultrasonic;
            VoiceControl voiceControl;
            RadioLink radioLink;
            int mask;
            if (!input.decodeSequentially()) {
                cellular = null;
                digitalFence = null;
                ultrasonic = null;
                voiceControl = null;
                radioLink = null;
                mask = 0;
                while (true) {
                    // The nested ifs map index 0 to 4 onto cellular, digitalFence, radioLink,
                    // ultrasonic and voiceControl. Any other value except -1 throws
                    // UnknownFieldException.
                    int index = input.h(desc);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    VoiceControl.VoiceControlSerializer voiceControlSerializer = VoiceControl.VoiceControlSerializer.INSTANCE;
                                    // Bit 16 is tested before being set, so only a second "VC"
                                    // element goes to H with the voiceControl already read.
                                    voiceControl = (VoiceControl) ((mask & 16) != 0 ? input.H(desc, 4, voiceControlSerializer, voiceControl)
                                            : input.e(desc, 4, voiceControlSerializer));
                                    mask |= 16;
                                    continue;
                                }
                                Ultrasonic.UltrasonicSerializer ultrasonicSerializer = Ultrasonic.UltrasonicSerializer.INSTANCE;
                                ultrasonic = (Ultrasonic) ((mask & 8) != 0 ? input.H(desc, 3, ultrasonicSerializer, ultrasonic) : input.e(desc, 3, ultrasonicSerializer));
                                mask |= 8;
                                continue;
                            }
                            RadioLink.RadioLinkSerializer radioLinkSerializer = RadioLink.RadioLinkSerializer.INSTANCE;
                            radioLink = (RadioLink) ((mask & 4) != 0 ? input.H(desc, 2, radioLinkSerializer, radioLink) : input.e(desc, 2, radioLinkSerializer));
                            mask |= 4;
                            continue;
                        }
                        DigitalFence.DigitalFenceSerializer digitalFenceSerializer = DigitalFence.DigitalFenceSerializer.INSTANCE;
                        digitalFence = (DigitalFence) ((mask & 2) != 0 ? input.H(desc, 1, digitalFenceSerializer, digitalFence)
                                : input.e(desc, 1, digitalFenceSerializer));
                        mask |= 2;
                        continue;
                    }
                    Cellular.CellularSerializer cellularSerializer = Cellular.CellularSerializer.INSTANCE;
                    // A nested required-field failure, such as a Cellular without "stat",
                    // propagates out of this call as MissingFieldException and aborts the whole
                    // report.
                    cellular = (Cellular) ((mask & 1) != 0 ? input.H(desc, 0, cellularSerializer, cellular) : input.e(desc, 0, cellularSerializer));
                    mask |= 1;
                }
            } else {
                // The sequential path reads all five elements in index order, each possibly null,
                // and then marks every bit present.
                cellular = (Cellular) input.e(desc, 0, Cellular.CellularSerializer.INSTANCE);
                digitalFence = (DigitalFence) input.e(desc, 1, DigitalFence.DigitalFenceSerializer.INSTANCE);
                radioLink = (RadioLink) input.e(desc, 2, RadioLink.RadioLinkSerializer.INSTANCE);
                ultrasonic = (Ultrasonic) input.e(desc, 3, Ultrasonic.UltrasonicSerializer.INSTANCE);
                voiceControl = (VoiceControl) input.e(desc, 4, VoiceControl.VoiceControlSerializer.INSTANCE);
                mask = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            // Example: input containing only "RL" and "VC" ends with mask 4 | 16 = 20, so
            // radioLink and voiceControl are kept and the other three are null.
            return new ModulesData(mask, cellular, digitalFence, radioLink, ultrasonic, voiceControl, null);
        }

        public ModulesData patch(Decoder decoder, ModulesData old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        /**
         * Entry point for encoding a report. It opens the structure and calls ModulesData.write,
         * which skips null modules unless defaults are requested, then closes the structure.
         */
        public void serialize(Encoder encoder, ModulesData value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor desc = descriptor5;
            CompositeEncoder output = encoder.beginStructure(desc);
            ModulesData.write(value, output, desc);
            output.endStructure(desc);
        }
    }
}

/*
 * Holds an optional cellular block and an optional ultrasonic block as immutable values with
 * structural equals, hashCode and toString, plus one singleton serializer per type using the
 * element names "4G"/"US", "enabled"/"geo" and "coo"/"rad". Encoding goes from serialize to the
 * type's static write$Self method, which writes each element by index between encoder.a and
 * output.c. Decoding goes from e to a loop that reads elements by index and records each one as a
 * bit in a seen mask, then to the seen-taking constructor. That constructor sets absent optional
 * fields to null and throws k.a.j_2 with the element name when a required one is absent. The
 * serializers nest as the data does: ModulesConfigSerializer hands index 0 to CellularSerializer,
 * which hands "geo" to GeoFenceSerializer.
 */
package app.command.payloads;

import app.mower.Location;
import app.mower.time.BooleanIntSerializer;
import app.mower.time.LocationArraySerializer;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModulesConfig {
    /**
     * Element index 0, serial name "4G". It is null when absent on decode, and a null value is
     * written only when output.B returns true for index 0.
     */
    private final Cellular cellular;
    /**
     * Element index 1, serial name "US", with the same null handling as cellular.
     */
    private final Ultrasonic ultrasonic;

    /**
     * Mask 3 (binary 11) makes the default-argument constructor replace both arguments with null,
     * so this builds an instance with neither module.
     */
    public ModulesConfig() {
        this(null, null, 3, null);
    }

    // Used by the generated serializer; seen0 holds a bit for every field that was present.
    public ModulesConfig(int seen0, Cellular cellular, Ultrasonic ultrasonic, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        // Both elements are optional, so a clear bit yields null rather than an exception.
        // Example: seen0 = 2 gives cellular null and keeps the decoded ultrasonic.
        if ((seen0 & 1) != 0) {
            this.cellular = cellular;
        } else {
            this.cellular = null;
        }
        if ((seen0 & 2) != 0) {
            this.ultrasonic = ultrasonic;
        } else {
            this.ultrasonic = null;
        }
    }

    public ModulesConfig(Cellular cellular, Ultrasonic ultrasonic) {
        this.cellular = cellular;
        this.ultrasonic = ultrasonic;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with null.
    public ModulesConfig(Cellular cellular, Ultrasonic ultrasonic, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 2 keeps the given cellular and nulls ultrasonic, while mask 0 passes both
        // arguments through unchanged.
        this((mask & 1) != 0 ? null : cellular, (mask & 2) != 0 ? null : ultrasonic);
    }

    /**
     * The bits work the opposite way from the constructor mask: a set bit keeps the receiver's
     * current value and ignores the argument. Example: mask 1 copies with the new ultrasonic but
     * the old cellular. obj is never read.
     */
    public static ModulesConfig copy$default(ModulesConfig modulesConfig, Cellular cellular, Ultrasonic ultrasonic, int mask, Object obj) {
        if ((mask & 1) != 0) {
            cellular = modulesConfig.cellular;
        }
        if ((mask & 2) != 0) {
            ultrasonic = modulesConfig.ultrasonic;
        }
        return modulesConfig.copy(cellular, ultrasonic);
    }

    /**
     * A null module is written only when output.B returns true for its index. The indices 0 and 1
     * must match the order the elements are listed in ModulesConfigSerializer's descriptor.
     */
    public static final void write$Self$Watchers_moduleWatch(ModulesConfig self, k.a.b_2 output, k.a.n_2 serialDesc) {
        if ((self.cellular != null) || output.B(serialDesc, 0)) {
            output.p(serialDesc, 0, Cellular.CellularSerializer.INSTANCE, self.cellular);
        }
        if ((self.ultrasonic != null) || output.B(serialDesc, 1)) {
            output.p(serialDesc, 1, Ultrasonic.UltrasonicSerializer.INSTANCE, self.ultrasonic);
        }
    }

    public final ModulesConfig copy(Cellular cellular, Ultrasonic ultrasonic) {
        return new ModulesConfig(cellular, ultrasonic);
    }

    public final Cellular getCellular() {
        return this.cellular;
    }

    public final Ultrasonic getUltrasonic() {
        return this.ultrasonic;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModulesConfig) {
                ModulesConfig modulesConfig = (ModulesConfig) other;
                // Intrinsics.areEqual treats two nulls as equal, so two configs with no modules
                // compare equal.
                if (Intrinsics.areEqual(this.cellular, modulesConfig.cellular) && Intrinsics.areEqual(this.ultrasonic, modulesConfig.ultrasonic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Cellular cellular = this.cellular;
        // A null field contributes 0. Example: a cellular hash of 31 with ultrasonic null gives 31
        // * 31 + 0 = 961.
        int result = (cellular != null ? cellular.hashCode() : 0) * 31;
        Ultrasonic ultrasonic = this.ultrasonic;
        return result + (ultrasonic != null ? ultrasonic.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ModulesConfig(cellular=" + this.cellular + ", ultrasonic=" + this.ultrasonic + ")";
    }

    /**
     * Element "enabled" is required and is encoded through BooleanIntSerializer. Element "geo" is
     * optional and may be null.
     */
    public static final class Cellular {
        private final boolean enabled;
        private final GeoFence geoFence;

        // Used by the generated serializer; "enabled" is required, "geo" is optional.
        public Cellular(int seen0, boolean enabled, GeoFence geoFence, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
            // A clear bit 1 throws with the name "enabled", so a decoded Cellular always carries a
            // decoded flag. Bit 2 only chooses between the decoded geofence and null.
            if ((seen0 & 1) == 0) {
                throw new k.a.j_2("enabled");
            }
            this.enabled = enabled;
            if ((seen0 & 2) != 0) {
                this.geoFence = geoFence;
            } else {
                this.geoFence = null;
            }
        }

        public Cellular(boolean enabled, GeoFence geoFence) {
            this.enabled = enabled;
            this.geoFence = geoFence;
        }

        public static final void write$Self$Watchers_moduleWatch(Cellular self, k.a.b_2 output, k.a.n_2 serialDesc) {
            // enabled is written on every call with no condition. The geofence follows the same
            // non-null-or-output.B rule as the outer class.
            output.g(serialDesc, 0, BooleanIntSerializer.INSTANCE, self.enabled);
            if ((self.geoFence != null) || output.B(serialDesc, 1)) {
                output.p(serialDesc, 1, GeoFence.GeoFenceSerializer.INSTANCE, self.geoFence);
            }
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final GeoFence getGeoFence() {
            return this.geoFence;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Cellular) {
                    Cellular cellular = (Cellular) other;
                    if (this.enabled == cellular.enabled && Intrinsics.areEqual(this.geoFence, cellular.geoFence)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int enabled = this.enabled ? 1 : 0;
            // Maps true to 1 and false to 0 before multiplying by 31. Example: enabled true with
            // no geofence gives 1 * 31 + 0 = 31.
            int result = (enabled != 0 ? 1 : enabled) * 31;
            GeoFence geoFence = this.geoFence;
            return result + (geoFence != null ? geoFence.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Cellular(enabled=" + this.enabled + ", geoFence=" + this.geoFence + ")";
        }

        /**
         * Both fields are nullable types, but the decoding constructor demands that both elements
         * were present in the input.
         */
        public static final class GeoFence {
            private final Location location;
            private final Integer radius;

            // Used by the generated serializer; both "coo" and "rad" are required.
            public GeoFence(int seen0, Location location, Integer radius, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
                // The checks run in order: "coo" first, then "rad". So seen0 = 2 fails on "coo"
                // even though a radius was read.
                if ((seen0 & 1) == 0) {
                    throw new k.a.j_2("coo");
                }
                this.location = location;
                if ((seen0 & 2) == 0) {
                    throw new k.a.j_2("rad");
                }
                this.radius = radius;
            }

            public GeoFence(Location location, Integer radius) {
                this.location = location;
                this.radius = radius;
            }

            public static final void write$Self$Watchers_moduleWatch(GeoFence self, k.a.b_2 output, k.a.n_2 serialDesc) {
                // Both elements are written with no null check: location through
                // LocationArraySerializer and radius through b0.b.
                output.p(serialDesc, 0, LocationArraySerializer.INSTANCE, self.location);
                output.p(serialDesc, 1, b0.b, self.radius);
            }

            public final Location getLocation() {
                return this.location;
            }

            public final Integer getRadius() {
                return this.radius;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof GeoFence) {
                        GeoFence geoFence = (GeoFence) other;
                        if (Intrinsics.areEqual(this.location, geoFence.location) && Intrinsics.areEqual(this.radius, geoFence.radius)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Location location = this.location;
                // Example: a location hash of 2 with radius null gives 2 * 31 + 0 = 62.
                int result = (location != null ? location.hashCode() : 0) * 31;
                Integer radius = this.radius;
                return result + (radius != null ? radius.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "GeoFence(location=" + this.location + ", radius=" + this.radius + ")";
            }

            /**
             * A singleton that maps GeoFence to and from a two-element structure; its decoding
             * constructor requires both elements.
             */
            public static final class GeoFenceSerializer implements k.a.d0.u {
                public static final GeoFenceSerializer INSTANCE = new GeoFenceSerializer();
                private static final k.a.n_2 descriptor;

                static {
                    // INSTANCE is already assigned here because its field initializer comes before
                    // this static block, so the descriptor receives a non-null serializer
                    // reference.
                    w0 pluginDescriptor = new c1("com.positecgroup.weed.command.payloads.ModulesConfig.Cellular.GeoFence", INSTANCE, 2);
                    pluginDescriptor.i("coo", false);
                    pluginDescriptor.i("rad", false);
                    descriptor = pluginDescriptor;
                }

                private GeoFenceSerializer() {}

                @Override
                public k.a.n_2 a() {
                    return descriptor;
                }

                @Override
                public k.a.i_2<?>[] b() {
                    // One entry per element in index order: the location entry first, then the
                    // radius entry, each passed through u0.a.
                    return new k.a.i_2[]{u0.a(LocationArraySerializer.INSTANCE), u0.a(b0.b)};
                }

                @Override
                public void c(k.a.g_2 encoder, Object value) {
                    // The cast fails with ClassCastException for a value of another type, before
                    // anything is written.
                    serialize(encoder, (GeoFence) value);
                }

                @Override
                public Object d(k.a.c_2 decoder, Object old) {
                    patch(decoder, (GeoFence) old);
                    throw null;
                }

                @Override
                public GeoFence e(k.a.c_2 decoder) {
                    k.a.n_2 serialDesc = descriptor;
                    k.a.a input = decoder.a(serialDesc);
                    Location location;
                    Integer radius;
                    int seen;
                    if (!input.l()) {
                        location = null;
                        radius = null;
                        seen = 0;
                        while (true) {
                            int index = input.h(serialDesc);
                            if (index == -1) {
                                break;
                            }
                            // Any index other than -1, 0 or 1 throws z with that index. A repeated
                            // index passes the value read so far to input.H instead of calling
                            // input.e, and the bit stays set.
                            if (index != 0) {
                                if (index != 1) {
                                    throw new z(index);
                                }
                                b0 intSerializer = b0.b;
                                radius = (Integer) ((seen & 2) != 0 ? input.H(serialDesc, 1, intSerializer, radius) : input.e(serialDesc, 1, intSerializer));
                                seen |= 2;
                                continue;
                            }
                            LocationArraySerializer locationSerializer = LocationArraySerializer.INSTANCE;
                            location = (Location) ((seen & 1) != 0 ? input.H(serialDesc, 0, locationSerializer, location) : input.e(serialDesc, 0, locationSerializer));
                            seen |= 1;
                        }
                    } else {
                        location = input.e(serialDesc, 0, LocationArraySerializer.INSTANCE);
                        radius = input.e(serialDesc, 1, b0.b);
                        // Integer.MAX_VALUE sets every bit, so both required-element checks in the
                        // constructor pass in this branch.
                        seen = Integer.MAX_VALUE;
                    }
                    // Called after every read and before construction, so the constructor's
                    // required-element checks run only after this call.
                    input.c(serialDesc);
                    return new GeoFence(seen, location, radius, null);
                }

                public GeoFence patch(k.a.c_2 decoder, GeoFence old) {
                    k.a.d0.u.a.a(this, decoder, old);
                    throw null;
                }

                /**
                 * Opens output with encoder.a, lets write$Self write the elements, then calls
                 * output.c. Writes must stay between those two calls.
                 */
                public void serialize(k.a.g_2 encoder, GeoFence value) {
                    k.a.n_2 serialDesc = descriptor;
                    k.a.b_2 output = encoder.a(serialDesc);
                    GeoFence.write$Self$Watchers_moduleWatch(value, output, serialDesc);
                    output.c(serialDesc);
                }
            }
        }

        /**
         * Same structure as GeoFenceSerializer. Its constructor requires element 0 ("enabled") but
         * not element 1 ("geo").
         */
        public static final class CellularSerializer implements k.a.d0.u {
            public static final CellularSerializer INSTANCE = new CellularSerializer();
            private static final k.a.n_2 descriptor;

            static {
                w0 pluginDescriptor = new c1("com.positecgroup.weed.command.payloads.ModulesConfig.Cellular", INSTANCE, 2);
                pluginDescriptor.i("enabled", false);
                pluginDescriptor.i("geo", true);
                descriptor = pluginDescriptor;
            }

            private CellularSerializer() {}

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }

            @Override
            public k.a.i_2<?>[] b() {
                // Element 0 uses BooleanIntSerializer directly, while element 1 is passed through
                // u0.a.
                return new k.a.i_2[]{BooleanIntSerializer.INSTANCE, u0.a(GeoFence.GeoFenceSerializer.INSTANCE)};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (Cellular) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (Cellular) old);
                throw null;
            }

            @Override
            public Cellular e(k.a.c_2 decoder) {
                k.a.n_2 serialDesc = descriptor;
                k.a.a input = decoder.a(serialDesc);
                boolean enabled;
                GeoFence geoFence;
                int seen;
                if (!input.l()) {
                    geoFence = null;
                    // The false default never reaches a Cellular, because the constructor throws
                    // unless bit 1 was set.
                    enabled = false;
                    seen = 0;
                    while (true) {
                        int index = input.h(serialDesc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw new z(index);
                            }
                            GeoFence.GeoFenceSerializer geoFenceSerializer = GeoFence.GeoFenceSerializer.INSTANCE;
                            geoFence = (GeoFence) ((seen & 2) != 0 ? input.H(serialDesc, 1, geoFenceSerializer, geoFence) : input.e(serialDesc, 1, geoFenceSerializer));
                            seen |= 2;
                            continue;
                        }
                        BooleanIntSerializer booleanSerializer = BooleanIntSerializer.INSTANCE;
                        // For a repeated index, the previous flag is boxed and passed to input.B.
                        // The result is unboxed back into the primitive.
                        enabled = (Boolean) ((seen & 1) != 0 ? input.B(serialDesc, 0, booleanSerializer, Boolean.valueOf(enabled)) : input.f(serialDesc, 0, booleanSerializer));
                        seen |= 1;
                    }
                } else {
                    // Reads index 0 before index 1, the order the elements are listed in the
                    // descriptor.
                    enabled = input.<Boolean>f(serialDesc, 0, BooleanIntSerializer.INSTANCE).booleanValue();
                    geoFence = (GeoFence) input.e(serialDesc, 1, GeoFence.GeoFenceSerializer.INSTANCE);
                    seen = Integer.MAX_VALUE;
                }
                input.c(serialDesc);
                return new Cellular(seen, enabled, geoFence, null);
            }

            public Cellular patch(k.a.c_2 decoder, Cellular old) {
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            public void serialize(k.a.g_2 encoder, Cellular value) {
                k.a.n_2 serialDesc = descriptor;
                k.a.b_2 output = encoder.a(serialDesc);
                Cellular.write$Self$Watchers_moduleWatch(value, output, serialDesc);
                output.c(serialDesc);
            }
        }
    }

    /**
     * Holds a single required element, "enabled", encoded through BooleanIntSerializer.
     */
    public static final class Ultrasonic {
        private final boolean enabled;

        // Used by the generated serializer; "enabled" is required.
        public Ultrasonic(int seen0, boolean enabled, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
            // Example: seen0 = 0, as produced when the loop meets -1 before any element, throws
            // with "enabled".
            if ((seen0 & 1) == 0) {
                throw new k.a.j_2("enabled");
            }
            this.enabled = enabled;
        }

        public Ultrasonic(boolean enabled) {
            this.enabled = enabled;
        }

        public static final void write$Self$Watchers_moduleWatch(Ultrasonic self, k.a.b_2 output, k.a.n_2 serialDesc) {
            output.g(serialDesc, 0, BooleanIntSerializer.INSTANCE, self.enabled);
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Ultrasonic) {
                    Ultrasonic ultrasonic = (Ultrasonic) other;
                    if (this.enabled == ultrasonic.enabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int enabled = this.enabled ? 1 : 0;
            // Yields 1 for true and 0 for false, so instances that are equal by equals also share
            // a hash.
            return enabled != 0 ? 1 : enabled;
        }

        @Override
        public String toString() {
            return "Ultrasonic(enabled=" + this.enabled + ")";
        }

        public static final class UltrasonicSerializer implements k.a.d0.u {
            public static final UltrasonicSerializer INSTANCE = new UltrasonicSerializer();
            private static final k.a.n_2 descriptor;

            static {
                w0 pluginDescriptor = new c1("com.positecgroup.weed.command.payloads.ModulesConfig.Ultrasonic", INSTANCE, 1);
                pluginDescriptor.i("enabled", false);
                descriptor = pluginDescriptor;
            }

            private UltrasonicSerializer() {}

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }

            @Override
            public k.a.i_2<?>[] b() {
                return new k.a.i_2[]{BooleanIntSerializer.INSTANCE};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (Ultrasonic) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (Ultrasonic) old);
                throw null;
            }

            @Override
            public Ultrasonic e(k.a.c_2 decoder) {
                k.a.n_2 serialDesc = descriptor;
                k.a.a input = decoder.a(serialDesc);
                boolean enabled;
                int seen;
                if (!input.l()) {
                    enabled = false;
                    seen = 0;
                    while (true) {
                        int index = input.h(serialDesc);
                        if (index == -1) {
                            break;
                        }
                        // Only index 0 is valid here. Any other index except -1 throws z with that
                        // index.
                        if (index != 0) {
                            throw new z(index);
                        }
                        BooleanIntSerializer booleanSerializer = BooleanIntSerializer.INSTANCE;
                        enabled = (Boolean) ((seen & 1) != 0 ? input.B(serialDesc, 0, booleanSerializer, Boolean.valueOf(enabled)) : input.f(serialDesc, 0, booleanSerializer));
                        seen |= 1;
                    }
                } else {
                    enabled = input.<Boolean>f(serialDesc, 0, BooleanIntSerializer.INSTANCE).booleanValue();
                    // Every bit is set, so the constructor accepts the value read directly.
                    seen = Integer.MAX_VALUE;
                }
                input.c(serialDesc);
                return new Ultrasonic(seen, enabled, null);
            }

            public Ultrasonic patch(k.a.c_2 decoder, Ultrasonic old) {
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            public void serialize(k.a.g_2 encoder, Ultrasonic value) {
                k.a.n_2 serialDesc = descriptor;
                k.a.b_2 output = encoder.a(serialDesc);
                Ultrasonic.write$Self$Watchers_moduleWatch(value, output, serialDesc);
                output.c(serialDesc);
            }
        }
    }

    /**
     * Both elements are optional, so an input with no elements decodes to an instance with two
     * null modules instead of throwing.
     */
    public static final class ModulesConfigSerializer implements k.a.d0.u {
        public static final ModulesConfigSerializer INSTANCE = new ModulesConfigSerializer();
        private static final k.a.n_2 descriptor;

        static {
            w0 pluginDescriptor = new c1("com.positecgroup.weed.command.payloads.ModulesConfig", INSTANCE, 2);
            pluginDescriptor.i("4G", true);
            pluginDescriptor.i("US", true);
            descriptor = pluginDescriptor;
        }

        private ModulesConfigSerializer() {}

        @Override
        public k.a.n_2 a() {
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // Both entries are passed through u0.a, matching the two nullable fields.
            return new k.a.i_2[]{u0.a(Cellular.CellularSerializer.INSTANCE), u0.a(Ultrasonic.UltrasonicSerializer.INSTANCE)};
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            serialize(encoder, (ModulesConfig) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (ModulesConfig) old);
            throw null;
        }

        @Override
        public ModulesConfig e(k.a.c_2 decoder) {
            k.a.n_2 serialDesc = descriptor;
            k.a.a input = decoder.a(serialDesc);
            Cellular cellular;
            Ultrasonic ultrasonic;
            int seen;
            if (!input.l()) {
                cellular = null;
                ultrasonic = null;
                seen = 0;
                while (true) {
                    int index = input.h(serialDesc);
                    if (index == -1) {
                        break;
                    }
                    // Index 0 goes to CellularSerializer and index 1 to UltrasonicSerializer. An
                    // exception thrown for a missing nested "enabled" therefore propagates out of
                    // this loop unchanged.
                    if (index != 0) {
                        if (index != 1) {
                            throw new z(index);
                        }
                        Ultrasonic.UltrasonicSerializer ultrasonicSerializer = Ultrasonic.UltrasonicSerializer.INSTANCE;
                        ultrasonic = (Ultrasonic) ((seen & 2) != 0 ? input.H(serialDesc, 1, ultrasonicSerializer, ultrasonic) : input.e(serialDesc, 1, ultrasonicSerializer));
                        seen |= 2;
                        continue;
                    }
                    Cellular.CellularSerializer cellularSerializer = Cellular.CellularSerializer.INSTANCE;
                    cellular = (Cellular) ((seen & 1) != 0 ? input.H(serialDesc, 0, cellularSerializer, cellular) : input.e(serialDesc, 0, cellularSerializer));
                    seen |= 1;
                }
            } else {
                cellular = (Cellular) input.e(serialDesc, 0, Cellular.CellularSerializer.INSTANCE);
                ultrasonic = (Ultrasonic) input.e(serialDesc, 1, Ultrasonic.UltrasonicSerializer.INSTANCE);
                // Every bit is set, so a null returned by either read is stored as it is.
                seen = Integer.MAX_VALUE;
            }
            input.c(serialDesc);
            // seen tells the constructor which of the two fields to keep. Example: after reading
            // only index 1, seen is 2 and cellular becomes null.
            return new ModulesConfig(seen, cellular, ultrasonic, null);
        }

        public ModulesConfig patch(k.a.c_2 decoder, ModulesConfig old) {
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Same open, write, close order as the nested serializers. The nested modules are written
         * by their own serializers from inside write$Self.
         */
        public void serialize(k.a.g_2 encoder, ModulesConfig value) {
            k.a.n_2 serialDesc = descriptor;
            k.a.b_2 output = encoder.a(serialDesc);
            ModulesConfig.write$Self$Watchers_moduleWatch(value, output, serialDesc);
            output.c(serialDesc);
        }
    }
}

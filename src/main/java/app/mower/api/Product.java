/*
 * Describes a product and moves it through kotlinx.serialization with the nested
 * ProductSerializer. The product has an id, code, default name, wire speed, features, two optional
 * sets of accessory names, a maximum weekly scheduled time, and created and updated instants.
 * Decoding gathers each element with a bit mask in which element index i sets bit 1 << i. The
 * marker constructor then fills defaults for the three optional elements, wire_speed, accessories
 * and onboard_accessories, and throws MissingFieldException for any other absent element.
 * writeSelf is the reverse, dropping optional elements that hold their default unless the encoder
 * asks for defaults. Nested values go through ProductFeaturesSerializer and InstantSerializer.
 */
package app.mower.api;

import java.util.Set;

import app.mower.time.InstantSerializer;
import k.a.d0.c1;
import k.a.d0.u0;
import k.a.d0.w0;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class Product {

    public static final Companion Companion = new Companion(null);
    private final int id;

    private final String code;

    private final String defaultName;
    /**
     * Gets the constant 0.241902634 when wire_speed is missing from input. writeSelf compares
     * against the same constant to decide whether to write it.
     */
    private final double wireSpeed;

    private final ProductFeatures features;

    /**
     * Null when the element is absent or decoded as an explicit null. writeSelf then omits it
     * unless defaults are requested, and onboardAccessories below follows the same rule.
     */
    private final Set<String> accessories;

    private final Set<String> onboardAccessories;
    private final int maximumWeeklyScheduledTime;

    /**
     * Converted by InstantSerializer in both directions, like updatedAt.
     */
    private final org.joda.time.Instant createdAt;

    private final org.joda.time.Instant updatedAt;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Product> serializer() {
            return ProductSerializer.INSTANCE;
        }
    }


    /**
     * Presence bits by element index are 1 id, 2 code, 4 default_name, 8 wire_speed, 16 features,
     * 32 accessories, 64 onboard_accessories, 128 maximum_weekly_scheduled_time, 256 created_at
     * and 512 updated_at. Required fields are checked in that order through the nesting, so the
     * exception names the first missing one. Example: 1015 (all but bit 8) builds an object with
     * the default wire speed, while 767 (all but bit 256) throws for created_at.
     */
    public Product(int seen, int id, String code, String defaultName, double wireSpeed, ProductFeatures features, Set<String> accessories, Set<String> onboardAccessories, int maximumWeeklyScheduledTime, org.joda.time.Instant createdAt, org.joda.time.Instant updatedAt, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) != 0) {
            this.code = code;
            if ((seen & 4) != 0) {
                this.defaultName = defaultName;
                if ((seen & 8) != 0) {
                    this.wireSpeed = wireSpeed;
                } else {
                    // This literal must match the one in writeSelf. If they drifted, an absent
                    // wire speed would decode to a value that is then written out explicitly.
                    this.wireSpeed = 0.241902634;
                }
                if ((seen & 16) != 0) {
                    this.features = features;
                    if ((seen & 32) != 0) {
                        this.accessories = accessories;
                    } else {
                        // Absent optional sets become null, the value writeSelf treats as the
                        // default for elements 5 and 6.
                        this.accessories = null;
                    }
                    if ((seen & 64) != 0) {
                        this.onboardAccessories = onboardAccessories;
                    } else {
                        this.onboardAccessories = null;
                    }
                    if ((seen & 128) != 0) {
                        this.maximumWeeklyScheduledTime = maximumWeeklyScheduledTime;
                        if ((seen & 256) != 0) {
                            this.createdAt = createdAt;
                            if ((seen & 512) != 0) {
                                this.updatedAt = updatedAt;
                                // This return is the one path that finishes construction. Every
                                // unset required bit falls through to a throw below.
                                return;
                            }
                            throw new MissingFieldException("updated_at");
                        }
                        throw new MissingFieldException("created_at");
                    }
                    throw new MissingFieldException("maximum_weekly_scheduled_time");
                }
                throw new MissingFieldException("features");
            }
            throw new MissingFieldException("default_name");
        }
        throw new MissingFieldException("code");
    }

    /**
     * Indices 0 to 9 here must match the switch cases in deserialize. Reordering one side breaks
     * the round trip between them.
     */
    public static final void writeSelf(Product self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        output.encodeIntElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.code);
        output.encodeStringElement(serialDesc, 2, self.defaultName);
        // The comparison is exact, so any other double, even one differing in the last bit, is
        // written. When the element is skipped, the reader's constructor restores the same
        // default.
        if (self.wireSpeed != 0.241902634 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeDoubleElement(serialDesc, 3, self.wireSpeed);
        }
        output.encodeSerializableElement(serialDesc, 4, ProductFeatures.ProductFeaturesSerializer.INSTANCE, self.features);
        // A null set is skipped unless defaults are requested. In that case it is written as an
        // explicit null through the nullable element call.
        if (!Intrinsics.areEqual(self.accessories, null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, new LinkedHashSetSerializer<>(StringSerializer.INSTANCE), self.accessories);
        }
        if (!Intrinsics.areEqual(self.onboardAccessories, null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, new LinkedHashSetSerializer<>(StringSerializer.INSTANCE), self.onboardAccessories);
        }
        // Elements 7 to 9 have no default and are always written. The two instants are converted
        // by InstantSerializer.
        output.encodeIntElement(serialDesc, 7, self.maximumWeeklyScheduledTime);
        output.encodeSerializableElement(serialDesc, 8, InstantSerializer.INSTANCE, self.getCreatedAt());
        output.encodeSerializableElement(serialDesc, 9, InstantSerializer.INSTANCE, self.getUpdatedAt());
    }

    public final Set<String> getAccessories() {
        return this.accessories;
    }

    public final String getCode() {
        return this.code;
    }

    public org.joda.time.Instant getCreatedAt() {
        return this.createdAt;
    }

    public final String getDefaultName() {
        return this.defaultName;
    }

    public final ProductFeatures getFeatures() {
        return this.features;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMaximumWeeklyScheduledTime() {
        return this.maximumWeeklyScheduledTime;
    }

    public final Set<String> getOnboardAccessories() {
        return this.onboardAccessories;
    }

    @Override
    public int hashCode() {
        // Chains all ten fields with multiplier 31 in declaration order, counting null as 0. The
        // wire speed contributes its 64-bit pattern from doubleToLongBits, folded as high word XOR
        // low word. That matches Double.compare in equals: in both, NaN equals NaN and 0.0 differs
        // from -0.0.
        int hashCode = ((this.id * 31) + (this.code != null ? this.code.hashCode() : 0)) * 31;
        String str = this.defaultName;
        long wireSpeedBits = Double.doubleToLongBits(this.wireSpeed);
        int partial = (((((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (int) (wireSpeedBits ^ (wireSpeedBits >>> 32))) * 31) + (this.features != null ? this.features.hashCode() : 0)) * 31) + (this.accessories == null ? 0 : this.accessories.hashCode())) * 31) + (this.onboardAccessories != null ? this.onboardAccessories.hashCode() : 0)) * 31;
        int weeklyTime = this.maximumWeeklyScheduledTime;
        org.joda.time.Instant created = getCreatedAt();
        org.joda.time.Instant updated = getUpdatedAt();
        return ((((partial + weeklyTime) * 31) + (created != null ? created.hashCode() : 0)) * 31) + (updated != null ? updated.hashCode() : 0);
    }

    public org.joda.time.Instant getUpdatedAt() {
        return this.updatedAt;
    }

    public final double getWireSpeed() {
        return this.wireSpeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product product = (Product) other;
        // Sets are compared with Set.equals, so element order within them does not matter. The
        // instants are compared through their getters.
        return this.id == product.id && Intrinsics.areEqual(this.code, product.code) && Intrinsics.areEqual(this.defaultName, product.defaultName) && Double.compare(this.wireSpeed, product.wireSpeed) == 0 && Intrinsics.areEqual(this.features, product.features) && Intrinsics.areEqual(this.accessories, product.accessories) && Intrinsics.areEqual(this.onboardAccessories, product.onboardAccessories) && this.maximumWeeklyScheduledTime == product.maximumWeeklyScheduledTime && Intrinsics.areEqual(getCreatedAt(), product.getCreatedAt()) && Intrinsics.areEqual(getUpdatedAt(), product.getUpdatedAt());
    }

    @Override
    public String toString() {
        return "Product(id=" + this.id + ", code=" + this.code + ", defaultName=" + this.defaultName + ", wireSpeed=" + this.wireSpeed + ", features=" + this.features + ", accessories=" + this.accessories + ", onboardAccessories=" + this.onboardAccessories + ", maximumWeeklyScheduledTime=" + this.maximumWeeklyScheduledTime + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + ')';
    }

    public static final class ProductSerializer implements GeneratedSerializer {

        public static final ProductSerializer INSTANCE = new ProductSerializer();

        /**
         * Shared by serialize and deserialize, and filled once in the static block with the ten
         * element names.
         */
        private static final SerialDescriptor descriptor;

        static {
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.Product", INSTANCE, 10);
            classDescriptor.i("id", false);
            classDescriptor.i("code", false);
            classDescriptor.i("default_name", false);
            classDescriptor.i("wire_speed", true);
            classDescriptor.i("features", false);
            classDescriptor.i("accessories", true);
            classDescriptor.i("onboard_accessories", true);
            classDescriptor.i("maximum_weekly_scheduled_time", false);
            classDescriptor.i("created_at", false);
            classDescriptor.i("updated_at", false);
            descriptor = classDescriptor;
        }

        private ProductSerializer() {
        }

        @Override
        // kotlinx.serialization.KSerializer patch
        public Object patch(Decoder decoder, Object old) {
            patch(decoder, (Product) old);
            throw null;
        }

        @Override
        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Casts to Product and delegates to the typed overload. Other types throw
            // ClassCastException.
            serialize(encoder, (Product) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
            LinkedHashSetSerializer accessoriesSerializer = new LinkedHashSetSerializer<>(stringSerializer);
            // Listed by element index: int, two strings, double, features, the two string sets,
            // int and two instants. The set entries are built on LinkedHashSetSerializer of
            // strings.
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, doubleSerializer, ProductFeatures.ProductFeaturesSerializer.INSTANCE, u0.a(accessoriesSerializer), u0.a(new LinkedHashSetSerializer<>(StringSerializer.INSTANCE)), intSerializer, instantSerializer, instantSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        // kotlinx.serialization.DeserializationStrategy
        public Product deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int id;
            String code;
            org.joda.time.Instant updatedAt;
            int maximumWeeklyScheduledTime;
            Set onboardAccessories;
            Set accessories;
            ProductFeatures features;
            org.joda.time.Instant createdAt;
            String defaultName;
            double wireSpeed;
            int seen;
            // In non-sequential mode the locals start at 0 or null as placeholders. They reach a
            // field only when their bit is set, so an absent wire_speed yields the constructor's
            // default rather than 0.0, and an absent required element throws.
            if (!input.decodeSequentially()) {
                onboardAccessories = null;
                createdAt = null;
                features = null;
                accessories = null;
                defaultName = null;
                wireSpeed = 0.0;
                seen = 0;
                maximumWeeklyScheduledTime = 0;
                code = null;
                updatedAt = null;
                id = 0;
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    // Case -1 leaves the switch, and the break after it leaves the loop. Every
                    // other case must end with continue, or the loop would stop after that
                    // element.
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            id = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            code = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            defaultName = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            wireSpeed = input.decodeDoubleElement(desc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            // A repeated features element goes through updateSerializableElement
                            // with the earlier value instead of a fresh decode.
                            features = (ProductFeatures) ((seen & 16) != 0 ? input.updateSerializableElement(desc, 4, ProductFeatures.ProductFeaturesSerializer.INSTANCE, features) : input.decodeSerializableElement(desc, 4, ProductFeatures.ProductFeaturesSerializer.INSTANCE));
                            seen |= 16;
                            continue;
                        case 5: {
                            LinkedHashSetSerializer setSerializer = new LinkedHashSetSerializer<>(StringSerializer.INSTANCE);
                            // An explicit null still sets bit 32, so a null in the input and a
                            // missing element both end as a null field. Element 6 below behaves
                            // the same way with bit 64.
                            accessories = (Set) ((seen & 32) != 0 ? input.updateNullableSerializableElement(desc, 5, setSerializer, accessories) : input.decodeNullableSerializableElement(desc, 5, setSerializer));
                            seen |= 32;
                            continue;
                        }
                        case 6: {
                            LinkedHashSetSerializer setSerializer = new LinkedHashSetSerializer<>(StringSerializer.INSTANCE);
                            onboardAccessories = (Set) ((seen & 64) != 0 ? input.updateNullableSerializableElement(desc, 6, setSerializer, onboardAccessories) : input.decodeNullableSerializableElement(desc, 6, setSerializer));
                            seen |= 64;
                            continue;
                        }
                        case 7:
                            maximumWeeklyScheduledTime = input.decodeIntElement(desc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            // A repeated instant is handed to updateSerializableElement with the
                            // previous value, as with features.
                            createdAt = (org.joda.time.Instant) ((seen & 256) != 0 ? input.updateSerializableElement(desc, 8, InstantSerializer.INSTANCE, createdAt) : input.decodeSerializableElement(desc, 8, InstantSerializer.INSTANCE));
                            seen |= 256;
                            continue;
                        case 9:
                            updatedAt = (org.joda.time.Instant) ((seen & 512) != 0 ? input.updateSerializableElement(desc, 9, InstantSerializer.INSTANCE, updatedAt) : input.decodeSerializableElement(desc, 9, InstantSerializer.INSTANCE));
                            seen |= 512;
                            continue;
                        default:
                            // Unknown indices throw rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // Sequential mode reads all ten elements in index order and marks them all
                // present, so no defaults apply on this path.
                id = input.decodeIntElement(desc, 0);
                code = input.decodeStringElement(desc, 1);
                defaultName = input.decodeStringElement(desc, 2);
                wireSpeed = input.decodeDoubleElement(desc, 3);
                features = (ProductFeatures) input.decodeSerializableElement(desc, 4, ProductFeatures.ProductFeaturesSerializer.INSTANCE);
                accessories = (Set) input.decodeNullableSerializableElement(desc, 5, new LinkedHashSetSerializer<>(StringSerializer.INSTANCE));
                onboardAccessories = (Set) input.decodeNullableSerializableElement(desc, 6, new LinkedHashSetSerializer<>(StringSerializer.INSTANCE));
                maximumWeeklyScheduledTime = input.decodeIntElement(desc, 7);
                createdAt = (org.joda.time.Instant) input.decodeSerializableElement(desc, 8, InstantSerializer.INSTANCE);
                updatedAt = (org.joda.time.Instant) input.decodeSerializableElement(desc, 9, InstantSerializer.INSTANCE);
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            // endStructure has already run, and the constructor now validates the collected mask
            // against the required elements.
            return new Product(seen, id, code, defaultName, wireSpeed, features, accessories, onboardAccessories, maximumWeeklyScheduledTime, createdAt, updatedAt, null);
        }

        public Product patch(Decoder decoder, Product old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Product value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Product.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}

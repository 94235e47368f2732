/*
 * Wraps one optional chassis string and moves it through kotlinx.serialization with the nested
 * ProductFeaturesSerializer. Decoding records in bit 1 whether element 0 was read, and the marker
 * constructor stores null when it was not. writeSelf omits a null chassis unless the encoder asks
 * for defaults. A null chassis therefore round-trips whether it was written as an explicit null or
 * left out, and no input is rejected for a missing field.
 */
package app.mower.api;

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
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProductFeatures {

    private final String chassis;


    /**
     * Passes mask 1, telling the default-argument constructor that chassis was omitted, so chassis
     * ends up null.
     */
    public ProductFeatures() {
        this(null, 1, null);
    }

    /**
     * No element is required, so seen 0 gives a null chassis. Any mask with bit 1 set, including
     * Integer.MAX_VALUE from a sequential read, keeps the decoded value.
     */
    public ProductFeatures(int seen, String chassis, SerializationConstructorMarker marker) {
        if ((seen & 1) != 0) {
            this.chassis = chassis;
        } else {
            this.chassis = null;
        }
    }

    public ProductFeatures(String str) {
        this.chassis = str;
    }

    /**
     * Mask bit 1 means the caller left chassis out, and the passed str is then ignored in favor of
     * null. The marker parameter is not used.
     */
    public ProductFeatures(String str, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : str);
    }

    public static final void writeSelf(ProductFeatures self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        // Skipping null relies on the marker constructor restoring null for an absent element, so
        // the decoded object equals the encoded one.
        if (!Intrinsics.areEqual(self.chassis, null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.chassis);
        }
    }

    public final String getChassis() {
        return this.chassis;
    }

    @Override
    public int hashCode() {
        String str = this.chassis;
        // Null hashes to 0, matching equals, which treats two null chassis as equal through
        // Intrinsics.areEqual.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProductFeatures) {
            return Intrinsics.areEqual(this.chassis, ((ProductFeatures) other).chassis);
        }
        return false;
    }

    @Override
    public String toString() {
        return "ProductFeatures(chassis=" + this.chassis + ')';
    }

    public static final class ProductFeaturesSerializer implements GeneratedSerializer {

        public static final ProductFeaturesSerializer INSTANCE = new ProductFeaturesSerializer();

        private static final SerialDescriptor descriptor;

        static {
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ProductFeatures", INSTANCE, 1);
            classDescriptor.i("chassis", true);
            descriptor = classDescriptor;
        }

        private ProductFeaturesSerializer() {
        }

        @Override
        // kotlinx.serialization.KSerializer patch
        public Object patch(Decoder decoder, Object old) {
            patch(decoder, (ProductFeatures) old);
            throw null;
        }

        @Override
        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Casts to ProductFeatures and delegates to the typed overload. Other types throw
            // ClassCastException.
            serialize(encoder, (ProductFeatures) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry, for element 0, built on StringSerializer.
            return new KSerializer[]{u0.a(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        // kotlinx.serialization.DeserializationStrategy
        public ProductFeatures deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String chassis;
            int seen;
            if (!input.decodeSequentially()) {
                chassis = null;
                seen = 0;
                boolean reading = true;
                // The flag ends the loop once decodeElementIndex returns -1. Any index other than
                // 0 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A second chassis element goes through updateNullableSerializableElement
                        // with the earlier value. An explicit null still sets bit 1.
                        chassis = (String) ((seen & 1) != 0 ? input.updateNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, chassis) : input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE));
                        seen |= 1;
                    }
                }
            } else {
                // Sequential mode reads element 0 directly and marks it present with
                // Integer.MAX_VALUE.
                chassis = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE);
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            // endStructure runs before construction. The constructor cannot fail here, since
            // chassis has no required check.
            return new ProductFeatures(seen, chassis, null);
        }

        public ProductFeatures patch(Decoder decoder, ProductFeatures old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ProductFeatures value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ProductFeatures.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}

/*
 * Holds an id, a product id and a features value, and moves them through kotlinx.serialization
 * with the nested MowerPreviewSerializer, which the Companion hands out. Decoding collects the
 * three element values plus a bit mask of which ones were read. The marker constructor turns any
 * unset bit into a MissingFieldException, so all three are required on input. Encoding runs
 * through writeSelf, which writes elements 0 to 2 in order. serialNumber stays outside this path:
 * it starts null, is filled later through setSerialNumber, and is never serialized, compared,
 * hashed or printed.
 */
package app.mower.api;

import k.a.d0.c1;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class MowerPreview {

    public static final Companion Companion = new Companion(null);
    private final int id;
    private final int productId;

    private final MowerFeatures features;

    /**
     * Null after construction, since neither constructor sets it. getSerialNumber throws until
     * setSerialNumber has stored a value.
     */
    public String serialNumber;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<MowerPreview> serializer() {
            return MowerPreviewSerializer.INSTANCE;
        }
    }


    /**
     * Presence bits are 1 for id, 2 for product_id and 4 for features, and each is required.
     * deserialize passes Integer.MAX_VALUE after a sequential read, which has every low bit set.
     * Example: a mask of 3 means id and product_id were read, so the first two checks pass and the
     * third throws MissingFieldException naming features by its wire name.
     */
    public MowerPreview(int seen, int id, int productId, MowerFeatures features, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) != 0) {
            this.productId = productId;
        } else {
            throw new MissingFieldException("product_id");
        }
        if ((seen & 4) != 0) {
            this.features = features;
        } else {
            throw new MissingFieldException("features");
        }
    }

    /**
     * Element indices 0, 1 and 2 must stay in step with the indices that deserialize reads. The
     * argument checks throw if any argument is null.
     */
    public static final void writeSelf(MowerPreview self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        output.encodeIntElement(serialDesc, 0, self.id);
        output.encodeIntElement(serialDesc, 1, self.productId);
        output.encodeSerializableElement(serialDesc, 2, MowerFeatures.FeaturesSerializer.INSTANCE, self.features);
    }

    public final MowerFeatures getFeatures() {
        return this.features;
    }

    public final int getProductId() {
        return this.productId;
    }

    /**
     * throwUninitializedPropertyAccessException throws, so the throw null after it is not reached
     * and the getter never returns null.
     */
    public final String getSerialNumber() {
        String str = this.serialNumber;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serialNumber");
        throw null;
    }

    /**
     * A null argument is rejected with an exception before the field is touched.
     */
    public final void setSerialNumber(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.serialNumber = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MowerPreview)) {
            return false;
        }
        MowerPreview mowerPreview = (MowerPreview) other;
        // serialNumber takes no part, so two previews differing only in serial number are equal.
        // hashCode uses the same three fields, which keeps the two consistent.
        return this.id == mowerPreview.id && this.productId == mowerPreview.productId && Intrinsics.areEqual(this.features, mowerPreview.features);
    }

    @Override
    public int hashCode() {
        // Example: id 2 and productId 5 give (2 * 31 + 5) * 31 = 2077, to which the features hash
        // is added, or 0 when features is null.
        int result = ((this.id * 31) + this.productId) * 31;
        MowerFeatures mowerFeatures = this.features;
        return result + (mowerFeatures == null ? 0 : mowerFeatures.hashCode());
    }

    @Override
    public String toString() {
        return "MowerPreview(id=" + this.id + ", productId=" + this.productId + ", features=" + this.features + ')';
    }

    public static final class MowerPreviewSerializer implements GeneratedSerializer {

        public static final MowerPreviewSerializer INSTANCE = new MowerPreviewSerializer();

        /**
         * Shared by serialize and deserialize, and filled once in the static block from the
         * element names id, product_id and features.
         */
        private static final SerialDescriptor descriptor;

        static {
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.MowerPreview", INSTANCE, 3);
            classDescriptor.i("id", false);
            classDescriptor.i("product_id", false);
            classDescriptor.i("features", false);
            descriptor = classDescriptor;
        }

        private MowerPreviewSerializer() {
        }

        @Override
        // kotlinx.serialization.KSerializer patch
        public Object patch(Decoder decoder, Object old) {
            patch(decoder, (MowerPreview) old);
            throw null;
        }

        @Override
        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload. An object of another
            // class fails the cast with ClassCastException.
            serialize(encoder, (MowerPreview) obj);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, MowerFeatures.FeaturesSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        // kotlinx.serialization.DeserializationStrategy
        public MowerPreview deserialize(Decoder decoder) {
            int productId;
            int seen;
            int id;
            MowerFeatures mowerFeatures;
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode the elements arrive in index order, so all three are read
            // directly and seen is set to Integer.MAX_VALUE to mark every one present.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(desc, 0);
                productId = input.decodeIntElement(desc, 1);
                mowerFeatures = (MowerFeatures) input.decodeSerializableElement(desc, 2, MowerFeatures.FeaturesSerializer.INSTANCE);
                seen = Integer.MAX_VALUE;
            } else {
                int readProductId = 0;
                MowerFeatures readFeatures = null;
                int readSeen = 0;
                int readId = 0;
                while (true) {
                    // decodeElementIndex yields the index of the next element in the input, and -1
                    // once the structure has no more.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        mowerFeatures = readFeatures;
                        productId = readProductId;
                        seen = readSeen;
                        id = readId;
                        break;
                    }
                    // Each read sets that element's bit so the constructor can tell absent
                    // elements from zero values. An id of 0 read from input still sets bit 1.
                    if (index == 0) {
                        readId = input.decodeIntElement(desc, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readProductId = input.decodeIntElement(desc, 1);
                        readSeen |= 2;
                    } else {
                        // Indices other than 0, 1 and 2 are rejected with UnknownFieldException
                        // rather than skipped.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // If features appears a second time, updateSerializableElement receives
                        // the earlier value instead of decoding from scratch.
                        readFeatures = (MowerFeatures) ((readSeen & 4) != 0 ? input.updateSerializableElement(desc, 2, MowerFeatures.FeaturesSerializer.INSTANCE, readFeatures) : input.decodeSerializableElement(desc, 2, MowerFeatures.FeaturesSerializer.INSTANCE));
                        readSeen |= 4;
                    }
                }
            }
            // endStructure closes the structure before the values are checked. For example, input
            // holding only id and features leaves seen at 5, and the constructor then throws for
            // product_id.
            input.endStructure(desc);
            return new MowerPreview(seen, id, productId, mowerFeatures, null);
        }

        public MowerPreview patch(Decoder decoder, MowerPreview old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, MowerPreview value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            MowerPreview.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }
}

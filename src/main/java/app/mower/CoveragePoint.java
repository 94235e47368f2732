/*
 * Holds one sampled map point, with x and y coordinates and a flag for whether coverage was
 * present there, compared by value. The nested serializer writes and reads it as a three-element
 * structure whose elements are named x, y and wifi, with the boolean carried under wifi. Decoding
 * records which elements arrived in a bitmask and passes it to the second constructor, which
 * rejects a point with any element missing. Every path uses element indices 0, 1 and 2 in the same
 * order, so adding or reordering a field means changing the descriptor, childSerializers,
 * write$Self and both decode branches together.
 */
package app.mower;

import k.a.d0.c1;
import k.a.d0.w0;
import j.k0.d.Intrinsics;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import org.jetbrains.annotations.NotNull;

public final class CoveragePoint {

    private final double xCoordinate;
    private final double yCoordinate;
    private final boolean coverage;

    public CoveragePoint(double xCoordinate, double yCoordinate, boolean coverage) {
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.coverage = coverage;
    }

    /**
     * Constructor used by the serializer; each bit of seen marks a decoded field
     */
    public CoveragePoint(int seen, double xCoordinate, double yCoordinate, boolean coverage,
                         SerializationConstructorMarker marker) {
        // Checks run in field order, so only the first missing element is reported; e.g. seen 5 (x
        // and wifi decoded) passes the x check and throws for y.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("x");
        }
        this.xCoordinate = xCoordinate;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("y");
        }
        this.yCoordinate = yCoordinate;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("wifi");
        }
        this.coverage = coverage;
    }

    public static final void write$Self(@NotNull CoveragePoint self, @NotNull CompositeEncoder output,
                                        @NotNull SerialDescriptor serialDesc) {
        // Indices must match the descriptor order; all three elements are always written, none is
        // skipped.
        output.encodeDoubleElement(serialDesc, 0, self.xCoordinate);
        output.encodeDoubleElement(serialDesc, 1, self.yCoordinate);
        output.encodeBooleanElement(serialDesc, 2, self.coverage);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoveragePoint) {
                CoveragePoint other = (CoveragePoint) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
                // keeps equals consistent with the bit-based hashCode.
                if (Double.compare(xCoordinate, other.xCoordinate) == 0
                        && Double.compare(yCoordinate, other.yCoordinate) == 0
                        && coverage == other.coverage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit pattern to 32 bits by XORing its halves, the same as Double.hashCode,
        // then combines x, y and the flag with multiplier 31.
        long xBits = Double.doubleToLongBits(xCoordinate);
        long yBits = Double.doubleToLongBits(yCoordinate);
        return ((int) (xBits ^ xBits >>> 32) * 31
                + (int) (yBits ^ yBits >>> 32)) * 31 + (coverage ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Point(x=" + xCoordinate + ", y=" + yCoordinate + ", coverage=" + coverage + ")";
    }

    /**
     * Provide serializer to process the point
     */
    public static final class CoveragePointSerializer implements GeneratedSerializer<CoveragePoint> {
        /**
         * Stateless shared instance, also passed into the descriptor in the static block.
         */
        public static final CoveragePointSerializer INSTANCE = new CoveragePointSerializer();
        /**
         * Built once in the static block with three elements named x, y and wifi; serialize and
         * deserialize both use this same instance.
         */
        private static final SerialDescriptor descriptor;

        static {
            w0 descriptorBuilder = new c1("com.positecgroup.weed.Point", INSTANCE, 3);
            descriptorBuilder.i("x", false);
            descriptorBuilder.i("y", false);
            descriptorBuilder.i("wifi", false);
            descriptor = descriptorBuilder;
        }

        private CoveragePointSerializer() { }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must equal element index order: two doubles, then the boolean.
            KSerializer<?>[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull CoveragePoint value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor serialDesc = CoveragePointSerializer.descriptor;
            // write$Self has to run between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        @Override
        public CoveragePoint deserialize(@NotNull Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDesc = CoveragePointSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            double x;
            double y;
            boolean coverage;
            int seen;
            // When the format decodes sequentially, all three elements arrive in index order, so
            // seen is set to all ones and every presence check in the constructor passes.
            if (!input.decodeSequentially()) {
                // Placeholders for elements that never arrive; the bitmask, not these values,
                // decides whether construction succeeds.
                x = 0.0;
                y = 0.0;
                coverage = false;
                seen = 0;
                while (true) {
                    // Elements may come in any order or repeat, and a repeat overwrites the
                    // earlier value and sets the same bit again; -1 ends the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        break;
                    }

                    switch (index) {
                        case 0:
                            x = input.decodeDoubleElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            y = input.decodeDoubleElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            coverage = input.decodeBooleanElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        default:
                            // Any index outside 0 to 2 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                x = input.decodeDoubleElement(serialDesc, 0);
                y = input.decodeDoubleElement(serialDesc, 1);
                coverage = input.decodeBooleanElement(serialDesc, 2);
                seen = Integer.MAX_VALUE;
            }

            // The structure is closed before construction, so a missing element is reported only
            // after the input has been consumed.
            input.endStructure(serialDesc);
            return new CoveragePoint(seen, x, y, coverage, null);
        }

        @NotNull
        @Override
        public CoveragePoint patch(@NotNull Decoder decoder, @NotNull CoveragePoint old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }
    }
}

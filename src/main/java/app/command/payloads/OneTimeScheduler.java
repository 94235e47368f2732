/*
 * Holds a duration and a border-cut flag and converts them to and from a two-field serialized
 * form. The nested serializer declares "wtm" at index 0 for the duration int and "bc" at index 1
 * for the flag, which goes through BooleanIntSerializer. Decoding gathers both values into locals
 * and records each field that arrives as a bit in a mask. It then passes the mask to the
 * mask-taking constructor, which throws when either field is absent. Encoding goes through the
 * static write method, which emits the fields in the same index order, while the plain
 * two-argument constructor builds instances with no mask check.
 */
package app.command.payloads;

import app.mower.time.BooleanIntSerializer;
import j.k0.d.q;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.z;

public final class OneTimeScheduler {
    private final boolean borderCut;
    private final int duration;

    public static final class OneTimeSchedulerSerializer implements u {
        public static final OneTimeSchedulerSerializer INSTANCE = new OneTimeSchedulerSerializer();
        /**
         * Built once in the static block. The order of registration fixes the indexes used by e,
         * write and b: "wtm" is index 0 and "bc" is index 1.
         */
        private static final n_2 descriptor;

        static {
            w0 desc = new c1("com.positecgroup.weed.command.payloads.OneTimeScheduler", INSTANCE, 2);
            desc.i("wtm", false);
            desc.i("bc", false);
            descriptor = desc;
        }

        private OneTimeSchedulerSerializer() {
        }

        @Override
        public OneTimeScheduler e(c_2 decoder) {
            // Bit 1 is set once index 0 is read and bit 2 once index 1 is read. For example, input
            // holding only "wtm" leaves mask at 1, and the constructor then throws j_2 naming
            // "bc".
            int mask;
            int decodedDuration;
            boolean decodedBorderCut;
            q.c(decoder, "decoder");
            n_2 desc = descriptor;
            a composite = decoder.a(desc);
            // There are two paths. When composite.l() is false, fields are read in whatever order
            // their indexes come back. Otherwise both are read at the fixed indexes 0 and 1 with
            // no loop.
            if (!composite.l()) {
                decodedDuration = 0;
                mask = 0;
                boolean cut = false;
                while (true) {
                    int index = composite.h(desc);
                    // An index of -1 ends the loop. Any index other than -1, 0 or 1 throws z
                    // carrying that index.
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        decodedDuration = composite.w(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        BooleanIntSerializer booleanIntSerializer = BooleanIntSerializer.INSTANCE;
                        // When "bc" arrives a second time, bit 2 is already set, so the earlier
                        // value is passed to composite.B along with the serializer. The first
                        // occurrence goes through composite.f instead.
                        if ((mask & 2) != 0) {
                            cut = ((Boolean) composite.B(desc, 1, booleanIntSerializer, Boolean.valueOf(cut))).booleanValue();
                        } else {
                            cut = composite.<Boolean>f(desc, 1, booleanIntSerializer).booleanValue();
                        }
                        mask |= 2;
                    } else {
                        throw new z(index);
                    }
                }
                decodedBorderCut = cut;
            } else {
                decodedDuration = composite.w(desc, 0);
                BooleanIntSerializer booleanIntSerializer = BooleanIntSerializer.INSTANCE;
                decodedBorderCut = ((Boolean) composite.f(desc, 1, booleanIntSerializer)).booleanValue();
                // every field present when decoding sequentially
                mask = Integer.MAX_VALUE;
            }
            // This runs after either path finishes and before the constructor tests the mask.
            composite.c(desc);
            // The null marker argument selects the mask-checking constructor rather than the
            // two-argument one.
            return new OneTimeScheduler(mask, decodedDuration, decodedBorderCut, (SerializationConstructorMarker) null);
        }

        public OneTimeScheduler patch(c_2 decoder, OneTimeScheduler old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Opens output from encoder.a with the same descriptor, hands the field writes to write,
         * and then calls output.c.
         */
        public void c(g_2 encoder, OneTimeScheduler value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 desc = descriptor;
            b_2 output = encoder.a(desc);
            OneTimeScheduler.write(value, output, desc);
            output.c(desc);
        }

        @Override
        public void c(g_2 encoder, Object value) {
            c(encoder, (OneTimeScheduler) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (OneTimeScheduler) old);
            throw null;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        /**
         * Serializers are listed per index in descriptor order: b0.b for the duration at index 0
         * and BooleanIntSerializer for the flag at index 1.
         */
        @Override
        public i_2<?>[] b() {
            return new i_2[]{b0.b, BooleanIntSerializer.INSTANCE};
        }
    }

    // mask carries one bit per field that was present in the input
    public OneTimeScheduler(int mask, int duration, boolean borderCut, SerializationConstructorMarker marker) {
        // The "wtm" bit is tested first, so input missing both fields reports "wtm".
        if ((mask & 1) == 0) {
            throw new j_2("wtm");
        } else if ((mask & 2) != 0) {
            this.duration = duration;
            this.borderCut = borderCut;
        } else {
            throw new j_2("bc");
        }
    }

    /**
     * Writes the duration as an int at index 0 through output.f. It writes the flag at index 1
     * through BooleanIntSerializer, which is the same serializer the decoder reads it back with.
     */
    public static final void write(OneTimeScheduler self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        output.f(serialDesc, 0, self.duration);
        output.g(serialDesc, 1, BooleanIntSerializer.INSTANCE, Boolean.valueOf(self.borderCut));
    }

    public final boolean getBorderCut() {
        return this.borderCut;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OneTimeScheduler) && this.duration == ((OneTimeScheduler) obj).duration && this.borderCut == ((OneTimeScheduler) obj).borderCut;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The duration's hash is multiplied by 31, and 1 is added when borderCut is true. For
        // example, duration 60 with borderCut true gives 60*31+1 = 1861.
        int hashCode = Integer.valueOf(this.duration).hashCode() * 31;
        boolean cut = this.borderCut;
        if (cut) {
            cut = true;
        }
        return hashCode + (cut ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OneTimeScheduler(duration=" + this.duration + ", borderCut=" + this.borderCut + ")";
    }

    /**
     * Builds an instance directly from the two values, with no field-presence mask involved.
     */
    public OneTimeScheduler(int duration, boolean borderCut) {
        this.duration = duration;
        this.borderCut = borderCut;
    }
}

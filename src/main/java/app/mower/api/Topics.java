/*
 * Holds a pair of topic strings, from and to, that are serialized under the names command_out and
 * command_in. The plain constructor rejects null arguments. The mask constructor, used by
 * TopicsSerializer.e, instead checks that both names were read. serialize writes through the
 * static write, and e reads the two strings either in a fixed order or index by index in a loop,
 * then builds the object through the mask constructor.
 */
package app.mower.api;

import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.w0;
import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    /**
     * The fields are declared to first and from second, but serial index 0 is from (command_out)
     * and index 1 is to (command_in); write, e and the descriptor all follow the serial order.
     */
    private final String to;
    private final String from;

    // Used by the generated serializer; each bit of the mask marks a field that was read.
    public Topics(int seen, String from, String to, SerializationConstructorMarker marker) {
        // If only command_out was read, seen is 1 and (1 & 2) == 0, so j_2 is thrown with
        // "command_in" after from has already been assigned.
        if ((seen & 1) == 0) {
            throw new j_2("command_out");
        }
        this.from = from;
        if ((seen & 2) == 0) {
            throw new j_2("command_in");
        }
        this.to = to;
    }

    public Topics(String from, String to) {
        // Intrinsics.checkParameterIsNotNull rejects a null argument before either field is set,
        // so this path never stores null, unlike the mask constructor.
        Intrinsics.checkParameterIsNotNull(from, "from");
        Intrinsics.checkParameterIsNotNull(to, "to");
        this.from = from;
        this.to = to;
    }

    public static final void write(Topics self, b_2 output, n_2 serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.from);
        output.s(serialDesc, 1, self.to);
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getTo() {
        return this.to;
    }

    @Override
    public int hashCode() {
        String from = this.from;
        // A null counts as 0; from "a" and to "b" give 97 * 31 + 98 = 3105.
        int hash = (from != null ? from.hashCode() : 0) * 31;
        String to = this.to;
        return hash + (to != null ? to.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal; otherwise the other object must be a Topics with both
        // strings equal under the null-aware Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof Topics) {
                Topics topics = (Topics) obj;
                if (!Intrinsics.areEqual(this.from, topics.from) || !Intrinsics.areEqual(this.to, topics.to)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Topics(from=" + this.from + ", to=" + this.to + ")";
    }

    public static final class TopicsSerializer implements u {
        public static final TopicsSerializer INSTANCE = new TopicsSerializer();
        private static final n_2 descriptor;

        private TopicsSerializer() {
        }

        static {
            // This runs after INSTANCE is assigned, because static initializers run in textual
            // order; the two names are added in index order and match the count 2.
            w0 desc = new c1("com.positecgroup.weed.api.mowers.Topics", INSTANCE, 2);
            desc.i("command_out", false);
            desc.i("command_in", false);
            descriptor = desc;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        public Topics patch(c_2 decoder, Topics topics) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(topics, "old");
            u.a.a(this, decoder, topics);
            throw null;
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (Topics) old);
            throw null;
        }

        @Override
        public i_2<?>[] b() {
            // Both indices use h1.b, the same entry that Sim gives its iccid string, in descriptor
            // order.
            return new i_2[]{h1.b, h1.b};
        }

        @Override
        public Topics e(c_2 decoder) {
            int seen;
            String from;
            String to;
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            n_2 desc = descriptor;
            a input = decoder.a(desc);
            String readFrom = null;
            // When input.l() is true, both strings are read in order and seen becomes
            // Integer.MAX_VALUE, so both bit checks in the constructor pass.
            if (input.l()) {
                from = input.s(desc, 0);
                to = input.s(desc, 1);
                seen = Integer.MAX_VALUE;
            } else {
                String readTo = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // input.h returns the next index: -1 stops the loop, 0 and 1 store a string
                    // and set bit 1 or 2, a repeat overwrites the earlier value, and any other
                    // index throws z.
                    int index = input.h(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readFrom = input.s(desc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new z(index);
                        }
                        readTo = input.s(desc, 1);
                        seen |= 2;
                    }
                }
                from = readFrom;
                to = readTo;
            }
            // input.c(desc) is called on both branches before construction, so a missing name is
            // thrown only after this call.
            input.c(desc);
            return new Topics(seen, from, to, null);
        }

        @Override
        public void c(g_2 encoder, Object value) {
            serialize(encoder, (Topics) value);
        }

        public void serialize(g_2 encoder, Topics topics) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(topics, "value");
            n_2 desc = descriptor;
            // The output from encoder.a(desc) receives both strings through write before
            // output.c(desc) is called.
            b_2 output = encoder.a(desc);
            Topics.write(topics, output, desc);
            output.c(desc);
        }
    }
}

/*
 * Represents a request that carries only the five fields inherited from CommandPayload ("cmd",
 * "sn", "tm", "dt" and "id") and adds none of its own. Its serializer declares those five at
 * indexes 0–4 and decodes them into locals, recording a presence bit for each index. It then
 * passes the values and the mask to the mask-taking constructor, which forwards everything to
 * CommandPayload. Encoding is done entirely by CommandPayload.writeSelf, while the no-argument
 * constructor builds a request from fixed values through CommandPayload's other constructor.
 */
package app.command.payloads;

import j.k0.d.q;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

public final class PingRequest extends CommandPayload {
    /**
     * Gives callers the PingRequestSerializer singleton through serializer().
     */
    public static final Companion Companion = new Companion((j.k0.d.j_2) null);

    public static final class Companion {
        private Companion() {
        }

        public final i_2<PingRequest> serializer() {
            return PingRequestSerializer.INSTANCE;
        }

        public Companion(j.k0.d.j_2 marker) {
            this();
        }
    }

    public static final class PingRequestSerializer implements u {
        public static final PingRequestSerializer INSTANCE;
        private static final n_2 descriptor;

        static {
            PingRequestSerializer pingRequestSerializer = new PingRequestSerializer();
            INSTANCE = pingRequestSerializer;
            // Uses the same five names and registration flags as OneTimeSchedulerRequest's first
            // five indexes. Both descriptors therefore agree at indexes 0–4, which both write
            // methods hand to CommandPayload.writeSelf.
            w0 desc = new c1("com.positecgroup.weed.command.payloads.PingRequest", pingRequestSerializer, 5);
            desc.i("cmd", false);
            desc.i("sn", true);
            desc.i("tm", true);
            desc.i("dt", true);
            desc.i("id", true);
            descriptor = desc;
        }

        private PingRequestSerializer() {
        }

        @Override
        public PingRequest e(c_2 decoder) {
            Integer id;
            int mask;
            String sn;
            String tm;
            String dt;
            CommandIdentifier cmd;
            q.c(decoder, "decoder");
            n_2 desc = descriptor;
            a composite = decoder.a(desc);
            // In the loop path, bits 1, 2, 4, 8 and 16 mark indexes 0 through 4. For example,
            // input with only "cmd" and "tm" gives a mask of 1+4 = 5 and leaves sn, dt and id
            // null.
            if (!composite.l()) {
                int decodedMask = 0;
                String decodedSn = null;
                String decodedTm = null;
                Integer decodedId = null;
                String decodedDt = null;
                CommandIdentifier decodedCmd = null;
                while (true) {
                    int index = composite.h(desc);
                    // An index of -1 copies every local out and ends the loop. An index above 4
                    // reaches the final branch and throws z.
                    if (index == -1) {
                        id = decodedId;
                        mask = decodedMask;
                        sn = decodedSn;
                        tm = decodedTm;
                        dt = decodedDt;
                        cmd = decodedCmd;
                        break;
                    } else if (index == 0) {
                        CommandIdentifier.CommandIdentifierSerializer commandSerializer = CommandIdentifier.CommandIdentifierSerializer.INSTANCE;
                        // When a field repeats, its bit is already set, so the previous value is
                        // passed to composite.B or composite.H. The first occurrence uses
                        // composite.f or composite.e.
                        if ((decodedMask & 1) != 0) {
                            decodedCmd = (CommandIdentifier) composite.B(desc, 0, commandSerializer, decodedCmd);
                        } else {
                            decodedCmd = (CommandIdentifier) composite.f(desc, 0, commandSerializer);
                        }
                        decodedMask |= 1;
                    } else if (index == 1) {
                        h1 stringSerializer = h1.b;
                        if ((decodedMask & 2) != 0) {
                            decodedSn = (String) composite.H(desc, 1, stringSerializer, decodedSn);
                        } else {
                            decodedSn = (String) composite.e(desc, 1, stringSerializer);
                        }
                        decodedMask |= 2;
                    } else if (index == 2) {
                        h1 stringSerializer = h1.b;
                        if ((decodedMask & 4) != 0) {
                            decodedTm = (String) composite.H(desc, 2, stringSerializer, decodedTm);
                        } else {
                            decodedTm = (String) composite.e(desc, 2, stringSerializer);
                        }
                        decodedMask |= 4;
                    } else if (index == 3) {
                        h1 stringSerializer = h1.b;
                        if ((decodedMask & 8) != 0) {
                            decodedDt = (String) composite.H(desc, 3, stringSerializer, decodedDt);
                        } else {
                            decodedDt = (String) composite.e(desc, 3, stringSerializer);
                        }
                        decodedMask |= 8;
                    } else if (index == 4) {
                        b0 intSerializer = b0.b;
                        if ((decodedMask & 16) != 0) {
                            decodedId = (Integer) composite.H(desc, 4, intSerializer, decodedId);
                        } else {
                            decodedId = (Integer) composite.e(desc, 4, intSerializer);
                        }
                        decodedMask |= 16;
                    } else {
                        throw new z(index);
                    }
                }
            } else {
                // The fixed-order path reads indexes 0 through 4 in sequence and sets the mask to
                // Integer.MAX_VALUE, so every presence bit tests as set.
                cmd = (CommandIdentifier) composite.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                h1 stringSerializer = h1.b;
                sn = (String) composite.e(desc, 1, stringSerializer);
                tm = (String) composite.e(desc, 2, stringSerializer);
                dt = (String) composite.e(desc, 3, stringSerializer);
                id = (Integer) composite.e(desc, 4, b0.b);
                mask = Integer.MAX_VALUE;
            }
            composite.c(desc);
            // No presence bit is tested in this class. The mask goes to CommandPayload unchanged,
            // since PingRequest declares no field of its own.
            return new PingRequest(mask, cmd, sn, tm, dt, id, (SerializationConstructorMarker) null);
        }

        public PingRequest patch(c_2 decoder, PingRequest old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        public void c(g_2 encoder, PingRequest value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 desc = descriptor;
            b_2 output = encoder.a(desc);
            PingRequest.write(value, output, desc);
            output.c(desc);
        }

        @Override
        public void c(g_2 encoder, Object value) {
            c(encoder, (PingRequest) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (PingRequest) old);
            throw null;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public i_2<?>[] b() {
            // Serializers are listed per index in descriptor order. The nullable-read fields at
            // indexes 1–4 are wrapped by u0.a, and cmd is not.
            return new i_2[]{CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b)};
        }
    }

    /**
     * Only forwards its arguments. Unlike OneTimeSchedulerRequest, there is no extra bit to test
     * after the super call.
     */
    public PingRequest(int mask, CommandIdentifier cmd, String sn, String tm, String dt, Integer id, SerializationConstructorMarker marker) {
        super(mask, cmd, sn, tm, dt, id, (SerializationConstructorMarker) null);
    }

    public static final void write(PingRequest self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        // Encoding is entirely writeSelf, because there is no field beyond index 4 to emit.
        CommandPayload.writeSelf(self, output, serialDesc);
    }

    /**
     * Builds a request from fixed values through CommandPayload's other constructor, without a
     * presence mask.
     */
    public PingRequest() {
        super(CommandIdentifier.PING, (String) null, (String) null, (String) null, (Integer) null, 30, (j.k0.d.j_2) null);
    }
}

/*
 * StartRequest is a CommandPayload fixed to the START identifier that adds no fields of its own,
 * paired with a serializer for the five inherited fields cmd, sn, tm, dt and id. Encoding goes
 * through StartRequestSerializer.c, which opens output against the shared descriptor, hands field
 * writing to CommandPayload.writeSelf and then calls output.c. Decoding in e reads fields by index
 * into locals, records each one read as a bit in a mask, and passes mask and values to the seen0
 * constructor, which forwards them unchanged to CommandPayload.
 */
package app.command.payloads;

import j.k0.d.j_2;
import j.k0.d.q;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;

public final class StartRequest extends CommandPayload {

    public static final Companion Companion = new Companion(null);

    public StartRequest() {
        // mask 30 leaves sn, tm, dt and id at their defaults
        super(CommandPayload.CommandIdentifier.START, null, null, null, null, 30, null);
    }

    /**
     * Called by e after decoding; seen0 carries the bit mask of fields read, or Integer.MAX_VALUE
     * on the sequential branch, and the marker argument is replaced by null when passed on.
     */
    public StartRequest(int seen0, CommandPayload.CommandIdentifier cmd, String sn, String tm, String dt, Integer id,
            SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, cmd, sn, tm, dt, id, null);
    }

    public static final void writeSelf(StartRequest self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        // StartRequest holds no data beyond the base class, so the base writeSelf writes every
        // element.
        CommandPayload.writeSelf(self, output, serialDesc);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }

        /**
         * Every call returns the same single StartRequestSerializer.INSTANCE.
         */
        public final i_2<StartRequest> serializer() {
            return StartRequestSerializer.INSTANCE;
        }
    }

    public static final class StartRequestSerializer implements u {

        public static final app.command.payloads.StartRequest.StartRequestSerializer INSTANCE = new app.command.payloads.StartRequest.StartRequestSerializer();
        private static final n_2 descriptor;

        static {
            // The order of the i calls fixes the indices 0 to 4 used in b() and e(); only cmd is
            // registered with false as the second argument, the other four with true.
            w0 serialClassDesc = new c1("com.positecgroup.weed.command.payloads.StartRequest", INSTANCE, 5);
            serialClassDesc.i("cmd", false);
            serialClassDesc.i("sn", true);
            serialClassDesc.i("tm", true);
            serialClassDesc.i("dt", true);
            serialClassDesc.i("id", true);
            descriptor = serialClassDesc;
        }

        private StartRequestSerializer() {
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public i_2<?>[] b() {
            // Entry positions must line up with the descriptor indices: cmd uses the
            // CommandIdentifier serializer, sn, tm and dt each wrap h1.b through u0.a, and id
            // wraps b0.b, matching its Integer type.
            i_2<?>[] serializers = new i_2[5];
            serializers[0] = CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE;
            serializers[1] = u0.a(h1.b);
            serializers[2] = u0.a(h1.b);
            serializers[3] = u0.a(h1.b);
            serializers[4] = u0.a(b0.b);
            return serializers;
        }

        @Override
        public void c(g_2 encoder, Object value) {
            c(encoder, (StartRequest) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (StartRequest) old);
            throw null;
        }

        @Override
        public StartRequest e(c_2 decoder) {
            CommandPayload.CommandIdentifier cmd;
            String sn;
            String tm;
            String dt;
            Integer id;
            int seen;
            q.c(decoder, "decoder");
            n_2 serialDesc = descriptor;
            a input = decoder.a(serialDesc);
            // On this branch fields may arrive in any order and more than once; the loop runs
            // until input.h returns -1, and any index outside 0 to 4 throws z.
            if (!input.l()) {
                boolean reading = true;
                int mask = 0;
                cmd = null;
                sn = null;
                tm = null;
                dt = null;
                id = null;
                while (reading) {
                    int index = input.h(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A set bit means cmd was already read once, so its previous value is
                            // passed to B instead of reading afresh with f; sn, tm, dt and id
                            // follow the same pattern with H and e.
                            if ((mask & 1) != 0) {
                                cmd = (CommandPayload.CommandIdentifier) input.B(serialDesc, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE, cmd);
                            } else {
                                cmd = (CommandPayload.CommandIdentifier) input.f(serialDesc, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                            }
                            mask |= 1;
                            // Here continue and break have the same effect, since both return
                            // control to the while test.
                            continue;
                        case 1:
                            if ((mask & 2) != 0) {
                                sn = (String) input.H(serialDesc, 1, h1.b, sn);
                            } else {
                                sn = (String) input.e(serialDesc, 1, h1.b);
                            }
                            mask |= 2;
                            break;
                        case 2:
                            if ((mask & 4) != 0) {
                                tm = (String) input.H(serialDesc, 2, h1.b, tm);
                            } else {
                                tm = (String) input.e(serialDesc, 2, h1.b);
                            }
                            mask |= 4;
                            break;
                        case 3:
                            if ((mask & 8) != 0) {
                                dt = (String) input.H(serialDesc, 3, h1.b, dt);
                            } else {
                                dt = (String) input.e(serialDesc, 3, h1.b);
                            }
                            mask |= 8;
                            break;
                        case 4:
                            if ((mask & 16) != 0) {
                                id = (Integer) input.H(serialDesc, 4, b0.b, id);
                            } else {
                                id = (Integer) input.e(serialDesc, 4, b0.b);
                            }
                            mask |= 16;
                            break;
                        default:
                            throw new z(index);
                    }
                }
                // Each field sets its own bit, 1 for cmd up to 16 for id; input holding only cmd
                // and sn gives seen = 3.
                seen = mask;
            } else {
                cmd = (CommandPayload.CommandIdentifier) input.f(serialDesc, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                sn = input.e(serialDesc, 1, h1.b);
                tm = input.e(serialDesc, 2, h1.b);
                dt = input.e(serialDesc, 3, h1.b);
                id = input.e(serialDesc, 4, b0.b);
                // Integer.MAX_VALUE has every bit set, so all five fields count as seen although
                // none was tracked individually.
                seen = Integer.MAX_VALUE;
            }
            input.c(serialDesc);
            return new StartRequest(seen, cmd, sn, tm, dt, id, null);
        }

        public StartRequest patch(c_2 decoder, StartRequest old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Same shape as e in reverse: open output with the descriptor, write through writeSelf,
         * then call output.c.
         */
        public void c(g_2 encoder, StartRequest value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 serialDesc = descriptor;
            b_2 output = encoder.a(serialDesc);
            StartRequest.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
        }
    }

}

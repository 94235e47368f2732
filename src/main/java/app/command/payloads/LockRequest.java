/*
 * Defines the payload used for both the LOCK and the UNLOCK command, chosen by a boolean at
 * construction; the no-argument constructor chooses LOCK. Like the other command payloads, it
 * keeps no state beyond CommandPayload: the public constructors hand the base class the mask 30,
 * and the serialization constructor forwards the mask built while decoding. Its Serializer owns a
 * five-element descriptor (cmd, sn, tm, dt, id), which e uses to read a LockRequest and serialize
 * uses to write one through CommandPayload.writeSelf. Companion.serializer exposes the one
 * Serializer instance.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;

/**
 * Payload for {@link CommandPayload.CommandIdentifier#LOCK} and {@link CommandPayload.CommandIdentifier#UNLOCK}
 *
 */
    public final class LockRequest extends CommandPayload {

        public static final Companion Companion = new Companion();

        /**
         * true selects LOCK and false UNLOCK; 30 = 2+4+8+16, the bits for positions 1 to 4, so the
         * command in position 0 is the only value supplied here.
         */
        public LockRequest(boolean lock) {
            // mask 30: every parameter but the command keeps its default value
            super(
                    lock ? CommandIdentifier.LOCK : CommandIdentifier.UNLOCK,
                    null,
                    null,
                    null,
                    null,
                    30,
                    null
            );
        }

        /**
         * Create new lock request, will default to locking.
         */
        public LockRequest() {
            this(true);
        }


        /**
         * for internal serialization only.
         */
        public LockRequest(int seen0, CommandPayload.CommandIdentifier command_id, String rf, String timestamp, String dt, Integer command_sequence_number, SerializationConstructorMarker serializationConstructorMarker) {
            // seen0 comes straight from Serializer.e with one bit per element in descriptor order
            // (0x1 cmd through 0x10 id); the marker is dropped and null is passed on.
            super(seen0, command_id, rf, timestamp, dt, command_sequence_number, null);
        }

    /**
     * Writes nothing beyond what CommandPayload.writeSelf emits, so LOCK and UNLOCK differ on
     * output only in the command value.
     */
    public static final void writeSelf(LockRequest self, b_2 output, n_2 serialDesc) {
        CommandPayload.writeSelf(self, output, serialDesc);
    }

        public static final class Serializer implements u {
            public static final Serializer INSTANCE;
            /**
             * Set once in the static block and read by a, e and serialize; positions 0 to 4 used
             * there follow the order of the i calls.
             */
            private static final n_2 descriptor;

            static {
                // Must precede the c1 construction, which takes Serializer.INSTANCE and would
                // receive null if this assignment came later.
                INSTANCE = new Serializer();
                // The element count 5 has to agree with the five i calls below and with the five
                // serializers returned by b; only cmd is registered with false.
                final w0 serialClassDesc = new c1("com.positecgroup.weed.command.payloads.LockRequest", Serializer.INSTANCE, 5);
                serialClassDesc.i("cmd", false);
                serialClassDesc.i("sn", true);
                serialClassDesc.i("tm", true);
                serialClassDesc.i("dt", true);
                serialClassDesc.i("id", true);
                descriptor = serialClassDesc;
            }

            private Serializer() {}

            @Override
            public final n_2 a() {
                return Serializer.descriptor;
            }

            @Override
            public i_2<?>[] b() {
                // Positions match the descriptor: index 0 is the command enum serializer and
                // indices 1 to 4 are each wrapped by u0.a, so reordering here without reordering
                // the i calls would pair fields with the wrong serializer.
                return new i_2[] { CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b) };
            }

            @Override
            public void c(final g_2 encoder, final Object obj) {
                // The cast throws ClassCastException for a non-LockRequest before any output is
                // opened.
                serialize(encoder, (LockRequest) obj);
            }

            @Override
            public Object d(final c_2 decoder, final Object old) {
                patch(decoder, (LockRequest) old);
                throw null;
            }

            @Override
            public LockRequest e(final c_2 decoder) {
                // seen collects one bit per decoded index; for example, reading index 0, then 4,
                // then -1 gives seen = 0x1|0x10 = 17, leaving rf, timestamp and dt null.
                int seen;
                CommandPayload.CommandIdentifier command_id;
                String rf;
                String timestamp;
                String dt;
                Integer command_sequence_number;
                final n_2 descriptor = Serializer.descriptor;
                final a input = decoder.a(descriptor);
                if (input.l()) {
                    // elements arrive in declaration order
                    command_id = (CommandPayload.CommandIdentifier)input.f(descriptor, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                    rf = (String)input.e(descriptor, 1, h1.b);
                    timestamp = (String)input.e(descriptor, 2, h1.b);
                    dt = (String)input.e(descriptor, 3, h1.b);
                    command_sequence_number = (Integer)input.e(descriptor, 4, b0.b);
                    // Integer.MAX_VALUE sets bits 0 to 30, so every bit from 0x1 to 0x10 reads as
                    // present on this path.
                    seen = Integer.MAX_VALUE;
                }
                else {
                    command_id = null;
                    rf = null;
                    timestamp = null;
                    dt = null;
                    command_sequence_number = null;
                    seen = 0;
                    boolean reading = true;
                    while (reading) {
                        // Decoding keeps going until h returns -1; indices may come in any order
                        // and each one updates only its own field and bit.
                        final int index = input.h(descriptor);
                        switch (index) {
                            case -1: {
                                reading = false;
                                break;
                            }
                            case 0: {
                                // A repeated index is read through B or H with the earlier value
                                // passed in, while a first occurrence uses f or e; in both cases
                                // the bit is then set.
                                if ((seen & 0x1) != 0x0) {
                                    command_id = (CommandPayload.CommandIdentifier)input.B(descriptor, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE, command_id);
                                }
                                else {
                                    command_id = (CommandPayload.CommandIdentifier)input.f(descriptor, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                                }
                                seen |= 0x1;
                                break;
                            }
                            case 1: {
                                if ((seen & 0x2) != 0x0) {
                                    // Same repeat check as case 0, with 0x2 tracking rf; cases 2
                                    // to 4 follow this pattern with 0x4, 0x8 and 0x10.
                                    rf = (String)input.H(descriptor, 1, h1.b, rf);
                                }
                                else {
                                    rf = (String)input.e(descriptor, 1, h1.b);
                                }
                                seen |= 0x2;
                                break;
                            }
                            case 2: {
                                if ((seen & 0x4) != 0x0) {
                                    timestamp = (String)input.H(descriptor, 2, h1.b, timestamp);
                                }
                                else {
                                    timestamp = (String)input.e(descriptor, 2, h1.b);
                                }
                                seen |= 0x4;
                                break;
                            }
                            case 3: {
                                if ((seen & 0x8) != 0x0) {
                                    dt = (String)input.H(descriptor, 3, h1.b, dt);
                                }
                                else {
                                    dt = (String)input.e(descriptor, 3, h1.b);
                                }
                                seen |= 0x8;
                                break;
                            }
                            case 4: {
                                if ((seen & 0x10) != 0x0) {
                                    command_sequence_number = (Integer)input.H(descriptor, 4, b0.b, command_sequence_number);
                                }
                                else {
                                    command_sequence_number = (Integer)input.e(descriptor, 4, b0.b);
                                }
                                seen |= 0x10;
                                break;
                            }
                            default: {
                                // Any index other than -1 to 4 throws z carrying that index,
                                // leaving the loop before input.c runs.
                                throw new z(index);
                            }
                        }
                    }
                }
                // Closes reading on either path once the fields are collected, before the
                // LockRequest is created from them.
                input.c(descriptor);
                // The decoded command_id decides whether the result is LOCK or UNLOCK, because the
                // boolean constructor is not used here.
                return new LockRequest(seen, command_id, rf, timestamp, dt, command_sequence_number, null);
            }

            public void serialize(final g_2 encoder, final LockRequest obj) {
                final n_2 descriptor = Serializer.descriptor;
                // Output is obtained for this descriptor, filled by writeSelf, and only then
                // passed to c, so c must stay after writeSelf.
                final b_2 output = encoder.a(descriptor);
                LockRequest.writeSelf(obj, output, descriptor);
                output.c(descriptor);
            }

            public LockRequest patch(final c_2 cDecoder, final LockRequest lockRequest) {
                u.a.a(this, cDecoder, lockRequest);
                throw null;
            }
        }

    public static final class Companion
    {
        private Companion() {}

        public final i_2<LockRequest> serializer() {
            // Always hands back the single Serializer.INSTANCE rather than a new serializer.
            return Serializer.INSTANCE;
        }
    }
}

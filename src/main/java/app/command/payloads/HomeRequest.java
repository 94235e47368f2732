/*
 * Defines the HOME command payload, which holds no fields of its own and passes all its state to
 * CommandPayload. The public constructor fixes the command to HOME and gives the base class the
 * mask 30, while the serialization constructor forwards a presence mask built during decoding.
 * Serializer keeps one descriptor of five elements (cmd, sn, tm, dt, id), built once in its static
 * block. e uses that descriptor to read a HomeRequest back, and serialize uses it to write one
 * through CommandPayload.writeSelf. Companion.serializer returns that single Serializer instance.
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
 * Payload for {@link CommandPayload.CommandIdentifier#HOME}.
 *
 */
public final class HomeRequest extends CommandPayload {

    public static final Companion Companion = new Companion();

    /**
     * 30 is 0x2|0x4|0x8|0x10, the same bits Serializer.e sets for indices 1 to 4 (sn, tm, dt, id),
     * so only 0x1 for the command stays clear; the four nulls fill those defaulted positions.
     */
    public HomeRequest() {
        // mask 30: every parameter but the command keeps its default value
        super(
                CommandIdentifier.HOME,
                null,
                null,
                null,
                null,
                30,
                null
        );
    }

    /**
     * for internal serialization only.
     */
    public HomeRequest(int seen0, CommandIdentifier command_id, String rf, String timestamp, String dt, Integer command_sequence_number, SerializationConstructorMarker serializationConstructorMarker) {
        // seen0 arrives unchanged from Serializer.e, where 0x1 marks cmd, 0x2 sn, 0x4 tm, 0x8 dt
        // and 0x10 id; the marker is not forwarded and null goes in its place.
        super(seen0, command_id, rf, timestamp, dt, command_sequence_number, null);
    }

    /**
     * Adds no fields of its own, so a HomeRequest is written with only what
     * CommandPayload.writeSelf emits for it.
     */
    public static final void writeSelf(HomeRequest self, b_2 output, n_2 serialDesc) {
        CommandPayload.writeSelf(self, output, serialDesc);
    }

    public static final class Serializer implements u {
        public static final Serializer INSTANCE;
        /**
         * Shared by a, e and serialize; the element indices 0 to 4 used there follow the order of
         * the i calls in the static block.
         */
        private static final n_2 descriptor;

        static {
            // INSTANCE must be assigned before the c1 is built, because c1 receives
            // Serializer.INSTANCE and would otherwise be given null.
            INSTANCE = new Serializer();
            // The count 5 must equal the number of i calls below and the length of the array from
            // b; cmd is the only element registered with false.
            final w0 serialClassDesc = new c1("com.positecgroup.weed.command.payloads.HomeRequest", Serializer.INSTANCE, 5);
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
            // One element serializer per descriptor index, in the order of the i calls: index 0
            // uses the command enum serializer and indices 1 to 4 are each wrapped by u0.a.
            return new i_2[] { CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b) };
        }

        @Override
        public void c(final g_2 encoder, final Object obj) {
            // An object of any other type fails here with ClassCastException before anything is
            // written.
            serialize(encoder, (HomeRequest) obj);
        }

        @Override
        public Object d(final c_2 decoder, final Object old) {
            patch(decoder, (HomeRequest) old);
            throw null;
        }

        @Override
        public HomeRequest e(final c_2 decoder) {
            // e builds seen one bit per index, 0x1 for index 0 up to 0x10 for index 4; for
            // example, indices 0, 2 and then -1 leave seen = 0x1|0x4 = 5, with rf, dt and
            // command_sequence_number still null.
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
                // Integer.MAX_VALUE has bits 0 to 30 set, so 0x1 through 0x10 all count as present
                // on this path.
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
                    // The loop stops only when h returns -1; each other index selects one field
                    // below.
                    final int index = input.h(descriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // When an index repeats, the B or H call is used and is given the
                            // value read earlier; the first occurrence uses f or e, and the bit is
                            // set either way.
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
                            // Any index outside -1 to 4 ends decoding with z carrying that index,
                            // so input.c below is not reached.
                            throw new z(index);
                        }
                    }
                }
            }
            // Runs on both paths after all elements are read and before the object is constructed.
            input.c(descriptor);
            return new HomeRequest(seen, command_id, rf, timestamp, dt, command_sequence_number, null);
        }

        public void serialize(final g_2 encoder, final HomeRequest obj) {
            final n_2 descriptor = Serializer.descriptor;
            final b_2 output = encoder.a(descriptor);
            // writeSelf fills output before output.c is called on it, so c comes last.
            HomeRequest.writeSelf(obj, output, descriptor);
            output.c(descriptor);
        }

        public HomeRequest patch(final c_2 cDecoder, final HomeRequest homeRequest) {
            u.a.a(this, cDecoder, homeRequest);
            throw null;
        }
    }

    public static final class Companion
    {
        private Companion() {}

        public final i_2<HomeRequest> serializer() {
            // Every call returns the same shared instance.
            return Serializer.INSTANCE;
        }
    }
}

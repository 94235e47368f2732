/*
 * Carries a ModulesConfig as element "modules" of a CommandPayload, at index 5 after the inherited
 * elements cmd, sn, tm, dt and id. Encoding runs serialize, then write$Self, which lets
 * CommandPayload.writeSelf write the inherited elements before writing modules. Decoding runs e,
 * which fills six locals and a seen mask and passes both to the seen-taking constructor. That
 * constructor forwards the mask to CommandPayload and checks bit 0x20 itself. Companion.serializer
 * returns the serializer singleton.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;
import j.k0.d.DefaultConstructorMarker;

public final class ModulesRequest extends CommandPayload {
    public static final Companion Companion = new Companion(null);
    /**
     * Element index 5; its presence bit is 0x20, that is 1 << 5.
     */
    private final ModulesConfig modules;

    // Used by the generated serializer; "modules" is required.
    public ModulesRequest(int seen0, CommandPayload.CommandIdentifier cmd, String sn, String tm, String dt, Integer id, ModulesConfig modules, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
        // super runs first with the whole mask, so inherited elements are handled before the
        // modules check. Example: seen0 = 0x21 passes this check, while 0x1F throws with
        // "modules".
        super(seen0, cmd, sn, tm, dt, id, null);
        if ((seen0 & 0x20) == 0) {
            throw new k.a.j_2("modules");
        }
        this.modules = modules;
    }

    public ModulesRequest(ModulesConfig modules) {
        // Passes CommandIdentifier.PING, four nulls, 30 and null to CommandPayload. Only modules
        // comes from the caller.
        super(CommandPayload.CommandIdentifier.PING, null, null, null, null, 30, null);
        this.modules = modules;
    }

    public static final void write$Self$Watchers_moduleWatch(ModulesRequest self, k.a.b_2 output, k.a.n_2 serialDesc) {
        // Inherited elements are written first, so modules goes last, at index 5.
        CommandPayload.writeSelf(self, output, serialDesc);
        // Written with output.g and no null check, unlike the optional modules inside
        // ModulesConfig.
        output.g(serialDesc, 5, ModulesConfig.ModulesConfigSerializer.INSTANCE, self.modules);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same ModulesRequestSerializer singleton on every call.
         */
        public final k.a.i_2<ModulesRequest> serializer() {
            return ModulesRequestSerializer.INSTANCE;
        }
    }

    public static final class ModulesRequestSerializer implements k.a.d0.u {
        public static final ModulesRequestSerializer INSTANCE = new ModulesRequestSerializer();
        private static final k.a.n_2 descriptor;

        static {
            // Six elements. Their order must match the indices in the read loop below, the
            // presence bits 0x01 through 0x20, and the index 5 used by write$Self.
            w0 pluginDescriptor = new c1("com.positecgroup.weed.command.payloads.ModulesRequest", INSTANCE, 6);
            pluginDescriptor.i("cmd", false);
            pluginDescriptor.i("sn", true);
            pluginDescriptor.i("tm", true);
            pluginDescriptor.i("dt", true);
            pluginDescriptor.i("id", true);
            pluginDescriptor.i("modules", false);
            descriptor = pluginDescriptor;
        }

        private ModulesRequestSerializer() {}

        @Override
        public k.a.n_2 a() {
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // Entries in index order: the identifier serializer, three u0.a entries for the String
            // fields, one u0.a entry for the Integer id, then ModulesConfigSerializer unwrapped.
            return new k.a.i_2[]{CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b), ModulesConfig.ModulesConfigSerializer.INSTANCE};
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            serialize(encoder, (ModulesRequest) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (ModulesRequest) old);
            throw null;
        }

        @Override
        public ModulesRequest e(k.a.c_2 decoder) {
            k.a.n_2 serialDesc = descriptor;
            k.a.a input = decoder.a(serialDesc);
            CommandPayload.CommandIdentifier identifier;
            String sn;
            ModulesConfig modules;
            String dt;
            Integer id;
            String tm;
            int seen;
            if (!input.l()) {
                identifier = null;
                sn = null;
                modules = null;
                dt = null;
                id = null;
                tm = null;
                seen = 0;
                while (true) {
                    int index = input.h(serialDesc);
                    // case -1 only leaves the switch, and the break after the switch then leaves
                    // the loop. Every other handled case continues to the next index.
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            {
                                CommandPayload.CommandIdentifier.CommandIdentifierSerializer identifierSerializer = CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE;
                                // cmd and modules, the two elements listed with false in the
                                // descriptor, are read with input.f or input.B. The other four are
                                // read with input.e or input.H.
                                identifier = (CommandPayload.CommandIdentifier) ((seen & 1) != 0 ? input.B(serialDesc, 0, identifierSerializer, identifier) : input.f(serialDesc, 0, identifierSerializer));
                                seen |= 1;
                                continue;
                            }
                        case 1:
                            {
                                h1 stringSerializer = h1.b;
                                sn = (String) ((seen & 2) != 0 ? input.H(serialDesc, 1, stringSerializer, sn) : input.e(serialDesc, 1, stringSerializer));
                                seen |= 2;
                                continue;
                            }
                        case 2:
                            {
                                h1 stringSerializer = h1.b;
                                tm = (String) ((seen & 4) != 0 ? input.H(serialDesc, 2, stringSerializer, tm) : input.e(serialDesc, 2, stringSerializer));
                                seen |= 4;
                                continue;
                            }
                        case 3:
                            {
                                h1 stringSerializer = h1.b;
                                dt = (String) ((seen & 8) != 0 ? input.H(serialDesc, 3, stringSerializer, dt) : input.e(serialDesc, 3, stringSerializer));
                                seen |= 8;
                                continue;
                            }
                        case 4:
                            {
                                b0 intSerializer = b0.b;
                                id = (Integer) ((seen & 0x10) != 0 ? input.H(serialDesc, 4, intSerializer, id) : input.e(serialDesc, 4, intSerializer));
                                seen |= 0x10;
                                continue;
                            }
                        case 5:
                            {
                                ModulesConfig.ModulesConfigSerializer modulesSerializer = ModulesConfig.ModulesConfigSerializer.INSTANCE;
                                // A repeated modules element passes the previous value to input.B,
                                // and bit 0x20 stays set.
                                modules = (ModulesConfig) ((seen & 0x20) != 0 ? input.B(serialDesc, 5, modulesSerializer, modules) : input.f(serialDesc, 5, modulesSerializer));
                                seen |= 0x20;
                                continue;
                            }
                        default:
                            // Any index outside 0 through 5, other than -1, throws z with that
                            // index.
                            throw new z(index);
                    }
                    break;
                }
            } else {
                identifier = (CommandPayload.CommandIdentifier) input.f(serialDesc, 0, CommandPayload.CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                sn = input.e(serialDesc, 1, h1.b);
                tm = input.e(serialDesc, 2, h1.b);
                dt = input.e(serialDesc, 3, h1.b);
                id = input.e(serialDesc, 4, b0.b);
                modules = (ModulesConfig) input.f(serialDesc, 5, ModulesConfig.ModulesConfigSerializer.INSTANCE);
                // Every bit is set, so the modules check in the constructor and any inherited
                // checks see all elements as present.
                seen = Integer.MAX_VALUE;
            }
            input.c(serialDesc);
            // tm goes third and dt fourth, matching the constructor's parameter order and indices
            // 2 and 3, even though the locals are declared in a different order.
            return new ModulesRequest(seen, identifier, sn, tm, dt, id, modules, null);
        }

        public ModulesRequest patch(k.a.c_2 decoder, ModulesRequest old) {
            k.a.d0.u.a.a(this, decoder, old);
            throw null;
        }

        public void serialize(k.a.g_2 encoder, ModulesRequest value) {
            k.a.n_2 serialDesc = descriptor;
            // The structure opened by encoder.a must be closed with output.c after write$Self has
            // written all six elements.
            k.a.b_2 output = encoder.a(serialDesc);
            ModulesRequest.write$Self$Watchers_moduleWatch(value, output, serialDesc);
            output.c(serialDesc);
        }
    }
}

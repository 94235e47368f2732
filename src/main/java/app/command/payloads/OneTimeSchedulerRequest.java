/*
 * Wraps a OneTimeScheduler in a Container and attaches it to a CommandPayload request as field
 * "sc", so the whole request serializes as one nested structure. The request's fields are "cmd",
 * "sn", "tm", "dt" and "id" at indexes 0–4, followed by the container at index 5, whose only field
 * "ots" holds the scheduler. Each level has its own serializer with a fixed descriptor. Decoding
 * descends from the request serializer to Container.ContainerSerializer and then to
 * OneTimeSchedulerSerializer, and each level's mask-taking constructor throws when its required
 * field is absent. Encoding runs the other way: the request's write lets CommandPayload.writeSelf
 * emit the inherited fields, then writes the container, whose write emits the scheduler.
 */
package app.command.payloads;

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
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

public final class OneTimeSchedulerRequest extends CommandPayload {
    public static final Companion Companion = new Companion((j.k0.d.j_2) null);
    /**
     * This is the only field this subclass adds. All other fields live in CommandPayload and
     * arrive through the super constructor.
     */
    private final Container container;

    /**
     * Adds one level of nesting: the scheduler sits under key "ots" inside the request's "sc"
     * field instead of directly in the request.
     */
    public static final class Container {
        private final OneTimeScheduler scheduler;

        public static final class ContainerSerializer implements u {
            public static final ContainerSerializer INSTANCE;
            private static final n_2 descriptor;

            static {
                // The new instance is stored in INSTANCE and passed to c1 together with the type
                // name and a field count of 1. "ots" is then registered as index 0.
                ContainerSerializer containerSerializer = new ContainerSerializer();
                INSTANCE = containerSerializer;
                w0 desc = new c1("com.positecgroup.weed.command.payloads.OneTimeSchedulerRequest.Container", containerSerializer, 1);
                desc.i("ots", false);
                descriptor = desc;
            }

            private ContainerSerializer() {
            }

            @Override
            public Container e(c_2 decoder) {
                int mask;
                OneTimeScheduler scheduler;
                q.c(decoder, "decoder");
                n_2 desc = descriptor;
                a composite = decoder.a(desc);
                // Follows the same two-path shape as OneTimeScheduler's decoder. Either a loop
                // over returned indexes sets bit 1 for "ots", or a fixed read of index 0 sets the
                // mask to Integer.MAX_VALUE so that every bit tests as set.
                if (!composite.l()) {
                    OneTimeScheduler decodedScheduler = null;
                    mask = 0;
                    while (true) {
                        int index = composite.h(desc);
                        if (index == -1) {
                            // If "ots" never arrives, the scheduler stays null and the mask stays
                            // 0. The constructor then throws j_2("ots") instead of building a
                            // Container with a null scheduler.
                            scheduler = decodedScheduler;
                            break;
                        } else if (index == 0) {
                            OneTimeScheduler.OneTimeSchedulerSerializer schedulerSerializer = OneTimeScheduler.OneTimeSchedulerSerializer.INSTANCE;
                            // A repeated "ots" passes the scheduler decoded earlier to
                            // composite.B. The first occurrence goes through composite.f.
                            if ((mask & 1) != 0) {
                                decodedScheduler = (OneTimeScheduler) composite.B(desc, 0, schedulerSerializer, decodedScheduler);
                            } else {
                                decodedScheduler = (OneTimeScheduler) composite.f(desc, 0, schedulerSerializer);
                            }
                            mask |= 1;
                        } else {
                            throw new z(index);
                        }
                    }
                } else {
                    scheduler = (OneTimeScheduler) composite.f(desc, 0, OneTimeScheduler.OneTimeSchedulerSerializer.INSTANCE);
                    mask = Integer.MAX_VALUE;
                }
                composite.c(desc);
                // The scheduler was already checked for both of its own fields by the nested
                // decoder before it reaches this constructor.
                return new Container(mask, scheduler, (SerializationConstructorMarker) null);
            }

            public Container patch(c_2 decoder, Container old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            public void c(g_2 encoder, Container value) {
                q.c(encoder, "encoder");
                q.c(value, "value");
                n_2 desc = descriptor;
                b_2 output = encoder.a(desc);
                Container.write(value, output, desc);
                output.c(desc);
            }

            @Override
            public void c(g_2 encoder, Object value) {
                c(encoder, (Container) value);
            }

            @Override
            public Object d(c_2 decoder, Object old) {
                patch(decoder, (Container) old);
                throw null;
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            @Override
            public i_2<?>[] b() {
                return new i_2[]{OneTimeScheduler.OneTimeSchedulerSerializer.INSTANCE};
            }
        }

        /**
         * Only bit 1 is tested here. Higher bits, such as those set by Integer.MAX_VALUE, are
         * ignored.
         */
        public Container(int mask, OneTimeScheduler scheduler, SerializationConstructorMarker marker) {
            if ((mask & 1) != 0) {
                this.scheduler = scheduler;
            } else {
                throw new j_2("ots");
            }
        }

        public static final void write(Container self, b_2 output, n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            // Writes the scheduler at index 0 through OneTimeSchedulerSerializer, which in turn
            // calls OneTimeScheduler.write for the scheduler's two fields.
            output.g(serialDesc, 0, OneTimeScheduler.OneTimeSchedulerSerializer.INSTANCE, self.scheduler);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality and the hash depend only on the wrapped scheduler.
                return (obj instanceof Container) && q.a(this.scheduler, ((Container) obj).scheduler);
            }
            return true;
        }

        @Override
        public int hashCode() {
            OneTimeScheduler oneTimeScheduler = this.scheduler;
            // A null scheduler hashes to 0. Otherwise the hash equals the scheduler's own, so
            // duration 60 with borderCut false gives 1860.
            if (oneTimeScheduler != null) {
                return oneTimeScheduler.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Container(scheduler=" + this.scheduler + ")";
        }

        public Container(OneTimeScheduler scheduler) {
            q.c(scheduler, "scheduler");
            this.scheduler = scheduler;
        }
    }

    /**
     * Hands out the request serializer singleton through serializer(). The constructor that takes
     * j.k0.d.j_2 only delegates to the private no-argument one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final i_2<OneTimeSchedulerRequest> serializer() {
            return OneTimeSchedulerRequestSerializer.INSTANCE;
        }

        public Companion(j.k0.d.j_2 marker) {
            this();
        }
    }

    public static final class OneTimeSchedulerRequestSerializer implements u {
        public static final OneTimeSchedulerRequestSerializer INSTANCE;
        private static final n_2 descriptor;

        static {
            OneTimeSchedulerRequestSerializer requestSerializer = new OneTimeSchedulerRequestSerializer();
            INSTANCE = requestSerializer;
            // Declares six fields. Indexes 0–4 use the same names as PingRequest ("cmd", "sn",
            // "tm", "dt", "id"), and index 5 ("sc") is the container. Only "cmd" and "sc" are
            // registered with false; the other four are registered with true.
            w0 desc = new c1("com.positecgroup.weed.command.payloads.OneTimeSchedulerRequest", requestSerializer, 6);
            desc.i("cmd", false);
            desc.i("sn", true);
            desc.i("tm", true);
            desc.i("dt", true);
            desc.i("id", true);
            desc.i("sc", false);
            descriptor = desc;
        }

        private OneTimeSchedulerRequestSerializer() {
        }

        @Override
        public OneTimeSchedulerRequest e(c_2 decoder) {
            Integer id;
            int mask;
            String sn;
            String tm;
            String dt;
            Container container;
            CommandIdentifier cmd;
            q.c(decoder, "decoder");
            n_2 desc = descriptor;
            a composite = decoder.a(desc);
            CommandIdentifier decodedCmd = null;
            // In the loop path, bits 1, 2, 4, 8, 16 and 32 mark indexes 0 through 5. For example,
            // input with cmd, id and sc gives 1+16+32 = 49, and sn, tm and dt stay null because
            // bits 2, 4 and 8 are clear.
            if (!composite.l()) {
                int decodedMask = 0;
                Container decodedContainer = null;
                String decodedSn = null;
                String decodedTm = null;
                String decodedDt = null;
                Integer decodedId = null;
                while (true) {
                    int index = composite.h(desc);
                    if (index == -1) {
                        cmd = decodedCmd;
                        container = decodedContainer;
                        sn = decodedSn;
                        tm = decodedTm;
                        dt = decodedDt;
                        id = decodedId;
                        mask = decodedMask;
                        break;
                    } else if (index == 0) {
                        CommandIdentifier.CommandIdentifierSerializer commandSerializer = CommandIdentifier.CommandIdentifierSerializer.INSTANCE;
                        if ((decodedMask & 1) != 0) {
                            decodedCmd = (CommandIdentifier) composite.B(desc, 0, commandSerializer, decodedCmd);
                        } else {
                            decodedCmd = (CommandIdentifier) composite.f(desc, 0, commandSerializer);
                        }
                        decodedMask |= 1;
                    } else if (index == 1) {
                        // The three string fields and id are read through composite.e and
                        // composite.H with h1.b or b0.b. cmd and the container are read through
                        // composite.f and composite.B. The same four fields read through e and H
                        // are the ones b() wraps with u0.a.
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
                    } else if (index == 5) {
                        Container.ContainerSerializer containerSerializer = Container.ContainerSerializer.INSTANCE;
                        if ((decodedMask & 32) != 0) {
                            decodedContainer = (Container) composite.B(desc, 5, containerSerializer, decodedContainer);
                        } else {
                            decodedContainer = (Container) composite.f(desc, 5, containerSerializer);
                        }
                        decodedMask |= 32;
                    } else {
                        // Any index outside 0–5 and not -1 throws z carrying that index, so a
                        // descriptor with more fields would need a matching branch here.
                        throw new z(index);
                    }
                }
            } else {
                // The fixed-order path reads indexes 0 through 5 in sequence and sets the mask to
                // Integer.MAX_VALUE, so the test for bit 32 and every lower presence bit pass.
                CommandIdentifier sequentialCmd = (CommandIdentifier) composite.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
                h1 stringSerializer = h1.b;
                String sequentialSn = (String) composite.e(desc, 1, stringSerializer);
                String sequentialTm = (String) composite.e(desc, 2, stringSerializer);
                String sequentialDt = (String) composite.e(desc, 3, stringSerializer);
                Integer sequentialId = (Integer) composite.e(desc, 4, b0.b);
                cmd = sequentialCmd;
                container = (Container) composite.f(desc, 5, Container.ContainerSerializer.INSTANCE);
                mask = Integer.MAX_VALUE;
                sn = sequentialSn;
                tm = sequentialTm;
                dt = sequentialDt;
                id = sequentialId;
            }
            composite.c(desc);
            // The mask goes to the constructor, which forwards it to CommandPayload and tests bit
            // 32 itself.
            return new OneTimeSchedulerRequest(mask, cmd, sn, tm, dt, id, container, (SerializationConstructorMarker) null);
        }

        public OneTimeSchedulerRequest patch(c_2 decoder, OneTimeSchedulerRequest old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        public void c(g_2 encoder, OneTimeSchedulerRequest value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 desc = descriptor;
            b_2 output = encoder.a(desc);
            OneTimeSchedulerRequest.write(value, output, desc);
            output.c(desc);
        }

        @Override
        public void c(g_2 encoder, Object value) {
            c(encoder, (OneTimeSchedulerRequest) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (OneTimeSchedulerRequest) old);
            throw null;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public i_2<?>[] b() {
            // Serializers are listed per index in descriptor order. The four at indexes 1–4 are
            // wrapped by u0.a, matching the fields decoded through composite.e and composite.H.
            return new i_2[]{CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b), Container.ContainerSerializer.INSTANCE};
        }
    }

    public OneTimeSchedulerRequest(int mask, CommandIdentifier cmd, String sn, String tm, String dt, Integer id, Container container, SerializationConstructorMarker marker) {
        // The superclass constructor receives the full mask before bit 32 is tested here. Input
        // without "sc" ends in j_2("sc").
        super(mask, cmd, sn, tm, dt, id, (SerializationConstructorMarker) null);
        if ((mask & 32) != 0) {
            this.container = container;
        } else {
            throw new j_2("sc");
        }
    }

    public static final void write(OneTimeSchedulerRequest self, b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        // The inherited fields are written first through CommandPayload.writeSelf with the same
        // descriptor, and the container follows at index 5. This keeps the written order in line
        // with the descriptor's indexes.
        CommandPayload.writeSelf(self, output, serialDesc);
        output.g(serialDesc, 5, Container.ContainerSerializer.INSTANCE, self.container);
    }

    public OneTimeSchedulerRequest(Container container) {
        // Builds a request directly through CommandPayload's other constructor with fixed values.
        // No presence mask is involved.
        super(CommandIdentifier.PING, (String) null, (String) null, (String) null, (Integer) null, 30, (j.k0.d.j_2) null);
        q.c(container, "v");
        this.container = container;
    }
}

/*
 * Holds one Sim record that is read from or written to a serialized form with eight required named
 * fields: id, iccid, sim_status, pending_activation, contract_starts_at, contract_ends_at,
 * created_at and updated_at. SimSerializer.e reads the fields into locals and records the ones it
 * saw in a bit mask. It passes the mask and the values to the mask constructor, which throws for
 * the first field whose bit is clear. serialize works the other way, through the static write. The
 * field index, the descriptor name, the entry in b() and the calls used in write and e must stay
 * aligned for every index.
 */
package app.mower.api;

import app.mower.time.InstantSerializer;
import app.config.enums.EnumArraysKt;
import app.config.enums.EnumSerializer;
import app.config.enums.Labeled;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.h_2;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Instant;

public final class Sim {
    /**
     * Serialized under the name "id" at index 0 and printed as id= by toString; it has no getter.
     */
    private final int simId;
    private final String iccid;
    private final boolean pendingActivation;
    /**
     * The contract instants use indices 4 and 5 and take a different call pair (output.p when
     * writing, input.e or input.H when reading) and a u0.a-wrapped serializer in b(), unlike
     * createdAt and updatedAt.
     */
    private final Instant contractStartsAt;
    private final Instant contractEndsAt;
    private final Instant createdAt;
    private final Instant updatedAt;
    /**
     * Declared last, but its serial index is 2, between iccid and pending_activation.
     */
    private final Status status;

    // Used by the generated serializer; each bit of the mask marks a field that was read.
    public Sim(int seen, int simId, String iccid, Status status, boolean pendingActivation, Instant contractStartsAt,
            Instant contractEndsAt, Instant createdAt, Instant updatedAt, SerializationConstructorMarker marker) {
        // Bits 1, 2, 4 up to 0x80 stand for indices 0 to 7, and the checks run in that order: with
        // iccid and created_at absent the mask is 0xBD, and the iccid check throws first.
        if ((seen & 1) == 0) {
            throw new j_2("id");
        }
        this.simId = simId;
        if ((seen & 2) == 0) {
            throw new j_2("iccid");
        }
        this.iccid = iccid;
        if ((seen & 4) == 0) {
            throw new j_2("sim_status");
        }
        this.status = status;
        if ((seen & 8) == 0) {
            throw new j_2("pending_activation");
        }
        this.pendingActivation = pendingActivation;
        if ((seen & 0x10) == 0) {
            throw new j_2("contract_starts_at");
        }
        this.contractStartsAt = contractStartsAt;
        if ((seen & 0x20) == 0) {
            throw new j_2("contract_ends_at");
        }
        this.contractEndsAt = contractEndsAt;
        if ((seen & 0x40) == 0) {
            throw new j_2("created_at");
        }
        this.createdAt = createdAt;
        if ((seen & 0x80) == 0) {
            throw new j_2("updated_at");
        }
        this.updatedAt = updatedAt;
    }

    public final String getIccid() {
        return this.iccid;
    }

    public final boolean isPendingActivation() {
        return this.pendingActivation;
    }

    public Instant getCreatedAt() {
        return this.createdAt;
    }

    public Instant getUpdatedAt() {
        return this.updatedAt;
    }

    public final Status getStatus() {
        return this.status;
    }

    /**
     * Emits indices 0 to 7 in order; status, createdAt and updatedAt go through output.g and the
     * contract instants through output.p, while e reads 2, 6 and 7 with input.f and 4 and 5 with
     * input.e.
     */
    public static final void write(Sim self, b_2 output, n_2 serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        output.f(serialDesc, 0, self.simId);
        output.s(serialDesc, 1, self.iccid);
        output.g(serialDesc, 2, Status.StatusSerializer.INSTANCE, self.status);
        output.h(serialDesc, 3, self.pendingActivation);
        output.p(serialDesc, 4, InstantSerializer.INSTANCE, self.contractStartsAt);
        output.p(serialDesc, 5, InstantSerializer.INSTANCE, self.contractEndsAt);
        output.g(serialDesc, 6, InstantSerializer.INSTANCE, self.getCreatedAt());
        output.g(serialDesc, 7, InstantSerializer.INSTANCE, self.getUpdatedAt());
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, a null counts as 0 and
        // pendingActivation counts as 1 or 0; for example, simId 2 with a null iccid gives
        // (2*31+0)*31 = 1922 before status is added.
        int hash = ((this.simId * 31) + (this.iccid != null ? this.iccid.hashCode() : 0)) * 31;
        Status status = this.status;
        int hashWithStatus = (hash + (status != null ? status.hashCode() : 0)) * 31;
        boolean pending = this.pendingActivation;
        int pendingHash = pending ? 1 : 0;
        int hashWithPending = (hashWithStatus + pendingHash) * 31;
        Instant startsAt = this.contractStartsAt;
        int hashWithStart = (hashWithPending + (startsAt != null ? startsAt.hashCode() : 0)) * 31;
        Instant endsAt = this.contractEndsAt;
        return ((((hashWithStart + (endsAt != null ? endsAt.hashCode() : 0)) * 31) + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0)) * 31) + (getUpdatedAt() != null ? getUpdatedAt().hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal; otherwise the other object must be a Sim with all eight
        // fields equal, compared with the null-aware Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof Sim) {
                Sim sim = (Sim) obj;
                if (this.simId != sim.simId || !Intrinsics.areEqual(this.iccid, sim.iccid) || !Intrinsics.areEqual(this.status, sim.status) || this.pendingActivation != sim.pendingActivation || !Intrinsics.areEqual(this.contractStartsAt, sim.contractStartsAt) || !Intrinsics.areEqual(this.contractEndsAt, sim.contractEndsAt) || !Intrinsics.areEqual(getCreatedAt(), sim.getCreatedAt()) || !Intrinsics.areEqual(getUpdatedAt(), sim.getUpdatedAt())) {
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
        return "Sim(id=" + this.simId + ", iccid=" + this.iccid + ", status=" + this.status + ", pendingActivation=" + this.pendingActivation + ", contractStartsAt=" + this.contractStartsAt + ", contractEndsAt=" + this.contractEndsAt + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + ")";
    }

    /**
     * Each constant carries a lower-case label that getLabel returns through the Labeled
     * interface.
     */
    public enum Status implements Labeled {
        PROVISIONED("provisioned"),
        SUSPENDED("suspended"),
        UNPROVISIONED("unprovisioned"),
        PENDING_PROVISION("pending_provision"),
        PENDING_DEPROVISION("pending_deprovision");

        private final String label;

        public static final class StatusSerializer extends EnumSerializer<Status> {
            public static final StatusSerializer INSTANCE = new StatusSerializer();

            private StatusSerializer() {
                // Named "Sim.Status" and built from Status.values() and from what
                // EnumArraysKt.collectSerials derives from them, so both arguments follow values()
                // when a constant is added.
                super("Sim.Status", Status.values(), EnumArraysKt.collectSerials(Status.values()));
            }
        }

        Status(String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return this.label;
        }
    }

    public static final class SimSerializer implements u {
        public static final SimSerializer INSTANCE = new SimSerializer();
        private static final n_2 descriptor;

        private SimSerializer() {
        }

        static {
            // This runs after INSTANCE is assigned on the line above, because static initializers
            // run in textual order; moving INSTANCE below would pass null here. The count 8
            // matches the eight names, which are added in index order.
            w0 desc = new c1("com.positecgroup.weed.api.mowers.Sim", INSTANCE, 8);
            desc.i("id", false);
            desc.i("iccid", false);
            desc.i("sim_status", false);
            desc.i("pending_activation", false);
            desc.i("contract_starts_at", false);
            desc.i("contract_ends_at", false);
            desc.i("created_at", false);
            desc.i("updated_at", false);
            descriptor = desc;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        public Sim patch(c_2 decoder, Sim old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (Sim) old);
            throw null;
        }

        @Override
        public i_2<?>[] b() {
            // One serializer per index, in descriptor order: b0.b for 0, h1.b for 1,
            // StatusSerializer for 2, h_2.b for 3, wrapped InstantSerializer for 4 and 5, and
            // plain InstantSerializer for 6 and 7.
            return new i_2[]{b0.b, h1.b, Status.StatusSerializer.INSTANCE, h_2.b, u0.a(InstantSerializer.INSTANCE), u0.a(InstantSerializer.INSTANCE), InstantSerializer.INSTANCE, InstantSerializer.INSTANCE};
        }

        @Override
        public Sim e(c_2 decoder) {
            int seen;
            String iccid;
            boolean pendingActivation;
            Instant contractStartsAt;
            Instant createdAt;
            Instant updatedAt;
            Instant contractEndsAt;
            Status status;
            int id;
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            n_2 desc = descriptor;
            // input comes from decoder.a(desc), and every read passes desc again; input.c(desc) is
            // called once after either branch.
            a input = decoder.a(desc);
            int readId = 0;
            // When input.l() is true, all eight indices are read once in order without the loop,
            // and the mask becomes Integer.MAX_VALUE so that every bit the constructor tests is
            // set.
            if (input.l()) {
                id = input.w(desc, 0);
                String readIccid = input.s(desc, 1);
                Status readStatus = (Status) input.f(desc, 2, Status.StatusSerializer.INSTANCE);
                boolean readPending = input.p(desc, 3);
                Instant readStartsAt = (Instant) input.e(desc, 4, InstantSerializer.INSTANCE);
                Instant readEndsAt = (Instant) input.e(desc, 5, InstantSerializer.INSTANCE);
                createdAt = (Instant) input.f(desc, 6, InstantSerializer.INSTANCE);
                updatedAt = (Instant) input.f(desc, 7, InstantSerializer.INSTANCE);
                iccid = readIccid;
                status = readStatus;
                contractStartsAt = readStartsAt;
                contractEndsAt = readEndsAt;
                pendingActivation = readPending;
                seen = Integer.MAX_VALUE;
            } else {
                int readSeen = 0;
                String readIccid = null;
                Status readStatus = null;
                Instant readStartsAt = null;
                Instant readEndsAt = null;
                Instant readCreatedAt = null;
                Instant readUpdatedAt = null;
                boolean readPending = false;
                boolean reading = true;
                // Otherwise input.h returns indices in whatever order they arrive: -1 ends the
                // loop, 0 to 7 store a value and set that index's bit, and any other index throws
                // z carrying the index.
                while (reading) {
                    int index = input.h(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // If id, iccid or pending_activation repeats, the new value simply
                            // overwrites the earlier one.
                            readId = input.w(desc, 0);
                            readSeen |= 1;
                            break;
                        case 1:
                            readIccid = input.s(desc, 1);
                            readSeen |= 2;
                            break;
                        case 2:
                            // A repeated status, created_at or updated_at calls input.B with the
                            // value already read instead of input.f; indices 4 and 5 do the same
                            // with input.H in place of input.e.
                            readStatus = (Status) ((readSeen & 4) != 0 ? input.B(desc, 2, Status.StatusSerializer.INSTANCE, readStatus) : input.f(desc, 2, Status.StatusSerializer.INSTANCE));
                            readSeen |= 4;
                            break;
                        case 3:
                            readPending = input.p(desc, 3);
                            readSeen |= 8;
                            break;
                        case 4:
                            readStartsAt = (Instant) ((readSeen & 16) != 0 ? input.H(desc, 4, InstantSerializer.INSTANCE, readStartsAt) : input.e(desc, 4, InstantSerializer.INSTANCE));
                            readSeen |= 16;
                            break;
                        case 5:
                            readEndsAt = (Instant) ((readSeen & 32) != 0 ? input.H(desc, 5, InstantSerializer.INSTANCE, readEndsAt) : input.e(desc, 5, InstantSerializer.INSTANCE));
                            readSeen |= 32;
                            break;
                        case 6:
                            readCreatedAt = (Instant) ((readSeen & 64) != 0 ? input.B(desc, 6, InstantSerializer.INSTANCE, readCreatedAt) : input.f(desc, 6, InstantSerializer.INSTANCE));
                            readSeen |= 64;
                            break;
                        case 7:
                            readUpdatedAt = (Instant) ((readSeen & 128) != 0 ? input.B(desc, 7, InstantSerializer.INSTANCE, readUpdatedAt) : input.f(desc, 7, InstantSerializer.INSTANCE));
                            readSeen |= 128;
                            break;
                        default:
                            throw new z(index);
                    }
                }
                // An index that never arrived leaves its local as null, false or 0 with its bit
                // clear, and the constructor then throws for it.
                seen = readSeen;
                iccid = readIccid;
                pendingActivation = readPending;
                contractStartsAt = readStartsAt;
                createdAt = readCreatedAt;
                updatedAt = readUpdatedAt;
                contractEndsAt = readEndsAt;
                status = readStatus;
                id = readId;
            }
            input.c(desc);
            // The null marker only selects the mask constructor, which ignores it.
            return new Sim(seen, id, iccid, status, pendingActivation, contractStartsAt, contractEndsAt, createdAt, updatedAt, (SerializationConstructorMarker) null);
        }

        @Override
        public void c(g_2 encoder, Object value) {
            // c casts the value and delegates to serialize, where output.c(desc) runs only after
            // write has emitted all eight fields.
            serialize(encoder, (Sim) value);
        }

        public void serialize(g_2 encoder, Sim sim) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(sim, "value");
            n_2 desc = descriptor;
            b_2 output = encoder.a(desc);
            Sim.write(sim, output, desc);
            output.c(desc);
        }
    }
}

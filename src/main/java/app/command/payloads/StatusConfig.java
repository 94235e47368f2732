/*
 * Holds a status payload of eleven values and converts it to and from a kotlinx.serialization
 * format through the nested StatusConfigSerializer. Decoding runs through e, which collects the
 * values together with a presence bit mask and passes both to the mask-taking constructor. That
 * constructor raises MissingFieldException for an absent required field and gives absent optional
 * fields their defaults. Encoding runs through serialize, which hands the instance to write$Self;
 * write$Self emits fields in descriptor index order and skips optional fields still at their
 * defaults unless output.B returns true for that index. The remaining members give value semantics
 * over all eleven fields: copy with bit-mask defaults, toString, hashCode and equals.
 */
package app.command.payloads;

import java.util.List;

import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.g_2;
import k.a.i_2;
import k.a.n_2;
import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.e_2;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

/**
 * All fields are final and there are no setters, so an instance changes only by building a new one
 * through copy or copy$default.
 */
public final /* data */ class StatusConfig {
    /**
     * Each field's serial name follows from its position in the descriptor: id is id, serialNumber
     * is sn, commandIdentifier is cmd, language is lg, time is tm, date is dt, scheduler is sc,
     * multiZone is mz, multiZoneSequence is mzv, rainDelay is rd and modules is modules.
     */
    private final Integer id;
    private final String serialNumber;
    private final int commandIdentifier;
    private final String language;
    private final String time;
    private final String date;
    private final Scheduler scheduler;
    private final List<Integer> multiZone;
    private final List<Integer> multiZoneSequence;
    private final int rainDelay;
    private final ModulesConfig modules;

    /**
     * Only language, time, date, scheduler and modules are checked, and Intrinsics throws if any
     * of them is null; id, serialNumber and both lists may be null. No default values are applied
     * here.
     */
    public StatusConfig(Integer id, String serialNumber, int commandIdentifier, String language, String time, String date, Scheduler scheduler, List<Integer> multiZone, List<Integer> multiZoneSequence, int rainDelay, ModulesConfig modules) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        this.id = id;
        this.serialNumber = serialNumber;
        this.commandIdentifier = commandIdentifier;
        this.language = language;
        this.time = time;
        this.date = date;
        this.scheduler = scheduler;
        this.multiZone = multiZone;
        this.multiZoneSequence = multiZoneSequence;
        this.rainDelay = rainDelay;
        this.modules = modules;
    }

    public Integer getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public List<Integer> getMultiZone() {
        return multiZone;
    }

    public List<Integer> getMultiZoneSequence() {
        return multiZoneSequence;
    }

    public int getRainDelay() {
        return rainDelay;
    }

    public ModulesConfig getModules() {
        return modules;
    }

    public static final class StatusConfigSerializer implements u {
        /**
         * The single serializer instance, created in the static block and handed to the class
         * descriptor as its serializer.
         */
        public static final StatusConfigSerializer INSTANCE;
        private static final n_2 descriptor;

        public StatusConfig patch(c_2 decoder, StatusConfig old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        static {
            // INSTANCE must be assigned before the descriptor is built, because the descriptor
            // constructor receives this instance.
            StatusConfigSerializer statusConfigSerializer = new StatusConfigSerializer();
            INSTANCE = statusConfigSerializer;
            // The 11 equals the number of element names added below. Their order fixes the indices
            // 0 to 10 that e, write$Self and b all rely on, so a name must never be moved without
            // changing all four places.
            w0 classDescriptor = new c1("com.positecgroup.weed.command.payloads.StatusConfig", statusConfigSerializer, 11);
            // The true flags fall on id, sn, mz, mzv and modules, the same five fields that the
            // deserialization constructor lets be absent and that write$Self may skip.
            classDescriptor.i("id", true);
            classDescriptor.i("sn", true);
            classDescriptor.i("cmd", false);
            classDescriptor.i("lg", false);
            classDescriptor.i("tm", false);
            classDescriptor.i("dt", false);
            classDescriptor.i("sc", false);
            classDescriptor.i("mz", true);
            classDescriptor.i("mzv", true);
            classDescriptor.i("rd", false);
            classDescriptor.i("modules", true);
            descriptor = classDescriptor;
        }

        private StatusConfigSerializer() {
        }

        @Override
        public void c(g_2 encoder, Object value) {
            // Casts the untyped value and delegates; a value of another type fails here with
            // ClassCastException.
            serialize(encoder, (StatusConfig) value);
        }

        @Override
        public Object d(c_2 decoder, Object old) {
            patch(decoder, (StatusConfig) old);
            throw null;
        }

        @Override
        public StatusConfig e(c_2 decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            n_2 descriptor = StatusConfigSerializer.descriptor;
            // Everything below reads through input, and input.c(descriptor) is called on both
            // branches once every field has been read.
            a input = decoder.a(descriptor);
            Integer id;
            String serialNumber;
            ModulesConfig modules;
            int rainDelay;
            List multiZone;
            Scheduler scheduler;
            String date;
            String language;
            List multiZoneSequence;
            String time;
            int commandIdentifier;
            int mask;
            // When input.l() is true, each index from 0 to 10 is read exactly once in order, with
            // no end-of-structure check.
            if (input.l()) {
                id = (Integer) input.e(descriptor, 0, b0.b);
                serialNumber = (String) input.e(descriptor, 1, h1.b);
                commandIdentifier = input.w(descriptor, 2);
                language = input.s(descriptor, 3);
                time = input.s(descriptor, 4);
                date = input.s(descriptor, 5);
                scheduler = (Scheduler) input.f(descriptor, 6, Scheduler.SchedulerSerializer.INSTANCE);
                multiZone = (List) input.e(descriptor, 7, new e_2(b0.b));
                multiZoneSequence = (List) input.e(descriptor, 8, new e_2(b0.b));
                rainDelay = input.w(descriptor, 9);
                modules = (ModulesConfig) input.f(descriptor, 10, ModulesConfig.ModulesConfigSerializer.INSTANCE);
                // Integer.MAX_VALUE sets every presence bit, so the constructor takes all eleven
                // values as read, including a null for any nullable field.
                mask = Integer.MAX_VALUE;
            } else {
                // Starting values for the index-driven loop: any field that never appears keeps
                // null or 0, and its bit stays clear so the constructor can supply a default or
                // throw.
                id = null;
                multiZone = null;
                multiZoneSequence = null;
                scheduler = null;
                serialNumber = null;
                modules = null;
                date = null;
                language = null;
                time = null;
                mask = 0;
                rainDelay = 0;
                commandIdentifier = 0;
                // Read fields in any order until the decoder reports the end of the structure.
                while (true) {
                    int index = input.h(descriptor);
                    switch (index) {
                        case -1:
                            // This break leaves only the switch; the break after the switch then
                            // leaves the loop. Every field case uses continue to read the next
                            // index.
                            break;
                        case 0:
                            // A bit already set means index 0 appeared a second time. That call
                            // also receives the value read so far, while the first occurrence uses
                            // input.e.
                            if ((mask & 1) != 0) {
                                id = (Integer) input.H(descriptor, 0, b0.b, id);
                            } else {
                                id = (Integer) input.e(descriptor, 0, b0.b);
                            }
                            mask |= 1;
                            continue;
                        case 1:
                            if ((mask & 2) != 0) {
                                serialNumber = (String) input.H(descriptor, 1, h1.b, serialNumber);
                            } else {
                                serialNumber = (String) input.e(descriptor, 1, h1.b);
                            }
                            mask |= 2;
                            continue;
                        case 2:
                            // Index 2 and the other non-null scalar or string fields simply
                            // overwrite an earlier value when repeated; their bits are set all the
                            // same.
                            commandIdentifier = input.w(descriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            language = input.s(descriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            time = input.s(descriptor, 4);
                            mask |= 16;
                            continue;
                        case 5:
                            date = input.s(descriptor, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            if ((mask & 64) != 0) {
                                // Nested objects follow the same first-or-repeat split as the
                                // nullable fields, but through input.f and input.B with the nested
                                // serializer.
                                scheduler = (Scheduler) input.B(descriptor, 6, Scheduler.SchedulerSerializer.INSTANCE, scheduler);
                            } else {
                                scheduler = (Scheduler) input.f(descriptor, 6, Scheduler.SchedulerSerializer.INSTANCE);
                            }
                            mask |= 64;
                            continue;
                        case 7:
                            if ((mask & 128) != 0) {
                                // A fresh list serializer wrapping b0.b is built on every read of
                                // indices 7 and 8; nothing is cached between calls.
                                multiZone = (List) input.H(descriptor, 7, new e_2(b0.b), multiZone);
                            } else {
                                multiZone = (List) input.e(descriptor, 7, new e_2(b0.b));
                            }
                            mask |= 128;
                            continue;
                        case 8:
                            if ((mask & 256) != 0) {
                                multiZoneSequence = (List) input.H(descriptor, 8, new e_2(b0.b), multiZoneSequence);
                            } else {
                                multiZoneSequence = (List) input.e(descriptor, 8, new e_2(b0.b));
                            }
                            mask |= 256;
                            continue;
                        case 9:
                            rainDelay = input.w(descriptor, 9);
                            mask |= 512;
                            continue;
                        case 10:
                            if ((mask & 1024) != 0) {
                                modules = (ModulesConfig) input.B(descriptor, 10, ModulesConfig.ModulesConfigSerializer.INSTANCE, modules);
                            } else {
                                modules = (ModulesConfig) input.f(descriptor, 10, ModulesConfig.ModulesConfigSerializer.INSTANCE);
                            }
                            mask |= 1024;
                            continue;
                        default:
                            // Any index other than -1 and 0 to 10 stops decoding at once with the
                            // unexpected index.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            }
            input.c(descriptor);
            // The mask carries the presence bits into the constructor, which checks required
            // fields and fills defaults. For example, mask 676 (bits 4, 8, 16, 32, 64 and 512)
            // yields null id, serialNumber and lists and a default modules value.
            return new StatusConfig(mask, id, serialNumber, commandIdentifier, language, time, date, scheduler, multiZone, multiZoneSequence, rainDelay, modules, null);
        }

        public void serialize(g_2 encoder, StatusConfig value) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(value, "value");
            n_2 descriptor = StatusConfigSerializer.descriptor;
            // write$Self fills output between encoder.a and output.c, which keeps the field writes
            // inside one structure for this descriptor.
            b_2 output = encoder.a(descriptor);
            StatusConfig.write$Self(value, output, descriptor);
            output.c(descriptor);
        }

        @Override
        public i_2<?>[] b() {
            // One serializer per index, 0 to 10, in descriptor order. Entries 0, 1, 7 and 8 are
            // passed through u0.a, matching the four fields whose type allows null.
            return new i_2[]{u0.a(b0.b), u0.a(h1.b), b0.b, h1.b, h1.b, h1.b, Scheduler.SchedulerSerializer.INSTANCE, u0.a(new e_2(b0.b)), u0.a(new e_2(b0.b)), b0.b, ModulesConfig.ModulesConfigSerializer.INSTANCE};
        }
    }

    // Deserialization constructor: each bit of mask marks a field that was present in the input.
    public StatusConfig(int mask, Integer id, String serialNumber, int commandIdentifier, String language, String time, String date, Scheduler scheduler, List<Integer> multiZone, List<Integer> multiZoneSequence, int rainDelay, ModulesConfig modules, SerializationConstructorMarker marker) {
        // Bits 1, 2, 128 and 256 are optional: a clear bit stores null, whatever value came in.
        if ((mask & 1) != 0) {
            this.id = id;
        } else {
            this.id = null;
        }
        if ((mask & 2) != 0) {
            this.serialNumber = serialNumber;
        } else {
            this.serialNumber = null;
        }
        // The required fields are tested in nested order cmd, lg, tm, dt, sc, rd, so only the
        // first missing one is named. For example, a mask of 4 + 8 + 64 + 512 = 588 lacks both tm
        // and dt and throws MissingFieldException("tm").
        if ((mask & 4) != 0) {
            this.commandIdentifier = commandIdentifier;
            if ((mask & 8) != 0) {
                this.language = language;
                if ((mask & 16) != 0) {
                    this.time = time;
                    if ((mask & 32) != 0) {
                        this.date = date;
                        if ((mask & 64) != 0) {
                            this.scheduler = scheduler;
                            if ((mask & 128) != 0) {
                                this.multiZone = multiZone;
                            } else {
                                this.multiZone = null;
                            }
                            if ((mask & 256) != 0) {
                                this.multiZoneSequence = multiZoneSequence;
                            } else {
                                this.multiZoneSequence = null;
                            }
                            if ((mask & 512) != 0) {
                                this.rainDelay = rainDelay;
                                if ((mask & 1024) != 0) {
                                    this.modules = modules;
                                    return;
                                } else {
                                    // An absent modules field becomes the same ModulesConfig(null,
                                    // null, 3, null) that write$Self compares against, so an
                                    // omitted value reads back equal to what was written.
                                    this.modules = new ModulesConfig(null, null, 3, null);
                                    return;
                                }
                            } else {
                                throw new MissingFieldException("rd");
                            }
                        } else {
                            throw new MissingFieldException("sc");
                        }
                    } else {
                        throw new MissingFieldException("dt");
                    }
                } else {
                    throw new MissingFieldException("tm");
                }
            } else {
                throw new MissingFieldException("lg");
            }
        } else {
            throw new MissingFieldException("cmd");
        }
    }

    // Bits of mask select which optional arguments fall back to their defaults.
    public StatusConfig(Integer id, String serialNumber, int commandIdentifier, String language, String time, String date, Scheduler scheduler, List multiZone, List multiZoneSequence, int rainDelay, ModulesConfig modules, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces its argument with a default, and the result then passes through the
        // checking constructor. For example, mask 129 (bits 1 and 128) gives null id and null
        // multiZone and keeps the other arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : serialNumber, commandIdentifier, language, time, date, scheduler, (mask & 128) != 0 ? null : multiZone, (mask & 256) != 0 ? null : multiZoneSequence, rainDelay, (mask & 1024) != 0 ? new ModulesConfig(null, null, 3, null) : modules);
    }

    // Optional fields are written only when they differ from their defaults or the format asks for defaults.
    public static final void write$Self(StatusConfig self, b_2 output, n_2 serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        // A null id is omitted unless output.B(serialDesc, 0) is true. On reading back, bit 1 then
        // stays clear and id becomes null again, so the round trip holds.
        if (!Intrinsics.areEqual(self.id, null) || output.B(serialDesc, 0)) {
            output.p(serialDesc, 0, b0.b, self.id);
        }
        if (!Intrinsics.areEqual(self.serialNumber, null) || output.B(serialDesc, 1)) {
            output.p(serialDesc, 1, h1.b, self.serialNumber);
        }
        // Indices 2 to 6 and 9 are written unconditionally, since the deserialization constructor
        // throws when any of them is missing.
        output.f(serialDesc, 2, self.commandIdentifier);
        output.s(serialDesc, 3, self.language);
        output.s(serialDesc, 4, self.time);
        output.s(serialDesc, 5, self.date);
        output.g(serialDesc, 6, Scheduler.SchedulerSerializer.INSTANCE, self.scheduler);
        if (!Intrinsics.areEqual(self.multiZone, null) || output.B(serialDesc, 7)) {
            output.p(serialDesc, 7, new e_2(b0.b), self.multiZone);
        }
        if (!Intrinsics.areEqual(self.multiZoneSequence, null) || output.B(serialDesc, 8)) {
            output.p(serialDesc, 8, new e_2(b0.b), self.multiZoneSequence);
        }
        output.f(serialDesc, 9, self.rainDelay);
        // modules is compared by equals against a freshly built default instance, not by
        // reference, so any equal value counts as default and is skipped.
        if (!Intrinsics.areEqual(self.modules, new ModulesConfig(null, null, 3, null)) || output.B(serialDesc, 10)) {
            output.g(serialDesc, 10, ModulesConfig.ModulesConfigSerializer.INSTANCE, self.modules);
        }
    }

    /**
     * Applies the same non-null checks as the public constructor before building the new instance;
     * nothing in the receiver is reused apart from what the caller passes in.
     */
    public final StatusConfig copy(Integer identifier, String serialNumber, int commandIdentifier, String language, String time, String date, Scheduler scheduler, List<Integer> multiZone, List<Integer> multiZoneSequence, int rainDelay, ModulesConfig modules) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        return new StatusConfig(identifier, serialNumber, commandIdentifier, language, time, date, scheduler, multiZone, multiZoneSequence, rainDelay, modules);
    }

    // Bits of mask select which arguments are replaced by this instance's current values.
    public static StatusConfig copy$default(StatusConfig statusConfig, Integer id, String serialNumber, int commandIdentifier, String language, String time, String date, Scheduler scheduler, List multiZone, List multiZoneSequence, int rainDelay, ModulesConfig modules, int mask, Object marker) {
        // Each set bit takes that argument from statusConfig instead of the caller. For example,
        // mask 2043 (every bit but 4) returns an instance equal to the original except for
        // commandIdentifier.
        if ((mask & 1) != 0) {
            id = statusConfig.id;
        }
        if ((mask & 2) != 0) {
            serialNumber = statusConfig.serialNumber;
        }
        if ((mask & 4) != 0) {
            commandIdentifier = statusConfig.commandIdentifier;
        }
        if ((mask & 8) != 0) {
            language = statusConfig.language;
        }
        if ((mask & 16) != 0) {
            time = statusConfig.time;
        }
        if ((mask & 32) != 0) {
            date = statusConfig.date;
        }
        if ((mask & 64) != 0) {
            scheduler = statusConfig.scheduler;
        }
        if ((mask & 128) != 0) {
            multiZone = statusConfig.multiZone;
        }
        if ((mask & 256) != 0) {
            multiZoneSequence = statusConfig.multiZoneSequence;
        }
        if ((mask & 512) != 0) {
            rainDelay = statusConfig.rainDelay;
        }
        if ((mask & 1024) != 0) {
            modules = statusConfig.modules;
        }
        return statusConfig.copy(id, serialNumber, commandIdentifier, language, time, date, scheduler, multiZone, multiZoneSequence, rainDelay, modules);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The id field is printed under the label identifier, matching the parameter name used by
        // copy rather than the serial name id.
        sb.append("StatusConfig(identifier=");
        sb.append(this.id);
        sb.append(", serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", commandIdentifier=");
        sb.append(this.commandIdentifier);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", scheduler=");
        sb.append(this.scheduler);
        sb.append(", multiZone=");
        sb.append(this.multiZone);
        sb.append(", multiZoneSequence=");
        sb.append(this.multiZoneSequence);
        sb.append(", rainDelay=");
        sb.append(this.rainDelay);
        sb.append(", modules=");
        sb.append(this.modules);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Polynomial hash over all eleven fields in declaration order: each step adds one field
        // and multiplies by 31, the two ints are added directly, and modules is added last without
        // a further multiply. This covers the same fields as equals, as the hashCode contract
        // requires.
        Integer id = this.id;
        int modulesHash = 0;
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String serialNumber = this.serialNumber;
        int hash2 = (((hash1 + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31) + this.commandIdentifier) * 31;
        String language = this.language;
        int hash3 = (hash2 + (language != null ? language.hashCode() : 0)) * 31;
        String time = this.time;
        int hash4 = (hash3 + (time != null ? time.hashCode() : 0)) * 31;
        String date = this.date;
        int hash5 = (hash4 + (date != null ? date.hashCode() : 0)) * 31;
        Scheduler scheduler = this.scheduler;
        int hash6 = (hash5 + (scheduler != null ? scheduler.hashCode() : 0)) * 31;
        List multiZone = this.multiZone;
        int hash7 = (hash6 + (multiZone != null ? multiZone.hashCode() : 0)) * 31;
        List multiZoneSequence = this.multiZoneSequence;
        int hash8 = (((hash7 + (multiZoneSequence != null ? multiZoneSequence.hashCode() : 0)) * 31) + this.rainDelay) * 31;
        ModulesConfig modules = this.modules;
        if (modules != null) {
            modulesHash = modules.hashCode();
        }
        return hash8 + modulesHash;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise the other object must be a StatusConfig
        // and all eleven fields must match, the ints by == and the rest by null-safe
        // Intrinsics.areEqual. The lists are compared by List.equals, so element order matters.
        if (this != other) {
            if (other instanceof StatusConfig) {
                StatusConfig statusConfig = (StatusConfig) other;
                if (Intrinsics.areEqual(this.id, statusConfig.id) && Intrinsics.areEqual(this.serialNumber, statusConfig.serialNumber) && this.commandIdentifier == statusConfig.commandIdentifier && Intrinsics.areEqual(this.language, statusConfig.language) && Intrinsics.areEqual(this.time, statusConfig.time) && Intrinsics.areEqual(this.date, statusConfig.date) && Intrinsics.areEqual(this.scheduler, statusConfig.scheduler) && Intrinsics.areEqual(this.multiZone, statusConfig.multiZone) && Intrinsics.areEqual(this.multiZoneSequence, statusConfig.multiZoneSequence) && this.rainDelay == statusConfig.rainDelay && Intrinsics.areEqual(this.modules, statusConfig.modules)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}

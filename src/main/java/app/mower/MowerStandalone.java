/*
 * Wraps one StandaloneResponse as a cacheable value, with a CellularConnection state built lazily
 * from it and a timestamp taken from the response's receive time. The nested serializer stores it
 * as a two-field record, r holding the response and t the receive time. On decoding it passes the
 * stored time to the response's handle method and rebuilds the wrapper with the cached flag set to
 * true. Equality and hashing depend only on the wrapped response, and a MowerRepository can be
 * attached afterwards through setWeed.
 */
package app.mower;

import app.command.payloads.StandaloneResponse;
import app.mower.time.CacheWriter;
import app.mower.time.InstantIsoSerializer;
import app.mower.time.TransientValue;
import k.a.d0.c1;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MowerStandalone extends TransientValue implements CacheWriter {
    /**
     * Serializer for this type, exposed as the Kotlin companion; its getSerializer returns this
     * same object.
     */
    public static final MowerStandaloneSerializer Companion = new MowerStandaloneSerializer(null);
    /**
     * Descriptor built with the STRING primitive kind; the companion's a() returns it through
     * getDescriptor.
     */
    private static final k.a.n_2 DESCRIPTOR = k.a.p.a("weed.MowerStandalone", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    /**
     * Holds the lazily built CellularConnection; read it only through getState.
     */
    private final Lazy lazyState2;
    private final StandaloneResponse value;
    /**
     * Repository attached through setWeed and null until then; it is separate from the cached
     * boolean given to the constructor.
     */
    public MowerRepository cached;

    public static final class MowerStandaloneSerializer implements k.a.i_2 {
        private MowerStandaloneSerializer() {
        }

        public MowerStandaloneSerializer(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public k.a.n_2 a() {
            return MowerStandalone.getDescriptor();
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            encodeValue(encoder, (MowerStandalone) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (MowerStandalone) old);
            throw null;
        }

        @Override
        public MowerStandalone e(k.a.c_2 decoder) {
            Intrinsics.c(decoder, "decoder");
            // Reads the whole storage record from decoder.real with the storage serializer, so the
            // input must have the shape encodeValue writes.
            MowerStandaloneStorage storage = (MowerStandaloneStorage) kotlinx.serialization.DecodingKt.decode(decoder.real, MowerStandaloneStorage.Companion.getSerializer());
            // The response's handle receives the stored timestamp before the wrapper is built.
            storage.getValue().handle(storage.getTimestamp());
            // Every decoded value is created with the cached flag set to true.
            return new MowerStandalone(storage.getValue(), true);
        }

        public void encodeValue(k.a.g_2 encoder, MowerStandalone value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            // Writes the response as r and its receive time as t, read straight from the response,
            // so a null receive time is passed along here without the exception getTimestamp
            // throws.
            kotlinx.serialization.EncodingKt.encode(encoder.real, MowerStandaloneStorage.Companion.getSerializer(), new MowerStandaloneStorage(value.value, value.value.getReceivedAt()));
        }

        public MowerStandalone patch(k.a.c_2 decoder, MowerStandalone old) {
            Intrinsics.c(decoder, "decoder");
            Intrinsics.c(old, "old");
            k.a.i_2.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Returns the companion itself, the same object that MowerStandalone.Companion refers to.
         */
        public final k.a.i_2<MowerStandalone> getSerializer() {
            return MowerStandalone.Companion;
        }
    }

    /**
     * Two-field record used for serialization: the response under r and a timestamp under t.
     */
    private static final class MowerStandaloneStorage {
        public static final MowerStandaloneStorageCompanion Companion = new MowerStandaloneStorageCompanion(null);
        private final StandaloneResponse value;
        private final org.joda.time.Instant timestamp;

        public static final class MowerStandaloneStorageSerializer implements k.a.d0.u {
            public static final MowerStandaloneStorageSerializer INSTANCE = new MowerStandaloneStorageSerializer();
            private static final k.a.n_2 DESCRIPTOR;

            static {
                // Two elements; the order of the i calls below makes r index 0 and t index 1,
                // matching the indexes used in decoding and in writeSelf.
                k.a.d0.w0 descriptor = new c1("com.positecgroup.weed.MowerStandalone.MowerStandaloneStorage", INSTANCE, 2);
                descriptor.i("r", false);
                descriptor.i("t", false);
                DESCRIPTOR = descriptor;
            }

            private MowerStandaloneStorageSerializer() {
            }

            @Override
            public k.a.n_2 a() {
                return DESCRIPTOR;
            }

            @Override
            public k.a.i_2<?>[] b() {
                // Child serializers in index order: the response serializer first, then the
                // timestamp serializer wrapped by u0.a.
                return new k.a.i_2[]{StandaloneResponse.StandaloneResponseSerializer.INSTANCE, k.a.d0.u0.a(InstantIsoSerializer.INSTANCE)};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                encodeValue(encoder, (MowerStandaloneStorage) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (MowerStandaloneStorage) old);
                throw null;
            }

            @Override
            public MowerStandaloneStorage e(k.a.c_2 decoder) {
                Intrinsics.c(decoder, "decoder");
                k.a.n_2 descriptor = DESCRIPTOR;
                k.a.a input = decoder.a(descriptor);
                StandaloneResponse value;
                org.joda.time.Instant timestamp;
                // bit 0: "r" was read, bit 1: "t" was read
                int seen;
                // When l() returns false, fields are read in a loop in whatever order the input
                // supplies them; otherwise the else branch reads both in index order.
                if (!input.l()) {
                    value = null;
                    timestamp = null;
                    seen = 0;
                    while (true) {
                        // An index of -1 ends the loop, and any field not seen by then leaves its
                        // bit in seen clear.
                        int index = input.h(descriptor);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                // Any index other than 0 or 1 throws z carrying that index.
                                throw new k.a.z(index);
                            }
                            InstantIsoSerializer timestampSerializer = InstantIsoSerializer.INSTANCE;
                            // If t was already read, the earlier value is passed to H; a first
                            // read uses e. Bit 1 then marks t as seen.
                            timestamp = (org.joda.time.Instant) ((seen & 2) != 0 ? input.H(descriptor, 1, timestampSerializer, timestamp) : input.e(descriptor, 1, timestampSerializer));
                            seen |= 2;
                            continue;
                        }
                        StandaloneResponse.StandaloneResponseSerializer valueSerializer = StandaloneResponse.StandaloneResponseSerializer.INSTANCE;
                        // Same pattern for r using B and f, with bit 0 marking it seen. For
                        // example, input giving t and then r ends with seen equal to 3.
                        value = (StandaloneResponse) ((seen & 1) != 0 ? input.B(descriptor, 0, valueSerializer, value) : input.f(descriptor, 0, valueSerializer));
                        seen |= 1;
                    }
                } else {
                    value = input.f(descriptor, 0, StandaloneResponse.StandaloneResponseSerializer.INSTANCE);
                    timestamp = input.e(descriptor, 1, InstantIsoSerializer.INSTANCE);
                    // Integer.MAX_VALUE has both low bits set, so both field checks in the
                    // constructor pass.
                    seen = Integer.MAX_VALUE;
                }
                input.c(descriptor);
                // The constructor rejects the record if either field was missing; the trailing
                // null fills the marker parameter.
                return new MowerStandaloneStorage(seen, value, timestamp, null);
            }

            public MowerStandaloneStorage patch(k.a.c_2 decoder, MowerStandaloneStorage old) {
                Intrinsics.c(decoder, "decoder");
                Intrinsics.c(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            public void encodeValue(k.a.g_2 encoder, MowerStandaloneStorage value) {
                Intrinsics.c(encoder, "encoder");
                Intrinsics.c(value, "value");
                k.a.n_2 serialDesc = DESCRIPTOR;
                k.a.b_2 output = encoder.a(serialDesc);
                // Opens a structure with the storage descriptor, writes both fields through
                // writeSelf and then closes it with c.
                MowerStandaloneStorage.writeSelf(value, output, serialDesc);
                output.c(serialDesc);
            }
        }

        public static final class MowerStandaloneStorageCompanion {
            private MowerStandaloneStorageCompanion() {
            }

            public final k.a.i_2<MowerStandaloneStorage> getSerializer() {
                return MowerStandaloneStorageSerializer.INSTANCE;
            }

            public MowerStandaloneStorageCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public MowerStandaloneStorage(int seen1, StandaloneResponse value, org.joda.time.Instant timestamp, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
            // Throws j_2 naming the first missing field, with r checked before t. Example: only t
            // read gives seen 2, and 2 & 1 is 0, so it throws for r.
            if ((seen1 & 1) == 0) {
                throw new k.a.j_2("r");
            }
            this.value = value;
            if ((seen1 & 2) == 0) {
                throw new k.a.j_2("t");
            }
            this.timestamp = timestamp;
        }

        /**
         * Constructor used by encodeValue; only r goes through Intrinsics.c, and t is stored with
         * no call made on it.
         */
        public MowerStandaloneStorage(StandaloneResponse r, org.joda.time.Instant t) {
            Intrinsics.c(r, "r");
            this.value = r;
            this.timestamp = t;
        }

        public static final void writeSelf(MowerStandaloneStorage self, k.a.b_2 output, k.a.n_2 serialDesc) {
            Intrinsics.c(self, "self");
            Intrinsics.c(output, "output");
            Intrinsics.c(serialDesc, "serialDesc");
            // Writes r at index 0 and t at index 1, using g for the response and p for the
            // timestamp.
            output.g(serialDesc, 0, StandaloneResponse.StandaloneResponseSerializer.INSTANCE, self.value);
            output.p(serialDesc, 1, InstantIsoSerializer.INSTANCE, self.timestamp);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof MowerStandaloneStorage) {
                MowerStandaloneStorage mowerStandaloneStorage = (MowerStandaloneStorage) other;
                if (Intrinsics.areEqual(this.value, mowerStandaloneStorage.value) && Intrinsics.areEqual(this.timestamp, mowerStandaloneStorage.timestamp)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            StandaloneResponse standaloneResponse = this.value;
            int i = 0;
            // Null fields count as 0. Example: a response hash of 5 and a null timestamp give 5 *
            // 31 + 0 = 155.
            int hashCode = (standaloneResponse != null ? standaloneResponse.hashCode() : 0) * 31;
            org.joda.time.Instant timestamp = this.timestamp;
            if (timestamp != null) {
                i = timestamp.hashCode();
            }
            return hashCode + i;
        }

        public StandaloneResponse getValue() {
            return this.value;
        }

        public org.joda.time.Instant getTimestamp() {
            return this.timestamp;
        }

        @Override
        public String toString() {
            return "MowerStandaloneStorage(r=" + this.value + ", t=" + this.timestamp + ")";
        }
    }

    public static final k.a.n_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void setWeed(MowerRepository sessionClient) {
        Intrinsics.c(sessionClient, "<set-?>");
        // Stores the repository in the public cached field and does nothing else.
        this.cached = sessionClient;
    }

    public MowerStandalone(StandaloneResponse value, boolean cached) {
        // The boolean goes to TransientValue, and toString later reports it through isSkipCache.
        super(cached);
        Intrinsics.c(value, "value");
        this.value = value;

        // Builds the mower state from the response on first access.
        final class StateInitializer extends Lambda<CellularConnection> implements Function0<CellularConnection> {
            StateInitializer() {
                super(0);
            }

            @Override
            public final CellularConnection invoke() {
                return new CellularConnection(MowerStandalone.this.value);
            }
        }
        // Lazy, so CellularConnection is built once, on the first getState call, and reused after that.
        this.lazyState2 = kotlin.LazyKt.lazy(new StateInitializer());
    }

    /**
     * The first call runs StateInitializer and later calls return that same CellularConnection;
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    public final CellularConnection getState() {
        return (CellularConnection) this.lazyState2.getValue();
    }

    /**
     * Returns the response's receive time; a null receive time throws
     * UnsupportedOperationException instead of returning null.
     */
    public org.joda.time.Instant getTimestamp() {
        org.joda.time.Instant timestamp = this.value.getReceivedAt();
        if (timestamp != null) {
            return timestamp;
        }
        throw new UnsupportedOperationException("Unknown status timestamp");
    }

    public org.joda.time.Instant getLastUpdated() {
        // Gives the same value, or throws the same exception, as getTimestamp.
        return getTimestamp();
    }

    public final void setMower(Mower mower) {
        Intrinsics.c(mower, "<set-?>");
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the wrapped responses and ignores the cached flag, the attached repository
        // and the lazy state, in line with hashCode.
        return (other instanceof MowerStandalone) && Intrinsics.areEqual(this.value, ((MowerStandalone) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MowerStandalone(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(",cached=");
        stringBuilder.append(isSkipCache());
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Fetches the current status of one mower. setMower stores the mower, and fetchStatus builds an Rx
 * chain: requireCompletable runs first with MowerPresentCheck, then StatusRequest sends an
 * authenticated GET for that mower's product item, and the response becomes a StatusResponse or an
 * exception. The mower field is the only shared state, and both the check and the request read it
 * when they are invoked, so setMower must run before the chain executes. The nested StatusField
 * and MowerStatusResponse types and their hand-written serializers describe the response body: a
 * required last_status element holding a required payload and a required timestamp.
 */
package app.mower.api;

import java.net.URLEncoder;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import api.auth.refresh.ApiErrorException;
import app.command.payloads.StatusResponse;
import app.mower.time.InstantSerializer;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import io.reactivex.functions.Function;
import k.a.d0.c1;
import k.a.d0.w0;
import k.a.z;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * getClient, getJson and requireCompletable are not defined here and come from ApiRequest, which
 * also receives the client and JSON instance from the constructor.
 */
public class MowerStatusApi extends ApiRequest {
    /**
     * Null until setMower is called, and nothing in this class clears it; it is read only inside
     * the invoke methods of the inner lambda classes.
     */
    private Mower mower;

    /**
     * May return null when setMower has not been called, so callers in this class check the result
     * before using it.
     */
    protected final Mower getMower() {
        return this.mower;
    }

    /**
     * One status sample: the decoded payload paired with its timestamp, stored as the value of
     * last_status in the response body.
     */
    private static final class StatusField {
        private final StatusResponse payload;
        private final org.joda.time.Instant timestamp;

        // seen: bit 0 = payload present, bit 1 = timestamp present
        public StatusField(int seen, StatusResponse status, org.joda.time.Instant timestamp, kotlinx.serialization.SerializationConstructorMarker marker) {
            // Construction fails with k.a.j_2, naming the missing element, unless that element's
            // bit is set. The decoder passes Integer.MAX_VALUE when it reads both elements in
            // fixed order, and that value has both bits set. For example, seen = 1 stores the
            // payload and then throws for timestamp.
            if ((seen & 1) == 0) {
                throw new k.a.j_2("payload");
            }
            this.payload = status;

            if ((seen & 2) == 0) {
                throw new k.a.j_2("timestamp");
            }
            this.timestamp = timestamp;

        }

        public final StatusResponse getPayload() {
            return this.payload;
        }

        public final org.joda.time.Instant getTimestamp() {
            return this.timestamp;
        }

        /**
         * Two instances are equal when both fields match under Intrinsics.areEqual, which also
         * treats two nulls as equal.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StatusField) {
                    StatusField other2 = (StatusField) other;
                    if (Intrinsics.areEqual(this.payload, other2.payload) && Intrinsics.areEqual(this.timestamp, other2.timestamp)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is 31 * payloadHash + timestampHash, with 0 for a null field; for example,
         * payload hash 2 and timestamp hash 5 give 67.
         */
        public final int hashCode() {
            StatusResponse statusResponse = this.payload;
            int hashCode = (statusResponse != null ? statusResponse.hashCode() : 0) * 31;
            org.joda.time.Instant time = this.timestamp;
            return hashCode + (time != null ? time.hashCode() : 0);
        }

        public final String toString() {
            return "StatusField(payload=" + this.payload + ", timestamp=" + this.timestamp + ")";
        }

        /**
         * Writes payload at index 0 and timestamp at index 1, the indices the descriptor
         * registered, using the same child serializers that e() reads with.
         */
        public static final void write(StatusField self, k.a.b_2 output, k.a.n_2 serialDesc) {
            Intrinsics.checkParameterIsNotNull(self, "self");
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
            output.g(serialDesc, 0, StatusResponse.StatusResponseSerializer.INSTANCE, self.payload);
            output.g(serialDesc, 1, InstantSerializer.INSTANCE, self.timestamp);
        }

        /**
         * Singleton serializer for StatusField; the descriptor, b(), write and e() must all agree
         * on the element order, payload then timestamp.
         */
        public static final class StatusFieldSerializer implements k.a.d0.u {
            private static final k.a.n_2 descriptor;
            public static final StatusFieldSerializer INSTANCE = new StatusFieldSerializer();

            static {
                // The order of the i calls fixes the element indices: payload is 0 and timestamp
                // is 1. The count argument 2 must match the number of i calls.
                w0 serialDescriptor = new c1("com.positecgroup.weed.api.mowers.GetStatusAction.StatusField", INSTANCE, 2);
                serialDescriptor.i("payload", false);
                serialDescriptor.i("timestamp", false);
                descriptor = serialDescriptor;
            }

            private StatusFieldSerializer() {
            }

            @Override
            public k.a.i_2<?>[] b() {
                // Child serializers listed in element index order, matching the descriptor.
                return new k.a.i_2[]{StatusResponse.StatusResponseSerializer.INSTANCE, InstantSerializer.INSTANCE};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                // Untyped entry point that casts the value and delegates to serialize; a value of
                // any other type fails with ClassCastException.
                serialize(encoder, (StatusField) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (StatusField) old);
                throw null;
            }

            @Override
            public StatusField e(k.a.c_2 decoder) {
                int index;
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                k.a.n_2 serialDesc = descriptor;
                // The input opened here is closed by input.c only after all elements are read, and
                // before the constructor checks the presence bits.
                k.a.a input = decoder.a(serialDesc);
                StatusResponse status = null;
                org.joda.time.Instant timestamp = null;
                // When l() is false, elements are read in whatever order h reports them, and each
                // read sets that element's bit in seen. When it is true, both elements are read in
                // index order and seen becomes Integer.MAX_VALUE, so every presence check passes.
                if (!input.l()) {
                    int seen = 0;
                    while (true) {
                        int elementIndex = input.h(serialDesc);
                        if (elementIndex == -1) {
                            break;
                        } else if (elementIndex == 0) {
                            StatusResponse.StatusResponseSerializer statusResponseSerializer = StatusResponse.StatusResponseSerializer.INSTANCE;
                            // If payload appears again, it is read through B with the earlier
                            // value passed in, instead of through f.
                            status = (StatusResponse) ((seen & 1) != 0 ? input.B(serialDesc, 0, statusResponseSerializer, status) : input.f(serialDesc, 0, statusResponseSerializer));
                            seen |= 1;
                        } else if (elementIndex == 1) {
                            InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
                            timestamp = (org.joda.time.Instant) ((seen & 2) != 0 ? input.B(serialDesc, 1, instantSerializer, timestamp) : input.f(serialDesc, 1, instantSerializer));
                            seen |= 2;
                        } else {
                            // Any index other than 0, 1 or the end marker -1 fails with z, which
                            // carries that index.
                            throw new z(elementIndex);
                        }
                    }
                    index = seen;
                } else {
                    status = (StatusResponse) input.f(serialDesc, 0, StatusResponse.StatusResponseSerializer.INSTANCE);
                    timestamp = (org.joda.time.Instant) input.f(serialDesc, 1, InstantSerializer.INSTANCE);
                    index = Integer.MAX_VALUE;
                }
                input.c(serialDesc);
                // A body missing either element reaches this line with that bit clear, so the
                // constructor throws instead of building a partial StatusField; the trailing null
                // fills the marker parameter.
                return new StatusField(index, status, timestamp, null);
            }

            /**
             * Opens an output for the descriptor, lets write emit both elements, then closes the
             * output with c; write must run between these two calls.
             */
            public void serialize(k.a.g_2 encoder, StatusField value) {
                Intrinsics.checkParameterIsNotNull(encoder, "encoder");
                Intrinsics.checkParameterIsNotNull(value, "value");
                k.a.n_2 serialDesc = descriptor;
                k.a.b_2 output = encoder.a(serialDesc);
                StatusField.write(value, output, serialDesc);
                output.c(serialDesc);
            }

            public StatusField patch(k.a.c_2 decoder, StatusField old) {
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                Intrinsics.checkParameterIsNotNull(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }
        }
    }

    /**
     * Rejects null through Intrinsics, stores the mower for the next request and returns this, so
     * calls can be chained, as in api.setMower(m).fetchStatus().
     */
    public final MowerStatusApi setMower(Mower mower2) {
        Intrinsics.checkParameterIsNotNull(mower2, "mower");
        this.mower = mower2;
        return this;
    }

    public h.b.l_2<StatusResponse> fetchStatus() {
        // andThenFlat joins the requireCompletable gate to StatusRequest, which creates the GET. k
        // receives MowerFilter, g receives the mapping below, and h receives NetworkErrorFilter.
        h.b.l_2<StatusResponse> result = RxUtilsKt.andThenFlat(requireCompletable(new MowerPresentCheck(), MissingMowerMessage.INSTANCE), new StatusRequest()).k(MowerFilter.INSTANCE).g(new Function<h.a.a.h.c_2, StatusResponse>() {
            @Override
            public final StatusResponse apply(h.a.a.h.c_2 it) {
                MowerStatusResponse response;
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The HTTP status picks one of three outcomes: d0.A() decodes the body, d0.T()
                // raises ApiErrorException, and any other status reaching this function raises
                // ApiException.
                h.a.b.v status = it.f();
                if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
                    // Decodes the whole body text with the MowerStatusResponse serializer. A body
                    // lacking last_status, payload or timestamp fails inside those constructors
                    // instead of yielding null fields.
                    response = (MowerStatusResponse) MowerStatusApi.this.getJson().c(MowerStatusResponse.Companion.serializer(), HttpExtensionsKt.readText(it, null, 1, null));
                    StatusResponse payload = response.getLastStatus().getPayload();
                    // handle receives the decoded timestamp before the payload is returned, so
                    // downstream code gets the payload only after that call has run.
                    payload.handle(response.getLastStatus().getTimestamp());
                    return payload;
                }
                if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
                    // The mask 7 sets bits 0, 1 and 2, so all three leading constructor arguments
                    // take their Kotlin defaults.
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                // Carries the actual status and the body passed through truncate with a limit of
                // 200. The mask 12 sets bits 2 and 3, so the third and fourth arguments keep their
                // defaults.
                throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
            }
        }).h(NetworkErrorFilter.INSTANCE);
        // Intrinsics throws if the built chain is null; the string is only the message for that
        // failure.
        Intrinsics.checkExpressionValueIsNotNull(result, "this.check({ mower != nu\u2026onException\n            }");
        return result;
    }

    /**
     * Top-level shape of the response body: one required last_status element holding a
     * StatusField.
     */
    private static final class MowerStatusResponse {
        public static final Companion Companion = new Companion(null);
        private final StatusField lastStatus;

        /**
         * Bit 0 of seen records last_status; without it, construction fails with k.a.j_2 naming
         * that element.
         */
        public MowerStatusResponse(int seen, StatusField lastStatus2, kotlinx.serialization.SerializationConstructorMarker marker) {
            if ((seen & 1) == 0) {
                throw new k.a.j_2("last_status");
            }
            this.lastStatus = lastStatus2;
        }

        public final StatusField getLastStatus() {
            return this.lastStatus;
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MowerStatusResponse) {
                    MowerStatusResponse other2 = (MowerStatusResponse) other;
                    if (Intrinsics.areEqual(this.lastStatus, other2.lastStatus)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is the StatusField's hash, or 0 when lastStatus is null.
         */
        public final int hashCode() {
            StatusField statusField = this.lastStatus;
            if (statusField != null) {
                return statusField.hashCode();
            }
            return 0;
        }

        public final String toString() {
            return "MowerStatusResponse(last_status=" + this.lastStatus + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns the singleton serializer that fetchStatus passes to getJson().c.
             */
            public final k.a.i_2<MowerStatusResponse> serializer() {
                return MowerStatusResponseSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Emits last_status at index 0 through the StatusField serializer, which in turn writes
         * payload and timestamp.
         */
        public static final void write(MowerStatusResponse self, k.a.b_2 output, k.a.n_2 serialDesc) {
            Intrinsics.checkParameterIsNotNull(self, "self");
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
            output.g(serialDesc, 0, StatusField.StatusFieldSerializer.INSTANCE, self.lastStatus);
        }

        public static final class MowerStatusResponseSerializer implements k.a.d0.u {
            private static final k.a.n_2 descriptor;
            public static final MowerStatusResponseSerializer INSTANCE = new MowerStatusResponseSerializer();

            static {
                // A single element, last_status, at index 0; the count argument 1 must match the
                // single i call.
                w0 serialDescriptor = new c1("com.positecgroup.weed.api.mowers.GetStatusAction.MowerStatusResponse", INSTANCE, 1);
                serialDescriptor.i("last_status", false);
                descriptor = serialDescriptor;
            }

            private MowerStatusResponseSerializer() {
            }

            @Override
            public k.a.i_2<?>[] b() {
                return new k.a.i_2[]{StatusField.StatusFieldSerializer.INSTANCE};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                serialize(encoder, (MowerStatusResponse) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (MowerStatusResponse) old);
                throw null;
            }

            @Override
            public MowerStatusResponse e(k.a.c_2 decoder) {
                StatusField lastStatus;
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                k.a.n_2 serialDesc = descriptor;
                k.a.a input = decoder.a(serialDesc);
                int seen = 0;
                if (!input.l()) {
                    // In this branch, index holds the presence bits during the loop and is copied
                    // into seen afterwards. The fixed-order branch uses Integer.MAX_VALUE instead,
                    // so the constructor check passes.
                    int index = 0;
                    lastStatus = null;
                    while (true) {
                        int elementIndex = input.h(serialDesc);
                        if (elementIndex == -1) {
                            break;
                        } else if (elementIndex == 0) {
                            StatusField.StatusFieldSerializer statusFieldSerializer = StatusField.StatusFieldSerializer.INSTANCE;
                            // If last_status appears again, it is read through B with the earlier
                            // value passed in.
                            lastStatus = (StatusField) ((index & 1) != 0 ? input.B(serialDesc, 0, statusFieldSerializer, lastStatus) : input.f(serialDesc, 0, statusFieldSerializer));
                            index |= 1;
                        } else {
                            // Any index other than 0 or the end marker -1 fails with z.
                            throw new z(elementIndex);
                        }
                    }
                    seen = index;
                } else {
                    lastStatus = (StatusField) input.f(serialDesc, 0, StatusField.StatusFieldSerializer.INSTANCE);
                    seen = Integer.MAX_VALUE;
                }
                input.c(serialDesc);
                return new MowerStatusResponse(seen, lastStatus, null);
            }

            public void serialize(k.a.g_2 encoder, MowerStatusResponse value) {
                Intrinsics.checkParameterIsNotNull(encoder, "encoder");
                Intrinsics.checkParameterIsNotNull(value, "value");
                k.a.n_2 serialDesc = descriptor;
                // As with StatusField, write must run between opening the output here and closing
                // it with c.
                k.a.b_2 output = encoder.a(serialDesc);
                MowerStatusResponse.write(value, output, serialDesc);
                output.c(serialDesc);
            }

            public MowerStatusResponse patch(k.a.c_2 decoder, MowerStatusResponse old) {
                Intrinsics.checkParameterIsNotNull(decoder, "decoder");
                Intrinsics.checkParameterIsNotNull(old, "old");
                k.a.d0.u.a.a(this, decoder, old);
                throw null;
            }

            @Override
            public k.a.n_2 a() {
                return descriptor;
            }
        }
    }

    /**
     * Java requires the super call first, so these null checks run after ApiRequest has already
     * received the arguments.
     */
    public MowerStatusApi(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(json, "json");
    }

    /**
     * The gate passed to requireCompletable in fetchStatus, paired there with MissingMowerMessage;
     * it reports whether a mower is set at the moment it is invoked.
     */
    private final class MowerPresentCheck extends Lambda<Boolean> implements Function0<Boolean> {
        MowerPresentCheck() {
            super(0);
        }

        public final boolean isMowerPresent() {
            return getMower() != null;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(isMowerPresent());
        }
    }

    /**
     * Creates the GET handed to andThenFlat. It reads the mower when invoked, so it sees whatever
     * setMower stored last.
     */
    private final class StatusRequest extends Lambda<h.b.w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>> {
        StatusRequest() {
            super(0);
        }

        @Override
        public final h.b.w<h.a.a.h.c_2> invoke() {
            try {
                // Each invocation takes a new builder from the client and turns auth on before the
                // GET is issued.
                HttpRequest client = MowerStatusApi.this.getClient().newSessionBuilder();
                client.setAuthEnabled(true);
                Mower mower = getMower();
                if (mower != null) {
                    // The serial number is form-encoded as UTF-8 so it stays one path segment; for
                    // example, serial AB 12/3 becomes product-items/AB+12%2F3.
                    String path = "product-items/" + URLEncoder.encode(mower.getSerialNumber(), "UTF-8");
                    h.a.a.g.c_2 request = new h.a.a.g.c_2();
                    h.a.a.g.i_2.a(request, h.a.b.c_2.a.b.a());
                    // Adds the pair status = 1 to the request object passed to get.
                    h.a.a.g.i_2.c(request, "status", "1");
                    return client.get(path, request);
                }
                // A missing mower throws NullPointerException from Intrinsics.throwNpe, and the
                // catch below rethrows it unchanged; the throw null that follows is unreachable
                // and only satisfies the compiler.
                Intrinsics.throwNpe();
                throw null;
            } catch (Throwable thrown) {
                // Every throwable leaves invoke unchanged, including the checked exception that
                // URLEncoder.encode declares, since invoke declares no checked exceptions.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any exception, checked or not, without wrapping it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown as it is.
            // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
            // compiler sees that path end.
            throw (T) thrown;
        }
    }
}

/*
 * Defines an unchecked exception for API failures that keeps an optional integer error code next
 * to its message and cause. It also defines a two-string error body type with its own serializer,
 * and a parser that turns a JSON error body into a message and code pair. The companion's
 * parseErrorBody decodes the body into GenericApiResponse with the given json instance, then
 * converts the code string to an Integer. Subclasses call it from their factories to build
 * exceptions from response bodies.
 */
package app.api;

import h.a.b.v;

import j.k0.d.j_2;
import j.k0.d.q;
import j.r0.k_2;

import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.i_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

import org.jetbrains.annotations.NotNull;

/**
 * Exception for an unexpected response from the API, carrying its numeric error code when one is known.
 */
public class ApiException extends RuntimeException {
    public static final Companion Companion = new Companion(null);

    public final Integer getCode() {
        return this.code;
    }

    private final Integer code;

    /**
     * Only message and cause are passed to RuntimeException, and code is the only argument stored
     * in a field.
     */
    public ApiException(@org.jetbrains.annotations.Nullable v errorType, @org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable Integer code, @org.jetbrains.annotations.Nullable Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Each set bit in mask replaces one argument with null: 1 for errorType, 2 for message, 4 for
     * code and 8 for cause. For example, mask 12 keeps errorType and message and nulls code and
     * cause. The marker argument is ignored.
     */
    public ApiException(v errorType, String message, Integer code, Throwable cause, int mask, j_2 marker) {
        this((mask & 1) != 0 ? null : errorType, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : cause);
    }

    /**
     * Error body with message and code as strings. Decoding fails unless both keys are read, and
     * equals, hashCode and toString tolerate null values.
     */
    public static final class GenericApiResponse {

        private final String code;

        private final String message;
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(j_2 marker) {
                this();
            }

            @NotNull
            public final i_2<GenericApiResponse> serializer() {
                return GenericApiResponseSerializer.INSTANCE;
            }
        }

        public static final class GenericApiResponseSerializer implements u {

            @NotNull
            public static final GenericApiResponseSerializer INSTANCE = new GenericApiResponseSerializer();

            @NotNull
            private static final n_2 descriptor;

            private GenericApiResponseSerializer() {
            }

            static {
                // Element 0 is message and element 1 is code, and the false flag marks neither as
                // optional. The index order here must match e() and write().
                w0 classDescriptor = new c1("com.positecgroup.weed.api.HttpException.GenericApiResponse", INSTANCE, 2);
                classDescriptor.i("message", false);
                classDescriptor.i("code", false);
                descriptor = classDescriptor;
            }

            @Override
            public n_2 a() {
                return descriptor;
            }

            @Override
            @NotNull
            public i_2<?>[] b() {
                h1 stringSerializer = h1.b;
                // One serializer per element, in descriptor order, both built from the same string
                // serializer.
                return new i_2[]{u0.a(stringSerializer), u0.a(stringSerializer)};
            }

            @Override
            public void c(k.a.g_2 encoder, Object value) {
                // Bridges the untyped interface method to the typed c overload below.
                c(encoder, (GenericApiResponse) value);
            }

            @Override
            public Object d(k.a.c_2 decoder, Object old) {
                patch(decoder, (GenericApiResponse) old);
                throw null;
            }

            @Override
            public GenericApiResponse e(@NotNull k.a.c_2 decoder) {
                q.c(decoder, "decoder");
                n_2 desc = descriptor;
                k.a.a inputSession = decoder.a(desc);
                String message;
                String code;
                int seenMask;
                // When l() is false, fields are pulled one index at a time. When it is true, both
                // elements are read directly in index order and every seen bit is set.
                if (!inputSession.l()) {
                    message = null;
                    code = null;
                    seenMask = 0;
                    // Read fields in any order until the end marker.
                    while (true) {
                        // -1 ends the object, 0 is message and 1 is code. Any other index raises z
                        // with that index.
                        int index = inputSession.h(desc);
                        if (index == -1) {
                            break;
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw new z(index);
                            }
                            h1 stringSerializer = h1.b;
                            // If code was already seen, the earlier value is passed to H as the
                            // previous value; otherwise it is read fresh with e.
                            code = (String) ((seenMask & 2) != 0 ? inputSession.H(desc, 1, stringSerializer, code) : inputSession.e(desc, 1, stringSerializer));
                            seenMask |= 2;
                            continue;
                        }
                        h1 stringSerializer = h1.b;
                        message = (String) ((seenMask & 1) != 0 ? inputSession.H(desc, 0, stringSerializer, message) : inputSession.e(desc, 0, stringSerializer));
                        seenMask |= 1;
                    }
                } else {
                    message = inputSession.e(desc, 0, h1.b);
                    code = inputSession.e(desc, 1, h1.b);
                    // All bits are set, so the constructor's checks for bits 1 and 2 both pass.
                    seenMask = Integer.MAX_VALUE;
                }
                inputSession.c(desc);
                // seenMask decides whether construction succeeds. For example, a body holding only
                // message leaves seenMask at 1, so the constructor throws for code.
                return new GenericApiResponse(seenMask, message, code, null);
            }

            /**
             * Patching is not supported; the default implementation throws.
             */
            public GenericApiResponse patch(@NotNull k.a.c_2 decoder, @NotNull GenericApiResponse old) {
                q.c(decoder, "decoder");
                q.c(old, "old");
                u.a.a(this, decoder, old);
                throw null;
            }

            public void c(@NotNull k.a.g_2 encoder, @NotNull GenericApiResponse value) {
                q.c(encoder, "encoder");
                q.c(value, "value");
                n_2 desc = descriptor;
                k.a.b_2 output = encoder.a(desc);
                GenericApiResponse.write(value, output, desc);
                output.c(desc);
            }
        }

        /**
         * Deserialization constructor; both fields must have been read.
         */
        public GenericApiResponse(int seenMask, String message, String code, SerializationConstructorMarker marker) {
            // Bit 1 marks message as seen and bit 2 marks code. A missing field throws k.a.j_2
            // naming it, and message is checked first.
            if ((seenMask & 1) == 0) {
                throw new k.a.j_2("message");
            }
            this.message = message;
            if ((seenMask & 2) == 0) {
                throw new k.a.j_2("code");
            }
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof GenericApiResponse) {
                GenericApiResponse genericApiResponse = (GenericApiResponse) obj;
                if (q.a(this.message, genericApiResponse.message) && q.a(this.code, genericApiResponse.code)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // Computes 31 * hash(message) + hash(code), with null counting as 0. Example: both
            // null gives 0.
            int hash = (message != null ? message.hashCode() : 0) * 31;
            String code = this.code;
            return hash + (code != null ? code.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "GenericApiResponse(message=" + this.message + ", code=" + this.code + ")";
        }

        public static final void write(@NotNull GenericApiResponse self, @NotNull k.a.b_2 output, @NotNull n_2 serialDesc) {
            q.c(self, "self");
            q.c(output, "output");
            q.c(serialDesc, "serialDesc");
            // Writes message at index 0 and then code at index 1, matching the descriptor.
            output.p(serialDesc, 0, h1.b, self.message);
            output.p(serialDesc, 1, h1.b, self.code);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }

        /**
         * Parses the message and numeric code from an error body; both are null if the body doesn't match.
         */
        @NotNull
        public final kotlin.Pair<String, Integer> parseErrorBody(@NotNull String body, @NotNull k.a.e0.a json) {
            q.c(body, "body");
            q.c(json, "json");
            try {
                GenericApiResponse error = json.c(GenericApiResponse.Companion.serializer(), body);
                String message = error.getMessage();
                String code = error.getCode();
                // A null or empty code gives a null Integer. Otherwise the code string goes
                // through k_2.D0 with '.' and "0", and then k_2.n, to become the Integer.
                return new kotlin.Pair<>(message, (code == null || code.length() == 0 ? 1 : 0) != 0 ? null : k_2.n(k_2.D0(error.getCode(), '.', "0")));
            } catch (k.a.e0.k_2 e) {
                return new kotlin.Pair<>(null, null);
            } catch (k.a.u e2) {
                return new kotlin.Pair<>(null, null);
            }
        }
    }
}

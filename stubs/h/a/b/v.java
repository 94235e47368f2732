// io.ktor.http.HttpStatusCode (final, so this wraps one; d0 = its Companion)
package h.a.b;

import io.ktor.http.HttpStatusCode;

public final class v {
    public static final Companion d0 = new Companion();

    private final HttpStatusCode code;

    public v(HttpStatusCode code) {
        this.code = code;
    }

    /** The wrapped ktor status code. */
    public HttpStatusCode getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v ? code.equals(((v) other).code) : code.equals(other);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code.toString();
    }

    /** HttpStatusCode.Companion */
    public static final class Companion {
        private Companion() {
        }

        /** getOK */
        public v A() {
            // Like every getter here, this wraps the ktor code in a new v on each call, whereas
            // ktor's Companion holds one shared instance; v.equals compares the wrapped codes.
            return new v(HttpStatusCode.Companion.getOK());
        }

        /** getUnauthorized */
        public v T() {
            return new v(HttpStatusCode.Companion.getUnauthorized());
        }

        /** getUnprocessableEntity */
        public v U() {
            return new v(HttpStatusCode.Companion.getUnprocessableEntity());
        }

        /** getConflict */
        public v d() {
            return new v(HttpStatusCode.Companion.getConflict());
        }

        /** getCreated */
        public v f() {
            return new v(HttpStatusCode.Companion.getCreated());
        }

        /** getForbidden */
        public v i() {
            return new v(HttpStatusCode.Companion.getForbidden());
        }

        /** getNotFound */
        public v x() {
            return new v(HttpStatusCode.Companion.getNotFound());
        }
    }
}

/*
 * A ProtocolError fixed to error type v.d0.d(), built either directly or from an error response
 * body through the Companion factory.
 */
package api.auth.refresh;

import app.api.ApiException;
import h.a.b.v;

import j.k0.d.q;

public final class InvalidRequestError extends ProtocolError {
    public static final Factory Companion = new Factory(null);

    public InvalidRequestError(String message, Integer code, Throwable cause) {
        super(v.d0.d(), message, code, cause);
    }

    /**
     * Each mask bit nulls one argument: 1 the message, 2 the code, 4 the cause; mask 7 would drop
     * all three.
     */
    public InvalidRequestError(String message, Integer code, Throwable cause, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : cause);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(j.k0.d.j_2 marker) {
            this();
        }

        public final InvalidRequestError fromResponseBody(String body, k.a.e0.a json) {
            q.c(body, "body");
            q.c(json, "json");
            // parsed.component1() becomes the message and parsed.component2() the code.
            kotlin.Pair<String, Integer> parsed = ApiException.Companion.parseErrorBody(body, json);
            // Mask 4 keeps the parsed message and code and only sets the cause to null.
            return new InvalidRequestError(parsed.component1(), parsed.component2(), null, 4, null);
        }
    }
}

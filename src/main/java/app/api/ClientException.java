/*
 * Client-error exception whose factory builds instances from a response body through
 * ApiException.Companion.parseErrorBody. The message and code come from the JSON body when it
 * parses and are null otherwise.
 */
package app.api;

import h.a.b.v;

import j.k0.d.j_2;
import j.k0.d.q;

import org.jetbrains.annotations.NotNull;

/**
 * Exception for a client error response.
 *
 * The message and code are taken from the API's body if it is JSON-formatted and follows the GenericApiResponse scheme.
 */
public final class ClientException extends ApiException {
    public static final Factory Companion;

    public static final class Factory {
        private Factory() {
        }

        public Factory(j_2 marker) {
            this();
        }

        @NotNull
        public final ClientException parse(@NotNull String body, @NotNull k.a.e0.a json) {
            q.c(body, "body");
            q.c(json, "json");
            kotlin.Pair<String, Integer> pair = ApiException.Companion.parseErrorBody(body, json);
            // Mask 4 nulls only the cause, so the exception carries the parsed message and code.
            // Both are null when the body did not decode.
            return new ClientException(pair.component1(), pair.component2(), null, 4, null);
        }
    }

    static {
        Factory factory = new Factory(null);
        Companion = factory;
    }

    public ClientException(@org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable Integer code, @org.jetbrains.annotations.Nullable Throwable cause) {
        // Passes v.d0.d() as the errorType argument to ApiException.
        super(v.d0.d(), message, code, cause);
    }

    public ClientException(String message, Integer code, Throwable cause, int mask, j_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : cause);
    }

    public ClientException() {
        // Mask 7 sets bits 1, 2 and 4, so message, code and cause are all null.
        this(null, null, null, 7, null);
    }
}

/*
 * A ProtocolError fixed to error type v.d0.x().
 */
package api.auth.refresh;

import h.a.b.v;

public final class NetworkError extends ProtocolError {
    public NetworkError(String message, Integer code, Throwable cause) {
        super(v.d0.x(), message, code, cause);
    }

    /**
     * Mask bits 1, 2 and 4 null the first three arguments, which become message, code and cause.
     */
    public NetworkError(String type, Integer statusCode, Throwable cause, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : statusCode, (mask & 4) != 0 ? null : cause);
    }
}

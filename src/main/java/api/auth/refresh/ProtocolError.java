package api.auth.refresh;

import h.a.b.v;

public class ProtocolError extends GenericApiError {
    public ProtocolError(v errorType, String message, Integer code, Throwable cause) {
        super(errorType, message, code, cause);
    }

    /**
     * Each set mask bit nulls one argument: 1 errorType, 2 message, 4 code, 8 cause. So 15 nulls
     * all four.
     */
    public ProtocolError(v errorType, String message, Integer code, Throwable cause, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? null : errorType, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : cause);
    }
}

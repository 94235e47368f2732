package api.auth.refresh;

import h.a.b.v;

public final class ApiErrorException extends GenericApiError {
    public ApiErrorException(String message, Integer code, Throwable cause) {
        // Every instance carries the fixed status v.d0.T(); only message, code and cause vary.
        super(v.d0.T(), message, code, cause);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null.
    public ApiErrorException(String message, Integer code, Throwable cause, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : cause);
    }

    public ApiErrorException() {
        this(null, null, null, 7, null);
    }
}

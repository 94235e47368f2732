/*
 * Forwards error type, message, code and cause unchanged to ApiException, as ProtocolError's base.
 */
package api.auth.refresh;

import app.api.ApiException;
import h.a.b.v;

public class GenericApiError extends ApiException {
    public GenericApiError(v errorType, String message, Integer code, Throwable cause) {
        super(errorType, message, code, cause);
    }
}

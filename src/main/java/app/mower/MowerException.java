/*
 * Unchecked exception that carries the mower status present at the failure, alongside the usual
 * message and cause.
 */
package app.mower;

import j.k0.d.DefaultConstructorMarker;

public class MowerException extends RuntimeException {
    private final MowerStatus status;

    public final MowerStatus getStatus() {
        return status;
    }

    public MowerException(MowerStatus status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    // Default-argument form: bit 2 of mask drops the message, bit 4 drops the cause.
    public MowerException(MowerStatus status, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // A mask of 6 clears both, giving an exception with the status and null message and cause.
        this(status, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
    }
}

package app.mower;

import j.k0.d.DefaultConstructorMarker;

public final class SchedulerException extends RuntimeException {

    public SchedulerException(String message, Throwable cause) {
        super(message, cause);
    }

    // Default-argument constructor: set bits in mask replace the matching argument with null
    public SchedulerException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 keeps only the cause, mask 3 drops both message and cause.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}

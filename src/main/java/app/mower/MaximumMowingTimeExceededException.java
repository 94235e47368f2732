/*
 * Unchecked exception that carries a message and a cause; the scheduler argument must be non-null
 * but is not kept. The second constructor nulls the message or the cause when the matching mask
 * bit is set.
 */
package app.mower;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaximumMowingTimeExceededException extends RuntimeException {
    public MaximumMowingTimeExceededException(MowerScheduler scheduler, String message, Throwable throwable) {
        super(message, throwable);
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
    }

    // Bit 2 of mask drops the message, bit 4 drops the cause.
    public MaximumMowingTimeExceededException(MowerScheduler scheduler, String message, Throwable throwable, int mask, DefaultConstructorMarker constructorMarker) {
        this(scheduler, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : throwable);
    }
}

/*
 * Unchecked exception that carries an optional message and an optional cause.
 */
package app.device;

import org.jetbrains.annotations.Nullable;

public final class DeviceException extends RuntimeException {
    public DeviceException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}

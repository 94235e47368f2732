// kotlinx.serialization.SerializationException
package k.a;

import kotlinx.serialization.SerializationException;

public class u extends SerializationException {
    public u(String message, Throwable cause) {
        super(message, cause);
    }

    /** The Kotlin default-argument constructor: bit 2 of mask leaves cause at its default, null. */
    public u(String message, Throwable cause, int mask, Object marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}

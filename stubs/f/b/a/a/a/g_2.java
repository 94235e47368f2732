// Stands for com.amazonaws.services.iot.client.AWSIotTimeoutException (aws-iot-device-sdk-java 1.3.9); e_2 rethrows the library's timeouts as this type.
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotTimeoutException;

public class g_2 extends AWSIotTimeoutException {
    public g_2(String message) {
        super(message);
    }

    /** Wraps a timeout thrown by the library, keeping its message and stack. */
    public g_2(AWSIotTimeoutException cause) {
        super(cause.getMessage());
        initCause(cause.getCause() != null ? cause.getCause() : cause);
        setStackTrace(cause.getStackTrace());
    }

    static g_2 of(AWSIotTimeoutException e) {
        return e instanceof g_2 ? (g_2) e : new g_2(e);
    }
}

// Stands for com.amazonaws.services.iot.client.AWSIotException (aws-iot-device-sdk-java 1.3.9); e_2 rethrows the library's exceptions as this type.
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotException;

public class c_2 extends AWSIotException {
    public c_2(String message) {
        super(message);
    }

    /** Wraps an exception thrown by the library, keeping its error code, message and stack. */
    public c_2(AWSIotException cause) {
        super(cause.getErrorCode(), cause.getMessage());
        initCause(cause.getCause() != null ? cause.getCause() : cause);
        setStackTrace(cause.getStackTrace());
    }

    static c_2 of(AWSIotException e) {
        return e instanceof c_2 ? (c_2) e : new c_2(e);
    }
}

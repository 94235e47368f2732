// Stands for com.amazonaws.services.iot.client.AWSIotConnectionStatus (aws-iot-device-sdk-java 1.3.9); the real enum is final, so this holds its constants.
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotConnectionStatus;

public final class a {
    public static final AWSIotConnectionStatus CONNECTED = AWSIotConnectionStatus.CONNECTED;
    public static final AWSIotConnectionStatus DISCONNECTED = AWSIotConnectionStatus.DISCONNECTED;
    public static final AWSIotConnectionStatus RECONNECTING = AWSIotConnectionStatus.RECONNECTING;

    private a() {
    }
}

// Stands for com.amazonaws.services.iot.client.AWSIotQos (aws-iot-device-sdk-java 1.3.9); the real enum is final, so this holds its constants.
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotQos;

public final class f_2 {
    public static final AWSIotQos QOS0 = AWSIotQos.QOS0;
    public static final AWSIotQos QOS1 = AWSIotQos.QOS1;

    private f_2() {
    }
}

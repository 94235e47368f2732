// Stands for com.amazonaws.services.iot.client.AWSIotTopic (aws-iot-device-sdk-java 1.3.9); the library's callbacks are routed to the minified names, which subclasses override.
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;

public class h_2 extends AWSIotTopic {
    public h_2(String topic, AWSIotQos qos) {
        super(topic, qos);
    }

    /** onMessage(AWSIotMessage) */
    public void D(AWSIotMessage message) {
        super.onMessage(message);
    }

    /** onFailure() */
    public void a() {
        super.onFailure();
    }

    /** onTimeout() */
    public void s() {
        super.onTimeout();
    }

    @Override
    public void onMessage(AWSIotMessage message) {
        D(message);
    }

    @Override
    public void onFailure() {
        a();
    }

    @Override
    public void onTimeout() {
        s();
    }
}

// Stands for com.amazonaws.services.iot.client.AWSIotMessage (aws-iot-device-sdk-java 1.3.9).
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;

public class d_2 extends AWSIotMessage {
    public d_2(String topic, AWSIotQos qos, String payload) {
        super(topic, qos, payload);
    }

    /** A copy of a message the library delivered. */
    public d_2(AWSIotMessage message) {
        super(message.getTopic(), message.getQos(), message.getPayload());
        setErrorCode(message.getErrorCode());
        setErrorMessage(message.getErrorMessage());
    }

    static d_2 of(AWSIotMessage message) {
        return message == null || message instanceof d_2 ? (d_2) message : new d_2(message);
    }

    /** getStringPayload() */
    public String m() {
        return getStringPayload();
    }
}

// Stands for com.amazonaws.services.iot.client.AWSIotMqttClient (aws-iot-device-sdk-java 1.3.9).
package f.b.a.a.a;

import com.amazonaws.services.iot.client.AWSIotConnectionStatus;
import com.amazonaws.services.iot.client.AWSIotException;
import com.amazonaws.services.iot.client.AWSIotMqttClient;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTimeoutException;
import com.amazonaws.services.iot.client.AWSIotTopic;
import java.security.KeyStore;

public class e_2 extends AWSIotMqttClient {
    public e_2(String clientEndpoint, String clientId, KeyStore keyStore, String keyPassword) {
        super(clientEndpoint, clientId, keyStore, keyPassword);
    }

    /** A call into the client that can throw both library exceptions. */
    private interface Call {
        void run() throws AWSIotException, AWSIotTimeoutException;
    }

    /** Runs call. */
    private static void run(Call call) throws AWSIotException, AWSIotTimeoutException {
        call.run();
    }

    /** connect(long) */
    public void b(long timeout) throws AWSIotException, AWSIotTimeoutException {
        run(() -> connect(timeout));
    }

    /** disconnect(long) */
    public void d(long timeout) throws AWSIotException, AWSIotTimeoutException {
        run(() -> disconnect(timeout));
    }

    /** publish(String, AWSIotQos, String, long) */
    public void y(String topic, AWSIotQos qos, String payload, long timeout) throws AWSIotException, AWSIotTimeoutException {
        run(() -> publish(topic, qos, payload, timeout));
    }

    /** subscribe(AWSIotTopic, long, boolean) */
    public void I(AWSIotTopic topic, long timeout, boolean blocking) throws AWSIotException, AWSIotTimeoutException {
        run(() -> subscribe(topic, timeout, blocking));
    }

    /** unsubscribe(AWSIotTopic, long) */
    public void K(AWSIotTopic topic, long timeout) throws AWSIotException {
        unsubscribe(topic, timeout);
    }

    /** getConnectionStatus() */
    public AWSIotConnectionStatus k() {
        return getConnectionStatus();
    }

    /** setBaseRetryDelay(int) */
    public void C(int delay) {
        setBaseRetryDelay(delay);
    }

    /** setConnectionTimeout(int) */
    public void D(int timeout) {
        setConnectionTimeout(timeout);
    }

    /** setKeepAliveInterval(int) */
    public void E(int interval) {
        setKeepAliveInterval(interval);
    }

    /** setMaxConnectionRetries(int) */
    public void F(int retries) {
        setMaxConnectionRetries(retries);
    }

    /** setMaxRetryDelay(int) */
    public void G(int delay) {
        setMaxRetryDelay(delay);
    }
}

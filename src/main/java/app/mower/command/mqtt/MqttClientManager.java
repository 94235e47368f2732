/*
 * Owns one MQTT client built from a PKCS12 certificate and hands out one MqttChannel per mower
 * signal value, all sharing that client. connect(mower) first ensures the client is connected,
 * then looks up or creates the mower's channel in a concurrent map. The connect step and close
 * both lock the client object, so those blocks do not interleave. Client failures surface as
 * DeviceException with a message naming the step that failed.
 */
package app.mower.command.mqtt;

import app.mower.DeviceInfo;
import app.mower.Mower;
import app.api.model.Certificate;
import app.device.Connection;
import app.device.DeviceException;
import app.device.Transport;

import com.amazonaws.services.iot.client.AWSIotException;
import com.amazonaws.services.iot.client.AWSIotMqttClient;
import com.amazonaws.services.iot.client.AWSIotTimeoutException;

import h.b.b_2;
import h.b.w;

import kotlin.Unit;

import java.io.ByteArrayInputStream;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MqttClientManager implements Transport {
    private final Certificate certificate;
    private final String endpoint;
    private final AWSIotMqttClient client;
    private final KeyStore keyStore;
    /**
     * Keyed by mower.getSignal(). Entries are added and never removed, so one channel serves each
     * signal value for the manager's lifetime.
     */
    private final ConcurrentHashMap<Integer, MqttChannel> clients;

    public MqttClientManager(DeviceInfo deviceInfo, String endpoint, Certificate certificate) {
        try {
            this.endpoint = endpoint;
            this.certificate = certificate;
            KeyStore keyStore = KeyStore.getInstance("pkcs12");

            // The certificate's PKCS12 content arrives Base64-encoded and is decoded before
            // loading.
            keyStore.load(new ByteArrayInputStream(io.ktor.util.Base64Kt.decodeBase64Bytes(certificate.getPkcs12())), new char[0]);
            this.keyStore = keyStore;
            // The client id joins the device platform and UUID with "-", so each device connects
            // under its own id.
            AWSIotMqttClient client = new AWSIotMqttClient(endpoint, deviceInfo.getSystem().getPlatform() + "-" + deviceInfo.getUuid(), keyStore, "");
            // Keep-alive is 300000 ms (five minutes) and each connect attempt waits 9000 ms.
            // Retries are unbounded, with delays from 1000 ms up to 5000 ms.
            client.setKeepAliveInterval(300000);
            client.setConnectionTimeout(9000);
            client.setMaxConnectionRetries(Integer.MAX_VALUE);
            client.setBaseRetryDelay(1000);
            client.setMaxRetryDelay(5000);
            this.client = client;
            this.clients = new ConcurrentHashMap();
        } catch (Throwable thrown) {
            // key store errors are rethrown without being declared
            throw sneakyThrow(thrown);
        }
    }

    private final b_2 connect() {
        return b_2.l(new Callable<Object>() {
            public final void connect() {
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (UnknownHostException) null;
                    }
                    if (false) {
                        throw (AWSIotTimeoutException) null;
                    }
                    synchronized (client) {
                        // Connects only when not already connected, so repeated or concurrent
                        // callers share one connection instead of reconnecting.
                        if (client.getConnectionStatus() != com.amazonaws.services.iot.client.AWSIotConnectionStatus.CONNECTED) {
                            client.connect(9000);
                        }
                        kotlin.Unit unit = Unit.INSTANCE;
                    }
                } catch (UnknownHostException e1) {
                    throw new DeviceException("Failed to resolve MQTT broker address", e1);
                } catch (AWSIotException e2) {
                    throw new DeviceException("Failed to connect to MQTT broker", e2);
                } catch (AWSIotTimeoutException e3) {
                    throw new DeviceException("Timeout during connection to MQTT broker", e3);
                }
            }

            @Override
            public Object call() {
                connect();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public w<Connection> connect(final Mower mower) {
        w<Connection> result = connect().y(new Callable<Connection>() {
            @Override
            public final MqttChannel call() {
                ConcurrentMap<Integer, MqttChannel> clients = MqttClientManager.this.clients;
                // Mowers with equal signal values share one channel.
                Integer key = mower.getSignal();
                MqttChannel existing = clients.get(key);
                if (existing != null) {
                    return existing;
                }
                MqttChannel created = new MqttChannel(client, mower);
                // When two callers race, putIfAbsent keeps the first stored channel and both
                // receive it; the other new instance is dropped.
                MqttChannel existing2 = clients.putIfAbsent(key, created);
                return existing2 != null ? existing2 : created;
            }
        });
        return result;
    }

    @Override
    public void close() {
        synchronized (this.client) {
            try {
                // lets the checked exception below be caught
                if (false) {
                    throw (AWSIotTimeoutException) null;
                }
                // Disconnects before closing the channels, so streams complete after the broker
                // link is gone.
                this.client.disconnect(9000);
            } catch (AWSIotException | AWSIotTimeoutException e) {
                // disconnect failures are ignored while closing
            }
            for (Map.Entry<Integer, MqttChannel> entry : clients.entrySet()) {
                // Each channel completes its stream but stays in the map.
                entry.getValue().close();
            }
            kotlin.Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...),
     * although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

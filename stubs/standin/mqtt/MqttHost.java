// Stands in for the cloud MQTT broker: a served broker (moquette) with TLS that requires client certificates signed by the local CA.
package standin.mqtt;

import io.moquette.broker.ISslContextCreator;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import java.io.Closeable;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import standin.cloud.LocalCa;

/**
 * Starts one broker on host:port. TLS only (plain TCP and websockets are off); a client must show
 * a certificate signed by the CA given, which is the whole authentication (any user name is let
 * in). Every topic is open to every connected client.
 *
 * Settings (system properties, read by {@link #main} and {@link #fromSettings}):
 * standin.mqtt.host (127.0.0.1), standin.mqtt.port (8883; 0 = a free port), standin.data (the
 * stand-ins' data directory holding the local CA: the REST stand-in's --data, default cloud-data).
 */
public final class MqttHost implements Closeable {
    public static final String HOST = "standin.mqtt.host";
    public static final String PORT = "standin.mqtt.port";
    /** Data directory of the stand-ins; the local CA is kept in its "ca" folder. */
    public static final String DATA = "standin.data";

    private final Server server;
    private final String host;
    private final int port;

    private MqttHost(Server server, String host, int port) {
        this.server = server;
        this.host = host;
        this.port = port;
    }

    /**
     * Broker on 127.0.0.1:port (0 = free port) with a server certificate the local CA issues for
     * the host (it also names localhost and the loopback address).
     */
    public static MqttHost start(int port, LocalCa ca) throws IOException {
        return start("127.0.0.1", port, ca);
    }

    public static MqttHost start(String host, int port, LocalCa ca) throws IOException {
        try {
            return start(host, port, ca.serverKeyStore(host), new char[0], ca.certificate());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The broker from the settings standin.mqtt.host and standin.mqtt.port. */
    public static MqttHost fromSettings(LocalCa ca) throws IOException {
        return start(System.getProperty(HOST, "127.0.0.1"), Integer.getInteger(PORT, 8883), ca);
    }

    /**
     * @param serverKeys a key store with one private key entry (key and chain) for the broker
     * @param ca the CA whose signature a client certificate must carry
     */
    public static MqttHost start(String host, int port, KeyStore serverKeys, char[] password, X509Certificate ca)
            throws IOException {
        final SslContext ssl = serverContext(serverKeys, password, ca);
        Properties props = new Properties();
        props.setProperty("host", host);
        props.setProperty("port", "disabled");
        props.setProperty("websocket_port", "disabled");
        props.setProperty("ssl_port", Integer.toString(port));
        props.setProperty("need_client_auth", "true");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        Server server = new Server();
        IAuthenticator anyUser = new IAuthenticator() {
            @Override
            public boolean checkValid(String clientId, String username, byte[] password) {
                return true;
            }
        };
        ISslContextCreator sslCreator = new ISslContextCreator() {
            @Override
            public SslContext initSSLContext() {
                return ssl;
            }
        };
        server.startServer(new MemoryConfig(props), Collections.<io.moquette.interception.InterceptHandler>emptyList(),
                sslCreator, anyUser, new PermitAllAuthorizatorPolicy());
        // moquette records the bound port from a listener on the event loop, shortly after startServer
        int bound = port;
        for (long end = System.currentTimeMillis() + 5000; bound == 0 && System.currentTimeMillis() < end; ) {
            bound = server.getSslPort();
            if (bound <= 0) {
                bound = 0;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return new MqttHost(server, host, bound);
    }

    /** TLS 1.2/1.3 server context: our key and chain, client certificates required and checked against the CA. */
    static SslContext serverContext(KeyStore keys, char[] password, X509Certificate ca) throws IOException {
        try {
            for (String alias : Collections.list(keys.aliases())) {
                if (!keys.isKeyEntry(alias)) {
                    continue;
                }
                Certificate[] chain = keys.getCertificateChain(alias);
                List<X509Certificate> certs = new ArrayList<X509Certificate>();
                for (Certificate c : chain) {
                    certs.add((X509Certificate) c);
                }
                return SslContextBuilder.forServer((PrivateKey) keys.getKey(alias, password),
                        certs.toArray(new X509Certificate[0]))
                        .trustManager(ca)
                        .clientAuth(ClientAuth.REQUIRE)
                        .protocols("TLSv1.3", "TLSv1.2")
                        .build();
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        throw new IOException("no private key in the broker's key store");
    }

    public int port() {
        return port;
    }

    /** "host:port" */
    public String hostPort() {
        return host + ":" + port;
    }

    /** "ssl://host:port", for Paho clients. */
    public String uri() {
        return "ssl://" + hostPort();
    }

    /**
     * Makes the local CA this JVM's default trust, the trust the app's MQTT client (AWS IoT SDK,
     * null trust managers) uses: writes it to file as PKCS#12 and sets javax.net.ssl.trustStore,
     * trustStoreType and trustStorePassword. The password must not be empty (the JDK then loads no
     * certificate from a PKCS#12). It replaces the JDK's CA list for the whole JVM.
     */
    public static void trustInThisJvm(LocalCa ca, java.io.File file) throws IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            ca.trustStore().store(out, "changeit".toCharArray());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    /** Clears the trust settings {@link #trustInThisJvm} made: the JDK's own CA list again. */
    public static void untrustInThisJvm() {
        for (String key : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(key);
        }
    }

    @Override
    public void close() {
        server.stopServer();
    }

    /**
     * Start command: the broker from the settings above, plus the stand-in mowers of
     * {@link StandInMower#serveFromSettings} (setting standin.mqtt.mowers). Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        LocalCa ca = LocalCa.open(new java.io.File(System.getProperty(DATA,
                "cloud-data")));
        MqttHost host = fromSettings(ca);
        List<StandInMower> mowers = StandInMower.serveFromSettings(host, ca);
        System.out.println("standin.mqtt broker " + host.uri() + ", mowers " + mowers);
        Thread.currentThread().join();
    }
}

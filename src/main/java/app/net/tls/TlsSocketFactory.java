package app.net.tls;

import app.net.TlsException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A socket factory that delegates to an {@link SSLSocketFactory} while ensuring a TLS version of 1.2.
 * After each socket instance creation the socket is configured to use TLS 1.2 and HTTPS endpoint identification.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * The logger instance.
     */
    private static final Logger logger = Logger.getLogger(TlsSocketFactory.class.getName());
    /**
     * The SSL context-backed socket factory used for pre-constructing the actual TLS socket.
     */
    private final SSLSocketFactory delegate;

    /**
     * Creates a new TLS socket factory based on the given client certificate.
     * @param store The key store to get the client certificate from.
     * @param password The password for decrypting the certificate.
     * @throws TlsException When the TLS infrastructure initialisation failed
     * due to a missing standard algorithm (yet required) or
     * the certificate failed to load.
     */
    public TlsSocketFactory(final KeyStore store, final String password) throws TlsException {

        super();

        try {
            // The context is requested by protocol name, so a runtime without TLSv1.2 fails here
            // and the error surfaces as TlsException.
            final SSLContext context = SSLContext.getInstance("TLSv1.2");
            final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same password decrypts the key entries. A null password throws
            // NullPointerException here rather than TlsException.
            keyManagerFactory.init(store, password.toCharArray());

            // Null trust managers and random source make the context use the platform's default
            // trust store and SecureRandom, so only the client key side is customised.
            context.init(keyManagerFactory.getKeyManagers(), null, null);
            this.delegate = context.getSocketFactory();

        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableKeyException | KeyManagementException e) {
            throw new TlsException(e);
        }
    }

    /**
     * Configures a socket instance to act as a TLS 1.2 socket instance.
     * @param socket The socket instance to configure, ignored if the socket is not a TLS socket. (e.g., no {@link SSLSocket} instance)
     * @return The socket instance.
     */
    private Socket configureSocket(final Socket socket) {

        // Anything other than an SSLSocket, including null, is returned unchanged.
        if (socket != null && socket instanceof SSLSocket) {

            // Force TLS version
            ((SSLSocket)socket).setEnabledProtocols(new String[] {"TLSv1.2"});

            // A fresh SSLParameters leaves protocols and cipher suites null, which
            // setSSLParameters treats as unchanged, so the TLS 1.2 restriction above survives. If
            // these methods are missing at runtime, the socket keeps TLS 1.2 but gets no hostname
            // check.
            try {
                // Enforce hostname validation
                SSLParameters params = new SSLParameters();
                params.setEndpointIdentificationAlgorithm("HTTPS");
                ((SSLSocket)socket).setSSLParameters(params);

            } catch (NoSuchMethodError ex) {
                // Not critical if this feature is not available
                logger.log(Level.WARNING, "Failed to ensure secure TLS handshake", ex);
            }
        }

        return socket;
    }

    //##################################################################################################################
    // Delegate methods for the actual SSL context-backed factory with socket initialisation extension methods
    //##################################################################################################################

    @Override
    public Socket createSocket() throws IOException {
        // The socket is unconnected here, so the restrictions are in place before its first
        // handshake.
        return configureSocket(this.delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // TLS is layered over the already connected socket s. With autoClose, closing the result
        // also closes s.
        return configureSocket(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}

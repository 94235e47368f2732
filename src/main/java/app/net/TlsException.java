package app.net;

/**
 * Thrown when the TLS infrastructure can't be set up from a client certificate.
 */
public class TlsException extends Exception {

    public TlsException(Throwable cause) {
        super(cause);
    }
}

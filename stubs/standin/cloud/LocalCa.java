// Stand-in for the cloud REST API: the local certificate authority behind users/certificate (client
// PKCS#12 files) and the TLS keys of the MQTT broker stand-in.
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * A certificate authority kept in {@code <dataDir>/ca}: {@code ca.p12} (key and certificate, empty
 * password) and {@code ca.pem} (the certificate alone, for whoever must trust it). Created on the
 * first {@link #open}, reused afterwards.
 */
public final class LocalCa {
    private static final char[] NO_PASSWORD = new char[0];
    private static final long DAY = 24L * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dir;
    private final PrivateKey caKey;
    private final X509Certificate caCert;

    private LocalCa(File dir, PrivateKey caKey, X509Certificate caCert) {
        this.dir = dir;
        this.caKey = caKey;
        this.caCert = caCert;
    }

    /** Gets the CA stored under dataDir/ca, creating it when missing. */
    public static synchronized LocalCa open(File dataDir) throws IOException, GeneralSecurityException {
        File dir = new File(dataDir, "ca");
        File p12 = new File(dir, "ca.p12");
        if (p12.isFile()) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(p12)) {
                store.load(in, NO_PASSWORD);
            }
            return new LocalCa(dir, (PrivateKey) store.getKey("ca", NO_PASSWORD), (X509Certificate) store.getCertificate("ca"));
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        KeyPair pair = newKeyPair();
        X500Name name = new X500Name("CN=Stand-in Local CA,O=Stand-in");
        X509v3CertificateBuilder builder = builder(name, name, pair, 3650);
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign | KeyUsage.digitalSignature));
        builder.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(pair.getPublic()));
        X509Certificate cert = sign(builder, pair.getPrivate());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("ca", pair.getPrivate(), NO_PASSWORD, new Certificate[]{cert});
        try (FileOutputStream out = new FileOutputStream(p12)) {
            store.store(out, NO_PASSWORD);
        }
        writePem(cert, new File(dir, "ca.pem"));
        return new LocalCa(dir, pair.getPrivate(), cert);
    }

    public X509Certificate certificate() {
        return caCert;
    }

    /** PEM file of the CA certificate. */
    public File certificateFile() {
        return new File(dir, "ca.pem");
    }

    /** A PKCS#12 trust store (no password) holding only the CA certificate, alias "ca". */
    public KeyStore trustStore() throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("ca", caCert);
        return store;
    }

    /** A PKCS#12 (empty password, alias "client") with a client certificate for commonName. */
    public byte[] issueClientPkcs12(String commonName) throws GeneralSecurityException, IOException {
        KeyPair pair = newKeyPair();
        X509v3CertificateBuilder builder = builder(subject(caCert), new X500Name("CN=" + commonName + ",O=Stand-in"), pair, 3650);
        extensions(builder, pair, KeyPurposeId.id_kp_clientAuth);
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("client", pair.getPrivate(), NO_PASSWORD, new Certificate[]{sign(builder, caKey), caCert});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, NO_PASSWORD);
        return out.toByteArray();
    }

    /** The same client identity as a loaded key store (empty password, alias "client"). */
    public KeyStore clientKeyStore(String commonName) throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new java.io.ByteArrayInputStream(issueClientPkcs12(commonName)), NO_PASSWORD);
        return store;
    }

    /**
     * A PKCS#12 key store (empty password, alias "server", chain [server, CA]) for host; the
     * certificate also names localhost and the loopback address.
     */
    public KeyStore serverKeyStore(String host) throws GeneralSecurityException, IOException {
        return issueServerKeyStore(host, NO_PASSWORD);
    }

    /** As {@link #serverKeyStore}, with the given key store and key password. */
    public KeyStore issueServerKeyStore(String host, char[] password) throws GeneralSecurityException, IOException {
        KeyPair pair = newKeyPair();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("server", pair.getPrivate(), password, new Certificate[]{serverCert(host, pair), caCert});
        return store;
    }

    private X509Certificate serverCert(String host, KeyPair pair) throws GeneralSecurityException, IOException {
        X509v3CertificateBuilder builder = builder(subject(caCert), new X500Name("CN=" + host + ",O=Stand-in"), pair, 825);
        extensions(builder, pair, KeyPurposeId.id_kp_serverAuth);
        boolean literal = host.matches("[0-9.]+") || host.contains(":");
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                new GeneralName(literal ? GeneralName.iPAddress : GeneralName.dNSName, host),
                new GeneralName(GeneralName.dNSName, "localhost"),
                new GeneralName(GeneralName.iPAddress, InetAddress.getLoopbackAddress().getHostAddress())}));
        return sign(builder, caKey);
    }

    private void extensions(X509v3CertificateBuilder builder, KeyPair pair, KeyPurposeId purpose) throws GeneralSecurityException, IOException {
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
        builder.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(purpose));
        builder.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(pair.getPublic()));
        builder.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(caCert));
    }

    private static X500Name subject(X509Certificate cert) {
        return X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
    }

    private static X509v3CertificateBuilder builder(X500Name issuer, X500Name subject, KeyPair pair, int days) {
        long now = System.currentTimeMillis();
        return new JcaX509v3CertificateBuilder(issuer, new BigInteger(64, RANDOM).abs().add(BigInteger.ONE),
                new Date(now - DAY), new Date(now + days * DAY), subject, pair.getPublic());
    }

    private static X509Certificate sign(X509v3CertificateBuilder builder, PrivateKey key) throws GeneralSecurityException {
        try {
            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(key);
            return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
        } catch (org.bouncycastle.operator.OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, RANDOM);
        return generator.generateKeyPair();
    }

    private static void writePem(Object value, File file) throws IOException {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.US_ASCII);
             JcaPEMWriter pem = new JcaPEMWriter(w)) {
            pem.writeObject(value);
        }
    }
}

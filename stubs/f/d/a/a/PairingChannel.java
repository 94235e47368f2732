// Stand-in for the unserved pairing libraries (Espressif ESP-Touch, HiFlying SmartLink): not part of
// either library. Both stand-ins hand the Wi-Fi credentials to the mower through this channel: one
// UDP datagram "<ssid>\n<password>[\n<bssid>]" (UTF-8) sent to a host and port on this machine,
// resent every second until the mower answers "<MAC, 12 hex digits>#<its address>" or the timeout
// passes. Settings (system properties): standin.pairing.host (default: the loopback address),
// standin.pairing.port (default 7001).
package f.d.a.a;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PairingChannel {
    private static final Pattern ANSWER = Pattern.compile("^([0-9A-Fa-f]{12})#(.*)$", Pattern.DOTALL);

    private PairingChannel() {
    }

    public static InetAddress host() throws IOException {
        String host = System.getProperty("standin.pairing.host");
        return host == null || host.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
    }

    public static int port() {
        return Integer.parseInt(System.getProperty("standin.pairing.port", "7001"));
    }

    /**
     * Sends the credentials until the mower answers; returns the MAC it answers with (upper
     * case), or null when nothing came back within timeoutMillis or the thread was interrupted.
     */
    public static String exchange(String ssid, String password, String bssid, long timeoutMillis) throws IOException {
        StringBuilder text = new StringBuilder().append(ssid == null ? "" : ssid).append('\n')
                .append(password == null ? "" : password);
        if (bssid != null && !bssid.isEmpty()) {
            text.append('\n').append(bssid);
        }
        byte[] payload = text.toString().getBytes(StandardCharsets.UTF_8);
        InetAddress host = host();
        int port = port();
        long deadline = System.currentTimeMillis() + Math.max(1L, timeoutMillis);
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] buffer = new byte[512];
            while (!Thread.currentThread().isInterrupted()) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                socket.send(new DatagramPacket(payload, payload.length, host, port));
                long resendAt = System.currentTimeMillis() + Math.min(1000L, left);
                while (true) {
                    long wait = resendAt - System.currentTimeMillis();
                    if (wait <= 0) {
                        break;
                    }
                    socket.setSoTimeout((int) wait);
                    DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(reply);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    String answer = new String(reply.getData(), reply.getOffset(), reply.getLength(), StandardCharsets.US_ASCII).trim();
                    Matcher m = ANSWER.matcher(answer);
                    if (m.matches()) {
                        return m.group(1).toUpperCase(java.util.Locale.ROOT);
                    }
                }
            }
            return null;
        }
    }
}

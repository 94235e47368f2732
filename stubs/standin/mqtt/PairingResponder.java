// Stands in for the Wi-Fi pairing side of a mower: takes the network credentials over UDP and answers with the mower's MAC.
package standin.mqtt;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

/**
 * Listens on a UDP port (setting standin.pairing.port, 7001) for one datagram "ssid\npassword[\nbssid]"
 * from the ESP-Touch / SmartLink stand-ins and replies to the sender's address and port with
 * "MAC#ip" (MAC: 12 upper-case hex digits). {@link #announce} is the mower-with-display mode: it
 * sends "MAC#" to the app's UDP configurator, port 56728.
 */
public final class PairingResponder implements Closeable {
    public static final String PORT = "standin.pairing.port";
    public static final int DEFAULT_PORT = 7001;
    /** Port the app's UdpBroadcastConfigurator binds. */
    public static final int APP_PORT = 56728;

    private final DatagramSocket socket;

    PairingResponder(final StandInMower mower, int port) throws SocketException {
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[2048];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                        socket.receive(in);
                        byte[] reply = (mower.mac() + "#" + socket.getLocalAddress().getHostAddress())
                                .getBytes(StandardCharsets.US_ASCII);
                        socket.send(new DatagramPacket(reply, reply.length, in.getAddress(), in.getPort()));
                    } catch (IOException e) {
                        // socket closed, or one bad datagram: go on while open
                    }
                }
            }
        }, "stand-in mower pairing");
        thread.setDaemon(true);
        thread.start();
    }

    /** Sends "MAC#" to target:port once. */
    public static void announce(String mac, InetAddress target, int port) throws IOException {
        byte[] data = (mac + "#").getBytes(StandardCharsets.US_ASCII);
        DatagramSocket out = new DatagramSocket();
        try {
            out.setBroadcast(true);
            out.send(new DatagramPacket(data, data.length, target, port));
        } finally {
            out.close();
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}

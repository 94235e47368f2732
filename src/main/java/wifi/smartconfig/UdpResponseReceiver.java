/*
 * Receives UDP datagrams on a socket bound to the given address and port. receive opens the socket
 * lazily and reuses it across calls, and opens a new one after close.
 */
package wifi.smartconfig;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class UdpResponseReceiver {
  private int timeout;
  private final InetAddress address;
  private final int port;
  private DatagramSocket socket;

  public UdpResponseReceiver(int timeout, InetAddress address, int port) {
    this.timeout = timeout;
    this.address = address;
    this.port = port;
  }

  public final byte[] receive() {
    try {
      DatagramSocket current;
      if ((current = this.socket) == null || current.isClosed()) {
        current = new DatagramSocket(this.port, this.address);
        // The timeout applies only when a socket is created, so setTimeout affects the next
        // socket, not one already open.
        current.setSoTimeout(this.timeout);
        this.socket = current;
      }

      byte[] data = new byte[2048];
      DatagramPacket packet = new DatagramPacket(data, data.length);
      current.receive(packet);
      // Returns the whole 2048-byte buffer, not trimmed to the packet length. A longer datagram is
      // cut to 2048 bytes.
      byte[] received = packet.getData();
      return received;
    } catch (Throwable thrown) {
      // Checked exceptions, such as a receive timeout, leave undeclared and unwrapped.
      throw rethrow(thrown);
    }
  }

  public final void setTimeout(int timeout) {
    this.timeout = timeout;
  }

  public final void close() {
    DatagramSocket current;
    if ((current = this.socket) != null) {
      if (!current.isClosed()) {
        current.close();
      }
    }

  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Opens a Connection for a given mower and can be closed. DeviceApi holds at most one.
 */
package app.device;

import app.mower.Mower;
import h.b.w;
import java.io.Closeable;

public interface Transport extends Closeable {
    w<Connection> connect(Mower mower);
}

/*
 * Connection states; ConnectionState.fromInfo maps its input's same-named constants onto these.
 */
package app.network;

public enum ConnectionStatus {
   CONNECTED,
   CONNECTED_MISSING_FINE_LOCATION_PERMISSION,
   DISCONNECTED,
   UNKNOWN
}

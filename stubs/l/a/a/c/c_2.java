// Stand-in for net.kuama.wifiMonitor.data.WiFiState (kuama wifi monitor, not served).
package l.a.a.c;

public enum c_2 {
    CONNECTED,
    DISCONNECTED,
    CONNECTED_MISSING_FINE_LOCATION_PERMISSION,
    UNKNOWN
}

// Stand-in for net.kuama.wifiMonitor.data.WiFiBand (kuama wifi monitor, not served).
package l.a.a.c;

public enum b_2 {
    UNKNOWN,
    WIFI_2_4_GHZ,
    WIFI_5_GHZ
}

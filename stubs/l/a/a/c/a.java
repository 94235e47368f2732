// Minified name of net.kuama.wifiMonitor.data.WiFiInfo (kuama wifi monitor, not served; see there).
package l.a.a.c;

import net.kuama.wifiMonitor.data.WiFiInfo;

public class a extends WiFiInfo {

    public a(c_2 state, String bssid, String ssid, b_2 band, Integer rssi) {
        super(state, bssid, ssid, band, rssi);
    }

    public a(c_2 state, String bssid, String ssid, b_2 band, Integer rssi, int mask, Object marker) {
        super(state, bssid, ssid, band, rssi, mask, marker);
    }
}

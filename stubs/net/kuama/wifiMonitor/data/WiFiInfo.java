// Stand-in for net.kuama.wifiMonitor.data.WiFiInfo (kuama wifi monitor, not served): the current
// Wi-Fi as WifiManager reports it. a = band, b = bssid, c = ssid (quoted as Android gives it),
// d = state; the signal level (RSSI, dBm) is kept for toString. l.a.a.c.a is its minified name.
package net.kuama.wifiMonitor.data;

import l.a.a.c.b_2;
import l.a.a.c.c_2;


public class WiFiInfo {
    private final c_2 state;
    private final String bssid;
    private final String ssid;
    private final b_2 band;
    private final Integer rssi;

    public WiFiInfo(c_2 state, String bssid, String ssid, b_2 band, Integer rssi) {
        this.state = state;
        this.bssid = bssid;
        this.ssid = ssid;
        this.band = band == null ? b_2.UNKNOWN : band;
        this.rssi = rssi;
    }

    /** Kotlin default-argument form: bits 2, 4, 8 and 16 leave bssid, ssid, band and rssi unset. */
    public WiFiInfo(c_2 state, String bssid, String ssid, b_2 band, Integer rssi, int mask, Object marker) {
        this(state, (mask & 2) != 0 ? null : bssid, (mask & 4) != 0 ? null : ssid,
                (mask & 8) != 0 ? b_2.UNKNOWN : band, (mask & 16) != 0 ? null : rssi);
    }

    public b_2 a() {
        return band;
    }

    public String b() {
        return bssid;
    }

    public String c() {
        return ssid;
    }

    public c_2 d() {
        return state;
    }

    @Override
    public String toString() {
        return "WiFiInfo(state=" + state + ", bssid=" + bssid + ", ssid=" + ssid + ", band=" + band + ", rssi=" + rssi + ")";
    }
}

// Stand-in for com.espressif.iot.esptouch.EsptouchTask (Espressif ESP-Touch, not served): instead of
// encoding the credentials in UDP packet lengths it sends them to the mower on this machine through
// PairingChannel and reports the MAC the mower answers with. a(n) = executeForResults(n). Setting:
// standin.pairing.timeout (milliseconds, default 60000).
package f.d.a.a;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class b_2 {
    private final String ssid;
    private final String bssid;
    private final String password;

    public b_2(String ssid, String bssid, String password, Context context) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
    }

    /**
     * executeForResults: blocks until a mower answers or the timeout passes. One result either
     * way; it fails (a() false) on timeout.
     */
    public List<d_2> a(int expectTaskResultCount) {
        long timeout = Long.parseLong(System.getProperty("standin.pairing.timeout", "60000"));
        String mac;
        try {
            mac = PairingChannel.exchange(ssid, password, bssid, timeout);
        } catch (java.io.IOException e) {
            mac = null;
        }
        return Collections.singletonList(new d_2(mac != null, mac, Thread.currentThread().isInterrupted()));
    }
}

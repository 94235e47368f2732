// Stand-in for com.espressif.iot.esptouch.IEsptouchResult (Espressif ESP-Touch, not served):
// a() = isSuc, b() = getBssid (the device's MAC), isCancelled.
package f.d.a.a;

public class d_2 {
    private final boolean success;
    private final String bssid;
    private final boolean cancelled;

    public d_2(boolean success, String bssid, boolean cancelled) {
        this.success = success;
        this.bssid = bssid;
        this.cancelled = cancelled;
    }

    public boolean a() {
        return success;
    }

    public String b() {
        return bssid;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

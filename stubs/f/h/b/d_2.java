// Stand-in for com.hiflying.smartlink.SmartLinkedModule (HiFlying SmartLink, not served): a = getMac.
package f.h.b;

public class d_2 {
    private final String mac;

    public d_2(String mac) {
        this.mac = mac;
    }

    public String a() {
        return mac;
    }
}

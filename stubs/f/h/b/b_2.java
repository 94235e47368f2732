// Stand-in for com.hiflying.smartlink.ISmartLinker (HiFlying SmartLink, not served): a = start,
// b = setOnSmartLinkListener, d = setTimeoutPeriod (milliseconds).
package f.h.b;

import android.content.Context;

public interface b_2 {
    void a(Context context, String password, String... ssid) throws Exception;

    void b(c_2 listener);

    void d(int timeoutPeriod);
}

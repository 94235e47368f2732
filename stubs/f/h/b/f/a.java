// Stand-in for com.hiflying.smartlink.v7.MulticastSmartLinker (HiFlying SmartLink, not served):
// p() = getInstance. start() sends the credentials to the mower on this machine through
// f.d.a.a.PairingChannel on a background thread, then calls the listener: onLinked with the MAC the
// mower answers with and onCompleted, or onTimeOut when no answer came within the timeout period.
package f.h.b.f;

import android.content.Context;

import f.d.a.a.PairingChannel;
import f.h.b.b_2;
import f.h.b.c_2;
import f.h.b.d_2;

public final class a implements b_2 {
    private static final a INSTANCE = new a();

    private volatile c_2 listener;
    private volatile int timeoutPeriod = 60000;

    private a() {
    }

    public static a p() {
        return INSTANCE;
    }

    @Override
    public void b(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void d(int timeoutPeriod) {
        this.timeoutPeriod = timeoutPeriod;
    }

    @Override
    public void a(Context context, final String password, final String... ssid) throws Exception {
        final c_2 target = listener;
        final int timeout = timeoutPeriod;
        final String network = ssid.length > 0 ? ssid[0] : "";
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                String mac;
                try {
                    mac = PairingChannel.exchange(network, password, null, timeout);
                } catch (java.io.IOException e) {
                    mac = null;
                }
                if (target == null) {
                    return;
                }
                if (mac == null) {
                    target.a();
                } else {
                    target.b(new d_2(mac));
                    target.c();
                }
            }
        }, "smartlink-standin");
        worker.setDaemon(true);
        worker.start();
    }
}

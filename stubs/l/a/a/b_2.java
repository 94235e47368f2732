// Stand-in for net.kuama.wifiMonitor.WifiMonitor (kuama wifi monitor, not served): reports the
// current Wi-Fi from Android's WifiManager, once on subscription and again on every Wi-Fi or network
// state broadcast, until disposed. j() = info(); a(context) and the builder a (b = withContext,
// a = build) create one.
package l.a.a;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class b_2 {
    private final Context context;

    b_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static b_2 a(Context context) {
        return new a().b(context).a();
    }

    /** info(): the current Wi-Fi, then each change. */
    public h.b.q<l.a.a.c.a> j() {
        return h.b.q.of(Observable.create(new ObservableOnSubscribe<l.a.a.c.a>() {
            @Override
            public void subscribe(final ObservableEmitter<l.a.a.c.a> emitter) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        // Each broadcast ignores the intent's own extras and re-reads WifiManager
                        // through current().
                        emitter.onNext(current());
                    }
                };
                IntentFilter filter = new IntentFilter();
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                context.registerReceiver(receiver, filter);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        context.unregisterReceiver(receiver);
                    }
                });
                emitter.onNext(current());
            }
        }));
    }

    private l.a.a.c.a current() {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        if (manager == null || !manager.isWifiEnabled() || info == null || info.getNetworkId() == -1
                || info.getSupplicantState() != SupplicantState.COMPLETED) {
            return new l.a.a.c.a(l.a.a.c.c_2.DISCONNECTED, null, null, l.a.a.c.b_2.UNKNOWN, null);
        }
        boolean fineLocation = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        int frequency = info.getFrequency();
        // Frequencies from 4900 MHz up count as 5 GHz, so a 6 GHz channel such as 5955 MHz does
        // too. 2400 to 4899 MHz is 2.4 GHz, and anything lower is unknown.
        l.a.a.c.b_2 band = frequency >= 4900 ? l.a.a.c.b_2.WIFI_5_GHZ
                : frequency >= 2400 ? l.a.a.c.b_2.WIFI_2_4_GHZ : l.a.a.c.b_2.UNKNOWN;
        if (!fineLocation) {
            // Without fine location Android hides the network name and BSSID.
            return new l.a.a.c.a(l.a.a.c.c_2.CONNECTED_MISSING_FINE_LOCATION_PERMISSION, null, null, band, info.getRssi());
        }
        return new l.a.a.c.a(l.a.a.c.c_2.CONNECTED, info.getBSSID(), info.getSSID(), band, info.getRssi());
    }

    /** WifiMonitor.Builder: b = withContext, a = build. */
    public static final class a {
        private Context context;

        public a() {
        }

        public a b(Context context) {
            this.context = context;
            return this;
        }

        public b_2 a() {
            if (context == null) {
                throw new IllegalStateException("A context is required");
            }
            return new b_2(context);
        }
    }
}

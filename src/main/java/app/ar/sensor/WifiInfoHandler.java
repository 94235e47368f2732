/*
 * Wraps WifiConnectionMonitor's Wi-Fi handler as a Kotlin one-argument function bound to a
 * monitor, so FunctionConsumer can feed it stream items that end up in the monitor's updateState.
 */
package app.ar.sensor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import net.kuama.wifiMonitor.data.WiFiInfo;

/**
 * Function reference to the Wi-Fi info handler of a [WifiConnectionMonitor].
 */
final class WifiInfoHandler extends FunctionReference implements Function1 {
    public Object invoke(Object value) {
        this.handleWifiInfo((WiFiInfo)value);
        // Returning Unit rather than null satisfies FunctionConsumer's non-null check on the
        // result.
        return Unit.INSTANCE;
    }

    public final void handleWifiInfo(WiFiInfo p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        WifiConnectionMonitor.handleInfo((WifiConnectionMonitor)this.receiver, p1);
    }

    /**
     * Name, owner and signature only describe the referenced function to Kotlin reflection; invoke
     * dispatches directly through handleWifiInfo.
     */
    public final String getName() {
        return "onWiFiInfo";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(WifiConnectionMonitor.class);
    }

    public final String getSignature() {
        return "onWiFiInfo(Lnet/kuama/wifiMonitor/data/WiFiInfo;)V";
    }

    WifiInfoHandler(WifiConnectionMonitor handler) {
        // Arity 1 with the monitor as receiver, which handleWifiInfo casts back to
        // WifiConnectionMonitor.
        super(1, handler);
    }
}

/*
 * Monitors Wi-Fi connectivity by subscribing to a stream from the wifiMonitor object and recording
 * the latest state with a timestamp in lastInfo, which last() returns, null until an item is
 * handled. Monitoring begins in the constructor. start first runs stop to dispose any earlier
 * subscription, then subscribes anew and completes on the first item that reaches
 * EmitterCompleter. Each item then travels through FunctionConsumer and WifiInfoHandler into
 * updateState, which replaces lastInfo.
 */
package app.ar.sensor;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.kuama.wifiMonitor.data.WiFiInfo;

/**
 * A class that implements the [NetworkMonitor] contract.
 *
 * Any [Context] is supported.
 */
public final class WifiConnectionMonitor implements NetworkMonitor {

    /// ConnectionState from the last sample
    private ConnectionInfo lastInfo;

    /// Subscription to the Wi-Fi info stream
    private Disposable disposable;

    /// Wifi monitor
    private final l.a.a.b_2 wifiMonitor;

    public ConnectionInfo last() {
        return this.lastInfo;
    }

    public Completable start() {
        // Chaining after stop() means a repeated start() disposes the old subscription before the
        // new one replaces it in the disposable field.
        Completable completable = this.stop().andThen(Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // The stream from j() is given a one-item Observable holding a WiFiInfo built with
                // the UNKNOWN constant, and t() receives the EmitterCompleter that completes this
                // start Completable as items pass.
                Observable stream = WifiConnectionMonitor.this.wifiMonitor.j().w(Observable.just((new WiFiInfo(l.
                        a.a.c.c_2.UNKNOWN, null, null, null, null, 30, null)))).t((Function)(new EmitterCompleter(emitter)));
                final WifiInfoHandler handler = new WifiInfoHandler(WifiConnectionMonitor.this);
                Consumer destination = (Consumer)(new FunctionConsumer((Function1)handler));
                // Keeping the subscription lets stop() dispose it later.
                WifiConnectionMonitor.this.disposable = stream.subscribe(destination);
            }
        })));
        Intrinsics.checkExpressionValueIsNotNull(completable, "stop().andThen(Completab\u2026ribe(::onWiFiInfo)\n    })");
        return completable;
    }

    public Completable stop() {
        Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                Disposable current = WifiConnectionMonitor.this.disposable;
                // The field is null before any start subscription and already disposed after a
                // prior stop; both cases skip straight to completion.
                if (current != null && !current.isDisposed()) {
                    current.dispose();
                }

                emitter.onComplete();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi\u2026mitter.onComplete()\n    }");
        return completable;
    }

    private final void updateState(WiFiInfo wifiInfo) {
        ConnectionState state;
        // Maps each constant returned by d() to the ConnectionState of the same name; any other
        // value throws NoWhenBranchMatchedException.
        switch (wifiInfo.d()) {
            case CONNECTED:
                state = ConnectionState.CONNECTED;
                break;
            case DISCONNECTED:
                state = ConnectionState.DISCONNECTED;
                break;
            case CONNECTED_MISSING_FINE_LOCATION_PERMISSION:
                state = ConnectionState.CONNECTED_MISSING_FINE_LOCATION_PERMISSION;
                break;
            case UNKNOWN:
                state = ConnectionState.UNKNOWN;
                break;
            default:
                throw (new NoWhenBranchMatchedException());
        }

        // The timestamp is taken when the item is handled, in milliseconds since the Unix epoch,
        // not read from the WiFiInfo.
        long millis = System.currentTimeMillis();
        this.lastInfo = new ConnectionInfo(state, millis);
    }

    public WifiConnectionMonitor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        l.a.a.b_2.a builder = new l.a.a.b_2.a();
        builder.b(context);
        this.wifiMonitor = builder.a();
        // Subscribing here starts monitoring immediately, since the Completable from start() does
        // nothing until subscribed.
        this.start().subscribe();
    }

    // Accessors used by the inner classes
    public static final Disposable getDisposable(WifiConnectionMonitor monitor) {
        return monitor.disposable;
    }

    public static final l.a.a.b_2 getWifiMonitor(WifiConnectionMonitor monitor) {
        return monitor.wifiMonitor;
    }

    public static final void handleInfo(WifiConnectionMonitor monitor, WiFiInfo wifiInfo) {
        monitor.updateState(wifiInfo);
    }

    public static final void setDisposable(WifiConnectionMonitor monitor, Disposable disposable) {
        monitor.disposable = disposable;
    }
}

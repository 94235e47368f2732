/*
 * Passes each WiFiInfo through an Rx mapping step unchanged while completing a start Completable's
 * emitter, so that Completable finishes once the first item flows; WifiConnectionMonitor.start
 * builds one around each subscription's emitter.
 */
package app.ar.sensor;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import net.kuama.wifiMonitor.data.WiFiInfo;

/**
 * Completes the start emitter when an item arrives and passes the item on unchanged.
 */
final class EmitterCompleter<T, R> implements Function<T, R> {
    public final WiFiInfo completeAndPass(WiFiInfo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CompletableEmitter current = emitter;
        Intrinsics.checkExpressionValueIsNotNull(current, "emitter");
        // After its first completion the Rx emitter reports itself disposed, so later items pass
        // through without signalling again.
        if (!current.isDisposed()) {
            emitter.onComplete();
        }

        return it;
    }

    private final CompletableEmitter emitter;

    public Object apply(Object value) {
        return this.completeAndPass((WiFiInfo)value);
    }

    EmitterCompleter(CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}

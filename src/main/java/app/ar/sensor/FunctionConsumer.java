/*
 * Wraps a Kotlin one-argument function as an Rx Consumer so a function reference can subscribe to
 * an Observable; WifiConnectionMonitor uses it for its Wi-Fi handler.
 */
package app.ar.sensor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx [Consumer].
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public void accept(Object data) {
        // The function's result is discarded but must be non-null, or the Kotlin check throws
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(data), "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}

/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so each value delivered to
 * onChanged is passed to that function.
 */
package com.dorviria.landroid.extensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;

final class ConsumerObserver implements Observer {
    private final Function1 callback;

    ConsumerObserver(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(final Object value) {
        Intrinsics.b(this.callback.invoke(value), "invoke(...)");
    }
}

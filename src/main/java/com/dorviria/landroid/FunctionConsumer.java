package com.dorviria.landroid;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import j.k0.d.q;

/**
 * Lets a Function1 be passed wherever a Consumer is expected.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        q.b(function.invoke(value), "invoke(...)");
    }
}

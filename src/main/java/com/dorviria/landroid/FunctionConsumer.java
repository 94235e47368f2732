package com.dorviria.landroid;

import io.reactivex.functions.Consumer;

import j.k0.c.l_2;
import j.k0.d.q;

/**
 * Lets an l_2 function be passed wherever a Consumer is expected.
 */
final class FunctionConsumer implements Consumer {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        q.b(function.invoke(value), "invoke(...)");
    }
}

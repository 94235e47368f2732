package com.dorviria.landroid;

import h.b.f0.e_2;

import j.k0.c.l_2;
import j.k0.d.q;

/**
 * Lets an l_2 function be passed wherever an e_2 consumer is expected.
 */
final class FunctionConsumer implements e_2 {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        q.b(function.invoke(value), "invoke(...)");
    }
}

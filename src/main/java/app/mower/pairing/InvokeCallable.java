package app.mower.pairing;

import j.k0.c.a;

import java.util.concurrent.Callable;

/**
 * Adapts a no-argument function to Callable; every call runs the action again.
 */
final class InvokeCallable<T> implements Callable<T> {
    private final a<T> action;

    InvokeCallable(a<T> action) {
        this.action = action;
    }

    @Override
    public final T call() {
        return this.action.invoke();
    }
}

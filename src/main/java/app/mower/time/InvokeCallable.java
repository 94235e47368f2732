package app.mower.time;

import java.util.concurrent.Callable;

/**
 * Adapts a zero-argument function to Callable. Every call invokes the function again.
 */
public final class InvokeCallable<T> implements Callable<T> {
    private final j.k0.c.a<T> action;

    @SuppressWarnings("unchecked")
    public InvokeCallable(j.k0.c.a<? extends T> action) {
        this.action = (j.k0.c.a<T>) action;
    }

    @Override
    public final T call() {
        return action.invoke();
    }
}

package app.mower.time;

import java.util.concurrent.Callable;

/**
 * Adapts a zero-argument function to Callable. Every call invokes the supplier again.
 */
final class ActionCallable<T> implements Callable<T> {
    private final j.k0.c.a<T> supplier;

    @SuppressWarnings("unchecked")
    ActionCallable(j.k0.c.a<? extends T> supplier) {
        this.supplier = (j.k0.c.a<T>) supplier;
    }

    @Override
    public final T call() {
        return supplier.invoke();
    }
}

/*
 * Adapts a Kotlin Function0 to a Callable for CacheSourceFlowable; call runs the function each
 * time and returns its result.
 */
package app.mower.time;

import java.util.concurrent.Callable;

final class ActionCallable<T> implements Callable<T> {
    private final kotlin.jvm.functions.Function0<T> supplier;

    @SuppressWarnings("unchecked")
    ActionCallable(kotlin.jvm.functions.Function0<? extends T> supplier) {
        this.supplier = (kotlin.jvm.functions.Function0<T>) supplier;
    }

    @Override
    public final T call() {
        return supplier.invoke();
    }
}

/*
 * Adapts a Kotlin Function0 to a Callable for CacheFlowable's cache reads; call runs the function
 * each time and returns its result, null included.
 */
package app.mower.time;

import java.util.concurrent.Callable;

public final class InvokeCallable<T> implements Callable<T> {
    private final kotlin.jvm.functions.Function0<T> action;

    @SuppressWarnings("unchecked")
    public InvokeCallable(kotlin.jvm.functions.Function0<? extends T> action) {
        this.action = (kotlin.jvm.functions.Function0<T>) action;
    }

    @Override
    public final T call() {
        return action.invoke();
    }
}

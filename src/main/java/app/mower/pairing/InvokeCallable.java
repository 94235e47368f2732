/*
 * Adapts a Function0 to Callable: each call runs action again and returns its result without
 * caching it, and anything it throws passes through.
 */
package app.mower.pairing;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

final class InvokeCallable<T> implements Callable<T> {
    private final Function0<T> action;

    InvokeCallable(Function0<T> action) {
        this.action = action;
    }

    @Override
    public final T call() {
        return this.action.invoke();
    }
}

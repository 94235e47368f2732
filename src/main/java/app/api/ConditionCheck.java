/*
 * Callable that evaluates a boolean supplier and, when it returns false, throws
 * IllegalStateException with the string form of a lazily built message.
 * ApiRequest.requireCompletable wraps it in a Completable.
 */
package app.api;

import kotlin.Unit;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

final class ConditionCheck<V> implements Callable<Object> {
    final kotlin.jvm.functions.Function0 condition;
    final kotlin.jvm.functions.Function0 lazyMessage;

    ConditionCheck(kotlin.jvm.functions.Function0 condition, kotlin.jvm.functions.Function0 lazyMessage) {
        this.condition = condition;
        this.lazyMessage = lazyMessage;
    }

    public final void check() {
        Boolean conditionMet = (Boolean) this.condition.invoke();
        kotlin.jvm.functions.Function0 messageSource = this.lazyMessage;
        if (!conditionMet.booleanValue()) {
            // The message supplier is invoked only on failure, so building an expensive message
            // costs nothing when the check passes.
            Object message = messageSource.invoke();
            throw new IllegalStateException(message.toString());
        }
    }

    @NotNull
    @Override
    public Object call() {
        check();
        // Returns Unit as the callable's value once the check passes.
        return Unit.INSTANCE;
    }
}

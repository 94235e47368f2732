package app.api;

import j.b0;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

final class ConditionCheck<V> implements Callable<Object> {
    final j.k0.c.a condition;
    final j.k0.c.a lazyMessage;

    ConditionCheck(j.k0.c.a condition, j.k0.c.a lazyMessage) {
        this.condition = condition;
        this.lazyMessage = lazyMessage;
    }

    public final void check() {
        // A null from condition fails on unboxing with a NullPointerException instead of an
        // IllegalStateException.
        Boolean conditionMet = (Boolean) this.condition.invoke();
        j.k0.c.a messageSource = this.lazyMessage;
        if (!conditionMet.booleanValue()) {
            // Invoked only on failure.
            Object message = messageSource.invoke();
            throw new IllegalStateException(message.toString());
        }
    }

    @NotNull
    @Override
    public Object call() {
        check();
        return b0.a;
    }
}

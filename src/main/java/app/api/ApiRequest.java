/*
 * Base for request classes that holds the DefaultApiClient and json instance that subclasses
 * share, and offers a helper that turns a precondition into a Completable.
 */
package app.api;

import j.k0.d.q;

import org.jetbrains.annotations.NotNull;

public abstract class ApiRequest {
    private final DefaultApiClient client;
    private final k.a.e0.a json;

    /**
     * Completes if the condition holds, otherwise fails with an IllegalStateException carrying the lazy message.
     */
    @NotNull
    protected final h.b.b_2 requireCompletable(@NotNull kotlin.jvm.functions.Function0<Boolean> condition, @NotNull kotlin.jvm.functions.Function0<? extends Object> lazyMessage) {
        q.c(condition, "condition");
        q.c(lazyMessage, "lazyMessage");
        // Nothing is checked here. ConditionCheck evaluates both lambdas only when the Completable
        // runs its callable, so the condition reflects state at subscription time.
        h.b.b_2 completable = h.b.b_2.l(new ConditionCheck<>(condition, lazyMessage));
        q.b(completable, "Completable.fromCallable\u2026), lazyMessage)\n        }");
        return completable;
    }

    @NotNull
    protected final DefaultApiClient getClient() {
        return this.client;
    }

    @NotNull
    protected final k.a.e0.a getJson() {
        return this.json;
    }

    public ApiRequest(@NotNull DefaultApiClient client, @NotNull k.a.e0.a json) {
        q.c(client, "client");
        q.c(json, "json");
        this.client = client;
        this.json = json;
    }
}

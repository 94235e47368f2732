/*
 * A stateless one-argument function, shared through INSTANCE, that empties a JsonStore and returns
 * that same store; SynchronizedStore.clear runs it under its lock.
 */
package app.mower.storage;

import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearAction extends Lambda<JsonStore> implements Function1<JsonStore, JsonStore> {
    public static final ClearAction INSTANCE = new ClearAction();

    ClearAction() {
        super(1);
    }

    @Override
    public final JsonStore invoke(JsonStore it) {
        Intrinsics.c(it, "it");
        it.clear();
        return it;
    }
}

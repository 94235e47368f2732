/*
 * Predicate used in fetchStatus's chain; it returns true only for throwables that are instances of
 * k.a.u and false for any other throwable, and rejects null input.
 */
package app.mower.api;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class NetworkErrorFilter<T> implements Predicate<Throwable> {
    public static final NetworkErrorFilter INSTANCE = new NetworkErrorFilter();

    NetworkErrorFilter() {
    }

    @Override
    public final boolean test(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it instanceof k.a.u;
    }
}

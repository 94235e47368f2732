/*
 * Predicate used in fetchStatus's chain; it returns false for a response whose f() equals
 * h.a.b.v.d0.x() and true for any other response, and rejects null input.
 */
package app.mower.api;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class MowerFilter<T> implements Predicate<h.a.a.h.c_2> {
    public static final MowerFilter INSTANCE = new MowerFilter();

    MowerFilter() {
    }

    @Override
    public final boolean test(h.a.a.h.c_2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return !Intrinsics.areEqual(it.f(), h.a.b.v.d0.x());
    }
}

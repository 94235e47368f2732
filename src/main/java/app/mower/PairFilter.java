/*
 * Reduces the (installable, available) pair built by PairMapper to one answer for
 * checkModuleInstallable. The answer is true only when the module is installable and not yet
 * available, so (true, false) gives true.
 */
package app.mower;

import io.reactivex.functions.Function;
import kotlin.Pair;
import j.k0.d.Intrinsics;

final class PairFilter implements Function<Pair<Boolean, Boolean>, Boolean> {
    public static final PairFilter INSTANCE = new PairFilter();

    PairFilter() {
    }

    @Override
    public final Boolean apply(Pair<Boolean, Boolean> pair) {
        Intrinsics.c(pair, "it");
        Boolean first = pair.component1();
        Intrinsics.b(first, "it.first");
        return first && !((Boolean) pair.component2()).booleanValue();
    }
}

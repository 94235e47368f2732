/*
 * Tags an installability answer with the checker's isAvailable(), read at mapping time, to form
 * the (installable, available) pair that PairFilter reduces.
 */
package app.mower;

import io.reactivex.functions.Function;
import kotlin.Pair;
import j.k0.d.Intrinsics;

final class PairMapper implements Function<Boolean, Pair<Boolean, Boolean>> {
    final InstallableChecker checker;

    PairMapper(InstallableChecker installableChecker) {
        this.checker = installableChecker;
    }

    @Override
    public final Pair<Boolean, Boolean> apply(Boolean bool) {
        Intrinsics.c(bool, "inst");
        return new Pair<>(bool, ((InstallableChecker) this.checker).isAvailable());
    }
}

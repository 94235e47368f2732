/*
 * Lets through only the checkers whose isAvailable() is true; getAvailableModule in Mower uses the
 * shared INSTANCE as its filter step.
 */
package app.mower;

import io.reactivex.functions.Predicate;
import j.k0.d.Intrinsics;

final class AvailableFilter implements Predicate<InstallableChecker> {
    public static final AvailableFilter INSTANCE = new AvailableFilter();

    AvailableFilter() {
    }

    public final boolean test(InstallableChecker statistics) {
        Intrinsics.c(statistics, "it");
        return statistics.isAvailable();
    }
}

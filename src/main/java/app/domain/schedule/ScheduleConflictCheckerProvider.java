/*
 * Dependency-free Dagger factory: create always returns the one lazily built instance held by
 * Holder, and each get or newInstance call constructs a new ScheduleConflictChecker.
 */
package app.domain.schedule;

import dagger.internal.Factory;

public final class ScheduleConflictCheckerProvider implements Factory<ScheduleConflictChecker> {

    private static final class Holder {
        private static final ScheduleConflictCheckerProvider INSTANCE = new ScheduleConflictCheckerProvider();
    }

    public static ScheduleConflictCheckerProvider create() {
        return Holder.INSTANCE;
    }

    public static ScheduleConflictChecker newInstance() {
        return new ScheduleConflictChecker();
    }

    @Override // javax.inject.Provider
    public ScheduleConflictChecker get() {
        return newInstance();
    }
}

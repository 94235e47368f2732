/*
 * Dagger factory for AutoScheduleExclusionCheck, which needs no dependencies; create hands out one
 * shared factory while get builds a new check on each call.
 */
package app.domain.schedule;

import dagger.internal.Factory;

public final class ExclusionCheckProvider implements Factory<AutoScheduleExclusionCheck> {

    /**
     * Holder delays building INSTANCE until create first touches it.
     */
    private static final class Holder {
        private static final ExclusionCheckProvider INSTANCE = new ExclusionCheckProvider();
    }

    public static ExclusionCheckProvider create() {
        return Holder.INSTANCE;
    }

    public static AutoScheduleExclusionCheck newInstance() {
        return new AutoScheduleExclusionCheck();
    }

    @Override // javax.inject.Provider
    public AutoScheduleExclusionCheck get() {
        return newInstance();
    }
}

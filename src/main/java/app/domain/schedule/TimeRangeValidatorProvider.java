/*
 * Dagger factory with no inputs for TimeRangeValidator; the factory itself is a lazily initialised
 * singleton via Holder, while every get returns a new validator with its own formatter.
 */
package app.domain.schedule;

import dagger.internal.Factory;

public final class TimeRangeValidatorProvider implements Factory<TimeRangeValidator> {

    private static final class Holder {
        private static final TimeRangeValidatorProvider INSTANCE = new TimeRangeValidatorProvider();
    }

    public static TimeRangeValidatorProvider create() {
        return Holder.INSTANCE;
    }

    public static TimeRangeValidator newInstance() {
        return new TimeRangeValidator();
    }

    @Override // javax.inject.Provider
    public TimeRangeValidator get() {
        return newInstance();
    }
}

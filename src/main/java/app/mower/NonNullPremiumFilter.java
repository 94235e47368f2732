/*
 * Accepts null and any StandaloneResponse, rejecting every other non-null value.
 */
package app.mower;

import app.command.payloads.StandaloneResponse;
import io.reactivex.functions.Predicate;

public final class NonNullPremiumFilter<T> implements Predicate<T> {
    public static final NonNullPremiumFilter instance = new NonNullPremiumFilter();

    @Override
    public final boolean test(T t) {
        if (t != null) {
            // instanceof also accepts subclasses of StandaloneResponse.
            return t instanceof StandaloneResponse;
        }
        return true;
    }
}

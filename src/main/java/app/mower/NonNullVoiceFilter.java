/*
 * Accepts null and any StatusResponse, rejecting every other non-null value.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Predicate;

public final class NonNullVoiceFilter<T> implements Predicate<T> {
    public static final NonNullVoiceFilter instance = new NonNullVoiceFilter();

    @Override
    public final boolean test(T t) {
        if (t != null) {
            // instanceof also accepts subclasses of StatusResponse.
            return t instanceof StatusResponse;
        }
        return true;
    }
}

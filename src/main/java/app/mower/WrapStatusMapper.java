/*
 * Wraps a StatusResponse in a new MowerStatus, always passing false as the second argument; one
 * shared instance serves all callers.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class WrapStatusMapper<T, R> implements Function<StatusResponse, MowerStatus> {
    public static final WrapStatusMapper instance = new WrapStatusMapper();

    @Override
    public final MowerStatus apply(StatusResponse it) {
        return new MowerStatus(it, false);
    }
}

/*
 * Wraps a StandaloneResponse in a new MowerStandalone, always passing false as the second
 * constructor argument; one shared instance serves all callers.
 */
package app.mower;

import app.command.payloads.StandaloneResponse;
import io.reactivex.functions.Function;

final class WrapPremiumMapper<T, R> implements Function<StandaloneResponse, MowerStandalone> {
    public static final WrapPremiumMapper instance = new WrapPremiumMapper();

    @Override
    public final MowerStandalone apply(StandaloneResponse it) {
        return new MowerStandalone(it, false);
    }
}

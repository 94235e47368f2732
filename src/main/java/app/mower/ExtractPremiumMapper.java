/*
 * Kotlin function object of arity one, as super(1) declares, that maps a StandaloneResponse to the
 * Instant from its getReceivedAt; one shared instance serves all callers.
 */
package app.mower;

import app.command.payloads.StandaloneResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractPremiumMapper extends Lambda<org.joda.time.Instant> implements Function1<StandaloneResponse, org.joda.time.Instant> {
    public static final ExtractPremiumMapper instance = new ExtractPremiumMapper();

    ExtractPremiumMapper() {
        super(1);
    }

    @Override
    public final org.joda.time.Instant invoke(StandaloneResponse response) {
        return response.getReceivedAt();
    }
}

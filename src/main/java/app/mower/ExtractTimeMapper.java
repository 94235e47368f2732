/*
 * Kotlin function object of arity one, as super(1) declares, mapping a StatusResponse to the
 * Instant from getReceivedAt; one shared instance serves all callers.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractTimeMapper extends Lambda<org.joda.time.Instant> implements Function1<StatusResponse, org.joda.time.Instant> {
    public static final ExtractTimeMapper instance = new ExtractTimeMapper();

    ExtractTimeMapper() {
        super(1);
    }

    @Override
    public final org.joda.time.Instant invoke(StatusResponse response) {
        return response.getReceivedAt();
    }
}

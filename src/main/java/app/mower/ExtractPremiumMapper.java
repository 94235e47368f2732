package app.mower;

import app.command.payloads.StandaloneResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractPremiumMapper extends Lambda<o.b.a.m_2> implements Function1<StandaloneResponse, o.b.a.m_2> {
    public static final ExtractPremiumMapper instance = new ExtractPremiumMapper();

    ExtractPremiumMapper() {
        super(1);
    }

    @Override
    public final o.b.a.m_2 invoke(StandaloneResponse response) {
        // Same as ExtractTimeMapper, but for standalone responses: returns the received time
        // unchanged.
        return response.getReceivedAt();
    }
}

package app.mower;

import app.command.payloads.StatusResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractTimeMapper extends Lambda<o.b.a.m_2> implements Function1<StatusResponse, o.b.a.m_2> {
    public static final ExtractTimeMapper instance = new ExtractTimeMapper();

    ExtractTimeMapper() {
        super(1);
    }

    @Override
    public final o.b.a.m_2 invoke(StatusResponse response) {
        // Returns the response's received time as is; no other field is read.
        return response.getReceivedAt();
    }
}

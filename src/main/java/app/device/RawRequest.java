/*
 * Publishes a StartRequest to one mower and yields its StatusResponse. DeviceApi.rawRequest builds
 * one and calls fetch at once, with no check beforehand.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.StartRequest;
import app.command.payloads.StatusResponse;
import h.b.w;
import j.k0.d.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RawRequest extends MowerTransport {
    public RawRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
    }

    @NotNull
    public final w<StatusResponse> fetch() {
        return MowerTransport.publishAndReceive(this, new StartRequest(), StartRequest.Companion.serializer(), 0L, null, 12, null);
    }
}

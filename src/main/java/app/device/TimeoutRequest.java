/*
 * Publishes a RainDelayRequest carrying an int timeout to one mower and yields its StatusResponse.
 * The timeout starts at 180 and can be changed with setTimeout before fetch.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.RainDelayRequest;
import app.command.payloads.StatusResponse;
import h.b.w;
import j.k0.d.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class TimeoutRequest extends MowerTransport {
    private int timeout;

    public TimeoutRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
        // Default when setTimeout is never called; fetch then sends RainDelayRequest(180).
        this.timeout = 180;
    }

    @NotNull
    public final TimeoutRequest setTimeout(int timeout) {
        // Any int is accepted, zero and negatives included, and is sent as is.
        this.timeout = timeout;
        return this;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        return MowerTransport.publishAndReceive(this, new RainDelayRequest(this.timeout),
                RainDelayRequest.Companion.serializer(), 0L, null, 12, null);
    }
}

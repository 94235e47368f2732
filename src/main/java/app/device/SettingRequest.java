/*
 * Publishes a LockRequest carrying a boolean flag to one mower and yields its StatusResponse. The
 * flag starts true and can be changed with setEnabled before fetch.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.LockRequest;
import app.command.payloads.StatusResponse;
import h.b.w;
import j.k0.d.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class SettingRequest extends MowerTransport {
    private boolean enabled;

    public SettingRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
        // With no setEnabled call, fetch sends LockRequest(true); as a primitive the flag can
        // never be unset, so no pre-check is needed.
        this.enabled = true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final SettingRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        // The flag is read when fetch is called, so later setEnabled calls affect only later
        // fetches.
        return MowerTransport.publishAndReceive(this, new LockRequest(this.enabled), LockRequest.Companion.serializer(), 0L, null, 12, null);
    }
}

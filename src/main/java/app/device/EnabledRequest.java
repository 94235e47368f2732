/*
 * Sends one mower a ModulesRequest that switches only its ultrasonic module on or off. The caller
 * sets the flag with setEnabled. fetch first runs require with an EnabledSet check and the
 * "Missing enabled setting" message. RxUtilsKt.andThenFlat then chains the Fetch step, which
 * builds and publishes the request and yields the mower's StatusResponse.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesRequest;
import app.command.payloads.StatusResponse;
import app.config.enums.RxUtilsKt;
import h.b.w;
import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnabledRequest extends MowerTransport {
    /**
     * Null until setEnabled is called. Null counts as unset for the pre-check and must not reach
     * Fetch.
     */
    private Boolean enabled;

    public EnabledRequest(@NotNull DeviceApi client, @NotNull k.a.e0.a json, @NotNull Mower mower) {
        super(client, json, mower);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
        Intrinsics.c(mower, "mower");
    }

    @NotNull
    public final EnabledRequest setEnabled(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
        return this;
    }

    @Nullable
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public w<StatusResponse> fetch() {
        // Reads the flag when invoked, not when created, so it sees the value current at check
        // time.
        final class EnabledSet extends Lambda implements Function0 {
            EnabledSet() {
                super(0);
            }

            public final boolean check() {
                return getEnabled() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(check());
            }
        }

        // The presence check is placed first and the publishing step after it.
        return RxUtilsKt.andThenFlat(
                require(new EnabledSet(), EnabledRequestMissingSetting.INSTANCE),
                new Fetch());
    }

    final class Fetch extends Lambda<w<StatusResponse>> implements Function0<w<StatusResponse>> {
        Fetch() {
            super(0);
        }

        public final w<StatusResponse> invoke() {
            EnabledRequest self = EnabledRequest.this;
            Boolean enabledValue = getEnabled();
            if (enabledValue != null) {
                boolean booleanValue = enabledValue.booleanValue();
                // Sets only the Ultrasonic part and leaves the first ModulesConfig argument null.
                // For example, setEnabled(false) sends Ultrasonic(false).
                ModulesRequest request = new ModulesRequest(new ModulesConfig(null, new ModulesConfig.Ultrasonic(booleanValue), 1, null));
                return MowerTransport.publishAndReceive(self, request, ModulesRequest.Companion.serializer(), 0L, null, 12, null);
            }
            // This path ends in a throw. It is reached only if enabled is still null when Fetch
            // runs, which the EnabledSet check is there to prevent.
            Intrinsics.i();
            throw null;
        }
    }
}

/*
 * Demo latest-firmware request: fetchLatestFirmware wraps VersionInfoCallable in
 * Maybe.fromCallable, so the result is built from the mower on subscription.
 */
package app.demo;

import app.mower.Firmware;
import app.api.DefaultApiClient;
import app.mower.api.FetchLatestFirmwareAction;
import app.mower.api.Mower;

import io.reactivex.Maybe;

import k.a.e0.a;

public final class VersionInfoOp extends FetchLatestFirmwareAction {
    /**
     * The client argument is not kept; the result needs only the request's mower.
     */
    VersionInfoOp(DemoMowerClient demoMowerClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
    }

    public static final Mower getMower(VersionInfoOp op) {
        return op.getMower();
    }

    @Override
    public h.b.l_2<Firmware> fetchLatestFirmware() {
        return h.b.l_2.of(Maybe.fromCallable(new VersionInfoCallable(this)));
    }
}

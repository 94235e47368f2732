/*
 * Demo status request whose fetchStatus reads the mower's cached status through
 * MowerStatusCallable instead of calling the server; the result is empty when nothing is cached.
 */
package app.demo;

import app.api.DefaultApiClient;
import app.mower.api.Mower;
import app.mower.api.MowerStatusApi;
import app.command.payloads.StatusResponse;

import io.reactivex.Maybe;

import k.a.e0.a;

public final class MowerStatusOp extends MowerStatusApi {
    /**
     * Held so the callable can reach the client's storage.
     */
    final DemoMowerClient demoClient;

    MowerStatusOp(DemoMowerClient demoClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
        this.demoClient = demoClient;
    }

    public static final Mower getMower(MowerStatusOp op) {
        return op.getMower();
    }

    @Override
    public h.b.l_2<StatusResponse> fetchStatus() {
        return h.b.l_2.of(Maybe.fromCallable(new MowerStatusCallable(this)));
    }
}

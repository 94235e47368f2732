/*
 * First step of RetryRefreshChain: on the DeviceClient it is given, issues rawRequest for the
 * chain's mower, whose StatusResponse ApplyRefreshMapper then converts.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadRefreshMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final RetryRefreshChain chain;

    LoadRefreshMapper(RetryRefreshChain retryRefreshChain) {
        this.chain = retryRefreshChain;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient c) {
        return c.rawRequest(this.chain.mower);
    }
}

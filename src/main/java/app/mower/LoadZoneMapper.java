/*
 * First step of ZoneTrainingChain: takes the DeviceClient's events request for the chain's mower
 * and returns the source produced by its execute call.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadZoneMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final ZoneTrainingChain chain;

    LoadZoneMapper(ZoneTrainingChain zoneTrainingChain) {
        this.chain = zoneTrainingChain;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient c) {
        return c.events(this.chain.mower).execute();
    }
}

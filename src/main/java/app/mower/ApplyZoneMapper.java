/*
 * Second step of ZoneTrainingChain: turns the events response into a MowerStatus through
 * MowerRepository.access$awaitStatus, using the chain's repository and mower and the shared
 * IsNotRefreshingZoneCheck.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class ApplyZoneMapper<T, R> implements Function<StatusResponse, MowerStatus> {
    final ZoneTrainingChain chain;

    ApplyZoneMapper(ZoneTrainingChain zoneTrainingChain) {
        this.chain = zoneTrainingChain;
    }

    @Override
    public final MowerStatus apply(StatusResponse s) {
        ZoneTrainingChain outer = this.chain;
        return MowerRepository.access$awaitStatus(outer.repository, outer.mower, s, IsNotRefreshingZoneCheck.instance);
    }
}

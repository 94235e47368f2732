/*
 * Final step of StatusRefreshChain: passes the scheduler request's StatusResponse, with the
 * chain's repository and mower, to MowerRepository.access$awaitStatus.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class ApplySessionMapper<T, R> implements Function<StatusResponse, MowerStatus> {
    final StatusRefreshChain chain;

    ApplySessionMapper(StatusRefreshChain statusRefreshChain) {
        this.chain = statusRefreshChain;
    }

    @Override
    public final MowerStatus apply(StatusResponse it) {
        StatusRefreshChain outer = this.chain;
        // A new IsSameSessionCheck is made on each call and holds this mapper, so the check can
        // reach the chain's scheduler.
        return MowerRepository.access$awaitStatus(outer.repository, outer.mower, it, new IsSameSessionCheck(this));
    }
}

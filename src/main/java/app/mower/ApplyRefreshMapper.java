/*
 * Final step of RetryRefreshChain: turns the raw request's StatusResponse into a MowerStatus by
 * passing it, with the chain's repository and mower, to MowerRepository.access$awaitStatus under
 * the shared IsNotRefreshingCheck.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class ApplyRefreshMapper<T, R> implements Function<StatusResponse, MowerStatus> {
    final RetryRefreshChain chain;

    ApplyRefreshMapper(RetryRefreshChain retryRefreshChain) {
        this.chain = retryRefreshChain;
    }

    @Override
    public final MowerStatus apply(StatusResponse s) {
        RetryRefreshChain outer = this.chain;
        return MowerRepository.access$awaitStatus(outer.repository, outer.mower, s, IsNotRefreshingCheck.instance);
    }
}

/*
 * First step of StatusRefreshChain: builds a scheduler request for the chain's mower on the given
 * DeviceClient and returns its fetch result.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.SchedulerRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;

final class LoadSessionMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final StatusRefreshChain chain;

    LoadSessionMapper(StatusRefreshChain statusRefreshChain) {
        this.chain = statusRefreshChain;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        SchedulerRequest scheduler = it.scheduler(this.chain.mower);
        // The chain's OneTimeScheduler is converted with toPayload and set before fetch;
        // IsSameSessionCheck later compares the returned status with this same scheduler.
        scheduler.setScheduler(this.chain.scheduler.toPayload());
        return scheduler.fetch();
    }
}

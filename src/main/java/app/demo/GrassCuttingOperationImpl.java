package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.SchedulerRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * SchedulerRequest whose fetch starts cutting in the cache through GrassCuttingUpdater, applying
 * this request's one-time scheduler.
 */
public final class GrassCuttingOperationImpl extends SchedulerRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    GrassCuttingOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new GrassCuttingUpdater(this));
    }
}

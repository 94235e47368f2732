package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.TimeoutRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * TimeoutRequest whose fetch stores this request's timeout in the cached config through
 * IntUpdater.
 */
public final class IntOperationImpl extends TimeoutRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    IntOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new IntUpdater(this));
    }
}

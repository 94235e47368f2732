package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.EnabledRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * EnabledRequest whose fetch only rewrites the cached status through ToggleUpdater, applying this
 * request's enabled flag.
 */
public final class ToggleOperationImpl extends EnabledRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    ToggleOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new ToggleUpdater(this));
    }
}

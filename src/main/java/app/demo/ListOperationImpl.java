package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.PointsRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * PointsRequest whose fetch writes this request's points and indexes into the cached config
 * through ListUpdater.
 */
public final class ListOperationImpl extends PointsRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    ListOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> send() {
        return gateway.updateCachedMower(mower, new ListUpdater(this));
    }
}

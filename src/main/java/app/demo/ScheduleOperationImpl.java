package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.GeofenceRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * GeofenceRequest whose fetch only rewrites the cached status through ScheduleUpdater. It uses
 * this request's enabled flag, location and radius.
 */
public final class ScheduleOperationImpl extends GeofenceRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    ScheduleOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new ScheduleUpdater(this));
    }
}

package app.demo;

import app.mower.Mower;
import app.device.DeviceApi;
import app.device.ScheduleRequest;
import app.command.payloads.StatusResponse;

import h.b.w;

import k.a.e0.a;

/**
 * ScheduleRequest whose fetch replaces the cached config's scheduler settings with this request's
 * scheduler through SettingsUpdater.
 */
public final class SettingsOperationImpl extends ScheduleRequest {

    final CachedMowerGateway gateway;
    final Mower mower;

    /**
     * Builds a new instance of the request
     *
     * @param session    Api instance
     * @param json       json encoding object
     * @param owner      mower that commands are destined to
     */
    SettingsOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, a json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public w<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new SettingsUpdater(this));
    }
}

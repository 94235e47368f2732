package app.demo;

import app.Mower;
import app.device.DeviceApi;
import app.device.EnabledRequest;
import app.command.payloads.StatusResponse;

import io.reactivex.Single;

import kotlinx.serialization.json.Json;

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
    ToggleOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, Json json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public Single<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new ToggleUpdater(this));
    }
}

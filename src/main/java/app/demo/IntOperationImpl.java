package app.demo;

import app.Mower;
import app.device.DeviceApi;
import app.device.TimeoutRequest;
import app.command.payloads.StatusResponse;

import io.reactivex.Single;

import kotlinx.serialization.json.Json;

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
    IntOperationImpl(CachedMowerGateway gateway, Mower mower, DeviceApi session, Json json, Mower owner) {
        super(session, json, owner);
        this.gateway = gateway;
        this.mower = mower;
    }

    @Override
    public Single<StatusResponse> fetch() {
        return gateway.updateCachedMower(mower, new IntUpdater(this));
    }
}

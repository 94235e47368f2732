/*
 * Sends a new ZoneTrainingRequest through MowerTransport.publishAndReceive and returns the
 * resulting w<StatusResponse>.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.StatusResponse;
import app.command.payloads.ZoneTrainingRequest;

import h.b.w;

public class StatusRequest extends MowerTransport {

    public StatusRequest(DeviceApi client, k.a.e0.a json, Mower mower) {
        super(client, json, mower);
    }

    public w<StatusResponse> execute() {
        return MowerTransport.publishAndReceive(this, new ZoneTrainingRequest(),  ZoneTrainingRequest.Companion.serializer(), 0L, null, 12, null);
    }
}

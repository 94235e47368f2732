/*
 * Sends a list of points and a list of indexes to the mower as a ZoneSaveRequest and returns the
 * w<StatusResponse> that MowerTransport.publishAndReceive yields.
 */
package app.device;

import app.mower.Mower;
import app.command.payloads.StatusResponse;
import app.command.payloads.ZoneSaveRequest;

import h.b.w;

import java.util.List;

/**
 * Point transmission command.
 */
public class PointsRequest extends MowerTransport {

    /**
     * Starts as ten zeros for indexes and four zeros for points, and these are sent as they are if
     * the setters are never called.
     */
    private List<Integer> indexes = j.e0.p.g(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    private List<Integer> points = j.e0.p.g(0, 0, 0, 0);

    public PointsRequest(DeviceApi client, k.a.e0.a json, Mower mower) {
        super(client, json, mower);
    }

    public final List<Integer> getIndexes() {
        return indexes;
    }

    public final List<Integer> getPoints() {
        return points;
    }

    public w<StatusResponse> send() {
        // The lists are read when send is called, so setter calls made before it take effect.
        return MowerTransport.publishAndReceive(this, new ZoneSaveRequest(points,
                indexes), ZoneSaveRequest.Companion.serializer(), 0L, null, 12, null);
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show in the next
     * send; returns this for chaining.
     */
    public final PointsRequest setIndexes(List<Integer> indexes) {
        this.indexes = indexes;
        return this;
    }

    public final PointsRequest setPoints(List<Integer> points) {
        this.points = points;
        return this;
    }
}

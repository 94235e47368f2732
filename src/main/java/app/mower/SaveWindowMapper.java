/*
 * On the given DeviceClient, builds a queue request for the mower, fills it from the ZoneValue's
 * payload pair and returns the result of send.
 */
package app.mower;

import app.device.DeviceClient;
import app.device.PointsRequest;
import app.command.payloads.StatusResponse;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Pair;

final class SaveWindowMapper<T, R> implements Function<DeviceClient, h.b.w<? extends StatusResponse>> {
    final Mower mower;
    final ZoneTrainer.ZoneValue zoneValue;

    SaveWindowMapper(Mower mower, ZoneTrainer.ZoneValue zoneValue) {
        this.mower = mower;
        this.zoneValue = zoneValue;
    }

    @Override
    public final h.b.w<StatusResponse> apply(DeviceClient it) {
        PointsRequest request = it.queue(this.mower);
        // The pair is split by position: the first list becomes the points and the second the
        // indexes, so swapping them changes what is sent.
        Pair<List<Integer>, List<Integer>> pair = this.zoneValue.toPayload();
        request.setPoints(pair.getFirst());
        request.setIndexes(pair.getSecond());
        return request.send();
    }
}

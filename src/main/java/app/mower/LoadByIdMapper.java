/*
 * Given a DeviceClient, returns its topics result for the mower captured at construction; the code
 * matches LoadItemsMapper.
 */
package app.mower;

import app.device.DeviceClient;
import app.command.payloads.Response;
import io.reactivex.functions.Function;

final class LoadByIdMapper<T, R> implements Function<DeviceClient, h.b.h_2<? extends Response>> {
    final Mower mower;

    LoadByIdMapper(Mower mower) {
        this.mower = mower;
    }

    @Override
    public final h.b.h_2<Response> apply(DeviceClient it) {
        return it.topics(this.mower);
    }
}

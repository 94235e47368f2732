/*
 * Looks up the cached status of the request's mower under "cache.mowers.<serial>.status" and
 * returns its raw status response. A null return makes the surrounding Maybe.fromCallable complete
 * empty when no status is cached.
 */
package app.demo;

import app.mower.MowerStatus;
import app.mower.api.Mower;
import app.command.payloads.StatusResponse;
import app.mower.storage.SynchronizedStore;

import java.util.Arrays;
import java.util.concurrent.Callable;

final class MowerStatusCallable implements Callable<StatusResponse> {
    final MowerStatusOp owner;

    MowerStatusCallable(MowerStatusOp mowerStatusOp) {
        this.owner = mowerStatusOp;
    }

    @Override
    public final StatusResponse call() {
        Mower mower = MowerStatusOp.getMower(this.owner);
        if (mower != null) {
            SynchronizedStore storage = DemoMowerClient.getStorage(this.owner.demoClient);
            String format = String.format("cache.mowers.%s.status", Arrays.copyOf(new Object[]{mower.getSerialNumber()}, 1));
            MowerStatus mowerStatus = storage.get(format, MowerStatus.Companion.serializer());
            if (mowerStatus != null) {
                return mowerStatus.getRawStatus();
            }
            return null;
        }
        // A missing mower on the request becomes the Maybe's error.
        throw new IllegalStateException("Required value was null.");
    }
}

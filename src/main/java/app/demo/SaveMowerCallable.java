/*
 * Stores the requested application settings on the request's mower under "cache.mowers.<serial>",
 * keeping its other values. Both the mower and the settings must be present on the SaveMowerOp;
 * either one missing throws IllegalStateException, which the enclosing Completable reports as its
 * error.
 */
package app.demo;

import app.mower.api.Mower;
import app.mower.storage.SynchronizedStore;

import java.util.Arrays;
import java.util.concurrent.Callable;

final class SaveMowerCallable<V> implements Callable<Object> {
    final SaveMowerOp owner;

    SaveMowerCallable(SaveMowerOp saveMowerOp) {
        this.owner = saveMowerOp;
    }

    @Override
    public final SynchronizedStore call() {
        Mower mower = SaveMowerOp.getMower(this.owner);
        if (mower != null) {
            Mower.ApplicationSettings mode = SaveMowerOp.getMowerMode(this.owner);
            if (mode != null) {
                SynchronizedStore storage = DemoMowerClient.getStorage(this.owner.demoClient);
                String key = String.format("cache.mowers.%s", Arrays.copyOf(new Object[]{mower.getSerialNumber()}, 1));
                // Replaces the whole stored entry with the copy carrying the new settings.
                storage.put(key, new app.mower.Mower(Mower.copy$default(mower, 0, 0, 0, null, null, null, null, null, false, false, null, null, null, false, mode, false, null, null, null, null, null, null, null, null, null, null, null, null, 268419071, null), false), app.mower.Mower.Companion.serializer());
                return storage;
            }
            throw new IllegalStateException("Required value was null.");
        }
        throw new IllegalStateException("Required value was null.");
    }
}

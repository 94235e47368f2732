/*
 * Applies a demo settings update to the mower on the request: each setting left null on the
 * MowerSettingsOp keeps the mower's current value, and the merged copy is written under
 * "cache.mowers.<serial>". It runs inside Completable.fromCallable, so the returned store is
 * ignored and any exception becomes the Completable's error.
 */
package app.demo;

import app.mower.Location;
import app.mower.api.AutoScheduleSettings;
import app.mower.api.Mower;
import app.mower.storage.SynchronizedStore;

import java.util.Arrays;
import java.util.concurrent.Callable;

final class MowerSettingsCallable<V> implements Callable<Object> {
    final MowerSettingsOp owner;

    MowerSettingsCallable(MowerSettingsOp mowerSettingsOp) {
        this.owner = mowerSettingsOp;
    }

    @Override
    public final SynchronizedStore call() {
        Mower mower = MowerSettingsOp.getCurrentMower(this.owner);
        if (mower != null) {
            String name = MowerSettingsOp.getMowerName(this.owner);
            // Null means unchanged, here and for each setting below.
            if (name == null) {
                name = mower.getName();
            }
            // Latitude and longitude apply only as a pair: with latitude 52.1 and longitude null,
            // the setup location stays as it was.
            Location location = (MowerSettingsOp.getLatitude(this.owner) == null || MowerSettingsOp.getLongitude(this.owner) == null) ? mower.getSetupLocation() : new Location(MowerSettingsOp.getLatitude(this.owner).doubleValue(), MowerSettingsOp.getLongitude(this.owner).doubleValue());
            Double requestedSpeed = MowerSettingsOp.getMowSpeed(this.owner);
            Double mowSpeed = requestedSpeed != null ? requestedSpeed : mower.getLawnSize();
            Double requestedHeight = MowerSettingsOp.getMowHeight(this.owner);
            Double mowHeight = requestedHeight != null ? requestedHeight : mower.getLawnPerimeter();
            Boolean requestedRainDelay = MowerSettingsOp.getRainDelay(this.owner);
            // Boolean flags are unboxed only when the request value is non-null, so a null flag
            // never throws; it takes the mower's value instead.
            boolean rainDelay = requestedRainDelay != null ? requestedRainDelay.booleanValue() : mower.getFirmwareAutoUpgrade();
            Boolean requestedAutoEnabled = MowerSettingsOp.getAutoEnabled(this.owner);
            boolean autoEnabled = requestedAutoEnabled != null ? requestedAutoEnabled.booleanValue() : mower.getAutoScheduleEnabled();
            AutoScheduleSettings autoScheduleSettings = MowerSettingsOp.getBladeMode(this.owner);
            if (autoScheduleSettings == null) {
                autoScheduleSettings = mower.getAutoScheduleSettings();
            }
            Boolean requestedAutoSchedule = MowerSettingsOp.getAutoSchedule(this.owner);
            boolean autoSchedule = requestedAutoSchedule != null ? requestedAutoSchedule.booleanValue() : mower.getPushNotifications();
            Mower.PushNotificationsLevel notificationLevel = MowerSettingsOp.getPowerMode(this.owner);
            if (notificationLevel == null) {
                notificationLevel = mower.getPushNotificationsLevel();
            }
            Mower updMower = Mower.copy$default(mower, 0, 0, 0, null, null, name, location, null, rainDelay, autoSchedule, notificationLevel, null, null, false, null, autoEnabled, autoScheduleSettings, null, null, null, mowSpeed, mowHeight, null, null, null, null, null, null, 265189535, null);
            SynchronizedStore storage = DemoMowerClient.getStorage(this.owner.demoClient);
            // Serial "S1" gives "cache.mowers.S1", the same key MowerStatusSaveCallable and
            // SaveMowerCallable write.
            String key = String.format("cache.mowers.%s", Arrays.copyOf(new Object[]{mower.getSerialNumber()}, 1));
            // Overwrites the whole stored entry for that key.
            storage.put(key, new app.mower.Mower(updMower, false), app.mower.Mower.Companion.serializer());
            return storage;
        }
        // No mower on the request: nothing is written and the Completable fails with this
        // exception.
        throw new IllegalStateException("Required value was null.");
    }
}
